package com.fenrofen.base;

// Resource identifier constants.
public final class R2 {

    /**
     * Attribute constants named group, underscore, attribute. Each is a compile-time constant, so
     * javac copies the value into every class that reads it. Changing a value here does not reach
     * callers that are already compiled until they are rebuilt. Because they are constant
     * expressions, these fields can also serve as switch labels and annotation arguments, which a
     * non-final or computed field could not.
     */
    public static final class styleable {

        /**
         * Each value in this class, from 0x49f6 to 0x4a80, is held by exactly one constant. A new
         * entry needs a value that no other constant here uses, or two attributes would resolve to
         * the same id.
         */
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x000049fd;
        /**
         * The android_ part marks a platform attribute, here android:orientation read under
         * ViewPager2, rather than one declared in the app's own namespace.
         */
        public static final int ViewPager2_android_orientation = 0x000049fe;
        /**
         * The three ViewStubCompat constants are consecutive (0x49ff, 0x4a00, 0x4a01). The run
         * crosses from 0x49ff to 0x4a00, so members of one group need not share their high hex
         * digits.
         */
        public static final int ViewStubCompat_android_id = 0x000049ff;
        public static final int ViewStubCompat_android_inflatedId = 0x00004a00;
        public static final int ViewStubCompat_android_layout = 0x00004a01;
        /**
         * ViewTransition spans 0x4a02 to 0x4a10, fifteen constants. SharedValue (0x4a02) and
         * SharedValueId (0x4a03) are separate attributes with separate ids, so reading one under
         * the other's id yields the wrong value.
         */
        public static final int ViewTransition_SharedValue = 0x00004a02;
        public static final int ViewTransition_SharedValueId = 0x00004a03;
        public static final int ViewTransition_android_id = 0x00004a04;
        public static final int ViewTransition_clearsTag = 0x00004a05;
        public static final int ViewTransition_duration = 0x00004a06;
        public static final int ViewTransition_ifTagNotSet = 0x00004a07;
        public static final int ViewTransition_ifTagSet = 0x00004a08;
        public static final int ViewTransition_motionInterpolator = 0x00004a09;
        public static final int ViewTransition_motionTarget = 0x00004a0a;
        public static final int ViewTransition_onStateTransition = 0x00004a0b;
        public static final int ViewTransition_pathMotionArc = 0x00004a0c;
        public static final int ViewTransition_setsTag = 0x00004a0d;
        public static final int ViewTransition_transitionDisable = 0x00004a0e;
        public static final int ViewTransition_upDuration = 0x00004a0f;
        public static final int ViewTransition_viewTransitionMode = 0x00004a10;
        /**
         * These View_ entries sort after the ViewTransition_ entries by name, because '_' comes
         * after 'T' in character order. Yet they hold lower values, 0x49f6 to 0x49fa, than every
         * ViewTransition_ entry (0x4a02 and up). A constant's position in this class says nothing
         * about its value, so look each one up by name.
         */
        public static final int View_android_focusable = 0x000049f6;
        public static final int View_android_theme = 0x000049f7;
        /**
         * paddingEnd, paddingStart and theme have no android_ part and are distinct from
         * View_android_theme. View_android_theme is 0x49f7 while View_theme is 0x49fa, so the two
         * theme constants are not interchangeable.
         */
        public static final int View_paddingEnd = 0x000049f8;
        public static final int View_paddingStart = 0x000049f9;
        public static final int View_theme = 0x000049fa;
        /**
         * ViewfinderView has 47 constants, 0x4a11 to 0x4a3f (0x3f - 0x11 = 46, plus one). Its
         * inner_* names repeat under innerrect below with different ids: inner_corner_color is
         * 0x4a11 here and 0x4a56 there. Read with the constant of the group actually being read.
         */
        public static final int ViewfinderView_inner_corner_color = 0x00004a11;
        public static final int ViewfinderView_inner_corner_length = 0x00004a12;
        public static final int ViewfinderView_inner_corner_width = 0x00004a13;
        public static final int ViewfinderView_inner_height = 0x00004a14;
        public static final int ViewfinderView_inner_margintop = 0x00004a15;
        public static final int ViewfinderView_inner_scan_bitmap = 0x00004a16;
        public static final int ViewfinderView_inner_scan_iscircle = 0x00004a17;
        public static final int ViewfinderView_inner_scan_speed = 0x00004a18;
        public static final int ViewfinderView_inner_width = 0x00004a19;
        public static final int ViewfinderView_vvFrameColor = 0x00004a1a;
        public static final int ViewfinderView_vvFrameCornerColor = 0x00004a1b;
        public static final int ViewfinderView_vvFrameCornerSize = 0x00004a1c;
        public static final int ViewfinderView_vvFrameCornerStrokeWidth = 0x00004a1d;
        public static final int ViewfinderView_vvFrameDrawable = 0x00004a1e;
        public static final int ViewfinderView_vvFrameGravity = 0x00004a1f;
        public static final int ViewfinderView_vvFrameHeight = 0x00004a20;
        public static final int ViewfinderView_vvFrameLineStrokeWidth = 0x00004a21;
        public static final int ViewfinderView_vvFramePaddingBottom = 0x00004a22;
        public static final int ViewfinderView_vvFramePaddingLeft = 0x00004a23;
        public static final int ViewfinderView_vvFramePaddingRight = 0x00004a24;
        public static final int ViewfinderView_vvFramePaddingTop = 0x00004a25;
        public static final int ViewfinderView_vvFrameRatio = 0x00004a26;
        public static final int ViewfinderView_vvFrameWidth = 0x00004a27;
        public static final int ViewfinderView_vvLabelText = 0x00004a28;
        public static final int ViewfinderView_vvLabelTextColor = 0x00004a29;
        public static final int ViewfinderView_vvLabelTextLocation = 0x00004a2a;
        public static final int ViewfinderView_vvLabelTextPadding = 0x00004a2b;
        public static final int ViewfinderView_vvLabelTextSize = 0x00004a2c;
        public static final int ViewfinderView_vvLabelTextWidth = 0x00004a2d;
        public static final int ViewfinderView_vvLaserAnimationInterval = 0x00004a2e;
        public static final int ViewfinderView_vvLaserColor = 0x00004a2f;
        public static final int ViewfinderView_vvLaserDrawable = 0x00004a30;
        public static final int ViewfinderView_vvLaserDrawableRatio = 0x00004a31;
        public static final int ViewfinderView_vvLaserGridColumn = 0x00004a32;
        public static final int ViewfinderView_vvLaserGridHeight = 0x00004a33;
        public static final int ViewfinderView_vvLaserLineHeight = 0x00004a34;
        public static final int ViewfinderView_vvLaserMovementSpeed = 0x00004a35;
        public static final int ViewfinderView_vvLaserStyle = 0x00004a36;
        public static final int ViewfinderView_vvMaskColor = 0x00004a37;
        public static final int ViewfinderView_vvPointAnimation = 0x00004a38;
        public static final int ViewfinderView_vvPointAnimationInterval = 0x00004a39;
        public static final int ViewfinderView_vvPointColor = 0x00004a3a;
        public static final int ViewfinderView_vvPointDrawable = 0x00004a3b;
        public static final int ViewfinderView_vvPointRadius = 0x00004a3c;
        public static final int ViewfinderView_vvPointStrokeColor = 0x00004a3d;
        public static final int ViewfinderView_vvPointStrokeRatio = 0x00004a3e;
        public static final int ViewfinderView_vvViewfinderStyle = 0x00004a3f;
        public static final int WaveView_strokeColor = 0x00004a40;
        public static final int WaveView_text = 0x00004a41;
        public static final int WaveView_textColor = 0x00004a42;
        public static final int WaveView_textSize = 0x00004a43;
        public static final int WaveView_waveColor = 0x00004a44;
        public static final int WaveView_waveFillColor = 0x00004a45;
        public static final int WeekView_week_color = 0x00004a46;
        public static final int WeekView_week_size = 0x00004a47;
        public static final int WeekView_week_str = 0x00004a48;
        /**
         * A name with many underscores does not show where the group ends and the attribute
         * begins, since both parts may contain underscores. These six com_facebook_like_view_
         * constants run 0x4a49 to 0x4a4e.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 0x00004a49;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0x00004a4a;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 0x00004a4b;
        public static final int com_facebook_like_view_com_facebook_object_id = 0x00004a4c;
        public static final int com_facebook_like_view_com_facebook_object_type = 0x00004a4d;
        public static final int com_facebook_like_view_com_facebook_style = 0x00004a4e;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0x00004a4f;
        public static final int com_facebook_login_view_com_facebook_login_text = 0x00004a50;
        public static final int com_facebook_login_view_com_facebook_logout_text = 0x00004a51;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 0x00004a52;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 0x00004a53;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0x00004a54;
        public static final int include_constraintSet = 0x00004a55;
        /**
         * The nine innerrect_ constants, 0x4a56 to 0x4a5e, mirror the nine ViewfinderView_inner_*
         * names in the same order, each 0x45 higher (0x4a11 + 0x45 = 0x4a56).
         */
        public static final int innerrect_inner_corner_color = 0x00004a56;
        public static final int innerrect_inner_corner_length = 0x00004a57;
        public static final int innerrect_inner_corner_width = 0x00004a58;
        public static final int innerrect_inner_height = 0x00004a59;
        public static final int innerrect_inner_margintop = 0x00004a5a;
        public static final int innerrect_inner_scan_bitmap = 0x00004a5b;
        public static final int innerrect_inner_scan_iscircle = 0x00004a5c;
        public static final int innerrect_inner_scan_speed = 0x00004a5d;
        public static final int innerrect_inner_width = 0x00004a5e;
        /**
         * The open and close drawables for the password toggle are two attributes, 0x4a61 and
         * 0x4a62. A layout that sets only one leaves the other unread under its own id.
         */
        public static final int inputAttrs_closeTogDrawable = 0x00004a5f;
        public static final int inputAttrs_closeTogEnabled = 0x00004a60;
        public static final int inputAttrs_passwordTogDrawableClose = 0x00004a61;
        public static final int inputAttrs_passwordTogDrawableOpen = 0x00004a62;
        public static final int inputAttrs_passwordTogEnabled = 0x00004a63;
        /**
         * pickerview_pickerview_* and pickerview_wheelview_* are parallel sets. Both have
         * dividerColor, gravity, lineSpacingMultiplier, textColorCenter, textColorOut and
         * textSize, but each pair holds separate values: textSize is 0x4a69 here and 0x4a70 in the
         * wheelview set. Only the wheelview set has dividerWidth.
         */
        public static final int pickerview_pickerview_dividerColor = 0x00004a64;
        public static final int pickerview_pickerview_gravity = 0x00004a65;
        public static final int pickerview_pickerview_lineSpacingMultiplier = 0x00004a66;
        public static final int pickerview_pickerview_textColorCenter = 0x00004a67;
        public static final int pickerview_pickerview_textColorOut = 0x00004a68;
        public static final int pickerview_pickerview_textSize = 0x00004a69;
        public static final int pickerview_wheelview_dividerColor = 0x00004a6a;
        public static final int pickerview_wheelview_dividerWidth = 0x00004a6b;
        public static final int pickerview_wheelview_gravity = 0x00004a6c;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00004a6d;
        public static final int pickerview_wheelview_textColorCenter = 0x00004a6e;
        public static final int pickerview_wheelview_textColorOut = 0x00004a6f;
        public static final int pickerview_wheelview_textSize = 0x00004a70;
        /**
         * ratio_x and ratio_y appear under both AspectRatioTextView (0x4a72, 0x4a73) and UCropView
         * (0x4a74, 0x4a75) as separate ids. The last constant in this class is 0x4a80.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x00004a71;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x00004a72;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x00004a73;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x00004a74;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x00004a75;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x00004a76;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 0x00004a77;
        public static final int ucrop_UCropView_ucrop_frame_color = 0x00004a78;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x00004a79;
        public static final int ucrop_UCropView_ucrop_grid_color = 0x00004a7a;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 0x00004a7b;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 0x00004a7c;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x00004a7d;
        public static final int ucrop_UCropView_ucrop_show_frame = 0x00004a7e;
        public static final int ucrop_UCropView_ucrop_show_grid = 0x00004a7f;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x00004a80;
    }

    /**
     * Style constants, 172 of them, running without a gap from 0x3cab to 0x3d56 (0x3d56 - 0x3cab =
     * 0xab = 171, plus one). Dots in a style name appear here as underscores, so
     * Base_Theme_AppCompat stands for Base.Theme.AppCompat. A dot and an underscore in the same
     * position cannot be told apart from the field name.
     */
    public static final class style {
        /**
         * Unlike the styleable block, listing order and value order agree here: each name sorts
         * after the one before it, and its value is one higher. Even so, look constants up by name
         * rather than by position.
         */
        public static final int ActionSheetDialogAnimation = 0x00003cab;
        public static final int ActivityAnim = 0x00003cac;
        public static final int AlertDialog_AppCompat = 0x00003cad;
        public static final int AlertDialog_AppCompat_Light = 0x00003cae;
        public static final int AndroidThemeColorAccentYellow = 0x00003caf;
        public static final int AnimBottom = 0x00003cb0;
        public static final int Animation_AppCompat_Dialog = 0x00003cb1;
        public static final int Animation_AppCompat_DropDownUp = 0x00003cb2;
        public static final int Animation_AppCompat_Tooltip = 0x00003cb3;
        public static final int Animation_Design_BottomSheetDialog = 0x00003cb4;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00003cb5;
        public static final int AppBaseTheme = 0x00003cb6;
        public static final int AppTheme = 0x00003cb7;
        public static final int AppTheme_AppBarOverlay = 0x00003cb8;
        public static final int AppTheme_PopupOverlay = 0x00003cb9;
        public static final int AppTheme_common = 0x00003cba;
        public static final int BaseAppTheme = 0x00003cbb;
        public static final int Base_AlertDialog_AppCompat = 0x00003cbc;
        public static final int Base_AlertDialog_AppCompat_Light = 0x00003cbd;
        public static final int Base_Animation_AppCompat_Dialog = 0x00003cbe;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x00003cbf;
        public static final int Base_Animation_AppCompat_Tooltip = 0x00003cc0;
        public static final int Base_CardView = 0x00003cc1;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (0x3cc2) precedes
         * Base_DialogWindowTitle_AppCompat (0x3cc3) for the same reason: 'B' sorts before '_'.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00003cc2;
        public static final int Base_DialogWindowTitle_AppCompat = 0x00003cc3;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00003cc4;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00003cc5;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00003cc6;
        public static final int Base_TextAppearance_AppCompat = 0x00003cc7;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x00003cc8;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x00003cc9;
        public static final int Base_TextAppearance_AppCompat_Button = 0x00003cca;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x00003ccb;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x00003ccc;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x00003ccd;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x00003cce;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x00003ccf;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x00003cd0;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x00003cd1;
        public static final int Base_TextAppearance_AppCompat_Large = 0x00003cd2;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00003cd3;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00003cd4;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00003cd5;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x00003cd6;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00003cd7;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x00003cd8;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00003cd9;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00003cda;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00003cdb;
        public static final int Base_TextAppearance_AppCompat_Small = 0x00003cdc;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00003cdd;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x00003cde;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00003cdf;
        public static final int Base_TextAppearance_AppCompat_Title = 0x00003ce0;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00003ce1;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00003ce2;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00003ce3;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00003ce4;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00003ce5;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00003ce6;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00003ce7;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00003ce8;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00003ce9;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00003cea;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00003ceb;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00003cec;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00003ced;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00003cee;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00003cef;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00003cf0;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00003cf1;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00003cf2;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00003cf3;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00003cf4;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00003cf5;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00003cf6;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00003cf7;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00003cf8;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00003cf9;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00003cfa;
        /**
         * The Base_ThemeOverlay_* entries (0x3cfb onward) come before Base_Theme_* (0x3d07 onward)
         * because 'O' sorts before '_' in character order. Both families therefore start with
         * Base_Theme yet do not interleave.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x00003cfb;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00003cfc;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00003cfd;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00003cfe;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00003cff;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00003d00;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00003d01;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00003d02;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00003d03;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00003d04;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00003d05;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00003d06;
        public static final int Base_Theme_AppCompat = 0x00003d07;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x00003d08;
        public static final int Base_Theme_AppCompat_Dialog = 0x00003d09;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00003d0a;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00003d0b;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00003d0c;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00003d0d;
        public static final int Base_Theme_AppCompat_Light = 0x00003d0e;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00003d0f;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x00003d10;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00003d11;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00003d12;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00003d13;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00003d14;
        public static final int Base_Theme_MaterialComponents = 0x00003d15;
        public static final int Base_Theme_MaterialComponents_Bridge = 0x00003d16;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00003d17;
        public static final int Base_Theme_MaterialComponents_Dialog = 0x00003d18;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00003d19;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00003d1a;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00003d1b;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00003d1c;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00003d1d;
        public static final int Base_Theme_MaterialComponents_Light = 0x00003d1e;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00003d1f;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00003d20;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00003d21;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00003d22;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00003d23;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00003d24;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00003d25;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00003d26;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00003d27;
        public static final int Base_Theme_NoActionBar = 0x00003d28;
        public static final int Base_Translucent = 0x00003d29;
        /**
         * The V digits sort as characters, not as numbers. That is why Base_V11 and Base_V12 come
         * before Base_V14, and Base_V7_* (0x3d4e onward) follows Base_V28_* even though 7 is less
         * than 28.
         */
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x00003d2a;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x00003d2b;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x00003d2c;
        public static final int Base_V12_Widget_AppCompat_EditText = 0x00003d2d;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00003d2e;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00003d2f;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00003d30;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00003d31;
        /**
         * Base_V14_Theme_MaterialComponents (0x3d32) and Base_Theme_MaterialComponents (0x3d15)
         * are separate styles with separate ids. Applying one does not apply the other.
         */
        public static final int Base_V14_Theme_MaterialComponents = 0x00003d32;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00003d33;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00003d34;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00003d35;
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00003d36;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00003d37;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00003d38;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00003d39;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00003d3a;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00003d3b;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00003d3c;
        public static final int Base_V21_Theme_AppCompat = 0x00003d3d;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00003d3e;
        public static final int Base_V21_Theme_AppCompat_Light = 0x00003d3f;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00003d40;
        public static final int Base_V21_Theme_MaterialComponents = 0x00003d41;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x00003d42;
        public static final int Base_V21_Theme_MaterialComponents_Light = 0x00003d43;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x00003d44;
        public static final int Base_V22_Theme_AppCompat = 0x00003d45;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00003d46;
        public static final int Base_V23_Theme_AppCompat = 0x00003d47;
        public static final int Base_V23_Theme_AppCompat_Light = 0x00003d48;
        public static final int Base_V26_Theme_AppCompat = 0x00003d49;
        public static final int Base_V26_Theme_AppCompat_Light = 0x00003d4a;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00003d4b;
        public static final int Base_V28_Theme_AppCompat = 0x00003d4c;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00003d4d;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00003d4e;
        public static final int Base_V7_Theme_AppCompat = 0x00003d4f;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00003d50;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00003d51;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00003d52;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00003d53;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00003d54;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00003d55;
        /**
         * The last style constant here is 0x3d56. A new style needs a value not held by any other
         * constant in this class.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 0x00003d56;
    }
}
