package com.dormelin.weeye;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies its value into each class that reads it. Changing a number here has no
 * effect on already compiled callers until they are rebuilt as well. Because the fields are
 * constants, they can also serve as switch case labels and annotation values.
 */
public final class R2 {
	
	/**
	 * Entries here follow case-sensitive ASCII order of their names, and the values rise by
	 * exactly one per entry from 107 to 193. That gives 193 - 107 + 1 = 87 entries. Inserting a
	 * name in the middle means renumbering every entry after it, or breaking the one-step order.
	 */
	public static final class array {
		/**
		 * WeekNum and WeekString come before all the lowercase names because uppercase letters
		 * sort before lowercase ones in ASCII. For the same reason monthNum, which starts with a
		 * lowercase m, falls between minute_display (182) and motion_level_value (184).
		 */
		public static final int WeekNum = 107;
		public static final int WeekString = 108;
		public static final int add_device_list = 109;
		public static final int alarm_frequency_name = 110;
		public static final int alarm_frequency_value = 111;
		public static final int alarm_type_des = 112;
		public static final int alarm_type_name = 113;
		public static final int array_level = 114;
		public static final int bell_sleep_delay_name = 115;
		public static final int bell_sleep_delay_value = 116;
		public static final int chime_record_name = 117;
		public static final int chime_record_name_value = 118;
		public static final int com_setting_name = 119;
		public static final int com_setting_value = 120;
		public static final int day_night_mode = 121;
		public static final int day_night_mode_des = 122;
		public static final int day_night_mode_value = 123;
		/**
		 * The numbered variants are separate constants with their own values: day_night_mode_value
		 * is 123, value2 is 124 and value3 is 125. Nothing here links them beyond their names and
		 * neighbouring numbers.
		 */
		public static final int day_night_mode_value2 = 124;
		public static final int day_night_mode_value3 = 125;
		public static final int decibel_level_value = 126;
		public static final int device_video_stream_id_bps2 = 127;
		public static final int device_video_stream_type = 128;
		public static final int device_video_stream_type_cap = 129;
		public static final int device_video_type = 130;
		public static final int device_video_type_cap = 131;
		public static final int device_video_type_name = 132;
		public static final int device_video_type_name_bps2 = 133;
		public static final int event_item_low_power_name = 134;
		public static final int event_item_low_power_value = 135;
		public static final int event_item_name = 136;
		public static final int event_item_value = 137;
		public static final int feedback_status = 138;
		public static final int full_color_mode = 139;
		public static final int full_color_mode2 = 140;
		public static final int full_color_mode3 = 141;
		public static final int full_color_mode_des = 142;
		public static final int full_color_mode_des2 = 143;
		public static final int full_color_mode_des3 = 144;
		public static final int guide_install_des_have_mechanical_bell = 145;
		public static final int guide_install_des_mechanical_bell = 146;
		public static final int guide_install_des_no_bell = 147;
		public static final int guide_install_des_no_mechanical_bell = 148;
		public static final int guide_install_des_title_have_mechanical_bell = 149;
		public static final int guide_install_des_title_mechanical_bell = 150;
		public static final int guide_install_des_title_no_bell = 151;
		public static final int guide_install_des_title_no_mechanical_bell = 152;
		public static final int hour_display = 153;
		/**
		 * Each *_index name follows its base name by one only because of alphabetical order, for
		 * example hunt_date_format 154 and hunt_date_format_index 155. Code must not compute one
		 * from the other by adding 1, since a later insertion between them would break that.
		 */
		public static final int hunt_date_format = 154;
		public static final int hunt_date_format_index = 155;
		public static final int hunt_ir_led = 156;
		public static final int hunt_ir_led_index = 157;
		public static final int hunt_language_value = 158;
		public static final int hunt_language_value_index = 159;
		public static final int hunt_pir_set = 160;
		public static final int hunt_pir_set_index = 161;
		public static final int hunt_play_mode_cloud_list = 162;
		public static final int hunt_record = 163;
		public static final int hunt_record_index = 164;
		public static final int hunt_resolution_key = 165;
		public static final int hunt_resolution_value = 166;
		public static final int hunt_size_key = 167;
		public static final int hunt_size_value = 168;
		public static final int hunt_wifi_set = 169;
		public static final int hunt_wifi_set_index = 170;
		public static final int hunt_work_mode = 171;
		public static final int iot_sensitivity_value = 172;
		public static final int language_value = 173;
		public static final int language_value_a = 174;
		public static final int language_value_key = 175;
		public static final int language_value_key_a = 176;
		public static final int language_value_key_m = 177;
		public static final int language_value_m = 178;
		public static final int light_duration_name = 179;
		public static final int menu_list = 180;
		public static final int menu_list2 = 181;
		public static final int minute_display = 182;
		public static final int monthNum = 183;
		public static final int motion_level_value = 184;
		public static final int net_info_model = 185;
		public static final int pir_level_value = 186;
		public static final int play_mode_cloud_list = 187;
		public static final int play_mode_list = 188;
		public static final int play_mode_no_back_list = 189;
		public static final int play_mode_pair = 190;
		public static final int play_mode_pair_sd = 191;
		public static final int record_time_array = 192;
		/**
		 * This is the highest value in array. The next class's range starts at 1, not at 194, so
		 * the ranges are not laid out in the order the classes appear in this file.
		 */
		public static final int scene_main_type = 193;
	}
	/**
	 * Entries here run from 1 to 106 in case-sensitive ASCII name order, one value per entry,
	 * which makes 106 entries. Since the count equals the top value, the range starts exactly at 1
	 * with no gaps.
	 */
	public static final class anim {

