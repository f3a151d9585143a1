package com.fenrofen.base;

// Style resource constants: IDs for themes, widgets and related styles.
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. javac copies the number into every class that reads it rather than looking it up
     * at run time. A changed value only reaches callers once they are recompiled. Because these
     * are constant expressions, they can also serve as switch case labels and annotation
     * arguments.
     */
    public static final class style {
        /**
         * The values form one unbroken run that rises by exactly 1 per line, from 0x3e89 (16009)
         * here to 0x3fa2 (16290) on the last field. That gives 16290 - 16009 + 1 = 282 constants,
         * with no gaps and no repeats. Keep them distinct: two names holding the same number
         * cannot be told apart at run time, and using both as case labels in one switch will not
         * compile. The trailing number on each line is the same value in decimal, for example
         * 0x3e89 = 3*4096 + 14*256 + 8*16 + 9 = 16009. Nothing reads it, so if a hex literal is
         * edited, its decimal must be updated by hand to keep them matching.
         */
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x3e89;//16009
        public static final int ThemeOverlay_AppCompat_Dialog=0x3e8a;//16010
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x3e8b;//16011
        public static final int ThemeOverlay_AppCompat_Light=0x3e8c;//16012
        public static final int ThemeOverlay_Design_TextInputEditText=0x3e8d;//16013
        public static final int ThemeOverlay_MaterialComponents=0x3e8e;//16014
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x3e8f;//16015
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x3e90;//16016
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x3e91;//16017
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x3e92;//16018
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x3e93;//16019
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x3e94;//16020
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x3e95;//16021
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x3e96;//16022
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x3e97;//16023
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x3e98;//16024
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x3e99;//16025
        public static final int ThemeOverlay_MaterialComponents_Dark=0x3e9a;//16026
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x3e9b;//16027
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x3e9c;//16028
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x3e9d;//16029
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x3e9e;//16030
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x3e9f;//16031
        public static final int ThemeOverlay_MaterialComponents_Light=0x3ea0;//16032
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x3ea1;//16033
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x3ea2;//16034
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x3ea3;//16035
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x3ea4;//16036
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x3ea5;//16037
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x3ea6;//16038
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x3ea7;//16039
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x3ea8;//16040
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x3ea9;//16041
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x3eaa;//16042
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x3eab;//16043
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x3eac;//16044
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x3ead;//16045
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x3eae;//16046
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x3eaf;//16047
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x3eb0;//16048
        public static final int ThemeOverlay_MaterialComponents_TimePicker=0x3eb1;//16049
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x3eb2;//16050
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x3eb3;//16051
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x3eb4;//16052
        /**
         * Names are sorted by character code, not by word, and numbers follow that order. The
         * underscore (0x5F) sorts after every uppercase letter, so ThemeOverlay_ (with 'O' = 0x4F)
         * comes before Theme_, and this first Theme_ entry takes 0x3eb5 (16053), right after
         * 0x3eb4 above.
         */
        public static final int Theme_AppCompat=0x3eb5;//16053
        public static final int Theme_AppCompat_CompactMenu=0x3eb6;//16054
        public static final int Theme_AppCompat_DayNight=0x3eb7;//16055
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x3eb8;//16056
        public static final int Theme_AppCompat_DayNight_Dialog=0x3eb9;//16057
        /**
         * The same character-code rule applies inside a name. DialogWhenLarge ('W' = 0x57) sorts
         * before Dialog_Alert ('_' = 0x5F), so it gets 0x3eba (16058) and Dialog_Alert gets 0x3ebb
         * (16059). Putting a name where a word-by-word reading would place it breaks the order.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x3eba;//16058
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x3ebb;//16059
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x3ebc;//16060
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x3ebd;//16061
        public static final int Theme_AppCompat_Dialog=0x3ebe;//16062
        public static final int Theme_AppCompat_DialogWhenLarge=0x3ebf;//16063
        public static final int Theme_AppCompat_Dialog_Alert=0x3ec0;//16064
        public static final int Theme_AppCompat_Dialog_MinWidth=0x3ec1;//16065
        public static final int Theme_AppCompat_Empty=0x3ec2;//16066
        public static final int Theme_AppCompat_Light=0x3ec3;//16067
        public static final int Theme_AppCompat_Light_DarkActionBar=0x3ec4;//16068
        public static final int Theme_AppCompat_Light_Dialog=0x3ec5;//16069
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x3ec6;//16070
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x3ec7;//16071
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x3ec8;//16072
        public static final int Theme_AppCompat_Light_NoActionBar=0x3ec9;//16073
        public static final int Theme_AppCompat_NoActionBar=0x3eca;//16074
        public static final int Theme_Design=0x3ecb;//16075
        public static final int Theme_Design_BottomSheetDialog=0x3ecc;//16076
        public static final int Theme_Design_Light=0x3ecd;//16077
        public static final int Theme_Design_Light_BottomSheetDialog=0x3ece;//16078
        public static final int Theme_Design_Light_NoActionBar=0x3ecf;//16079
        public static final int Theme_Design_NoActionBar=0x3ed0;//16080
        public static final int Theme_MaterialComponents=0x3ed1;//16081
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x3ed2;//16082
        public static final int Theme_MaterialComponents_Bridge=0x3ed3;//16083
        public static final int Theme_MaterialComponents_CompactMenu=0x3ed4;//16084
        public static final int Theme_MaterialComponents_DayNight=0x3ed5;//16085
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x3ed6;//16086
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x3ed7;//16087
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x3ed8;//16088
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x3ed9;//16089
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x3eda;//16090
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x3edb;//16091
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x3edc;//16092
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x3edd;//16093
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x3ede;//16094
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x3edf;//16095
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x3ee0;//16096
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x3ee1;//16097
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x3ee2;//16098
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x3ee3;//16099
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x3ee4;//16100
        public static final int Theme_MaterialComponents_Dialog=0x3ee5;//16101
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x3ee6;//16102
        public static final int Theme_MaterialComponents_Dialog_Alert=0x3ee7;//16103
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x3ee8;//16104
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x3ee9;//16105
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x3eea;//16106
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x3eeb;//16107
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x3eec;//16108
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x3eed;//16109
        public static final int Theme_MaterialComponents_Light=0x3eee;//16110
        public static final int Theme_MaterialComponents_Light_BarSize=0x3eef;//16111
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x3ef0;//16112
        public static final int Theme_MaterialComponents_Light_Bridge=0x3ef1;//16113
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x3ef2;//16114
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x3ef3;//16115
        public static final int Theme_MaterialComponents_Light_Dialog=0x3ef4;//16116
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x3ef5;//16117
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x3ef6;//16118
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x3ef7;//16119
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x3ef8;//16120
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x3ef9;//16121
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x3efa;//16122
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x3efb;//16123
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x3efc;//16124
        public static final int Theme_MaterialComponents_Light_LargeTouch=0x3efd;//16125
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x3efe;//16126
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x3eff;//16127
        /**
         * Going from 0x3eff (16127) to 0x3f00 (16128) is an ordinary step of 1. Nothing restarts
         * or skips at the carry into the next hex digit.
         */
        public static final int Theme_MaterialComponents_NoActionBar=0x3f00;//16128
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x3f01;//16129
        /**
         * These three names sit in the same sorted run as the library themes, not in a separate
         * block. Theme_VideoPlayer comes before TranslucentTheme because 'h' < 'r' in the second
         * letter. TranslucentTheme comes before TransparentTheme because 'l' < 'p' after the
         * shared "Trans". A new name belongs wherever its characters place it, not at the end of
         * the list.
         */
        public static final int Theme_VideoPlayer=0x3f02;//16130
        public static final int TranslucentTheme=0x3f03;//16131
        public static final int TransparentTheme=0x3f04;//16132
        /**
         * Every Widget_ name sorts after all T names ('W' > 'T'). This first one therefore takes
         * the next number, 0x3f05 (16133), right after TransparentTheme at 0x3f04.
         */
        public static final int Widget_AppCompat_ActionBar=0x3f05;//16133
        public static final int Widget_AppCompat_ActionBar_Solid=0x3f06;//16134
        public static final int Widget_AppCompat_ActionBar_TabBar=0x3f07;//16135
        public static final int Widget_AppCompat_ActionBar_TabText=0x3f08;//16136
        public static final int Widget_AppCompat_ActionBar_TabView=0x3f09;//16137
        public static final int Widget_AppCompat_ActionButton=0x3f0a;//16138
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x3f0b;//16139
        public static final int Widget_AppCompat_ActionButton_Overflow=0x3f0c;//16140
        public static final int Widget_AppCompat_ActionMode=0x3f0d;//16141
        public static final int Widget_AppCompat_ActivityChooserView=0x3f0e;//16142
        public static final int Widget_AppCompat_AutoCompleteTextView=0x3f0f;//16143
        public static final int Widget_AppCompat_Button=0x3f10;//16144
        /**
         * ButtonBar comes before Button_Borderless because 'B' (0x42) sorts before '_' at the
         * point where the two names first differ. For the same reason, ButtonBar_AlertDialog
         * (0x3f12) comes before Button_Borderless (0x3f13).
         */
        public static final int Widget_AppCompat_ButtonBar=0x3f11;//16145
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x3f12;//16146
        public static final int Widget_AppCompat_Button_Borderless=0x3f13;//16147
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x3f14;//16148
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x3f15;//16149
        public static final int Widget_AppCompat_Button_Colored=0x3f16;//16150
        public static final int Widget_AppCompat_Button_Small=0x3f17;//16151
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x3f18;//16152
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x3f19;//16153
        public static final int Widget_AppCompat_CompoundButton_Switch=0x3f1a;//16154
        public static final int Widget_AppCompat_DrawerArrowToggle=0x3f1b;//16155
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x3f1c;//16156
        public static final int Widget_AppCompat_EditText=0x3f1d;//16157
        public static final int Widget_AppCompat_ImageButton=0x3f1e;//16158
        public static final int Widget_AppCompat_Light_ActionBar=0x3f1f;//16159
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x3f20;//16160
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x3f21;//16161
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x3f22;//16162
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x3f23;//16163
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x3f24;//16164
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x3f25;//16165
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x3f26;//16166
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x3f27;//16167
        public static final int Widget_AppCompat_Light_ActionButton=0x3f28;//16168
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x3f29;//16169
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x3f2a;//16170
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x3f2b;//16171
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x3f2c;//16172
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x3f2d;//16173
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x3f2e;//16174
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x3f2f;//16175
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x3f30;//16176
        public static final int Widget_AppCompat_Light_PopupMenu=0x3f31;//16177
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x3f32;//16178
        public static final int Widget_AppCompat_Light_SearchView=0x3f33;//16179
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x3f34;//16180
        public static final int Widget_AppCompat_ListMenuView=0x3f35;//16181
        public static final int Widget_AppCompat_ListPopupWindow=0x3f36;//16182
        public static final int Widget_AppCompat_ListView=0x3f37;//16183
        public static final int Widget_AppCompat_ListView_DropDown=0x3f38;//16184
        public static final int Widget_AppCompat_ListView_Menu=0x3f39;//16185
        public static final int Widget_AppCompat_PopupMenu=0x3f3a;//16186
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x3f3b;//16187
        public static final int Widget_AppCompat_PopupWindow=0x3f3c;//16188
        public static final int Widget_AppCompat_ProgressBar=0x3f3d;//16189
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x3f3e;//16190
        public static final int Widget_AppCompat_RatingBar=0x3f3f;//16191
        public static final int Widget_AppCompat_RatingBar_Indicator=0x3f40;//16192
        public static final int Widget_AppCompat_RatingBar_Small=0x3f41;//16193
        public static final int Widget_AppCompat_SearchView=0x3f42;//16194
        public static final int Widget_AppCompat_SearchView_ActionBar=0x3f43;//16195
        public static final int Widget_AppCompat_SeekBar=0x3f44;//16196
        public static final int Widget_AppCompat_SeekBar_Discrete=0x3f45;//16197
        public static final int Widget_AppCompat_Spinner=0x3f46;//16198
        public static final int Widget_AppCompat_Spinner_DropDown=0x3f47;//16199
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x3f48;//16200
        public static final int Widget_AppCompat_Spinner_Underlined=0x3f49;//16201
        public static final int Widget_AppCompat_TextView=0x3f4a;//16202
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x3f4b;//16203
        public static final int Widget_AppCompat_Toolbar=0x3f4c;//16204
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x3f4d;//16205
        /**
         * Widget_Compat follows the whole Widget_AppCompat block because 'A' < 'C' at the first
         * differing character. The run continues unbroken: 0x3f4d (16205) above, 0x3f4e (16206)
         * here.
         */
        public static final int Widget_Compat_NotificationActionContainer=0x3f4e;//16206
        public static final int Widget_Compat_NotificationActionText=0x3f4f;//16207
        public static final int Widget_Design_AppBarLayout=0x3f50;//16208
        public static final int Widget_Design_BottomNavigationView=0x3f51;//16209
        public static final int Widget_Design_BottomSheet_Modal=0x3f52;//16210
        public static final int Widget_Design_CollapsingToolbar=0x3f53;//16211
        public static final int Widget_Design_FloatingActionButton=0x3f54;//16212
        public static final int Widget_Design_NavigationView=0x3f55;//16213
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x3f56;//16214
        public static final int Widget_Design_Snackbar=0x3f57;//16215
        public static final int Widget_Design_TabLayout=0x3f58;//16216
        public static final int Widget_Design_TextInputEditText=0x3f59;//16217
        public static final int Widget_Design_TextInputLayout=0x3f5a;//16218
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x3f5b;//16219
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x3f5c;//16220
        public static final int Widget_MaterialComponents_ActionBar_Solid=0x3f5d;//16221
        public static final int Widget_MaterialComponents_ActionBar_Surface=0x3f5e;//16222
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x3f5f;//16223
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x3f60;//16224
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x3f61;//16225
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x3f62;//16226
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x3f63;//16227
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x3f64;//16228
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x3f65;//16229
        public static final int Widget_MaterialComponents_Badge=0x3f66;//16230
        public static final int Widget_MaterialComponents_BottomAppBar=0x3f67;//16231
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x3f68;//16232
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x3f69;//16233
        public static final int Widget_MaterialComponents_BottomNavigationView=0x3f6a;//16234
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x3f6b;//16235
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x3f6c;//16236
        public static final int Widget_MaterialComponents_BottomSheet=0x3f6d;//16237
        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x3f6e;//16238
        public static final int Widget_MaterialComponents_Button=0x3f6f;//16239
        public static final int Widget_MaterialComponents_Button_Icon=0x3f70;//16240
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x3f71;//16241
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x3f72;//16242
        public static final int Widget_MaterialComponents_Button_TextButton=0x3f73;//16243
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x3f74;//16244
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x3f75;//16245
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x3f76;//16246
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x3f77;//16247
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x3f78;//16248
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x3f79;//16249
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x3f7a;//16250
        public static final int Widget_MaterialComponents_CardView=0x3f7b;//16251
        public static final int Widget_MaterialComponents_CheckedTextView=0x3f7c;//16252
        /**
         * ChipGroup comes before the Chip_ variants because 'G' (0x47) sorts before '_' (0x5F). It
         * takes 0x3f7d (16253), and Chip_Action follows at 0x3f7e.
         */
        public static final int Widget_MaterialComponents_ChipGroup=0x3f7d;//16253
        public static final int Widget_MaterialComponents_Chip_Action=0x3f7e;//16254
        public static final int Widget_MaterialComponents_Chip_Choice=0x3f7f;//16255
        public static final int Widget_MaterialComponents_Chip_Entry=0x3f80;//16256
        public static final int Widget_MaterialComponents_Chip_Filter=0x3f81;//16257
        public static final int Widget_MaterialComponents_CircularProgressIndicator=0x3f82;//16258
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x3f83;//16259
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x3f84;//16260
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x3f85;//16261
        public static final int Widget_MaterialComponents_CollapsingToolbar=0x3f86;//16262
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x3f87;//16263
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x3f88;//16264
        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x3f89;//16265
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x3f8a;//16266
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x3f8b;//16267
        public static final int Widget_MaterialComponents_FloatingActionButton=0x3f8c;//16268
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x3f8d;//16269
        public static final int Widget_MaterialComponents_LinearProgressIndicator=0x3f8e;//16270
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x3f8f;//16271
        public static final int Widget_MaterialComponents_MaterialCalendar=0x3f90;//16272
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x3f91;//16273
        /**
         * DayTextView sits between Day and Day_Invalid. Day is a prefix of both, so it comes
         * first, and 'T' (0x54) sorts before '_'. This gives 0x3f91, 0x3f92, 0x3f93 in that order.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x3f92;//16274
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x3f93;//16275
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x3f94;//16276
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x3f95;//16277
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x3f96;//16278
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x3f97;//16279
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x3f98;//16280
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x3f99;//16281
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x3f9a;//16282
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x3f9b;//16283
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x3f9c;//16284
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x3f9d;//16285
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x3f9e;//16286
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x3f9f;//16287
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x3fa0;//16288
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x3fa1;//16289
        /**
         * This is the highest value in the class, 0x3fa2 = 3*4096 + 15*256 + 10*16 + 2 = 16290. To
         * keep the run contiguous, a constant appended after it would take 0x3fa3 (16291). A
         * constant inserted earlier in name order would instead move every later value up by one,
         * and any class compiled against the old numbers keeps the old ones.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x3fa2;//16290
    }
}
