package com.dormelin.weeye;

/**
 * Each nested class groups int identifiers by the kind of entry they name. Every field is public
 * static final with a constant initializer, so each is a compile-time constant: javac copies the
 * number into every class that reads it. Such fields may also serve as switch case labels and
 * annotation element values. Editing a number here reaches already-compiled callers only after
 * they are rebuilt too.
 */
public final class R2 {

    /**
     * Identifiers for style entries. The values run from 0x468D to 0x47F3 inclusive, each one
     * greater than the field above it. 0x47F3 - 0x468D = 0x166 = 358 steps, so the 359 fields hold
     * 359 distinct values with no gaps and no repeats. Inserting or removing a field in the middle
     * of this run, while keeping it gap-free, shifts every later value by one. Code compiled
     * against the old numbers would then refer to the neighbouring entry without any error.
     */
    public static final class style {

        /**
         * First and lowest value in this class. Nothing in this class uses a value below 0x468D.
         */
        public static final int Widget_AppCompat_Light_PopupMenu = 0x0000468D;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x0000468E;

        public static final int Widget_AppCompat_Light_SearchView = 0x0000468F;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x00004690;

        public static final int Widget_AppCompat_ListMenuView = 0x00004691;

        public static final int Widget_AppCompat_ListPopupWindow = 0x00004692;

        public static final int Widget_AppCompat_ListView = 0x00004693;

        public static final int Widget_AppCompat_ListView_DropDown = 0x00004694;

        public static final int Widget_AppCompat_ListView_Menu = 0x00004695;

        public static final int Widget_AppCompat_PopupMenu = 0x00004696;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x00004697;

        public static final int Widget_AppCompat_PopupWindow = 0x00004698;

        public static final int Widget_AppCompat_ProgressBar = 0x00004699;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x0000469A;

        public static final int Widget_AppCompat_RatingBar = 0x0000469B;

        public static final int Widget_AppCompat_RatingBar_Indicator = 0x0000469C;

        public static final int Widget_AppCompat_RatingBar_Small = 0x0000469D;

        public static final int Widget_AppCompat_SearchView = 0x0000469E;

        public static final int Widget_AppCompat_SearchView_ActionBar = 0x0000469F;

        public static final int Widget_AppCompat_SeekBar = 0x000046A0;

        public static final int Widget_AppCompat_SeekBar_Discrete = 0x000046A1;

        public static final int Widget_AppCompat_Spinner = 0x000046A2;

        public static final int Widget_AppCompat_Spinner_DropDown = 0x000046A3;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x000046A4;

        public static final int Widget_AppCompat_Spinner_Underlined = 0x000046A5;

        public static final int Widget_AppCompat_TextView = 0x000046A6;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x000046A7;

        public static final int Widget_AppCompat_Toolbar = 0x000046A8;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x000046A9;

        public static final int Widget_Compat_NotificationActionContainer = 0x000046AA;

        public static final int Widget_Compat_NotificationActionText = 0x000046AB;

        public static final int Widget_Design_AppBarLayout = 0x000046AC;

        public static final int Widget_Design_BottomNavigationView = 0x000046AD;

        public static final int Widget_Design_BottomSheet_Modal = 0x000046AE;

        public static final int Widget_Design_CollapsingToolbar = 0x000046AF;

        public static final int Widget_Design_FloatingActionButton = 0x000046B0;

        public static final int Widget_Design_NavigationView = 0x000046B1;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x000046B2;

        public static final int Widget_Design_Snackbar = 0x000046B3;

        public static final int Widget_Design_TabLayout = 0x000046B4;

        public static final int Widget_Design_TextInputEditText = 0x000046B5;

        public static final int Widget_Design_TextInputLayout = 0x000046B6;

        public static final int Widget_MaterialComponents_ActionBar_Primary = 0x000046B7;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x000046B8;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 0x000046B9;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 0x000046BA;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x000046BB;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x000046BC;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x000046BD;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x000046BE;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x000046BF;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x000046C0;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x000046C1;

        public static final int Widget_MaterialComponents_Badge = 0x000046C2;

        public static final int Widget_MaterialComponents_BottomAppBar = 0x000046C3;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x000046C4;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x000046C5;

        public static final int Widget_MaterialComponents_BottomNavigationView = 0x000046C6;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x000046C7;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x000046C8;

