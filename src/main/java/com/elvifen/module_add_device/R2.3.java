package com.elvifen.module_add_device;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that reads them. A class compiled earlier keeps the old
 * number until it is recompiled, so after changing any value here, rebuild everything that uses
 * this class.
 */
public final class R2 {
    /**
     * Values in this class run from 19165 to 19327 and rise by exactly one per line, with no gaps
     * or repeats. Code can use them as case labels in one switch or as annotation arguments. Two
     * equal values in the same switch would not compile, so keep each number unique when adding or
     * editing entries.
     */
    public static final class styleable {
        /**
         * The numbers are written out on each line, not counted from position. Moving a line
         * therefore leaves its value unchanged. Only editing the literal changes what callers see.
         */
        public static final int Transition_transitionFlags =  19165;
        public static final int Variant_constraints =  19166;
        public static final int Variant_region_heightLessThan =  19167;
        public static final int Variant_region_heightMoreThan =  19168;
        public static final int Variant_region_widthLessThan =  19169;
        public static final int Variant_region_widthMoreThan =  19170;
        public static final int VerifyEditText_cursorDrawable =  19171;
        public static final int VerifyEditText_cursorVisible =  19172;
        public static final int VerifyEditText_defaultColor =  19173;
        public static final int VerifyEditText_focusColor =  19174;
        public static final int VerifyEditText_inputCount =  19175;
        public static final int VerifyEditText_inputSpace =  19176;
        public static final int VerifyEditText_isBold =  19177;
        public static final int VerifyEditText_uiVersion =  19178;
        public static final int VerifyEditText_underlineHeight =  19179;
        public static final int VerifyEditText_underlineSpace =  19180;
        public static final int VerifyEditText_verifyBackground =  19181;
        public static final int VerifyEditText_verifyTextColor =  19182;
        public static final int VerifyEditText_verifyTextSize =  19183;
        public static final int VerticalSeekBar_circle_color =  19184;
        public static final int VerticalSeekBar_circle_radius =  19185;
        public static final int VerticalSeekBar_dragable =  19186;
        public static final int VerticalSeekBar_image_background =  19187;
        public static final int VerticalSeekBar_vertical_color =  19188;
        /**
         * View_android_focusable, View_android_theme and View_theme are three separate constants
         * with different values. A name with the android_ part is not interchangeable with the
         * same name without it, so pick the exact field the caller means.
         */
        public static final int View_android_focusable =  19189;
        public static final int View_android_theme =  19190;
        /**
         * View_paddingEnd comes before View_paddingStart, yet each has its own fixed value.
         * Swapping the two names in a caller swaps the numbers it gets.
         */
        public static final int View_paddingEnd =  19191;
        public static final int View_paddingStart =  19192;
        public static final int View_theme =  19193;
        /**
         * These ViewBackgroundHelper entries follow all the View_ entries. Each entry keeps the
         * next value in sequence no matter how its name would sort on its own.
         */
        public static final int ViewBackgroundHelper_android_background =  19194;
        public static final int ViewBackgroundHelper_backgroundTint =  19195;
        public static final int ViewBackgroundHelper_backgroundTintMode =  19196;
        public static final int ViewPager2_android_orientation =  19197;
        public static final int ViewStubCompat_android_id =  19198;
        public static final int ViewStubCompat_android_inflatedId =  19199;
        public static final int ViewStubCompat_android_layout =  19200;
        /**
         * SharedValue and SharedValueId differ only by the Id ending and hold the adjacent values
         * 19201 and 19202. A one-letter slip in a caller still compiles but picks the wrong
         * constant.
         */
        public static final int ViewTransition_SharedValue =  19201;
        public static final int ViewTransition_SharedValueId =  19202;
        public static final int ViewTransition_android_id =  19203;
        public static final int ViewTransition_clearsTag =  19204;
        public static final int ViewTransition_duration =  19205;
        public static final int ViewTransition_ifTagNotSet =  19206;
        public static final int ViewTransition_ifTagSet =  19207;
        public static final int ViewTransition_motionInterpolator =  19208;
        public static final int ViewTransition_motionTarget =  19209;
        public static final int ViewTransition_onStateTransition =  19210;
        public static final int ViewTransition_pathMotionArc =  19211;
        public static final int ViewTransition_setsTag =  19212;
        public static final int ViewTransition_transitionDisable =  19213;
        public static final int ViewTransition_upDuration =  19214;
        public static final int ViewTransition_viewTransitionMode =  19215;
        /**
         * The ViewfinderView_inner_* names from here to 65 share their endings with the
         * innerrect_inner_* entries at 126 to 134, but their values differ. For example,
         * ViewfinderView_inner_width is 19224 and innerrect_inner_width is 19293. Code written
         * against one prefix cannot use the other by swapping only the prefix text.
         */
        public static final int ViewfinderView_inner_corner_color =  19216;
        public static final int ViewfinderView_inner_corner_length =  19217;
        public static final int ViewfinderView_inner_corner_width =  19218;
        public static final int ViewfinderView_inner_height =  19219;
        public static final int ViewfinderView_inner_margintop =  19220;
        public static final int ViewfinderView_inner_scan_bitmap =  19221;
        public static final int ViewfinderView_inner_scan_iscircle =  19222;
        public static final int ViewfinderView_inner_scan_speed =  19223;
        public static final int ViewfinderView_inner_width =  19224;
        /**
         * Most of the remaining ViewfinderView_ names carry a vv part before the attribute name,
         * while the entries above do not. Both sets live in the same run of numbers and do not
         * overlap.
         */
        public static final int ViewfinderView_vvFrameColor =  19225;
        public static final int ViewfinderView_vvFrameCornerColor =  19226;
        public static final int ViewfinderView_vvFrameCornerSize =  19227;
        public static final int ViewfinderView_vvFrameCornerStrokeWidth =  19228;
        public static final int ViewfinderView_vvFrameDrawable =  19229;
        public static final int ViewfinderView_vvFrameGravity =  19230;
        public static final int ViewfinderView_vvFrameHeight =  19231;
        public static final int ViewfinderView_vvFrameLineStrokeWidth =  19232;
        public static final int ViewfinderView_vvFramePaddingBottom =  19233;
        public static final int ViewfinderView_vvFramePaddingLeft =  19234;
        public static final int ViewfinderView_vvFramePaddingRight =  19235;
        public static final int ViewfinderView_vvFramePaddingTop =  19236;
        public static final int ViewfinderView_vvFrameRatio =  19237;
        public static final int ViewfinderView_vvFrameWidth =  19238;
        public static final int ViewfinderView_vvLabelText =  19239;
        public static final int ViewfinderView_vvLabelTextColor =  19240;
        public static final int ViewfinderView_vvLabelTextLocation =  19241;
        public static final int ViewfinderView_vvLabelTextPadding =  19242;
        public static final int ViewfinderView_vvLabelTextSize =  19243;
        public static final int ViewfinderView_vvLabelTextWidth =  19244;
        public static final int ViewfinderView_vvLaserAnimationInterval =  19245;
        public static final int ViewfinderView_vvLaserColor =  19246;
        public static final int ViewfinderView_vvLaserDrawable =  19247;
        public static final int ViewfinderView_vvLaserDrawableRatio =  19248;
        public static final int ViewfinderView_vvLaserGridColumn =  19249;
        public static final int ViewfinderView_vvLaserGridHeight =  19250;
        public static final int ViewfinderView_vvLaserLineHeight =  19251;
        public static final int ViewfinderView_vvLaserMovementSpeed =  19252;
        public static final int ViewfinderView_vvLaserStyle =  19253;
        public static final int ViewfinderView_vvMaskColor =  19254;
        public static final int ViewfinderView_vvPointAnimation =  19255;
        public static final int ViewfinderView_vvPointAnimationInterval =  19256;
        public static final int ViewfinderView_vvPointColor =  19257;
        public static final int ViewfinderView_vvPointDrawable =  19258;
        public static final int ViewfinderView_vvPointRadius =  19259;
        public static final int ViewfinderView_vvPointStrokeColor =  19260;
        public static final int ViewfinderView_vvPointStrokeRatio =  19261;
        public static final int ViewfinderView_vvViewfinderStyle =  19262;
        /**
         * WaveView_text, WaveView_textColor and WaveView_textSize sit next to each other, with
         * values 19264 to 19266. Code that steps from one to the next by adding one depends on
         * that order being kept.
         */
        public static final int WaveView_strokeColor =  19263;
        public static final int WaveView_text =  19264;
        public static final int WaveView_textColor =  19265;
        public static final int WaveView_textSize =  19266;
        public static final int WaveView_waveColor =  19267;
        public static final int WaveView_waveFillColor =  19268;
        public static final int WeekView_week_color =  19269;
        public static final int WeekView_week_size =  19270;
        public static final int WeekView_week_str =  19271;
        /**
         * Lower-case names start here and follow every upper-case name, yet the numbering goes on
         * without a break from 19271 to 19272. Any new entry placed among them still needs its own
         * unused value.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position =  19272;
        public static final int com_facebook_like_view_com_facebook_foreground_color =  19273;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment =  19274;
        public static final int com_facebook_like_view_com_facebook_object_id =  19275;
        public static final int com_facebook_like_view_com_facebook_object_type =  19276;
        public static final int com_facebook_like_view_com_facebook_style =  19277;
        public static final int com_facebook_login_view_com_facebook_confirm_logout =  19278;
        public static final int com_facebook_login_view_com_facebook_login_text =  19279;
        public static final int com_facebook_login_view_com_facebook_logout_text =  19280;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode =  19281;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped =  19282;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size =  19283;
        /**
         * This lone include_ entry holds 19284, between the last com_facebook_ value and the first
         * innerrect_ value.
         */
        public static final int include_constraintSet =  19284;
        /**
         * These innerrect_ entries share attribute endings with the ViewfinderView_inner_* entries
         * above but have their own values. See the note above ViewfinderView_inner_corner_color.
         */
        public static final int innerrect_inner_corner_color =  19285;
        public static final int innerrect_inner_corner_length =  19286;
        public static final int innerrect_inner_corner_width =  19287;
        public static final int innerrect_inner_height =  19288;
        public static final int innerrect_inner_margintop =  19289;
        public static final int innerrect_inner_scan_bitmap =  19290;
        public static final int innerrect_inner_scan_iscircle =  19291;
        public static final int innerrect_inner_scan_speed =  19292;
        public static final int innerrect_inner_width =  19293;
        public static final int inputAttrs_closeTogDrawable =  19294;
        public static final int inputAttrs_closeTogEnabled =  19295;
        public static final int inputAttrs_passwordTogDrawableClose =  19296;
        public static final int inputAttrs_passwordTogDrawableOpen =  19297;
        public static final int inputAttrs_passwordTogEnabled =  19298;
        /**
         * Two groups share the pickerview_ prefix: pickerview_pickerview_* from 19299 to 19304 and
         * pickerview_wheelview_* from 19305 to 19311. Matching endings in the two groups, such as
         * dividerColor, have different values.
         */
        public static final int pickerview_pickerview_dividerColor =  19299;
        public static final int pickerview_pickerview_gravity =  19300;
        public static final int pickerview_pickerview_lineSpacingMultiplier =  19301;
        public static final int pickerview_pickerview_textColorCenter =  19302;
        public static final int pickerview_pickerview_textColorOut =  19303;
        public static final int pickerview_pickerview_textSize =  19304;
        public static final int pickerview_wheelview_dividerColor =  19305;
        /**
         * wheelview_dividerWidth has no pickerview_pickerview_ counterpart. This is why the two
         * groups differ in length, six entries against seven.
         */
        public static final int pickerview_wheelview_dividerWidth =  19306;
        public static final int pickerview_wheelview_gravity =  19307;
        public static final int pickerview_wheelview_lineSpacingMultiplier =  19308;
        public static final int pickerview_wheelview_textColorCenter =  19309;
        public static final int pickerview_wheelview_textColorOut =  19310;
        public static final int pickerview_wheelview_textSize =  19311;
        /**
         * The ucrop_ names repeat ucrop inside the attribute part. Callers must use the full name
         * as written, since no shorter alias exists.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title =  19312;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x =  19313;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y =  19314;
        /**
         * The aspect_ratio_x and _y entries here differ from the artv_ratio_x and _y entries just
         * above. For example, ucrop_UCropView_ucrop_aspect_ratio_x is 19315, while
         * ucrop_AspectRatioTextView_ucrop_artv_ratio_x is 19313.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x =  19315;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y =  19316;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer =  19317;
        public static final int ucrop_UCropView_ucrop_dimmed_color =  19318;
        public static final int ucrop_UCropView_ucrop_frame_color =  19319;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size =  19320;
        public static final int ucrop_UCropView_ucrop_grid_color =  19321;
        public static final int ucrop_UCropView_ucrop_grid_column_count =  19322;
        public static final int ucrop_UCropView_ucrop_grid_row_count =  19323;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size =  19324;
        public static final int ucrop_UCropView_ucrop_show_frame =  19325;
        public static final int ucrop_UCropView_ucrop_show_grid =  19326;
        /**
         * This is the highest value in this class, 19327. A new entry taking the next number would
         * be 19328, which is still well below any value used in the style class.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame =  19327;
    }

    /**
     * Values in this class run from 15786 to 15934. They also rise by exactly one per line, and
     * this range does not overlap the 19165 to 19327 range above. A number from this class
     * therefore never equals a number from the styleable class, though nothing here stops a caller
     * from mixing the two.
     */
    public static final class style {
        /**
         * The same rules apply here as in the class above. Each value is a fixed literal copied
         * into callers at their compile time, and it must stay unique if callers switch over these
         * constants.
         */
        public static final int ActionSheetDialogAnimation =  15786;
        public static final int ActivityAnim =  15787;
        public static final int AlertDialog_AppCompat =  15788;
        public static final int AlertDialog_AppCompat_Light =  15789;
        public static final int AndroidThemeColorAccentYellow =  15790;
        public static final int AnimBottom =  15791;
        public static final int Animation_AppCompat_Dialog =  15792;
        public static final int Animation_AppCompat_DropDownUp =  15793;
        public static final int Animation_AppCompat_Tooltip =  15794;
        public static final int Animation_Design_BottomSheetDialog =  15795;
        public static final int Animation_MaterialComponents_BottomSheetDialog =  15796;
        public static final int AppBaseTheme =  15797;
        public static final int AppTheme =  15798;
        public static final int AppTheme_AppBarOverlay =  15799;
        public static final int AppTheme_PopupOverlay =  15800;
        public static final int AppTheme_common =  15801;
        public static final int BaseAppTheme =  15802;
        public static final int Base_AlertDialog_AppCompat =  15803;
        public static final int Base_AlertDialog_AppCompat_Light =  15804;
        public static final int Base_Animation_AppCompat_Dialog =  15805;
        public static final int Base_Animation_AppCompat_DropDownUp =  15806;
        public static final int Base_Animation_AppCompat_Tooltip =  15807;
        public static final int Base_CardView =  15808;
        public static final int Base_DialogWindowTitleBackground_AppCompat =  15809;
        /**
         * Base_DialogWindowTitleBackground_AppCompat comes just before
         * Base_DialogWindowTitle_AppCompat, and they hold 15809 and 15810. The names share a long
         * prefix, so check the full name when choosing between them.
         */
        public static final int Base_DialogWindowTitle_AppCompat =  15810;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon =  15811;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel =  15812;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text =  15813;
        public static final int Base_TextAppearance_AppCompat =  15814;
        public static final int Base_TextAppearance_AppCompat_Body1 =  15815;
        public static final int Base_TextAppearance_AppCompat_Body2 =  15816;
        public static final int Base_TextAppearance_AppCompat_Button =  15817;
        public static final int Base_TextAppearance_AppCompat_Caption =  15818;
        public static final int Base_TextAppearance_AppCompat_Display1 =  15819;
        public static final int Base_TextAppearance_AppCompat_Display2 =  15820;
        public static final int Base_TextAppearance_AppCompat_Display3 =  15821;
        public static final int Base_TextAppearance_AppCompat_Display4 =  15822;
        public static final int Base_TextAppearance_AppCompat_Headline =  15823;
        public static final int Base_TextAppearance_AppCompat_Inverse =  15824;
        public static final int Base_TextAppearance_AppCompat_Large =  15825;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse =  15826;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large =  15827;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small =  15828;
        public static final int Base_TextAppearance_AppCompat_Medium =  15829;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse =  15830;
        public static final int Base_TextAppearance_AppCompat_Menu =  15831;
        public static final int Base_TextAppearance_AppCompat_SearchResult =  15832;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle =  15833;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title =  15834;
        public static final int Base_TextAppearance_AppCompat_Small =  15835;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse =  15836;
        public static final int Base_TextAppearance_AppCompat_Subhead =  15837;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse =  15838;
        public static final int Base_TextAppearance_AppCompat_Title =  15839;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse =  15840;
        public static final int Base_TextAppearance_AppCompat_Tooltip =  15841;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu =  15842;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle =  15843;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse =  15844;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title =  15845;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse =  15846;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle =  15847;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title =  15848;
        public static final int Base_TextAppearance_AppCompat_Widget_Button =  15849;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored =  15850;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored =  15851;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse =  15852;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem =  15853;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header =  15854;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large =  15855;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small =  15856;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch =  15857;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem =  15858;
        public static final int Base_TextAppearance_MaterialComponents_Badge =  15859;
        public static final int Base_TextAppearance_MaterialComponents_Button =  15860;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 =  15861;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 =  15862;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item =  15863;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle =  15864;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title =  15865;
        /**
         * The Base_ThemeOverlay_ entries come before the Base_Theme_ entries, and each group keeps
         * its own values.
         */
        public static final int Base_ThemeOverlay_AppCompat =  15866;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar =  15867;
        public static final int Base_ThemeOverlay_AppCompat_Dark =  15868;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar =  15869;
        public static final int Base_ThemeOverlay_AppCompat_Dialog =  15870;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert =  15871;
        public static final int Base_ThemeOverlay_AppCompat_Light =  15872;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog =  15873;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert =  15874;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework =  15875;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework =  15876;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog =  15877;
        public static final int Base_Theme_AppCompat =  15878;
        public static final int Base_Theme_AppCompat_CompactMenu =  15879;
        public static final int Base_Theme_AppCompat_Dialog =  15880;
        public static final int Base_Theme_AppCompat_DialogWhenLarge =  15881;
        public static final int Base_Theme_AppCompat_Dialog_Alert =  15882;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize =  15883;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth =  15884;
        public static final int Base_Theme_AppCompat_Light =  15885;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar =  15886;
        public static final int Base_Theme_AppCompat_Light_Dialog =  15887;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge =  15888;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert =  15889;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize =  15890;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth =  15891;
        public static final int Base_Theme_MaterialComponents =  15892;
        public static final int Base_Theme_MaterialComponents_Bridge =  15893;
        public static final int Base_Theme_MaterialComponents_CompactMenu =  15894;
        public static final int Base_Theme_MaterialComponents_Dialog =  15895;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge =  15896;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert =  15897;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge =  15898;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize =  15899;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth =  15900;
        public static final int Base_Theme_MaterialComponents_Light =  15901;
        public static final int Base_Theme_MaterialComponents_Light_Bridge =  15902;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar =  15903;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge =  15904;
        public static final int Base_Theme_MaterialComponents_Light_Dialog =  15905;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge =  15906;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert =  15907;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge =  15908;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize =  15909;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth =  15910;
        public static final int Base_Theme_NoActionBar =  15911;
        public static final int Base_Translucent =  15912;
        /**
         * The Base_V11_, V12_, V14_ and V21_ entries are separate constants from the unnumbered
         * Base_ entries of the same name. For example, Base_V21_Theme_AppCompat is 15932 while
         * Base_Theme_AppCompat is 15878, so the two cannot stand in for each other.
         */
        public static final int Base_V11_Theme_AppCompat_Dialog =  15913;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog =  15914;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView =  15915;
        public static final int Base_V12_Widget_AppCompat_EditText =  15916;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog =  15917;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog =  15918;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert =  15919;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog =  15920;
        public static final int Base_V14_Theme_MaterialComponents =  15921;
        public static final int Base_V14_Theme_MaterialComponents_Bridge =  15922;
        public static final int Base_V14_Theme_MaterialComponents_Dialog =  15923;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge =  15924;
        public static final int Base_V14_Theme_MaterialComponents_Light =  15925;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge =  15926;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge =  15927;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog =  15928;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge =  15929;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog =  15930;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog =  15931;
        public static final int Base_V21_Theme_AppCompat =  15932;
        public static final int Base_V21_Theme_AppCompat_Dialog =  15933;
        /**
         * This is the highest value in this class, 15934. Numbers from here up to 19164 are not
         * used by either class.
         */
        public static final int Base_V21_Theme_AppCompat_Light =  15934;
    }
}