		/**
		 * 1 is the lowest value in all three classes. 0 is never used by any constant here, so a
		 * caller may treat 0 as "no id" without clashing with a real entry.
		 */
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		public static final int activity_anim_in = 13;
		public static final int activity_anim_out = 14;
		public static final int activity_close_enter = 15;
		public static final int activity_open_exit = 16;
		public static final int anim_bottom_in = 17;
		public static final int anim_bottom_out = 18;
		public static final int anim_dialogx_alpha_enter = 19;
		public static final int anim_dialogx_bottom_enter = 20;
		public static final int anim_dialogx_bottom_exit = 21;
		public static final int anim_dialogx_default_alpha_enter = 22;
		public static final int anim_dialogx_default_enter = 23;
		public static final int anim_dialogx_default_exit = 24;
		public static final int anim_dialogx_left_enter = 25;
		public static final int anim_dialogx_left_exit = 26;
		public static final int anim_dialogx_notification_enter = 27;
		public static final int anim_dialogx_notification_exit = 28;
		public static final int anim_dialogx_right_enter = 29;
		public static final int anim_dialogx_right_exit = 30;
		public static final int anim_dialogx_top_enter = 31;
		public static final int anim_dialogx_top_exit = 32;
		public static final int anim_preview_in = 33;
		public static final int anim_preview_out = 34;
		public static final int anim_right_in = 35;
		public static final int anim_right_out = 36;
		public static final int anim_rotate_left = 37;
		public static final int anim_rotate_right = 38;
		public static final int anim_stay = 39;
		/**
		 * These long generated-looking names are ordinary constants like the rest. Their numbers
		 * are 40 to 51, and only their place in alphabetical order decides those numbers.
		 */
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 40;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 41;
		public static final int btn_checkbox_to_checked_icon_null_animation = 42;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 43;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 44;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 45;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 46;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 47;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 48;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 49;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 50;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 51;
		public static final int design_bottom_sheet_slide_in = 52;
		public static final int design_bottom_sheet_slide_out = 53;
		public static final int design_snackbar_in = 54;
		public static final int design_snackbar_out = 55;
		public static final int dialog_bottom_enter = 56;
		public static final int dialog_bottom_exit = 57;
		public static final int fragment_fast_out_extra_slow_in = 58;
		public static final int in_from_bottom = 59;
		public static final int indicator_no_animator = 60;
		public static final int mtrl_bottom_sheet_slide_in = 61;
		public static final int mtrl_bottom_sheet_slide_out = 62;
		public static final int mtrl_card_lowers_interpolator = 63;
		public static final int out_to_down = 64;
		public static final int out_to_end = 65;
		public static final int out_to_start = 66;
		public static final int out_to_top = 67;
		public static final int pickerview_dialog_scale_in = 68;
		public static final int pickerview_dialog_scale_out = 69;
		public static final int pickerview_slide_in_bottom = 70;
		public static final int pickerview_slide_out_bottom = 71;
		public static final int pop_from_bottom_anim_in = 72;
		public static final int pop_from_bottom_anim_out = 73;
		public static final int pophidden_anim = 74;
		public static final int popshow_anim = 75;
		public static final int ps_anim_album_dismiss = 76;
		public static final int ps_anim_album_show = 77;
		public static final int ps_anim_alpha_enter = 78;
		public static final int ps_anim_alpha_exit = 79;
		public static final int ps_anim_anticipate_interpolator = 80;
		public static final int ps_anim_down_out = 81;
		public static final int ps_anim_enter = 82;
		public static final int ps_anim_exit = 83;
		public static final int ps_anim_fade_in = 84;
		public static final int ps_anim_fade_out = 85;
		public static final int ps_anim_fall_enter = 86;
		public static final int ps_anim_layout_fall_enter = 87;
		public static final int ps_anim_modal_in = 88;
		public static final int ps_anim_modal_out = 89;
		public static final int ps_anim_overshoot_interpolator = 90;
		public static final int ps_anim_up_in = 91;
		public static final int push_bottom_in = 92;
		public static final int push_bottom_out = 93;
		public static final int push_up_in = 94;
		public static final int push_up_out = 95;
		public static final int rotate_repeat = 96;
		public static final int scale_up_in = 97;
		public static final int scale_up_out = 98;
		public static final int slide_down = 99;
		public static final int slide_down_out = 100;
		public static final int slide_up = 101;
		public static final int slide_up_in = 102;
		public static final int ucrop_item_animation_fall_down = 103;
		public static final int ucrop_layout_animation_fall_down = 104;
		public static final int ucrop_loader_circle_path = 105;
		/**
		 * This is the highest anim value. array continues at 107, so adding an anim entry without
		 * shifting array would collide with array's first value.
		 */
		public static final int ucrop_loader_circle_scale = 106;
	}
	/**
	 * Entries here run from 1468 to 1759 with one value per entry in case-sensitive ASCII name
	 * order. That gives 1759 - 1468 + 1 = 292 entries.
	 */
	public static final class attr {
		/**
		 * 1468 is the lowest attr value shown. It is well above the array range's top of 193, so
		 * lookups may mix attr values with anim and array values without ambiguity.
		 */
		public static final int statusBarBackground = 1468;
		public static final int statusBarForeground = 1469;
		public static final int statusBarScrim = 1470;
		public static final int strokeColor = 1471;
		/**
		 * strokeWidth (1472) and stroke_Width (1473) are two distinct constants, not aliases. They
		 * differ only by the underscore, which sorts after uppercase W, so stroke_Width comes
		 * second. Reading one when the other is meant gives a different number with no compile
		 * error.
		 */
		public static final int strokeWidth = 1472;
		public static final int stroke_Width = 1473;
		public static final int style = 1474;
		public static final int subMenuArrow = 1475;
		public static final int submitBackground = 1476;
		public static final int subtitle = 1477;
		public static final int subtitleTextAppearance = 1478;
		public static final int subtitleTextColor = 1479;
		public static final int subtitleTextStyle = 1480;
		public static final int suffixText = 1481;
		public static final int suffixTextAppearance = 1482;
		public static final int suffixTextColor = 1483;
		public static final int suggestionRowLayout = 1484;
		public static final int sv_empty_view = 1485;
		public static final int sv_error_view = 1486;
		public static final int sv_loading_view = 1487;
		public static final int switchMinWidth = 1488;
		public static final int switchPadding = 1489;
		public static final int switchStyle = 1490;
		public static final int switchTextAppearance = 1491;
		public static final int switch_choose = 1492;
		public static final int tabBackground = 1493;
		public static final int tabContentStart = 1494;
		public static final int tabGravity = 1495;
		public static final int tabIconTint = 1496;
		public static final int tabIconTintMode = 1497;
		public static final int tabIndicator = 1498;
		public static final int tabIndicatorAnimationDuration = 1499;
		public static final int tabIndicatorAnimationMode = 1500;
		public static final int tabIndicatorColor = 1501;
		public static final int tabIndicatorFullWidth = 1502;
		public static final int tabIndicatorGravity = 1503;
		public static final int tabIndicatorHeight = 1504;
		public static final int tabInlineLabel = 1505;
		public static final int tabMaxWidth = 1506;
		public static final int tabMinWidth = 1507;
		public static final int tabMode = 1508;
		public static final int tabPadding = 1509;
		public static final int tabPaddingBottom = 1510;
		public static final int tabPaddingEnd = 1511;
		public static final int tabPaddingStart = 1512;
		public static final int tabPaddingTop = 1513;
		public static final int tabRippleColor = 1514;
		public static final int tabSelectedTextColor = 1515;
		public static final int tabStyle = 1516;
		public static final int tabTextAppearance = 1517;
		public static final int tabTextColor = 1518;
		public static final int tabUnboundedRipple = 1519;
		public static final int tag_gravity = 1520;
		public static final int targetId = 1521;
		public static final int telltales_tailColor = 1522;
		public static final int telltales_tailScale = 1523;
		public static final int telltales_velocityMode = 1524;
		public static final int text = 1525;
		public static final int textAllCaps = 1526;
		public static final int textAppearanceBody1 = 1527;
		public static final int textAppearanceBody2 = 1528;
		public static final int textAppearanceButton = 1529;
		public static final int textAppearanceCaption = 1530;
		public static final int textAppearanceHeadline1 = 1531;
		public static final int textAppearanceHeadline2 = 1532;
		public static final int textAppearanceHeadline3 = 1533;
		public static final int textAppearanceHeadline4 = 1534;
		public static final int textAppearanceHeadline5 = 1535;
		public static final int textAppearanceHeadline6 = 1536;
		public static final int textAppearanceLargePopupMenu = 1537;
		public static final int textAppearanceLineHeightEnabled = 1538;
		public static final int textAppearanceListItem = 1539;
		public static final int textAppearanceListItemSecondary = 1540;
		public static final int textAppearanceListItemSmall = 1541;
		public static final int textAppearanceOverline = 1542;
		public static final int textAppearancePopupMenuHeader = 1543;
		public static final int textAppearanceSearchResultSubtitle = 1544;
		public static final int textAppearanceSearchResultTitle = 1545;
		public static final int textAppearanceSmallPopupMenu = 1546;
		public static final int textAppearanceSubtitle1 = 1547;
		public static final int textAppearanceSubtitle2 = 1548;
		public static final int textBackground = 1549;
		public static final int textBackgroundPanX = 1550;
		public static final int textBackgroundPanY = 1551;
		public static final int textBackgroundRotate = 1552;
		public static final int textBackgroundZoom = 1553;
		public static final int textColor = 1554;
		public static final int textColorAlertDialogListItem = 1555;
		public static final int textColorSearchUrl = 1556;
		public static final int textEndPadding = 1557;
		public static final int textFillColor = 1558;
		public static final int textInputLayoutFocusedRectEnabled = 1559;
		public static final int textInputStyle = 1560;
		public static final int textIsDisplayable = 1561;
		public static final int textLocale = 1562;
		public static final int textOutlineColor = 1563;
		public static final int textOutlineThickness = 1564;
		public static final int textPanX = 1565;
		public static final int textPanY = 1566;
		public static final int textSize = 1567;
		public static final int textStartPadding = 1568;
		public static final int textureBlurFactor = 1569;
		public static final int textureEffect = 1570;
		public static final int textureHeight = 1571;
		public static final int textureWidth = 1572;
		public static final int theme = 1573;
		public static final int themeLineHeight = 1574;
		public static final int thickness = 1575;
		public static final int thumbColor = 1576;
		public static final int thumbElevation = 1577;
		public static final int thumbRadius = 1578;
		public static final int thumbStrokeColor = 1579;
		public static final int thumbStrokeWidth = 1580;
		public static final int thumbTextPadding = 1581;
		public static final int thumbTint = 1582;
		public static final int thumbTintMode = 1583;
		public static final int tickColor = 1584;
		public static final int tickColorActive = 1585;
		public static final int tickColorInactive = 1586;
		public static final int tickMark = 1587;
		public static final int tickMarkTint = 1588;
		public static final int tickMarkTintMode = 1589;
		public static final int tickVisible = 1590;
		public static final int tileBackgroundColor = 1591;
		/**
		 * tint (1592) and tintMode (1593) are separate entries. The shorter name sorts first
		 * because a prefix always comes before its extensions.
		 */
		public static final int tint = 1592;
		public static final int tintMode = 1593;
		public static final int title = 1594;
		public static final int titleEnabled = 1595;
		public static final int titleMargin = 1596;
		public static final int titleMarginBottom = 1597;
		public static final int titleMarginEnd = 1598;
		public static final int titleMarginStart = 1599;
		public static final int titleMarginTop = 1600;
		public static final int titleMargins = 1601;
		public static final int titleTextAppearance = 1602;
		public static final int titleTextColor = 1603;
		public static final int titleTextStyle = 1604;
		public static final int toggle_image = 1605;
		public static final int toggle_image_selected = 1606;
		public static final int toggle_orientation = 1607;
		public static final int toggle_scale_text = 1608;
		public static final int toggle_text = 1609;
		public static final int toolbarId = 1610;
		public static final int toolbarNavigationButtonStyle = 1611;
		public static final int toolbarStyle = 1612;
		public static final int tooltipForegroundColor = 1613;
		public static final int tooltipFrameBackground = 1614;
		public static final int tooltipStyle = 1615;
		public static final int tooltipText = 1616;
		public static final int topDelta = 1617;
		public static final int touchAnchorId = 1618;
		public static final int touchAnchorSide = 1619;
		public static final int touchEnable = 1620;
		public static final int touchModeAbove = 1621;
		public static final int touchModeBehind = 1622;
		public static final int touchRegionId = 1623;
		public static final int track = 1624;
		public static final int trackColor = 1625;
		public static final int trackColorActive = 1626;
		public static final int trackColorInactive = 1627;
		public static final int trackCornerRadius = 1628;
		public static final int trackHeight = 1629;
		public static final int trackThickness = 1630;
		public static final int trackTint = 1631;
		public static final int trackTintMode = 1632;
		public static final int transformPivotTarget = 1633;
		public static final int transitionDisable = 1634;
		public static final int transitionEasing = 1635;
		public static final int transitionFlags = 1636;
		public static final int transitionPathRotate = 1637;
		public static final int transitionShapeAppearance = 1638;
		public static final int triggerId = 1639;
		public static final int triggerReceiver = 1640;
		public static final int triggerSlack = 1641;
		public static final int ttcIndex = 1642;
		/**
		 * type is 1643 and is followed directly by the ucrop_ names. An underscore-free name like
		 * type sorts before names starting with u, regardless of what comes after.
		 */
		public static final int type = 1643;
		public static final int ucrop_artv_ratio_title = 1644;
		public static final int ucrop_artv_ratio_x = 1645;
		public static final int ucrop_artv_ratio_y = 1646;
		public static final int ucrop_aspect_ratio_x = 1647;
		public static final int ucrop_aspect_ratio_y = 1648;
		public static final int ucrop_circle_dimmed_layer = 1649;
		public static final int ucrop_dimmed_color = 1650;
		public static final int ucrop_frame_color = 1651;
		public static final int ucrop_frame_stroke_size = 1652;
		public static final int ucrop_grid_color = 1653;
		public static final int ucrop_grid_column_count = 1654;
		public static final int ucrop_grid_row_count = 1655;
		public static final int ucrop_grid_stroke_size = 1656;
		public static final int ucrop_show_frame = 1657;
		public static final int ucrop_show_grid = 1658;
		public static final int ucrop_show_oval_crop_frame = 1659;
		public static final int uiVersion = 1660;
		public static final int underlineHeight = 1661;
		public static final int underlineSpace = 1662;
		public static final int upDuration = 1663;
		public static final int url = 1664;
		public static final int useCompatPadding = 1665;
		public static final int useDefaultMargins = 1666;
		public static final int useMaterialThemeColors = 1667;
		public static final int values = 1668;
		public static final int verifyBackground = 1669;
		public static final int verifyTextColor = 1670;
		public static final int verifyTextSize = 1671;
		public static final int verticalOffset = 1672;
		public static final int vertical_color = 1673;
		public static final int viewAbove = 1674;
		public static final int viewAspectRatio = 1675;
		public static final int viewBehind = 1676;
		public static final int viewInflaterClass = 1677;
		public static final int viewTransitionMode = 1678;
		public static final int viewTransitionOnCross = 1679;
		public static final int viewTransitionOnNegativeCross = 1680;
		public static final int viewTransitionOnPositiveCross = 1681;
		/**
		 * visibilityMode (1682) and visible_mode (1683) are separate constants with adjacent
		 * values. They are not interchangeable.
		 */
		public static final int visibilityMode = 1682;
		public static final int visible_mode = 1683;
		public static final int voiceIcon = 1684;
		public static final int vvFrameColor = 1685;
		public static final int vvFrameCornerColor = 1686;
		public static final int vvFrameCornerSize = 1687;
		public static final int vvFrameCornerStrokeWidth = 1688;
		public static final int vvFrameDrawable = 1689;
		public static final int vvFrameGravity = 1690;
		public static final int vvFrameHeight = 1691;
		public static final int vvFrameLineStrokeWidth = 1692;
		public static final int vvFramePaddingBottom = 1693;
		public static final int vvFramePaddingLeft = 1694;
		public static final int vvFramePaddingRight = 1695;
		public static final int vvFramePaddingTop = 1696;
		public static final int vvFrameRatio = 1697;
		public static final int vvFrameWidth = 1698;
		public static final int vvLabelText = 1699;
		public static final int vvLabelTextColor = 1700;
		public static final int vvLabelTextLocation = 1701;
		public static final int vvLabelTextPadding = 1702;
		public static final int vvLabelTextSize = 1703;
		public static final int vvLabelTextWidth = 1704;
		public static final int vvLaserAnimationInterval = 1705;
		public static final int vvLaserColor = 1706;
		public static final int vvLaserDrawable = 1707;
		public static final int vvLaserDrawableRatio = 1708;
		public static final int vvLaserGridColumn = 1709;
		public static final int vvLaserGridHeight = 1710;
		public static final int vvLaserLineHeight = 1711;
		public static final int vvLaserMovementSpeed = 1712;
		public static final int vvLaserStyle = 1713;
		public static final int vvMaskColor = 1714;
		public static final int vvPointAnimation = 1715;
		public static final int vvPointAnimationInterval = 1716;
		public static final int vvPointColor = 1717;
		public static final int vvPointDrawable = 1718;
		public static final int vvPointRadius = 1719;
		public static final int vvPointStrokeColor = 1720;
		public static final int vvPointStrokeRatio = 1721;
		public static final int vvViewfinderStyle = 1722;
		public static final int warmth = 1723;
		/**
		 * waveColor (1724) and wave_color (1732) are distinct entries eight apart. All the
		 * camelCase wave names sort before the underscore ones because uppercase letters come
		 * before the underscore in ASCII.
		 */
		public static final int waveColor = 1724;
		public static final int waveDecay = 1725;
		public static final int waveFillColor = 1726;
		public static final int waveOffset = 1727;
		public static final int wavePeriod = 1728;
		public static final int wavePhase = 1729;
		public static final int waveShape = 1730;
		public static final int waveVariesBy = 1731;
		public static final int wave_color = 1732;
		public static final int wave_height = 1733;
		public static final int wave_space = 1734;
		public static final int wave_width = 1735;
		/**
		 * week_color, week_size and week_str are unrelated to the array constants WeekNum and
		 * WeekString. They are in a different class with a different number range, even though the
		 * names look alike.
		 */
		public static final int week_color = 1736;
		public static final int week_size = 1737;
		public static final int week_str = 1738;
		public static final int wheelview_dividerColor = 1739;
		public static final int wheelview_dividerWidth = 1740;
		public static final int wheelview_gravity = 1741;
		public static final int wheelview_lineSpacingMultiplier = 1742;
		public static final int wheelview_textColorCenter = 1743;
		public static final int wheelview_textColorOut = 1744;
		public static final int wheelview_textSize = 1745;
		public static final int windowActionBar = 1746;
		public static final int windowActionBarOverlay = 1747;
		public static final int windowActionModeOverlay = 1748;
		public static final int windowFixedHeightMajor = 1749;
		public static final int windowFixedHeightMinor = 1750;
		public static final int windowFixedWidthMajor = 1751;
		public static final int windowFixedWidthMinor = 1752;
		public static final int windowMinWidthMajor = 1753;
		public static final int windowMinWidthMinor = 1754;
		public static final int windowNoTitle = 1755;
		public static final int yearSelectedStyle = 1756;
		public static final int yearStyle = 1757;
		public static final int yearTodayStyle = 1758;
		/**
		 * This is the highest value in the whole file. An entry added after zoomEnabled would take
		 * 1760, and an entry inserted anywhere earlier in attr pushes this value up by one.
		 */
		public static final int zoomEnabled = 1759;
	}

}