        public static final int Widget_MaterialComponents_BottomSheet = 0x000046C9;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x000046CA;

        public static final int Widget_MaterialComponents_Button = 0x000046CB;

        public static final int Widget_MaterialComponents_Button_Icon = 0x000046CC;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x000046CD;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x000046CE;

        public static final int Widget_MaterialComponents_Button_TextButton = 0x000046CF;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x000046D0;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x000046D1;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x000046D2;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x000046D3;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x000046D4;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x000046D5;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x000046D6;

        public static final int Widget_MaterialComponents_CardView = 0x000046D7;

        public static final int Widget_MaterialComponents_CheckedTextView = 0x000046D8;

        public static final int Widget_MaterialComponents_Chip_Action = 0x000046D9;

        public static final int Widget_MaterialComponents_Chip_Choice = 0x000046DA;

        public static final int Widget_MaterialComponents_Chip_Entry = 0x000046DB;

        public static final int Widget_MaterialComponents_Chip_Filter = 0x000046DC;

        public static final int Widget_MaterialComponents_ChipGroup = 0x000046DD;

        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x000046DE;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x000046DF;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x000046E0;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x000046E1;

        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x000046E2;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x000046E3;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x000046E4;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x000046E5;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x000046E6;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x000046E7;

        public static final int Widget_MaterialComponents_FloatingActionButton = 0x000046E8;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x000046E9;

        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x000046EA;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x000046EB;

        public static final int Widget_MaterialComponents_MaterialCalendar = 0x000046EC;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x000046ED;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x000046EE;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x000046EF;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x000046F0;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x000046F1;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x000046F2;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x000046F3;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x000046F4;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x000046F5;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x000046F6;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x000046F7;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x000046F8;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x000046F9;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x000046FA;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x000046FB;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x000046FC;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x000046FD;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x000046FE;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x000046FF;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x00004700;

        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x00004701;

        public static final int Widget_MaterialComponents_NavigationView = 0x00004702;

        public static final int Widget_MaterialComponents_PopupMenu = 0x00004703;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x00004704;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x00004705;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x00004706;

        public static final int Widget_MaterialComponents_ProgressIndicator = 0x00004707;

        public static final int Widget_MaterialComponents_ShapeableImageView = 0x00004708;

        public static final int Widget_MaterialComponents_Slider = 0x00004709;

        public static final int Widget_MaterialComponents_Snackbar = 0x0000470A;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x0000470B;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x0000470C;

        public static final int Widget_MaterialComponents_TabLayout = 0x0000470D;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x0000470E;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x0000470F;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x00004710;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x00004711;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x00004712;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x00004713;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x00004714;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x00004715;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x00004716;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x00004717;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x00004718;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x00004719;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x0000471A;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x0000471B;

        public static final int Widget_MaterialComponents_TextView = 0x0000471C;

        public static final int Widget_MaterialComponents_TimePicker = 0x0000471D;

        public static final int Widget_MaterialComponents_TimePicker_Button = 0x0000471E;

        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x0000471F;

        public static final int Widget_MaterialComponents_TimePicker_Display = 0x00004720;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x00004721;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x00004722;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x00004723;

        public static final int Widget_MaterialComponents_Toolbar = 0x00004724;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x00004725;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x00004726;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x00004727;

        public static final int Widget_MaterialComponents_Tooltip = 0x00004728;

        /**
         * Highest value among the fields whose names start with "Widget_". The next field
         * continues the run at 0x472A rather than starting a new range, so the two naming groups
         * share one sequence.
         */
        public static final int Widget_Support_CoordinatorLayout = 0x00004729;

        /**
         * The sequence continues from the field above without a jump: 0x4729 + 1 = 0x472A.
         */
        public static final int bottom_sheet_style_wrapper = 0x0000472A;

        public static final int card_view_com = 0x0000472B;

        public static final int card_view_help = 0x0000472C;

        public static final int card_view_home = 0x0000472D;

        public static final int card_view_main_msg = 0x0000472E;

        public static final int card_view_mine = 0x0000472F;

        public static final int card_view_some = 0x00004730;

        public static final int common_seekbar = 0x00004731;

        public static final int custom_dialog = 0x00004732;

        public static final int custom_dialog2 = 0x00004733;

        public static final int dialog_speech_theme = 0x00004734;

        public static final int dialog_top_notification = 0x00004735;

