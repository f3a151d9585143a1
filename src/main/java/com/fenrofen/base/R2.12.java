package com.fenrofen.base;

/**
 * Holds only int constants, one public static final field per name, grouped into nested classes by
 * kind. Each one is a compile-time constant, so javac copies the number into every class that
 * reads it, and a class compiled against old values keeps them until it is rebuilt. Because they
 * are constants, they can also appear as switch case labels and as annotation arguments.
 */
public final class R2 {
  /**
   * Ids in this group run from 113 (WeekNum) to 199 (scene_main_type), 87 entries with no gaps.
   * The numbering continues directly from anim, which ends at 112, so no value is shared between
   * the two groups.
   */
  public static final class array {
    /**
     * Entries within each group are in ASCII order of their names, and each number is one more
     * than the last. Uppercase letters sort before lowercase, which puts WeekNum and WeekString
     * ahead of add_device_list. Adding a name in the middle shifts every number after it, so every
     * class that uses any of them must be recompiled.
     */
    public static final int WeekNum=113;
    public static final int WeekString=114;
    public static final int add_device_list=115;
    public static final int alarm_frequency_name=116;
    public static final int alarm_frequency_value=117;
    public static final int alarm_type_des=118;
    public static final int alarm_type_name=119;
    public static final int array_level=120;
    public static final int bell_sleep_delay_name=121;
    public static final int bell_sleep_delay_value=122;
    public static final int chime_record_name=123;
    public static final int chime_record_name_value=124;
    public static final int com_setting_name=125;
    public static final int com_setting_value=126;
    public static final int day_night_mode=127;
    public static final int day_night_mode_des=128;
    public static final int day_night_mode_value=129;
    public static final int day_night_mode_value2=130;
    public static final int day_night_mode_value3=131;
    public static final int decibel_level_value=132;
    public static final int device_video_stream_id_bps2=133;
    public static final int device_video_stream_type=134;
    public static final int device_video_stream_type_cap=135;
    public static final int device_video_type=136;
    public static final int device_video_type_cap=137;
    public static final int device_video_type_name=138;
    public static final int device_video_type_name_bps2=139;
    public static final int event_item_low_power_name=140;
    public static final int event_item_low_power_value=141;
    public static final int event_item_name=142;
    /**
     * Names come in pairs such as event_item_name and event_item_value, or X and X_index. The
     * pairing is only in the names: each is a separate id, and nothing here links the contents
     * behind two paired ids.
     */
    public static final int event_item_value=143;
    public static final int feedback_status=144;
    public static final int full_color_mode=145;
    public static final int full_color_mode2=146;
    public static final int full_color_mode3=147;
    public static final int full_color_mode_des=148;
    public static final int full_color_mode_des2=149;
    public static final int full_color_mode_des3=150;
    public static final int guide_install_des_have_mechanical_bell=151;
    public static final int guide_install_des_mechanical_bell=152;
    public static final int guide_install_des_no_bell=153;
    public static final int guide_install_des_no_mechanical_bell=154;
    public static final int guide_install_des_title_have_mechanical_bell=155;
    public static final int guide_install_des_title_mechanical_bell=156;
    public static final int guide_install_des_title_no_bell=157;
    public static final int guide_install_des_title_no_mechanical_bell=158;
    public static final int hour_display=159;
    public static final int hunt_date_format=160;
    public static final int hunt_date_format_index=161;
    public static final int hunt_ir_led=162;
    public static final int hunt_ir_led_index=163;
    public static final int hunt_language_value=164;
    public static final int hunt_language_value_index=165;
    public static final int hunt_pir_set=166;
    public static final int hunt_pir_set_index=167;
    /**
     * hunt_play_mode_cloud_list and play_mode_cloud_list are different ids, 168 and 193. The
     * shared suffix does not make one stand for the other.
     */
    public static final int hunt_play_mode_cloud_list=168;
    public static final int hunt_record=169;
    public static final int hunt_record_index=170;
    public static final int hunt_resolution_key=171;
    public static final int hunt_resolution_value=172;
    public static final int hunt_size_key=173;
    public static final int hunt_size_value=174;
    public static final int hunt_wifi_set=175;
    public static final int hunt_wifi_set_index=176;
    public static final int hunt_work_mode=177;
    public static final int iot_sensitivity_value=178;
    public static final int language_value=179;
    public static final int language_value_a=180;
    public static final int language_value_key=181;
    public static final int language_value_key_a=182;
    public static final int language_value_key_m=183;
    public static final int language_value_m=184;
    public static final int light_duration_name=185;
    public static final int menu_list=186;
    public static final int menu_list2=187;
    public static final int minute_display=188;
    /**
     * monthNum sorts after minute_display because 'o' comes after 'i' in ASCII. Case is not folded
     * when ordering.
     */
    public static final int monthNum=189;
    public static final int motion_level_value=190;
    public static final int net_info_model=191;
    public static final int pir_level_value=192;
    public static final int play_mode_cloud_list=193;
    public static final int play_mode_list=194;
    public static final int play_mode_no_back_list=195;
    public static final int play_mode_pair=196;
    public static final int play_mode_pair_sd=197;
    public static final int record_time_array=198;
    /**
     * This is the highest array id, 199. A new entry placed after it in the order would take 200.
     */
    public static final int scene_main_type=199;
  }
  /**
   * Ids in this group run from 1 (abc_fade_in) to 112 (ucrop_loader_circle_scale), 112 entries
   * with no gaps. They sit just below the array group, which starts at 113.
   */
  public static final class anim {
    /**
     * All of these are plain ints. An id from anim can be passed where an array or attr id is
     * expected without any compile error, because the type system does not tell the groups apart.
     */
    public static final int abc_fade_in=1;
    public static final int abc_fade_out=2;
    public static final int abc_grow_fade_in_from_bottom=3;
    public static final int abc_popup_enter=4;
    public static final int abc_popup_exit=5;
    public static final int abc_shrink_fade_out_from_bottom=6;
    public static final int abc_slide_in_bottom=7;
    public static final int abc_slide_in_top=8;
    public static final int abc_slide_out_bottom=9;
    public static final int abc_slide_out_top=10;
    public static final int abc_tooltip_enter=11;
    public static final int abc_tooltip_exit=12;
    public static final int activity_anim_in=13;
    public static final int activity_anim_out=14;
    public static final int activity_close_enter=15;
    public static final int activity_open_exit=16;
    public static final int anim_bottom_in=17;
    public static final int anim_bottom_out=18;
    public static final int anim_dialogx_alpha_enter=19;
    public static final int anim_dialogx_bottom_enter=20;
    public static final int anim_dialogx_bottom_exit=21;
    public static final int anim_dialogx_default_alpha_enter=22;
    public static final int anim_dialogx_default_enter=23;
    public static final int anim_dialogx_default_exit=24;
    public static final int anim_dialogx_left_enter=25;
    public static final int anim_dialogx_left_exit=26;
    public static final int anim_dialogx_notification_enter=27;
    public static final int anim_dialogx_notification_exit=28;
    public static final int anim_dialogx_right_enter=29;
    public static final int anim_dialogx_right_exit=30;
    public static final int anim_dialogx_top_enter=31;
    public static final int anim_dialogx_top_exit=32;
    public static final int anim_preview_in=33;
    public static final int anim_preview_out=34;
    public static final int anim_right_in=35;
    public static final int anim_right_out=36;
    public static final int anim_rotate_left=37;
    public static final int anim_rotate_right=38;
    public static final int anim_stay=39;
    /**
     * These generated-looking animation names differ only in their middle words. The order still
     * follows the characters, so btn_checkbox_to_checked comes before btn_checkbox_to_unchecked.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=40;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=41;
    public static final int btn_checkbox_to_checked_icon_null_animation=42;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=43;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=44;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=45;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=46;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=47;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=48;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=49;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=50;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=51;
    public static final int design_bottom_sheet_slide_in=52;
    public static final int design_bottom_sheet_slide_out=53;
    public static final int design_snackbar_in=54;
    public static final int design_snackbar_out=55;
    public static final int dialog_bottom_enter=56;
    public static final int dialog_bottom_exit=57;
    public static final int fragment_close_enter=58;
    public static final int fragment_close_exit=59;
    public static final int fragment_fade_enter=60;
    public static final int fragment_fade_exit=61;
    public static final int fragment_fast_out_extra_slow_in=62;
    public static final int fragment_open_enter=63;
    public static final int fragment_open_exit=64;
    public static final int in_from_bottom=65;
    public static final int indicator_no_animator=66;
    public static final int mtrl_bottom_sheet_slide_in=67;
    public static final int mtrl_bottom_sheet_slide_out=68;
    public static final int mtrl_card_lowers_interpolator=69;
    public static final int out_to_down=70;
    public static final int out_to_end=71;
    public static final int out_to_start=72;
    public static final int out_to_top=73;
    public static final int pickerview_dialog_scale_in=74;
    public static final int pickerview_dialog_scale_out=75;
    public static final int pickerview_slide_in_bottom=76;
    public static final int pickerview_slide_out_bottom=77;
    public static final int pop_from_bottom_anim_in=78;
    public static final int pop_from_bottom_anim_out=79;
    public static final int pophidden_anim=80;
    public static final int popshow_anim=81;
    public static final int ps_anim_album_dismiss=82;
    public static final int ps_anim_album_show=83;
    public static final int ps_anim_alpha_enter=84;
    public static final int ps_anim_alpha_exit=85;
    public static final int ps_anim_anticipate_interpolator=86;
    public static final int ps_anim_down_out=87;
    public static final int ps_anim_enter=88;
    public static final int ps_anim_exit=89;
    public static final int ps_anim_fade_in=90;
    public static final int ps_anim_fade_out=91;
    public static final int ps_anim_fall_enter=92;
    public static final int ps_anim_layout_fall_enter=93;
    public static final int ps_anim_modal_in=94;
    public static final int ps_anim_modal_out=95;
    public static final int ps_anim_overshoot_interpolator=96;
    public static final int ps_anim_up_in=97;
    public static final int push_bottom_in=98;
    public static final int push_bottom_out=99;
    public static final int push_up_in=100;
    public static final int push_up_out=101;
    public static final int rotate_repeat=102;
    public static final int scale_up_in=103;
    public static final int scale_up_out=104;
    public static final int slide_down=105;
    public static final int slide_down_out=106;
    public static final int slide_up=107;
    public static final int slide_up_in=108;
    public static final int ucrop_item_animation_fall_down=109;
    public static final int ucrop_layout_animation_fall_down=110;
    public static final int ucrop_loader_circle_path=111;
    public static final int ucrop_loader_circle_scale=112;
  }
  /**
   * Ids in this group run from 1527 (subtitle) to 1809 (zoomEnabled), 283 entries with no gaps.
   * Their range does not overlap the anim ids (1 to 112) or the array ids (113 to 199).
   */
  public static final class attr {
    /**
     * Ordering here is the same ASCII rule. Mixed-case names such as subtitleCentered and
     * snake_case names such as sv_empty_view are placed by raw character code, not by word.
     */
    public static final int subtitle=1527;
    public static final int subtitleCentered=1528;
    public static final int subtitleTextAppearance=1529;
    public static final int subtitleTextColor=1530;
    public static final int subtitleTextStyle=1531;
    public static final int suffixText=1532;
    public static final int suffixTextAppearance=1533;
    public static final int suffixTextColor=1534;
    public static final int suggestionRowLayout=1535;
    public static final int sv_empty_view=1536;
    public static final int sv_error_view=1537;
    public static final int sv_loading_view=1538;
    public static final int switchMinWidth=1539;
    public static final int switchPadding=1540;
    public static final int switchStyle=1541;
    public static final int switchTextAppearance=1542;
    /**
     * switch_choose follows switchTextAppearance because '_' (95) is greater than 'T' (84) in
     * ASCII. It therefore comes after every camelCase switch* name and before tabBackground.
     */
    public static final int switch_choose=1543;
    public static final int tabBackground=1544;
    public static final int tabContentStart=1545;
    public static final int tabGravity=1546;
    public static final int tabIconTint=1547;
    public static final int tabIconTintMode=1548;
    public static final int tabIndicator=1549;
    public static final int tabIndicatorAnimationDuration=1550;
    public static final int tabIndicatorAnimationMode=1551;
    public static final int tabIndicatorColor=1552;
    public static final int tabIndicatorFullWidth=1553;
    public static final int tabIndicatorGravity=1554;
    public static final int tabIndicatorHeight=1555;
    public static final int tabInlineLabel=1556;
    public static final int tabMaxWidth=1557;
    public static final int tabMinWidth=1558;
    public static final int tabMode=1559;
    public static final int tabPadding=1560;
    public static final int tabPaddingBottom=1561;
    public static final int tabPaddingEnd=1562;
    public static final int tabPaddingStart=1563;
    public static final int tabPaddingTop=1564;
    public static final int tabRippleColor=1565;
    public static final int tabSelectedTextColor=1566;
    public static final int tabStyle=1567;
    public static final int tabTextAppearance=1568;
    public static final int tabTextColor=1569;
    public static final int tabUnboundedRipple=1570;
    /**
     * tag_gravity comes after every tab* name because 'g' is greater than 'b'. The shared "ta"
     * prefix does not keep it inside the tab group.
     */
    public static final int tag_gravity=1571;
    public static final int targetId=1572;
    public static final int telltales_tailColor=1573;
    public static final int telltales_tailScale=1574;
    public static final int telltales_velocityMode=1575;
    /**
     * text and textAllCaps are distinct ids, 1576 and 1577. A shorter name always comes before the
     * longer names that start with it.
     */
    public static final int text=1576;
    public static final int textAllCaps=1577;
    public static final int textAppearanceBody1=1578;
    public static final int textAppearanceBody2=1579;
    public static final int textAppearanceButton=1580;
    public static final int textAppearanceCaption=1581;
    public static final int textAppearanceHeadline1=1582;
    public static final int textAppearanceHeadline2=1583;
    public static final int textAppearanceHeadline3=1584;
    public static final int textAppearanceHeadline4=1585;
    public static final int textAppearanceHeadline5=1586;
    public static final int textAppearanceHeadline6=1587;
    public static final int textAppearanceLargePopupMenu=1588;
    public static final int textAppearanceLineHeightEnabled=1589;
    public static final int textAppearanceListItem=1590;
    public static final int textAppearanceListItemSecondary=1591;
    public static final int textAppearanceListItemSmall=1592;
    public static final int textAppearanceOverline=1593;
    public static final int textAppearancePopupMenuHeader=1594;
    public static final int textAppearanceSearchResultSubtitle=1595;
    public static final int textAppearanceSearchResultTitle=1596;
    public static final int textAppearanceSmallPopupMenu=1597;
    public static final int textAppearanceSubtitle1=1598;
    public static final int textAppearanceSubtitle2=1599;
    public static final int textBackground=1600;
    public static final int textBackgroundPanX=1601;
    public static final int textBackgroundPanY=1602;
    public static final int textBackgroundRotate=1603;
    public static final int textBackgroundZoom=1604;
    public static final int textColor=1605;
    public static final int textColorAlertDialogListItem=1606;
    public static final int textColorSearchUrl=1607;
    public static final int textEndPadding=1608;
    public static final int textFillColor=1609;
    public static final int textInputLayoutFocusedRectEnabled=1610;
    public static final int textInputStyle=1611;
    public static final int textIsDisplayable=1612;
    public static final int textLocale=1613;
    public static final int textOutlineColor=1614;
    public static final int textOutlineThickness=1615;
    public static final int textPanX=1616;
    public static final int textPanY=1617;
    public static final int textSize=1618;
    public static final int textStartPadding=1619;
    public static final int textureBlurFactor=1620;
    public static final int textureEffect=1621;
    public static final int textureHeight=1622;
    public static final int textureWidth=1623;
    /**
     * theme and themeLineHeight are adjacent ids, 1624 and 1625. The same prefix rule as for text
     * applies.
     */
    public static final int theme=1624;
    public static final int themeLineHeight=1625;
    public static final int thickness=1626;
    public static final int thumbColor=1627;
    public static final int thumbElevation=1628;
    public static final int thumbRadius=1629;
    public static final int thumbStrokeColor=1630;
    public static final int thumbStrokeWidth=1631;
    public static final int thumbTextPadding=1632;
    public static final int thumbTint=1633;
    public static final int thumbTintMode=1634;
    public static final int tickColor=1635;
    public static final int tickColorActive=1636;
    public static final int tickColorInactive=1637;
    public static final int tickMark=1638;
    public static final int tickMarkTint=1639;
    public static final int tickMarkTintMode=1640;
    public static final int tickVisible=1641;
    public static final int tileBackgroundColor=1642;
    public static final int tint=1643;
    public static final int tintMode=1644;
    public static final int title=1645;
    public static final int titleCentered=1646;
    public static final int titleCollapseMode=1647;
    public static final int titleEnabled=1648;
    public static final int titleMargin=1649;
    public static final int titleMarginBottom=1650;
    public static final int titleMarginEnd=1651;
    public static final int titleMarginStart=1652;
    public static final int titleMarginTop=1653;
    public static final int titleMargins=1654;
    public static final int titleTextAppearance=1655;
    public static final int titleTextColor=1656;
    public static final int titleTextStyle=1657;
    public static final int toggle_image=1658;
    public static final int toggle_image_selected=1659;
    public static final int toggle_orientation=1660;
    public static final int toggle_scale_text=1661;
    public static final int toggle_text=1662;
    public static final int toolbarId=1663;
    public static final int toolbarNavigationButtonStyle=1664;
    public static final int toolbarStyle=1665;
    public static final int tooltipForegroundColor=1666;
    public static final int tooltipFrameBackground=1667;
    public static final int tooltipStyle=1668;
    public static final int tooltipText=1669;
    public static final int topDelta=1670;
    public static final int touchAnchorId=1671;
    public static final int touchAnchorSide=1672;
    public static final int touchEnable=1673;
    public static final int touchModeAbove=1674;
    public static final int touchModeBehind=1675;
    public static final int touchRegionId=1676;
    public static final int track=1677;
    public static final int trackColor=1678;
    public static final int trackColorActive=1679;
    public static final int trackColorInactive=1680;
    public static final int trackCornerRadius=1681;
    public static final int trackHeight=1682;
    public static final int trackThickness=1683;
    public static final int trackTint=1684;
    public static final int trackTintMode=1685;
    public static final int transformPivotTarget=1686;
    public static final int transitionDisable=1687;
    public static final int transitionEasing=1688;
    public static final int transitionFlags=1689;
    public static final int transitionPathRotate=1690;
    public static final int transitionShapeAppearance=1691;
    public static final int triggerId=1692;
    public static final int triggerReceiver=1693;
    public static final int triggerSlack=1694;
    public static final int ttcIndex=1695;
    public static final int ucrop_artv_ratio_title=1696;
    public static final int ucrop_artv_ratio_x=1697;
    public static final int ucrop_artv_ratio_y=1698;
    public static final int ucrop_aspect_ratio_x=1699;
    public static final int ucrop_aspect_ratio_y=1700;
    public static final int ucrop_circle_dimmed_layer=1701;
    public static final int ucrop_dimmed_color=1702;
    public static final int ucrop_frame_color=1703;
    public static final int ucrop_frame_stroke_size=1704;
    public static final int ucrop_grid_color=1705;
    public static final int ucrop_grid_column_count=1706;
    public static final int ucrop_grid_row_count=1707;
    public static final int ucrop_grid_stroke_size=1708;
    public static final int ucrop_show_frame=1709;
    public static final int ucrop_show_grid=1710;
    public static final int ucrop_show_oval_crop_frame=1711;
    /**
     * uiVersion is an ordinary int id, 1712, in this group. It is placed by its letters like any
     * other name.
     */
    public static final int uiVersion=1712;
    public static final int underlineHeight=1713;
    public static final int underlineSpace=1714;
    public static final int upDuration=1715;
    public static final int useCompatPadding=1716;
    public static final int useDefaultMargins=1717;
    public static final int useMaterialThemeColors=1718;
    public static final int values=1719;
    public static final int verifyBackground=1720;
    public static final int verifyTextColor=1721;
    public static final int verifyTextSize=1722;
    public static final int verticalOffset=1723;
    public static final int vertical_color=1724;
    public static final int viewAbove=1725;
    public static final int viewAspectRatio=1726;
    public static final int viewBehind=1727;
    public static final int viewInflaterClass=1728;
    public static final int viewTransitionMode=1729;
    public static final int viewTransitionOnCross=1730;
    public static final int viewTransitionOnNegativeCross=1731;
    public static final int viewTransitionOnPositiveCross=1732;
    public static final int visibilityMode=1733;
    public static final int voiceIcon=1734;
    public static final int vvFrameColor=1735;
    public static final int vvFrameCornerColor=1736;
    public static final int vvFrameCornerSize=1737;
    public static final int vvFrameCornerStrokeWidth=1738;
    public static final int vvFrameDrawable=1739;
    public static final int vvFrameGravity=1740;
    public static final int vvFrameHeight=1741;
    public static final int vvFrameLineStrokeWidth=1742;
    public static final int vvFramePaddingBottom=1743;
    public static final int vvFramePaddingLeft=1744;
    public static final int vvFramePaddingRight=1745;
    public static final int vvFramePaddingTop=1746;
    public static final int vvFrameRatio=1747;
    public static final int vvFrameWidth=1748;
    public static final int vvLabelText=1749;
    public static final int vvLabelTextColor=1750;
    public static final int vvLabelTextLocation=1751;
    public static final int vvLabelTextPadding=1752;
    public static final int vvLabelTextSize=1753;
    public static final int vvLabelTextWidth=1754;
    public static final int vvLaserAnimationInterval=1755;
    public static final int vvLaserColor=1756;
    public static final int vvLaserDrawable=1757;
    public static final int vvLaserDrawableRatio=1758;
    public static final int vvLaserGridColumn=1759;
    public static final int vvLaserGridHeight=1760;
    public static final int vvLaserLineHeight=1761;
    public static final int vvLaserMovementSpeed=1762;
    public static final int vvLaserStyle=1763;
    public static final int vvMaskColor=1764;
    public static final int vvPointAnimation=1765;
    public static final int vvPointAnimationInterval=1766;
    public static final int vvPointColor=1767;
    public static final int vvPointDrawable=1768;
    public static final int vvPointRadius=1769;
    public static final int vvPointStrokeColor=1770;
    public static final int vvPointStrokeRatio=1771;
    public static final int vvViewfinderStyle=1772;
    public static final int warmth=1773;
    public static final int waveColor=1774;
    public static final int waveDecay=1775;
    public static final int waveFillColor=1776;
    public static final int waveOffset=1777;
    public static final int wavePeriod=1778;
    public static final int wavePhase=1779;
    public static final int waveShape=1780;
    public static final int waveVariesBy=1781;
    /**
     * wave_color and the other wave_ names come after every camelCase wave* name, because '_'
     * sorts above all lowercase letters except none in the range a to z. Only characters after 'z'
     * sort higher.
     */
    public static final int wave_color=1782;
    public static final int wave_height=1783;
    public static final int wave_space=1784;
    public static final int wave_width=1785;
    public static final int week_color=1786;
    public static final int week_size=1787;
    public static final int week_str=1788;
    public static final int wheelview_dividerColor=1789;
    public static final int wheelview_dividerWidth=1790;
    public static final int wheelview_gravity=1791;
    public static final int wheelview_lineSpacingMultiplier=1792;
    public static final int wheelview_textColorCenter=1793;
    public static final int wheelview_textColorOut=1794;
    public static final int wheelview_textSize=1795;
    public static final int windowActionBar=1796;
    public static final int windowActionBarOverlay=1797;
    public static final int windowActionModeOverlay=1798;
    public static final int windowFixedHeightMajor=1799;
    public static final int windowFixedHeightMinor=1800;
    public static final int windowFixedWidthMajor=1801;
    public static final int windowFixedWidthMinor=1802;
    public static final int windowMinWidthMajor=1803;
    public static final int windowMinWidthMinor=1804;
    public static final int windowNoTitle=1805;
    public static final int yearSelectedStyle=1806;
    public static final int yearStyle=1807;
    public static final int yearTodayStyle=1808;
    /**
     * This is the highest id in the file, 1809, so the whole range in use runs from 1 to 1809,
     * with no values between 200 and 1526 defined here.
     */
    public static final int zoomEnabled=1809;
  }
}