        public static final int fromTopDialogAnim = 0x00004736;

        public static final int guide_radiobtn = 0x00004737;

        public static final int horizontal_style = 0x00004738;

        public static final int image_back = 0x00004739;

        public static final int image_common_style = 0x0000473A;

        public static final int image_view_com = 0x0000473B;

        public static final int img_checkbox_com = 0x0000473C;

        public static final int img_style_small_default = 0x0000473D;

        public static final int item_layout_rl = 0x0000473E;

        public static final int item_ll = 0x0000473F;

        public static final int item_rl = 0x00004740;

        public static final int item_rl_image_view = 0x00004741;

        public static final int item_rl_switch = 0x00004742;

        public static final int item_rl_text = 0x00004743;

        public static final int item_text_name_rl = 0x00004744;

        public static final int item_text_value_rl = 0x00004745;

        /**
         * The two "jz_" fields sit next to each other (0x4746, 0x4747), but no code here relies on
         * that adjacency. Callers should use each name rather than offsets from one another.
         */
        public static final int jz_popup_toast_anim = 0x00004746;

        public static final int jz_style_dialog_progress = 0x00004747;

        public static final int ll_com = 0x00004748;

        public static final int login_hint_appearance = 0x00004749;

        public static final int main_bar_text_style = 0x0000474A;

        public static final int my_actionbar_style = 0x0000474B;

        public static final int mystyle = 0x0000474C;

        public static final int picker_view_scale_anim = 0x0000474D;

        public static final int picker_view_slide_anim = 0x0000474E;

        public static final int pickerview_dialogAnim = 0x0000474F;

        public static final int pop_animation = 0x00004750;

        public static final int popupwindow_anim_style = 0x00004751;

        public static final int redFont = 0x00004752;

        public static final int region_layout_style = 0x00004753;

        public static final int region_text_style = 0x00004754;

        public static final int rl_com = 0x00004755;

        public static final int scale_anim_style = 0x00004756;

        /**
         * Numbered variants such as style_add_card_top_layout2 and style_add_card_top_layout3 are
         * separate entries with their own values (0x4758, 0x4759). The suffix digit is part of the
         * name and has no arithmetic relation to the value.
         */
        public static final int style_add_card_top_layout = 0x00004757;

        public static final int style_add_card_top_layout2 = 0x00004758;

        public static final int style_add_card_top_layout3 = 0x00004759;

        public static final int style_add_checkBox = 0x0000475A;

        public static final int style_add_checkBox_big = 0x0000475B;

        public static final int style_add_device_failed = 0x0000475C;

        public static final int style_add_image_sound = 0x0000475D;

        public static final int style_add_indicator = 0x0000475E;

        public static final int style_add_next = 0x0000475F;

        public static final int style_add_next2 = 0x00004760;

        public static final int style_add_next3 = 0x00004761;

        public static final int style_add_next4 = 0x00004762;

        public static final int style_add_previous_and_next = 0x00004763;

        public static final int style_add_sdv = 0x00004764;

        public static final int style_add_text_des = 0x00004765;

        public static final int style_add_text_des_new = 0x00004766;

        public static final int style_add_text_des_title = 0x00004767;

        public static final int style_add_text_des_title_new = 0x00004768;

        public static final int style_add_text_help = 0x00004769;

        public static final int style_add_top_layout = 0x0000476A;

        public static final int style_add_video_enter_img = 0x0000476B;

        public static final int style_big_btn_new = 0x0000476C;

        public static final int style_btn_com_fill = 0x0000476D;

        public static final int style_btn_com_match = 0x0000476E;

        public static final int style_btn_com_stroke = 0x0000476F;

        public static final int style_btn_file_main_corner_10 = 0x00004770;

        public static final int style_camera_add_card_view = 0x00004771;

        public static final int style_camera_add_card_view1 = 0x00004772;

        public static final int style_camera_add_card_view_white = 0x00004773;

        public static final int style_camera_setting_arrow = 0x00004774;

        public static final int style_camera_setting_arrow2 = 0x00004775;

        public static final int style_camera_setting_arrow_status = 0x00004776;

        public static final int style_camera_setting_icon = 0x00004777;

        public static final int style_camera_setting_layout = 0x00004778;

        public static final int style_camera_setting_layout2 = 0x00004779;

        public static final int style_camera_setting_layout3 = 0x0000477A;

        public static final int style_camera_setting_layout4 = 0x0000477B;

        public static final int style_camera_setting_layout5 = 0x0000477C;

        public static final int style_camera_setting_layout_more_lines = 0x0000477D;

        public static final int style_camera_setting_layout_status = 0x0000477E;

        public static final int style_camera_setting_loading = 0x0000477F;

        public static final int style_camera_setting_switch = 0x00004780;

        public static final int style_camera_setting_switch2 = 0x00004781;

        public static final int style_camera_setting_text = 0x00004782;

        public static final int style_camera_setting_text2 = 0x00004783;

        public static final int style_camera_setting_text2_more_lines = 0x00004784;

        public static final int style_camera_setting_text3 = 0x00004785;

        public static final int style_camera_setting_text_des = 0x00004786;

        public static final int style_camera_setting_text_status = 0x00004787;

        public static final int style_camera_setting_text_status2 = 0x00004788;

        public static final int style_camera_setting_text_status_alignend = 0x00004789;

        public static final int style_camera_tint_main_color_button_text = 0x0000478A;

        public static final int style_card_add_sdv = 0x0000478B;

        public static final int style_card_add_videoview = 0x0000478C;

        public static final int style_card_item = 0x0000478D;

        public static final int style_card_view = 0x0000478E;

        public static final int style_card_view2 = 0x0000478F;

        public static final int style_card_view3 = 0x00004790;

        public static final int style_edit_text_com = 0x00004791;

        public static final int style_edit_text_com2 = 0x00004792;

        public static final int style_edit_text_com3 = 0x00004793;

        public static final int style_fill_com = 0x00004794;

        public static final int style_home_arenti_parent = 0x00004795;

        public static final int style_image_com = 0x00004796;

        public static final int style_item_ll_com = 0x00004797;

        public static final int style_item_ll_com_2 = 0x00004798;

        public static final int style_item_rl_com = 0x00004799;

        public static final int style_layout_com = 0x0000479A;

        public static final int style_layout_com2 = 0x0000479B;

        public static final int style_layout_com3 = 0x0000479C;

        public static final int style_layout_com4 = 0x0000479D;

        public static final int style_layout_com5 = 0x0000479E;

        public static final int style_layout_edit_name = 0x0000479F;

        public static final int style_layout_parent = 0x000047A0;

        public static final int style_leave_setting_layout = 0x000047A1;

        public static final int style_light_describe_bottom = 0x000047A2;

        public static final int style_light_describe_top = 0x000047A3;

        public static final int style_line_horizontal_com = 0x000047A4;

        public static final int style_line_horizontal_com_2 = 0x000047A5;

        public static final int style_line_horizontal_margin = 0x000047A6;

        public static final int style_line_horizontal_margin_15 = 0x000047A7;

        public static final int style_line_horizontal_margin_2 = 0x000047A8;

        public static final int style_line_horizontal_margin_setting = 0x000047A9;

        public static final int style_line_horizontal_margin_setting2 = 0x000047AA;

        public static final int style_line_horizontal_margin_setting3 = 0x000047AB;

        public static final int style_line_vertical_com = 0x000047AC;

        public static final int style_ll_horizontal = 0x000047AD;

        public static final int style_ll_vertical = 0x000047AE;

        public static final int style_new_card_view = 0x000047AF;

        public static final int style_new_card_view_cloud_msg = 0x000047B0;

        public static final int style_recycler_view_com = 0x000047B1;

        public static final int style_recycler_view_com2 = 0x000047B2;

        public static final int style_recycler_white = 0x000047B3;

        public static final int style_ripple = 0x000047B4;

        public static final int style_rl = 0x000047B5;

        public static final int style_setting_jingle4 = 0x000047B6;

        public static final int style_setting_voice_play_image = 0x000047B7;

        public static final int style_setting_voice_type_title = 0x000047B8;

        public static final int style_switch_com = 0x000047B9;

        public static final int style_text_com = 0x000047BA;

        public static final int style_text_common_1 = 0x000047BB;

        public static final int style_text_dark = 0x000047BC;

        public static final int style_text_des = 0x000047BD;

        public static final int style_text_des2 = 0x000047BE;

        public static final int style_text_des3 = 0x000047BF;

        public static final int style_text_des_2 = 0x000047C0;

        public static final int style_text_des_top = 0x000047C1;

        public static final int style_text_gray_common_1 = 0x000047C2;

        public static final int style_text_item_end = 0x000047C3;

        public static final int style_text_light = 0x000047C4;

        public static final int style_text_light2 = 0x000047C5;

        public static final int style_text_light_common_1 = 0x000047C6;

        public static final int style_text_light_common_2 = 0x000047C7;

        public static final int style_text_light_hint = 0x000047C8;

        public static final int style_text_share = 0x000047C9;

        public static final int text_big_dark_style = 0x000047CA;

        public static final int text_big_gray_style = 0x000047CB;

        public static final int text_big_style = 0x000047CC;

        public static final int text_big_style_dark = 0x000047CD;

        public static final int text_big_style_gray = 0x000047CE;

        public static final int text_btn_select_style = 0x000047CF;

        public static final int text_cloud_gray_style = 0x000047D0;

        public static final int text_dark = 0x000047D1;

        public static final int text_input_layout_style = 0x000047D2;

        public static final int text_light = 0x000047D3;

        public static final int text_line_horizontal = 0x000047D4;

        public static final int text_line_vertical = 0x000047D5;

        public static final int text_main = 0x000047D6;

        public static final int text_match_dark_style = 0x000047D7;

        public static final int text_medium = 0x000047D8;

        public static final int text_normal_dark_style = 0x000047D9;

        public static final int text_normal_gray_style = 0x000047DA;

        public static final int text_normal_style = 0x000047DB;

        public static final int text_small_dark_style = 0x000047DC;

        public static final int text_small_gray_style = 0x000047DD;

        public static final int text_small_style = 0x000047DE;

        public static final int text_title_style = 0x000047DF;

        public static final int timepopwindow_anim_style = 0x000047E0;

        public static final int tuya_light_scene_img = 0x000047E1;

        public static final int tuya_light_seekbar = 0x000047E2;

        public static final int tuya_scene_condition_radiobtn = 0x000047E3;

        public static final int tuya_scene_radiobtn = 0x000047E4;

        public static final int tuya_scene_seekbar = 0x000047E5;

        public static final int tuya_second_content_text = 0x000047E6;

        public static final int tuya_second_title_text = 0x000047E7;

        public static final int ucrop_ImageViewWidgetIcon = 0x000047E8;

        public static final int ucrop_TextViewCropAspectRatio = 0x000047E9;

        public static final int ucrop_TextViewWidget = 0x000047EA;

        public static final int ucrop_TextViewWidgetText = 0x000047EB;

        public static final int ucrop_WrapperIconState = 0x000047EC;

        public static final int ucrop_WrapperRotateButton = 0x000047ED;

        public static final int user_login_big_title_style = 0x000047EE;

        public static final int user_login_btn_style = 0x000047EF;

        public static final int user_login_edittext_style = 0x000047F0;

        public static final int verify_edittext_type = 0x000047F1;

        public static final int yx_edit_default_normal = 0x000047F2;

        /**
         * Last and highest value in this class. A new field appended after it would take 0x47F4 to
         * keep the run gap-free.
         */
        public static final int yx_text_small = 0x000047F3;

    }

    /**
     * Identifiers for string entries. The eight values run from 0x32B0 to 0x32B7, one apart, in
     * declaration order. This range lies wholly below the style range (0x32B7 < 0x468D), so no int
     * in this file names an entry in both classes. Because the names are only ints, the compiler
     * cannot tell a string id from a style id if one is passed where the other is expected.
     */
    public static final class string {

        /**
         * Lowest string value. 0x32B0 + 7 = 0x32B7 is the value of the last field in this class.
         */
        public static final int abc_action_bar_home_description = 0x000032B0;

        public static final int abc_action_bar_up_description = 0x000032B1;

        public static final int abc_action_menu_overflow_description = 0x000032B2;

        public static final int abc_action_mode_done = 0x000032B3;

        public static final int abc_activity_chooser_view_see_all = 0x000032B4;

        public static final int abc_activitychooserview_choose_application = 0x000032B5;

        /**
         * The off and on entries differ by exactly one (0x32B6, 0x32B7), but they are independent
         * constants. Computing one from the other would break as soon as either value moves.
         */
        public static final int abc_capital_off = 0x000032B6;

        public static final int abc_capital_on = 0x000032B7;

    }
}
