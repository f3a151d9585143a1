package com.elvifen.module_add_device;

// Integer index constants for the ConstraintOverride, ConstraintSet and
// Constraint styleable attribute groups.
public final class R2 {
    /**
     * Every value is a static final int set from a literal, so each is a compile-time constant. It
     * may appear in switch case labels, and classes that read it hold the number itself, so a
     * changed value only reaches code recompiled against it.
     */
    public static final class styleable {
        /**
         * The Constraint group runs with no holes from 17303 to 17414: 112 constants, one per line
         * in declaration order. Within the group, names are ordered by character code, so
         * uppercase letters come before the underscore and the underscore before lowercase
         * letters. An entry's offset is its value minus 17303; android_visibility, for example, is
         * at 17329 - 17303 = 26.
         */
        public static final int Constraint_android_alpha = 17303;
        public static final int Constraint_android_elevation = 17304;
        public static final int Constraint_android_id = 17305;
        public static final int Constraint_android_layout_height = 17306;
        public static final int Constraint_android_layout_marginBottom = 17307;
        public static final int Constraint_android_layout_marginEnd = 17308;
        public static final int Constraint_android_layout_marginLeft = 17309;
        public static final int Constraint_android_layout_marginRight = 17310;
        public static final int Constraint_android_layout_marginStart = 17311;
        public static final int Constraint_android_layout_marginTop = 17312;
        public static final int Constraint_android_layout_width = 17313;
        public static final int Constraint_android_maxHeight = 17314;
        public static final int Constraint_android_maxWidth = 17315;
        public static final int Constraint_android_minHeight = 17316;
        public static final int Constraint_android_minWidth = 17317;
        public static final int Constraint_android_orientation = 17318;
        public static final int Constraint_android_rotation = 17319;
        public static final int Constraint_android_rotationX = 17320;
        public static final int Constraint_android_rotationY = 17321;
        public static final int Constraint_android_scaleX = 17322;
        public static final int Constraint_android_scaleY = 17323;
        public static final int Constraint_android_transformPivotX = 17324;
        public static final int Constraint_android_transformPivotY = 17325;
        public static final int Constraint_android_translationX = 17326;
        public static final int Constraint_android_translationY = 17327;
        public static final int Constraint_android_translationZ = 17328;
        public static final int Constraint_android_visibility = 17329;
        /**
         * The next three names fall in this order because 'C' and 'R' sort before '_'.
         * animateRelativeTo and animate_relativeTo are separate constants with separate values,
         * 17331 and 17332.
         */
        public static final int Constraint_animateCircleAngleTo = 17330;
        public static final int Constraint_animateRelativeTo = 17331;
        public static final int Constraint_animate_relativeTo = 17332;
        public static final int Constraint_barrierAllowsGoneWidgets = 17333;
        public static final int Constraint_barrierDirection = 17334;
        public static final int Constraint_barrierMargin = 17335;
        public static final int Constraint_chainUseRtl = 17336;
        public static final int Constraint_constraint_referenced_ids = 17337;
        public static final int Constraint_constraint_referenced_tags = 17338;
        public static final int Constraint_drawPath = 17339;
        public static final int Constraint_flow_firstHorizontalBias = 17340;
        public static final int Constraint_flow_firstHorizontalStyle = 17341;
        public static final int Constraint_flow_firstVerticalBias = 17342;
        public static final int Constraint_flow_firstVerticalStyle = 17343;
        public static final int Constraint_flow_horizontalAlign = 17344;
        public static final int Constraint_flow_horizontalBias = 17345;
        public static final int Constraint_flow_horizontalGap = 17346;
        public static final int Constraint_flow_horizontalStyle = 17347;
        public static final int Constraint_flow_lastHorizontalBias = 17348;
        public static final int Constraint_flow_lastHorizontalStyle = 17349;
        public static final int Constraint_flow_lastVerticalBias = 17350;
        public static final int Constraint_flow_lastVerticalStyle = 17351;
        public static final int Constraint_flow_maxElementsWrap = 17352;
        public static final int Constraint_flow_verticalAlign = 17353;
        public static final int Constraint_flow_verticalBias = 17354;
        public static final int Constraint_flow_verticalGap = 17355;
        public static final int Constraint_flow_verticalStyle = 17356;
        public static final int Constraint_flow_wrapMode = 17357;
        public static final int Constraint_guidelineUseRtl = 17358;
        public static final int Constraint_layout_constrainedHeight = 17359;
        public static final int Constraint_layout_constrainedWidth = 17360;
        public static final int Constraint_layout_constraintBaseline_creator = 17361;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 17362;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 17363;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 17364;
        public static final int Constraint_layout_constraintBottom_creator = 17365;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 17366;
        public static final int Constraint_layout_constraintBottom_toTopOf = 17367;
        public static final int Constraint_layout_constraintCircle = 17368;
        public static final int Constraint_layout_constraintCircleAngle = 17369;
        public static final int Constraint_layout_constraintCircleRadius = 17370;
        public static final int Constraint_layout_constraintDimensionRatio = 17371;
        public static final int Constraint_layout_constraintEnd_toEndOf = 17372;
        public static final int Constraint_layout_constraintEnd_toStartOf = 17373;
        public static final int Constraint_layout_constraintGuide_begin = 17374;
        public static final int Constraint_layout_constraintGuide_end = 17375;
        public static final int Constraint_layout_constraintGuide_percent = 17376;
        public static final int Constraint_layout_constraintHeight = 17377;
        public static final int Constraint_layout_constraintHeight_default = 17378;
        public static final int Constraint_layout_constraintHeight_max = 17379;
        public static final int Constraint_layout_constraintHeight_min = 17380;
        public static final int Constraint_layout_constraintHeight_percent = 17381;
        public static final int Constraint_layout_constraintHorizontal_bias = 17382;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 17383;
        public static final int Constraint_layout_constraintHorizontal_weight = 17384;
        public static final int Constraint_layout_constraintLeft_creator = 17385;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 17386;
        public static final int Constraint_layout_constraintLeft_toRightOf = 17387;
        public static final int Constraint_layout_constraintRight_creator = 17388;
        public static final int Constraint_layout_constraintRight_toLeftOf = 17389;
        public static final int Constraint_layout_constraintRight_toRightOf = 17390;
        public static final int Constraint_layout_constraintStart_toEndOf = 17391;
        public static final int Constraint_layout_constraintStart_toStartOf = 17392;
        public static final int Constraint_layout_constraintTag = 17393;
        public static final int Constraint_layout_constraintTop_creator = 17394;
        public static final int Constraint_layout_constraintTop_toBottomOf = 17395;
        public static final int Constraint_layout_constraintTop_toTopOf = 17396;
        public static final int Constraint_layout_constraintVertical_bias = 17397;
        public static final int Constraint_layout_constraintVertical_chainStyle = 17398;
        public static final int Constraint_layout_constraintVertical_weight = 17399;
        public static final int Constraint_layout_constraintWidth = 17400;
        public static final int Constraint_layout_constraintWidth_default = 17401;
        public static final int Constraint_layout_constraintWidth_max = 17402;
        public static final int Constraint_layout_constraintWidth_min = 17403;
        public static final int Constraint_layout_constraintWidth_percent = 17404;
        public static final int Constraint_layout_editor_absoluteX = 17405;
        public static final int Constraint_layout_editor_absoluteY = 17406;
        public static final int Constraint_layout_goneMarginBaseline = 17407;
        public static final int Constraint_layout_goneMarginBottom = 17408;
        public static final int Constraint_layout_goneMarginEnd = 17409;
        public static final int Constraint_layout_goneMarginLeft = 17410;
        public static final int Constraint_layout_goneMarginRight = 17411;
        public static final int Constraint_layout_goneMarginStart = 17412;
        public static final int Constraint_layout_goneMarginTop = 17413;
        /**
         * This is the last Constraint value. The next declared value is 17564, so the 149 numbers
         * from 17415 through 17563 match no name in this class.
         */
        public static final int Constraint_layout_marginBaseline = 17414;
        /**
         * The ConstraintOverride group runs from 17564 to 17656, 93 constants, and starts at
         * android_orientation. It has no alpha, elevation, id, width, height, margin or min/max
         * size entries. The same attribute therefore has a different offset in each group:
         * android_orientation is at offset 15 in Constraint (17318 - 17303) but at offset 0 here.
         * An offset taken from one group must not be reused for another.
         */
        public static final int ConstraintOverride_android_orientation = 17564;
        public static final int ConstraintOverride_android_rotation = 17565;
        public static final int ConstraintOverride_android_rotationX = 17566;
        public static final int ConstraintOverride_android_rotationY = 17567;
        public static final int ConstraintOverride_android_scaleX = 17568;
        public static final int ConstraintOverride_android_scaleY = 17569;
        public static final int ConstraintOverride_android_transformPivotX = 17570;
        public static final int ConstraintOverride_android_transformPivotY = 17571;
        public static final int ConstraintOverride_android_translationX = 17572;
        public static final int ConstraintOverride_android_translationY = 17573;
        public static final int ConstraintOverride_android_translationZ = 17574;
        public static final int ConstraintOverride_android_visibility = 17575;
        public static final int ConstraintOverride_animateCircleAngleTo = 17576;
        /**
         * Unlike Constraint and ConstraintSet, this group has only the camel-case
         * animateRelativeTo, with no animate_relativeTo beside it.
         */
        public static final int ConstraintOverride_animateRelativeTo = 17577;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 17578;
        public static final int ConstraintOverride_barrierDirection = 17579;
        public static final int ConstraintOverride_barrierMargin = 17580;
        public static final int ConstraintOverride_chainUseRtl = 17581;
        public static final int ConstraintOverride_constraint_referenced_ids = 17582;
        public static final int ConstraintOverride_drawPath = 17583;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 17584;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 17585;
        public static final int ConstraintOverride_flow_firstVerticalBias = 17586;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 17587;
        public static final int ConstraintOverride_flow_horizontalAlign = 17588;
        public static final int ConstraintOverride_flow_horizontalBias = 17589;
        public static final int ConstraintOverride_flow_horizontalGap = 17590;
        public static final int ConstraintOverride_flow_horizontalStyle = 17591;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 17592;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 17593;
        public static final int ConstraintOverride_flow_lastVerticalBias = 17594;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 17595;
        public static final int ConstraintOverride_flow_maxElementsWrap = 17596;
        public static final int ConstraintOverride_flow_verticalAlign = 17597;
        public static final int ConstraintOverride_flow_verticalBias = 17598;
        public static final int ConstraintOverride_flow_verticalGap = 17599;
        public static final int ConstraintOverride_flow_verticalStyle = 17600;
        public static final int ConstraintOverride_flow_wrapMode = 17601;
        public static final int ConstraintOverride_guidelineUseRtl = 17602;
        public static final int ConstraintOverride_layout_constrainedHeight = 17603;
        public static final int ConstraintOverride_layout_constrainedWidth = 17604;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 17605;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 17606;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 17607;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 17608;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 17609;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 17610;
        public static final int ConstraintOverride_layout_constraintGuide_end = 17611;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 17612;
        /**
         * layout_constraintHeight, and layout_constraintWidth below, exist in the Constraint and
         * ConstraintOverride groups but not in ConstraintSet, which has only their _default, _max,
         * _min and _percent forms.
         */
        public static final int ConstraintOverride_layout_constraintHeight = 17613;
        public static final int ConstraintOverride_layout_constraintHeight_default = 17614;
        public static final int ConstraintOverride_layout_constraintHeight_max = 17615;
        public static final int ConstraintOverride_layout_constraintHeight_min = 17616;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 17617;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 17618;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 17619;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 17620;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 17621;
        public static final int ConstraintOverride_layout_constraintRight_creator = 17622;
        public static final int ConstraintOverride_layout_constraintTag = 17623;
        public static final int ConstraintOverride_layout_constraintTop_creator = 17624;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 17625;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 17626;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 17627;
        public static final int ConstraintOverride_layout_constraintWidth = 17628;
        public static final int ConstraintOverride_layout_constraintWidth_default = 17629;
        public static final int ConstraintOverride_layout_constraintWidth_max = 17630;
        public static final int ConstraintOverride_layout_constraintWidth_min = 17631;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 17632;
        public static final int ConstraintOverride_layout_editor_absoluteX = 17633;
        public static final int ConstraintOverride_layout_editor_absoluteY = 17634;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 17635;
        public static final int ConstraintOverride_layout_goneMarginBottom = 17636;
        public static final int ConstraintOverride_layout_goneMarginEnd = 17637;
        public static final int ConstraintOverride_layout_goneMarginLeft = 17638;
        public static final int ConstraintOverride_layout_goneMarginRight = 17639;
        public static final int ConstraintOverride_layout_goneMarginStart = 17640;
        public static final int ConstraintOverride_layout_goneMarginTop = 17641;
        public static final int ConstraintOverride_layout_marginBaseline = 17642;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 17643;
        public static final int ConstraintOverride_motionProgress = 17644;
        public static final int ConstraintOverride_motionStagger = 17645;
        /**
         * motionTarget, the three quantizeMotion entries, transformPivotTarget and visibilityMode
         * appear only in this group.
         */
        public static final int ConstraintOverride_motionTarget = 17646;
        public static final int ConstraintOverride_pathMotionArc = 17647;
        public static final int ConstraintOverride_pivotAnchor = 17648;
        public static final int ConstraintOverride_polarRelativeTo = 17649;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 17650;
        public static final int ConstraintOverride_quantizeMotionPhase = 17651;
        public static final int ConstraintOverride_quantizeMotionSteps = 17652;
        public static final int ConstraintOverride_transformPivotTarget = 17653;
        public static final int ConstraintOverride_transitionEasing = 17654;
        public static final int ConstraintOverride_transitionPathRotate = 17655;
        /**
         * 17656 is directly followed by ConstraintSet's first value, 17657. An entry added to
         * ConstraintOverride therefore cannot take the next number without sharing a value with
         * ConstraintSet_android_alpha.
         */
        public static final int ConstraintOverride_visibilityMode = 17656;
        /**
         * ConstraintSet follows ConstraintOverride with no gap and runs from 17657 to 17779: 123
         * constants, in the same character-code order as the other two groups.
         */
        public static final int ConstraintSet_android_alpha = 17657;
        public static final int ConstraintSet_android_elevation = 17658;
        public static final int ConstraintSet_android_id = 17659;
        public static final int ConstraintSet_android_layout_height = 17660;
        public static final int ConstraintSet_android_layout_marginBottom = 17661;
        public static final int ConstraintSet_android_layout_marginEnd = 17662;
        public static final int ConstraintSet_android_layout_marginLeft = 17663;
        public static final int ConstraintSet_android_layout_marginRight = 17664;
        public static final int ConstraintSet_android_layout_marginStart = 17665;
        public static final int ConstraintSet_android_layout_marginTop = 17666;
        public static final int ConstraintSet_android_layout_width = 17667;
        public static final int ConstraintSet_android_maxHeight = 17668;
        public static final int ConstraintSet_android_maxWidth = 17669;
        public static final int ConstraintSet_android_minHeight = 17670;
        public static final int ConstraintSet_android_minWidth = 17671;
        public static final int ConstraintSet_android_orientation = 17672;
        /**
         * pivotX and pivotY exist only in ConstraintSet. They shift every later android entry by
         * two compared with Constraint: android_visibility is at offset 28 here (17685 - 17657)
         * but at 26 in Constraint.
         */
        public static final int ConstraintSet_android_pivotX = 17673;
        public static final int ConstraintSet_android_pivotY = 17674;
        public static final int ConstraintSet_android_rotation = 17675;
        public static final int ConstraintSet_android_rotationX = 17676;
        public static final int ConstraintSet_android_rotationY = 17677;
        public static final int ConstraintSet_android_scaleX = 17678;
        public static final int ConstraintSet_android_scaleY = 17679;
        public static final int ConstraintSet_android_transformPivotX = 17680;
        public static final int ConstraintSet_android_transformPivotY = 17681;
        public static final int ConstraintSet_android_translationX = 17682;
        public static final int ConstraintSet_android_translationY = 17683;
        public static final int ConstraintSet_android_translationZ = 17684;
        public static final int ConstraintSet_android_visibility = 17685;
        public static final int ConstraintSet_animateCircleAngleTo = 17686;
        public static final int ConstraintSet_animateRelativeTo = 17687;
        public static final int ConstraintSet_animate_relativeTo = 17688;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 17689;
        public static final int ConstraintSet_barrierDirection = 17690;
        public static final int ConstraintSet_barrierMargin = 17691;
        public static final int ConstraintSet_chainUseRtl = 17692;
        /**
         * constraintRotate, and deriveConstraintsFrom below, appear only in this group.
         */
        public static final int ConstraintSet_constraintRotate = 17693;
        public static final int ConstraintSet_constraint_referenced_ids = 17694;
        public static final int ConstraintSet_constraint_referenced_tags = 17695;
        public static final int ConstraintSet_deriveConstraintsFrom = 17696;
        public static final int ConstraintSet_drawPath = 17697;
        public static final int ConstraintSet_flow_firstHorizontalBias = 17698;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 17699;
        public static final int ConstraintSet_flow_firstVerticalBias = 17700;
        public static final int ConstraintSet_flow_firstVerticalStyle = 17701;
        public static final int ConstraintSet_flow_horizontalAlign = 17702;
        public static final int ConstraintSet_flow_horizontalBias = 17703;
        public static final int ConstraintSet_flow_horizontalGap = 17704;
        public static final int ConstraintSet_flow_horizontalStyle = 17705;
        public static final int ConstraintSet_flow_lastHorizontalBias = 17706;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 17707;
        public static final int ConstraintSet_flow_lastVerticalBias = 17708;
        public static final int ConstraintSet_flow_lastVerticalStyle = 17709;
        public static final int ConstraintSet_flow_maxElementsWrap = 17710;
        public static final int ConstraintSet_flow_verticalAlign = 17711;
        public static final int ConstraintSet_flow_verticalBias = 17712;
        public static final int ConstraintSet_flow_verticalGap = 17713;
        public static final int ConstraintSet_flow_verticalStyle = 17714;
        public static final int ConstraintSet_flow_wrapMode = 17715;
        public static final int ConstraintSet_guidelineUseRtl = 17716;
        public static final int ConstraintSet_layout_constrainedHeight = 17717;
        public static final int ConstraintSet_layout_constrainedWidth = 17718;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 17719;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 17720;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 17721;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 17722;
        public static final int ConstraintSet_layout_constraintBottom_creator = 17723;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 17724;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 17725;
        public static final int ConstraintSet_layout_constraintCircle = 17726;
        public static final int ConstraintSet_layout_constraintCircleAngle = 17727;
        public static final int ConstraintSet_layout_constraintCircleRadius = 17728;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 17729;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 17730;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 17731;
        public static final int ConstraintSet_layout_constraintGuide_begin = 17732;
        public static final int ConstraintSet_layout_constraintGuide_end = 17733;
        public static final int ConstraintSet_layout_constraintGuide_percent = 17734;
        public static final int ConstraintSet_layout_constraintHeight_default = 17735;
        public static final int ConstraintSet_layout_constraintHeight_max = 17736;
        public static final int ConstraintSet_layout_constraintHeight_min = 17737;
        public static final int ConstraintSet_layout_constraintHeight_percent = 17738;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 17739;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 17740;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 17741;
        public static final int ConstraintSet_layout_constraintLeft_creator = 17742;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 17743;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 17744;
        public static final int ConstraintSet_layout_constraintRight_creator = 17745;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 17746;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 17747;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 17748;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 17749;
        public static final int ConstraintSet_layout_constraintTag = 17750;
        public static final int ConstraintSet_layout_constraintTop_creator = 17751;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 17752;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 17753;
        public static final int ConstraintSet_layout_constraintVertical_bias = 17754;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 17755;
        public static final int ConstraintSet_layout_constraintVertical_weight = 17756;
        public static final int ConstraintSet_layout_constraintWidth_default = 17757;
        public static final int ConstraintSet_layout_constraintWidth_max = 17758;
        public static final int ConstraintSet_layout_constraintWidth_min = 17759;
        public static final int ConstraintSet_layout_constraintWidth_percent = 17760;
        public static final int ConstraintSet_layout_editor_absoluteX = 17761;
        public static final int ConstraintSet_layout_editor_absoluteY = 17762;
        public static final int ConstraintSet_layout_goneMarginBaseline = 17763;
        public static final int ConstraintSet_layout_goneMarginBottom = 17764;
        public static final int ConstraintSet_layout_goneMarginEnd = 17765;
        public static final int ConstraintSet_layout_goneMarginLeft = 17766;
        public static final int ConstraintSet_layout_goneMarginRight = 17767;
        public static final int ConstraintSet_layout_goneMarginStart = 17768;
        public static final int ConstraintSet_layout_goneMarginTop = 17769;
        public static final int ConstraintSet_layout_marginBaseline = 17770;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 17771;
        public static final int ConstraintSet_motionProgress = 17772;
        public static final int ConstraintSet_motionStagger = 17773;
        public static final int ConstraintSet_pathMotionArc = 17774;
        public static final int ConstraintSet_pivotAnchor = 17775;
        public static final int ConstraintSet_polarRelativeTo = 17776;
        public static final int ConstraintSet_quantizeMotionSteps = 17777;
        public static final int ConstraintSet_transitionEasing = 17778;
        /**
         * This is the highest value in the class. Because numbering within a group has no holes, a
         * name sorting after transitionPathRotate would take 17780, while a name inserted earlier
         * in the group moves every later value in the group up by one.
         */
        public static final int ConstraintSet_transitionPathRotate = 17779;
  /**
   * Each name is a group prefix, an underscore, then an attribute name, for example KeyTimeCycle
   * then waveShape. Values run consecutively from 0x46bb to 0x481c with no gaps and no repeats.
   * Adding an entry in the middle would mean renumbering every later value by hand. Changing one
   * value alone would collide with its neighbour.
   */
    public static final int KeyPosition_sizePercent = 0x46bb;

    public static final int KeyPosition_transitionEasing = 0x46bc;

    /**
     * The KeyTimeCycle group runs from 0x46bd to 0x46d1, which is 0x14 + 1 = 21 entries. Its
     * android_ prefixed names come first in both name order and value order.
     */
    public static final int KeyTimeCycle_android_alpha = 0x46bd;

    public static final int KeyTimeCycle_android_elevation = 0x46be;

    public static final int KeyTimeCycle_android_rotation = 0x46bf;

    public static final int KeyTimeCycle_android_rotationX = 0x46c0;

    public static final int KeyTimeCycle_android_rotationY = 0x46c1;

    public static final int KeyTimeCycle_android_scaleX = 0x46c2;

    public static final int KeyTimeCycle_android_scaleY = 0x46c3;

    public static final int KeyTimeCycle_android_translationX = 0x46c4;

    public static final int KeyTimeCycle_android_translationY = 0x46c5;

    public static final int KeyTimeCycle_android_translationZ = 0x46c6;

    public static final int KeyTimeCycle_curveFit = 0x46c7;

    public static final int KeyTimeCycle_framePosition = 0x46c8;

    public static final int KeyTimeCycle_motionProgress = 0x46c9;

    public static final int KeyTimeCycle_motionTarget = 0x46ca;

    public static final int KeyTimeCycle_transitionEasing = 0x46cb;

    public static final int KeyTimeCycle_transitionPathRotate = 0x46cc;

    public static final int KeyTimeCycle_waveDecay = 0x46cd;

    public static final int KeyTimeCycle_waveOffset = 0x46ce;

    public static final int KeyTimeCycle_wavePeriod = 0x46cf;

    public static final int KeyTimeCycle_wavePhase = 0x46d0;

    public static final int KeyTimeCycle_waveShape = 0x46d1;

    public static final int KeyTrigger_framePosition = 0x46d2;

    public static final int KeyTrigger_motionTarget = 0x46d3;

    public static final int KeyTrigger_motion_postLayoutCollision = 0x46d4;

    public static final int KeyTrigger_motion_triggerOnCollision = 0x46d5;

    public static final int KeyTrigger_onCross = 0x46d6;

    public static final int KeyTrigger_onNegativeCross = 0x46d7;

    public static final int KeyTrigger_onPositiveCross = 0x46d8;

    public static final int KeyTrigger_triggerId = 0x46d9;

    public static final int KeyTrigger_triggerReceiver = 0x46da;

    public static final int KeyTrigger_triggerSlack = 0x46db;

    public static final int KeyTrigger_viewTransitionOnCross = 0x46dc;

    public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x46dd;

    public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x46de;

    /**
     * The Layout group runs from 0x46df to 0x472a, 76 entries, with its ten android_ prefixed
     * names first. Layout_android_orientation is a separate value from
     * LinearLayoutCompat_android_orientation, so each must be read with its own group's constant.
     */
    public static final int Layout_android_layout_height = 0x46df;

    public static final int Layout_android_layout_marginBottom = 0x46e0;

    public static final int Layout_android_layout_marginEnd = 0x46e1;

    public static final int Layout_android_layout_marginLeft = 0x46e2;

    public static final int Layout_android_layout_marginRight = 0x46e3;

    public static final int Layout_android_layout_marginStart = 0x46e4;

    public static final int Layout_android_layout_marginTop = 0x46e5;

    public static final int Layout_android_layout_width = 0x46e6;

    public static final int Layout_android_orientation = 0x46e7;

    public static final int Layout_barrierAllowsGoneWidgets = 0x46e8;

    public static final int Layout_barrierDirection = 0x46e9;

    public static final int Layout_barrierMargin = 0x46ea;

    public static final int Layout_chainUseRtl = 0x46eb;

    public static final int Layout_constraint_referenced_ids = 0x46ec;

    public static final int Layout_constraint_referenced_tags = 0x46ed;

    public static final int Layout_guidelineUseRtl = 0x46ee;

    public static final int Layout_layout_constrainedHeight = 0x46ef;

    public static final int Layout_layout_constrainedWidth = 0x46f0;

    public static final int Layout_layout_constraintBaseline_creator = 0x46f1;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x46f2;

    public static final int Layout_layout_constraintBaseline_toBottomOf = 0x46f3;

    public static final int Layout_layout_constraintBaseline_toTopOf = 0x46f4;

    public static final int Layout_layout_constraintBottom_creator = 0x46f5;

    public static final int Layout_layout_constraintBottom_toBottomOf = 0x46f6;

    public static final int Layout_layout_constraintBottom_toTopOf = 0x46f7;

    public static final int Layout_layout_constraintCircle = 0x46f8;

    public static final int Layout_layout_constraintCircleAngle = 0x46f9;

    public static final int Layout_layout_constraintCircleRadius = 0x46fa;

    public static final int Layout_layout_constraintDimensionRatio = 0x46fb;

    public static final int Layout_layout_constraintEnd_toEndOf = 0x46fc;

    public static final int Layout_layout_constraintEnd_toStartOf = 0x46fd;

    public static final int Layout_layout_constraintGuide_begin = 0x46fe;

    public static final int Layout_layout_constraintGuide_end = 0x46ff;

    public static final int Layout_layout_constraintGuide_percent = 0x4700;

    public static final int Layout_layout_constraintHeight = 0x4701;

    public static final int Layout_layout_constraintHeight_default = 0x4702;

    public static final int Layout_layout_constraintHeight_max = 0x4703;

    public static final int Layout_layout_constraintHeight_min = 0x4704;

    public static final int Layout_layout_constraintHeight_percent = 0x4705;

    public static final int Layout_layout_constraintHorizontal_bias = 0x4706;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 0x4707;

    public static final int Layout_layout_constraintHorizontal_weight = 0x4708;

    public static final int Layout_layout_constraintLeft_creator = 0x4709;

    public static final int Layout_layout_constraintLeft_toLeftOf = 0x470a;

    public static final int Layout_layout_constraintLeft_toRightOf = 0x470b;

    public static final int Layout_layout_constraintRight_creator = 0x470c;

    public static final int Layout_layout_constraintRight_toLeftOf = 0x470d;

    public static final int Layout_layout_constraintRight_toRightOf = 0x470e;

    public static final int Layout_layout_constraintStart_toEndOf = 0x470f;

    public static final int Layout_layout_constraintStart_toStartOf = 0x4710;

    public static final int Layout_layout_constraintTop_creator = 0x4711;

    public static final int Layout_layout_constraintTop_toBottomOf = 0x4712;

    public static final int Layout_layout_constraintTop_toTopOf = 0x4713;

    public static final int Layout_layout_constraintVertical_bias = 0x4714;

    public static final int Layout_layout_constraintVertical_chainStyle = 0x4715;

    public static final int Layout_layout_constraintVertical_weight = 0x4716;

    public static final int Layout_layout_constraintWidth = 0x4717;

    public static final int Layout_layout_constraintWidth_default = 0x4718;

    public static final int Layout_layout_constraintWidth_max = 0x4719;

    public static final int Layout_layout_constraintWidth_min = 0x471a;

    public static final int Layout_layout_constraintWidth_percent = 0x471b;

    public static final int Layout_layout_editor_absoluteX = 0x471c;

    public static final int Layout_layout_editor_absoluteY = 0x471d;

    public static final int Layout_layout_goneMarginBaseline = 0x471e;

    public static final int Layout_layout_goneMarginBottom = 0x471f;

    public static final int Layout_layout_goneMarginEnd = 0x4720;

    public static final int Layout_layout_goneMarginLeft = 0x4721;

    public static final int Layout_layout_goneMarginRight = 0x4722;

    public static final int Layout_layout_goneMarginStart = 0x4723;

    public static final int Layout_layout_goneMarginTop = 0x4724;

    public static final int Layout_layout_marginBaseline = 0x4725;

    public static final int Layout_layout_wrapBehaviorInParent = 0x4726;

    public static final int Layout_maxHeight = 0x4727;

    public static final int Layout_maxWidth = 0x4728;

    public static final int Layout_minHeight = 0x4729;

    public static final int Layout_minWidth = 0x472a;

    public static final int LightHsvView_hsv_center_image = 0x472b;

    public static final int LightHsvView_hsv_circle_stroke_width = 0x472c;

    public static final int LightHsvView_hsv_enable_small_circle_color = 0x472d;

    public static final int LightHsvView_hsv_enable_switch = 0x472e;

    public static final int LightHsvView_hsv_small_circle_radius = 0x472f;

    /**
     * Source order is by name, and value order differs from it here. The LinearLayoutCompat_Layout
     * entries sort before LinearLayoutCompat_android because 'L' sorts before 'a'. Their values,
     * 0x4739 to 0x473c, come after the nine LinearLayoutCompat values, 0x4730 to 0x4738.
     * Neighbouring lines therefore do not always hold neighbouring values.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x4739;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x473a;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x473b;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x473c;

    /**
     * These nine values, 0x4730 to 0x4738, come before the LinearLayoutCompat_Layout values even
     * though they are listed after them.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 0x4730;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x4731;

    public static final int LinearLayoutCompat_android_gravity = 0x4732;

    public static final int LinearLayoutCompat_android_orientation = 0x4733;

    public static final int LinearLayoutCompat_android_weightSum = 0x4734;

    public static final int LinearLayoutCompat_divider = 0x4735;

    public static final int LinearLayoutCompat_dividerPadding = 0x4736;

    public static final int LinearLayoutCompat_measureWithLargestChild = 0x4737;

    public static final int LinearLayoutCompat_showDividers = 0x4738;

    public static final int LinearProgressIndicator_indeterminateAnimationType = 0x473d;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x473e;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x473f;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x4740;

    public static final int LoadingImageView_circleCrop = 0x4741;

    public static final int LoadingImageView_imageAspectRatio = 0x4742;

    public static final int LoadingImageView_imageAspectRatioAdjust = 0x4743;

    public static final int MFAView_mfaViewBackgroundColor = 0x4744;

    /**
     * MaterialAlertDialogTheme sorts before MaterialAlertDialog_ because 'T' comes before '_'. Its
     * five values, 0x4749 to 0x474d, still follow the four MaterialAlertDialog values, 0x4745 to
     * 0x4748.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x4749;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x474a;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x474b;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x474c;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x474d;

    /**
     * The MaterialAlertDialog values, 0x4745 to 0x4748, come just before the
     * MaterialAlertDialogTheme values listed above them.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 0x4745;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 0x4746;

    public static final int MaterialAlertDialog_backgroundInsetStart = 0x4747;

    public static final int MaterialAlertDialog_backgroundInsetTop = 0x4748;

    public static final int MaterialAutoCompleteTextView_android_inputType = 0x474e;

    /**
     * MaterialButtonToggleGroup is listed before MaterialButton. Its values, 0x4764 to 0x4766,
     * start right after MaterialButton's last value, 0x4763.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 0x4764;

    public static final int MaterialButtonToggleGroup_selectionRequired = 0x4765;

    public static final int MaterialButtonToggleGroup_singleSelection = 0x4766;

    /**
     * The MaterialButton group runs from 0x474f to 0x4763, which is 21 entries. Its android_ names
     * take the first six values.
     */
    public static final int MaterialButton_android_background = 0x474f;

    public static final int MaterialButton_android_checkable = 0x4750;

    public static final int MaterialButton_android_insetBottom = 0x4751;

    public static final int MaterialButton_android_insetLeft = 0x4752;

    public static final int MaterialButton_android_insetRight = 0x4753;

    public static final int MaterialButton_android_insetTop = 0x4754;

    public static final int MaterialButton_backgroundTint = 0x4755;

    public static final int MaterialButton_backgroundTintMode = 0x4756;

    public static final int MaterialButton_cornerRadius = 0x4757;

    public static final int MaterialButton_elevation = 0x4758;

    public static final int MaterialButton_icon = 0x4759;

    public static final int MaterialButton_iconGravity = 0x475a;

    public static final int MaterialButton_iconPadding = 0x475b;

    public static final int MaterialButton_iconSize = 0x475c;

    public static final int MaterialButton_iconTint = 0x475d;

    public static final int MaterialButton_iconTintMode = 0x475e;

    public static final int MaterialButton_rippleColor = 0x475f;

    public static final int MaterialButton_shapeAppearance = 0x4760;

    public static final int MaterialButton_shapeAppearanceOverlay = 0x4761;

    public static final int MaterialButton_strokeColor = 0x4762;

    public static final int MaterialButton_strokeWidth = 0x4763;

    /**
     * MaterialCalendarItem holds ten values, 0x4771 to 0x477a. They follow the ten
     * MaterialCalendar values, 0x4767 to 0x4770, even though this group is listed first.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 0x4771;

    public static final int MaterialCalendarItem_android_insetLeft = 0x4772;

    public static final int MaterialCalendarItem_android_insetRight = 0x4773;

    public static final int MaterialCalendarItem_android_insetTop = 0x4774;

    public static final int MaterialCalendarItem_itemFillColor = 0x4775;

    public static final int MaterialCalendarItem_itemShapeAppearance = 0x4776;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x4777;

    public static final int MaterialCalendarItem_itemStrokeColor = 0x4778;

    public static final int MaterialCalendarItem_itemStrokeWidth = 0x4779;

    public static final int MaterialCalendarItem_itemTextColor = 0x477a;

    /**
     * The MaterialCalendar group runs from 0x4767 to 0x4770. These values sit below those of
     * MaterialCalendarItem, which is listed above.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 0x4767;

    public static final int MaterialCalendar_dayInvalidStyle = 0x4768;

    public static final int MaterialCalendar_daySelectedStyle = 0x4769;

    public static final int MaterialCalendar_dayStyle = 0x476a;

    public static final int MaterialCalendar_dayTodayStyle = 0x476b;

    public static final int MaterialCalendar_nestedScrollable = 0x476c;

    public static final int MaterialCalendar_rangeFillColor = 0x476d;

    public static final int MaterialCalendar_yearSelectedStyle = 0x476e;

    public static final int MaterialCalendar_yearStyle = 0x476f;

    public static final int MaterialCalendar_yearTodayStyle = 0x4770;

    public static final int MaterialCardView_android_checkable = 0x477b;

    public static final int MaterialCardView_cardForegroundColor = 0x477c;

    public static final int MaterialCardView_checkedIcon = 0x477d;

    public static final int MaterialCardView_checkedIconMargin = 0x477e;

    public static final int MaterialCardView_checkedIconSize = 0x477f;

    public static final int MaterialCardView_checkedIconTint = 0x4780;

    public static final int MaterialCardView_rippleColor = 0x4781;

    public static final int MaterialCardView_shapeAppearance = 0x4782;

    public static final int MaterialCardView_shapeAppearanceOverlay = 0x4783;

    public static final int MaterialCardView_state_dragged = 0x4784;

    public static final int MaterialCardView_strokeColor = 0x4785;

    public static final int MaterialCardView_strokeWidth = 0x4786;

    public static final int MaterialCheckBox_buttonTint = 0x4787;

    public static final int MaterialCheckBox_useMaterialThemeColors = 0x4788;

    /**
     * The mh and srl names form five parallel pairs, each pair five values apart. For example,
     * mhPrimaryColor is 0x4789 and srlPrimaryColor is 0x478e. The two names in a pair are distinct
     * constants, so each must be read separately.
     */
    public static final int MaterialHeader_mhPrimaryColor = 0x4789;

    public static final int MaterialHeader_mhScrollableWhenRefreshing = 0x478a;

    public static final int MaterialHeader_mhShadowColor = 0x478b;

    public static final int MaterialHeader_mhShadowRadius = 0x478c;

    public static final int MaterialHeader_mhShowBezierWave = 0x478d;

    /**
     * Each srl value here is its mh counterpart plus 5, running from 0x478e to 0x4792.
     */
    public static final int MaterialHeader_srlPrimaryColor = 0x478e;

    public static final int MaterialHeader_srlScrollableWhenRefreshing = 0x478f;

    public static final int MaterialHeader_srlShadowColor = 0x4790;

    public static final int MaterialHeader_srlShadowRadius = 0x4791;

    public static final int MaterialHeader_srlShowBezierWave = 0x4792;

    public static final int MaterialRadioButton_buttonTint = 0x4793;

    public static final int MaterialRadioButton_useMaterialThemeColors = 0x4794;

    public static final int MaterialShape_shapeAppearance = 0x4795;

    public static final int MaterialShape_shapeAppearanceOverlay = 0x4796;

    /**
     * MaterialTextAppearance has both android_lineHeight, 0x4798, and lineHeight, 0x4799. These
     * are separate constants, and one does not stand in for the other.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 0x4797;

    public static final int MaterialTextAppearance_android_lineHeight = 0x4798;

    public static final int MaterialTextAppearance_lineHeight = 0x4799;

    /**
     * The same split appears here. MaterialTextView_android_lineHeight is 0x479a and
     * MaterialTextView_lineHeight is 0x479c, with android_textAppearance between them.
     */
    public static final int MaterialTextView_android_lineHeight = 0x479a;

    public static final int MaterialTextView_android_textAppearance = 0x479b;

    public static final int MaterialTextView_lineHeight = 0x479c;

    public static final int MaterialTimePicker_clockIcon = 0x479d;

    public static final int MaterialTimePicker_keyboardIcon = 0x479e;

    public static final int MaterialToolbar_navigationIconTint = 0x479f;

    public static final int MaterialToolbar_subtitleCentered = 0x47a0;

    public static final int MaterialToolbar_titleCentered = 0x47a1;

    public static final int MaxLimitRecyclerView_limit_maxHeight = 0x47a2;

    public static final int MaxLimitRecyclerView_limit_maxWidth = 0x47a3;

    public static final int MenuGroup_android_checkableBehavior = 0x47a4;

    public static final int MenuGroup_android_enabled = 0x47a5;

    public static final int MenuGroup_android_id = 0x47a6;

    public static final int MenuGroup_android_menuCategory = 0x47a7;

    public static final int MenuGroup_android_orderInCategory = 0x47a8;

    public static final int MenuGroup_android_visible = 0x47a9;

    public static final int MenuItem_actionLayout = 0x47aa;

    public static final int MenuItem_actionProviderClass = 0x47ab;

    public static final int MenuItem_actionViewClass = 0x47ac;

    public static final int MenuItem_alphabeticModifiers = 0x47ad;

    public static final int MenuItem_android_alphabeticShortcut = 0x47ae;

    public static final int MenuItem_android_checkable = 0x47af;

    public static final int MenuItem_android_checked = 0x47b0;

    public static final int MenuItem_android_enabled = 0x47b1;

    public static final int MenuItem_android_icon = 0x47b2;

    public static final int MenuItem_android_id = 0x47b3;

    public static final int MenuItem_android_menuCategory = 0x47b4;

    public static final int MenuItem_android_numericShortcut = 0x47b5;

    public static final int MenuItem_android_onClick = 0x47b6;

    public static final int MenuItem_android_orderInCategory = 0x47b7;

    public static final int MenuItem_android_title = 0x47b8;

    public static final int MenuItem_android_titleCondensed = 0x47b9;

    public static final int MenuItem_android_visible = 0x47ba;

    public static final int MenuItem_contentDescription = 0x47bb;

    public static final int MenuItem_iconTint = 0x47bc;

    public static final int MenuItem_iconTintMode = 0x47bd;

    public static final int MenuItem_numericModifiers = 0x47be;

    public static final int MenuItem_showAsAction = 0x47bf;

    public static final int MenuItem_tooltipText = 0x47c0;

    public static final int MenuView_android_headerBackground = 0x47c1;

    public static final int MenuView_android_horizontalDivider = 0x47c2;

    public static final int MenuView_android_itemBackground = 0x47c3;

    public static final int MenuView_android_itemIconDisabledAlpha = 0x47c4;

    public static final int MenuView_android_itemTextAppearance = 0x47c5;

    public static final int MenuView_android_verticalDivider = 0x47c6;

    public static final int MenuView_android_windowAnimationStyle = 0x47c7;

    public static final int MenuView_preserveIconSpacing = 0x47c8;

    public static final int MenuView_subMenuArrow = 0x47c9;

    public static final int MockView_mock_diagonalsColor = 0x47ca;

    public static final int MockView_mock_label = 0x47cb;

    public static final int MockView_mock_labelBackgroundColor = 0x47cc;

    public static final int MockView_mock_labelColor = 0x47cd;

    public static final int MockView_mock_showDiagonals = 0x47ce;

    public static final int MockView_mock_showLabel = 0x47cf;

    /**
     * MotionEffect values start at 0x47db. That is right after the eleven Motion_ values, which
     * are listed further down.
     */
    public static final int MotionEffect_motionEffect_alpha = 0x47db;

    public static final int MotionEffect_motionEffect_end = 0x47dc;

    public static final int MotionEffect_motionEffect_move = 0x47dd;

    public static final int MotionEffect_motionEffect_start = 0x47de;

    public static final int MotionEffect_motionEffect_strict = 0x47df;

    public static final int MotionEffect_motionEffect_translationX = 0x47e0;

    public static final int MotionEffect_motionEffect_translationY = 0x47e1;

    public static final int MotionEffect_motionEffect_viewTransition = 0x47e2;

    public static final int MotionHelper_onHide = 0x47e3;

    public static final int MotionHelper_onShow = 0x47e4;

    public static final int MotionLabel_android_autoSizeTextType = 0x47e5;

    public static final int MotionLabel_android_fontFamily = 0x47e6;

    public static final int MotionLabel_android_gravity = 0x47e7;

    public static final int MotionLabel_android_shadowRadius = 0x47e8;

    public static final int MotionLabel_android_text = 0x47e9;

    public static final int MotionLabel_android_textColor = 0x47ea;

    public static final int MotionLabel_android_textSize = 0x47eb;

    public static final int MotionLabel_android_textStyle = 0x47ec;

    public static final int MotionLabel_android_typeface = 0x47ed;

    public static final int MotionLabel_borderRound = 0x47ee;

    public static final int MotionLabel_borderRoundPercent = 0x47ef;

    public static final int MotionLabel_scaleFromTextSize = 0x47f0;

    public static final int MotionLabel_textBackground = 0x47f1;

    public static final int MotionLabel_textBackgroundPanX = 0x47f2;

    public static final int MotionLabel_textBackgroundPanY = 0x47f3;

    public static final int MotionLabel_textBackgroundRotate = 0x47f4;

    public static final int MotionLabel_textBackgroundZoom = 0x47f5;

    public static final int MotionLabel_textOutlineColor = 0x47f6;

    public static final int MotionLabel_textOutlineThickness = 0x47f7;

    public static final int MotionLabel_textPanX = 0x47f8;

    public static final int MotionLabel_textPanY = 0x47f9;

    public static final int MotionLabel_textureBlurFactor = 0x47fa;

    public static final int MotionLabel_textureEffect = 0x47fb;

    public static final int MotionLabel_textureHeight = 0x47fc;

    public static final int MotionLabel_textureWidth = 0x47fd;

    public static final int MotionLayout_applyMotionScene = 0x47fe;

    public static final int MotionLayout_currentState = 0x47ff;

    public static final int MotionLayout_layoutDescription = 0x4800;

    public static final int MotionLayout_motionDebug = 0x4801;

    public static final int MotionLayout_motionProgress = 0x4802;

    public static final int MotionLayout_showPaths = 0x4803;

    public static final int MotionScene_defaultDuration = 0x4804;

    public static final int MotionScene_layoutDuringTransition = 0x4805;

    public static final int MotionTelltales_telltales_tailColor = 0x4806;

    public static final int MotionTelltales_telltales_tailScale = 0x4807;

    public static final int MotionTelltales_telltales_velocityMode = 0x4808;

    /**
     * Motion_ names are listed after every MotionXxx group because '_' sorts after letters. Their
     * values, 0x47d0 to 0x47da, still sit below MotionEffect's 0x47db. This is the same pattern as
     * LinearLayoutCompat and MaterialCalendar above.
     */
    public static final int Motion_animateCircleAngleTo = 0x47d0;

    /**
     * Motion_animateRelativeTo, 0x47d1, and Motion_animate_relativeTo, 0x47d2, differ only by an
     * underscore. They hold separate values, so a typo silently selects the other entry.
     */
    public static final int Motion_animateRelativeTo = 0x47d1;

    public static final int Motion_animate_relativeTo = 0x47d2;

    public static final int Motion_drawPath = 0x47d3;

    public static final int Motion_motionPathRotate = 0x47d4;

    public static final int Motion_motionStagger = 0x47d5;

    public static final int Motion_pathMotionArc = 0x47d6;

    public static final int Motion_quantizeMotionInterpolator = 0x47d7;

    public static final int Motion_quantizeMotionPhase = 0x47d8;

    public static final int Motion_quantizeMotionSteps = 0x47d9;

    public static final int Motion_transitionEasing = 0x47da;

    public static final int NavigationBarView_backgroundTint = 0x4809;

    public static final int NavigationBarView_elevation = 0x480a;

    public static final int NavigationBarView_itemBackground = 0x480b;

    public static final int NavigationBarView_itemIconSize = 0x480c;

    public static final int NavigationBarView_itemIconTint = 0x480d;

    public static final int NavigationBarView_itemRippleColor = 0x480e;

    public static final int NavigationBarView_itemTextAppearanceActive = 0x480f;

    public static final int NavigationBarView_itemTextAppearanceInactive = 0x4810;

    public static final int NavigationBarView_itemTextColor = 0x4811;

    public static final int NavigationBarView_labelVisibilityMode = 0x4812;

    public static final int NavigationBarView_menu = 0x4813;

    public static final int NavigationRailView_headerLayout = 0x4814;

    public static final int NavigationRailView_menuGravity = 0x4815;

    public static final int NavigationView_android_background = 0x4816;

    public static final int NavigationView_android_fitsSystemWindows = 0x4817;

    public static final int NavigationView_android_maxWidth = 0x4818;

    public static final int NavigationView_elevation = 0x4819;

    public static final int NavigationView_headerLayout = 0x481a;

    public static final int NavigationView_itemBackground = 0x481b;

    /**
     * This is the highest value in the class, 0x481c. Any entry added after it would take 0x481d.
     */
    public static final int NavigationView_itemHorizontalPadding = 0x481c;

    /**
     * Values in this class run from 19165 to 19327 and rise by exactly one per line, with no gaps
     * or repeats. Code can use them as case labels in one switch or as annotation arguments. Two
     * equal values in the same switch would not compile, so keep each number unique when adding or
     * editing entries.
     */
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
	/**
	 * Each field is a static final int with a literal initializer, which makes it a compile-time
	 * constant. The compiler copies the number into every class that reads it, so a changed value
	 * takes effect there only after those classes are recompiled. As constants, the fields can
	 * also serve as switch case labels and annotation arguments. Two fields with the same value
	 * used in one switch would be rejected as duplicate case labels.
	 */
	public static final class string {
		/**
		 * This is the first and lowest value: 0x00002c97 is 11415. Names below are in ASCII order
		 * and each value is one more than the line above, so a value is 0x00002c97 plus its
		 * position. For example, add_lock at position 67 is 0x2c97 + 0x43 = 0x2cda.
		 */
		public static final int add_device = 0x00002c97;
		public static final int add_device_4g = 0x00002c98;
		public static final int add_device_4g_1 = 0x00002c99;
		public static final int add_device_blue_flash = 0x00002c9a;
		public static final int add_device_manual_click = 0x00002c9b;
		public static final int add_device_network = 0x00002c9c;
		public static final int add_device_next_step = 0x00002c9d;
		public static final int add_device_not_found = 0x00002c9e;
		public static final int add_device_not_shared = 0x00002c9f;
		public static final int add_device_red_flash = 0x00002ca0;
		public static final int add_device_status = 0x00002ca1;
		public static final int add_device_success = 0x00002ca2;
		public static final int add_device_wifi = 0x00002ca3;
		public static final int add_device_wifi_1 = 0x00002ca4;
		public static final int add_done_des = 0x00002ca5;
		public static final int add_done_des_title = 0x00002ca6;
		public static final int add_doorbell = 0x00002ca7;
		public static final int add_fail_change_other = 0x00002ca8;
		public static final int add_fail_des = 0x00002ca9;
		public static final int add_fail_des2 = 0x00002caa;
		public static final int add_fail_des3 = 0x00002cab;
		public static final int add_fingerprint = 0x00002cac;
		public static final int add_fingerprint_exit_add = 0x00002cad;
		public static final int add_fingerprint_fail_tips = 0x00002cae;
		public static final int add_fingerprint_info_instructions = 0x00002caf;
		public static final int add_fingerprint_info_instructions_des = 0x00002cb0;
		public static final int add_fingerprint_other_areas = 0x00002cb1;
		public static final int add_fingerprint_start_typing = 0x00002cb2;
		public static final int add_fingerprint_step_des_1 = 0x00002cb3;
		public static final int add_fingerprint_step_des_2 = 0x00002cb4;
		public static final int add_fingerprint_step_tips = 0x00002cb5;
		public static final int add_fingerprint_success = 0x00002cb6;
		public static final int add_flight_camera = 0x00002cb7;
		public static final int add_hear_hint = 0x00002cb8;
		public static final int add_help_config_des5 = 0x00002cb9;
		public static final int add_help_config_title1 = 0x00002cba;
		public static final int add_help_config_title2 = 0x00002cbb;
		public static final int add_help_config_title3 = 0x00002cbc;
		public static final int add_help_config_title5 = 0x00002cbd;
		public static final int add_help_config_title6 = 0x00002cbe;
		public static final int add_help_config_title7 = 0x00002cbf;
		public static final int add_help_config_title8 = 0x00002cc0;
		public static final int add_help_config_title8_0 = 0x00002cc1;
		public static final int add_help_config_title9 = 0x00002cc2;
		public static final int add_help_desc_content1 = 0x00002cc3;
		public static final int add_help_desc_content2 = 0x00002cc4;
		public static final int add_help_desc_content3 = 0x00002cc5;
		public static final int add_help_desc_content4 = 0x00002cc6;
		public static final int add_help_old_des1 = 0x00002cc7;
		public static final int add_help_old_des2 = 0x00002cc8;
		public static final int add_help_old_des3 = 0x00002cc9;
		public static final int add_help_old_des4 = 0x00002cca;
		public static final int add_help_old_des5 = 0x00002ccb;
		public static final int add_help_status_light = 0x00002ccc;
		public static final int add_help_video = 0x00002ccd;
		public static final int add_input_onvif_pwd = 0x00002cce;
		public static final int add_input_sim = 0x00002ccf;
		/**
		 * The uppercase G is part of the identifier. Java names are case-sensitive, so every
		 * reference must spell it exactly this way. An uppercase letter sorts below the underscore
		 * and lowercase letters, but here the digit 4 already decides the order against
		 * add_install_bell_title.
		 */
		public static final int add_install_4G_camera_tip = 0x00002cd0;
		public static final int add_install_bell_title = 0x00002cd1;
		public static final int add_install_des_2 = 0x00002cd2;
		public static final int add_install_des_title_1 = 0x00002cd3;
		public static final int add_install_des_title_2 = 0x00002cd4;
		public static final int add_install_des_title_3 = 0x00002cd5;
		public static final int add_install_des_title_4 = 0x00002cd6;
		public static final int add_install_doorbell = 0x00002cd7;
		public static final int add_instructions_scan_code = 0x00002cd8;
		public static final int add_into_config = 0x00002cd9;
		public static final int add_lock = 0x00002cda;
		public static final int add_lock_awake = 0x00002cdb;
		public static final int add_lock_awaken_des = 0x00002cdc;
		public static final int add_lock_step_power = 0x00002cdd;
		public static final int add_manual_add = 0x00002cde;
		public static final int add_manual_add_on = 0x00002cdf;
		public static final int add_manual_configuration = 0x00002ce0;
		public static final int add_manually_des = 0x00002ce1;
		public static final int add_more_net_config = 0x00002ce2;
		public static final int add_more_smart_config = 0x00002ce3;
		public static final int add_my_camera = 0x00002ce4;
		public static final int add_my_nvr = 0x00002ce5;
		public static final int add_no_bind_nvr = 0x00002ce6;
		public static final int add_no_connect_worning = 0x00002ce7;
		public static final int add_no_find_camera = 0x00002ce8;
		public static final int add_no_input_sim = 0x00002ce9;
		public static final int add_not_connect_tips = 0x00002cea;
		public static final int add_not_found_manually = 0x00002ceb;
		public static final int add_nvr = 0x00002cec;
		public static final int add_nvr_channel_fail_des = 0x00002ced;
		public static final int add_nvr_channel_same_net = 0x00002cee;
		public static final int add_nvr_connect_wifi_des = 0x00002cef;
		public static final int add_nvr_fail_des = 0x00002cf0;
		public static final int add_nvr_neutral = 0x00002cf1;
		public static final int add_nvr_not_found_device_1 = 0x00002cf2;
		public static final int add_nvr_not_found_device_2 = 0x00002cf3;
		public static final int add_nvr_not_found_device_3 = 0x00002cf4;
		public static final int add_nvr_qrcode = 0x00002cf5;
		public static final int add_nvr_start_content_des = 0x00002cf6;
		public static final int add_nvr_step_indicator = 0x00002cf7;
		public static final int add_nvr_step_power = 0x00002cf8;
		public static final int add_nvr_wifi_des = 0x00002cf9;
		public static final int add_offline_camera = 0x00002cfa;
		public static final int add_online_camera = 0x00002cfb;
		public static final int add_open_bt_to_search = 0x00002cfc;
		public static final int add_operation_des = 0x00002cfd;
		public static final int add_operation_title = 0x00002cfe;
		public static final int add_power_on_check_des = 0x00002cff;
		public static final int add_power_on_des_title = 0x00002d00;
		public static final int add_power_on_nvr_des = 0x00002d01;
		public static final int add_power_on_nvr_des_title = 0x00002d02;
		public static final int add_prep_des = 0x00002d03;
		public static final int add_prep_des_title = 0x00002d04;
		public static final int add_prep_tips = 0x00002d05;
		public static final int add_preset_success = 0x00002d06;
		public static final int add_qr_code = 0x00002d07;
		public static final int add_qr_code_config = 0x00002d08;
		public static final int add_qrcode_configuration = 0x00002d09;
		public static final int add_qrcode_scan_des = 0x00002d0a;
		public static final int add_qrcode_scan_des2 = 0x00002d0b;
		public static final int add_reconfirm_pwd = 0x00002d0c;
		public static final int add_reconfirm_wifi = 0x00002d0d;
		public static final int add_reconfirm_wifi_pwd_title = 0x00002d0e;
		public static final int add_red_light_flash = 0x00002d0f;
		public static final int add_register_to_nvr = 0x00002d10;
		public static final int add_reset_check_des = 0x00002d11;
		public static final int add_reset_click_des1 = 0x00002d12;
		public static final int add_reset_click_des2 = 0x00002d13;
		public static final int add_reset_click_des3 = 0x00002d14;
		public static final int add_reset_click_des3_1 = 0x00002d15;
		public static final int add_reset_click_des3_2 = 0x00002d16;
		public static final int add_reset_click_title1 = 0x00002d17;
		public static final int add_reset_click_title2 = 0x00002d18;
		public static final int add_reset_des = 0x00002d19;
		public static final int add_reset_des1 = 0x00002d1a;
		public static final int add_reset_des2 = 0x00002d1b;
		public static final int add_reset_des_1 = 0x00002d1c;
		public static final int add_reset_des_2 = 0x00002d1d;
		public static final int add_reset_des_title = 0x00002d1e;
		public static final int add_return_list = 0x00002d1f;
		public static final int add_scan_code_1 = 0x00002d20;
		public static final int add_scan_code_2 = 0x00002d21;
		public static final int add_scan_code_add_device = 0x00002d22;
		public static final int add_scan_code_start = 0x00002d23;
		public static final int add_scan_qr = 0x00002d24;
		public static final int add_scan_qr_1 = 0x00002d25;
		public static final int add_scan_qr_device = 0x00002d26;
		public static final int add_scan_qrcode = 0x00002d27;
		public static final int add_scan_tips = 0x00002d28;
		public static final int add_scanning = 0x00002d29;
		public static final int add_search_area_device = 0x00002d2a;
		public static final int add_search_smart_plug_tips = 0x00002d2b;
		public static final int add_search_smart_plug_two_tips = 0x00002d2c;
		public static final int add_search_smart_tips = 0x00002d2d;
		public static final int add_search_success = 0x00002d2e;
		public static final int add_select_bell = 0x00002d2f;
		public static final int add_select_chime_des = 0x00002d30;
		public static final int add_select_chime_title = 0x00002d31;
		public static final int add_select_device = 0x00002d32;
		public static final int add_select_device_title = 0x00002d33;
		public static final int add_shared = 0x00002d34;
		public static final int add_sharing = 0x00002d35;
		public static final int add_show_password = 0x00002d36;
		public static final int add_start_connect = 0x00002d37;
		public static final int add_try_again = 0x00002d38;
		public static final int add_un_hear_hint = 0x00002d39;
		public static final int add_wake_battery = 0x00002d3a;
		public static final int add_wake_hunting = 0x00002d3b;
		public static final int add_warn_configure_wifi = 0x00002d3c;
		public static final int add_wifi_check_fail = 0x00002d3d;
		public static final int add_wifi_check_success = 0x00002d3e;
		public static final int add_wifi_check_tips = 0x00002d3f;
		public static final int add_wifi_config = 0x00002d40;
		public static final int add_wifi_select = 0x00002d41;
		public static final int add_wifi_select_content = 0x00002d42;
		public static final int add_wifi_select_des = 0x00002d43;
		public static final int add_wifi_select_des1 = 0x00002d44;
		public static final int add_wifi_select_tip = 0x00002d45;
		public static final int add_wifi_setup = 0x00002d46;
		public static final int add_wifi_tip = 0x00002d47;
		/**
		 * The ai_ names follow all add_ names because "ad" sorts before "ai". To keep the ordering
		 * and the one-step numbering, a new add_ entry belongs above this line.
		 */
		public static final int ai_analysis = 0x00002d48;
		public static final int ai_analysis_birds = 0x00002d49;
		public static final int ai_analysis_fire = 0x00002d4a;
		public static final int ai_analysis_instructions = 0x00002d4b;
		public static final int ai_analysis_instructions_2 = 0x00002d4c;
		public static final int ai_analysis_instructions_3 = 0x00002d4d;
		public static final int ai_analysis_package = 0x00002d4e;
		public static final int ai_analysis_package_instructions = 0x00002d4f;
		public static final int ai_analysis_people = 0x00002d50;
		public static final int ai_analysis_pet = 0x00002d51;
		public static final int ai_analysis_service_already_buy = 0x00002d52;
		public static final int ai_analysis_service_buy_tip = 0x00002d53;
		public static final int ai_analysis_service_encryp_tips = 0x00002d54;
		public static final int ai_analysis_use_guide_tip = 0x00002d55;
		public static final int ai_analysis_vehicle = 0x00002d56;
		public static final int ai_custom_analyzing = 0x00002d57;
		public static final int ai_custom_detection_events = 0x00002d58;
		public static final int ai_custom_enter_key_content = 0x00002d59;
		public static final int ai_custom_event_add = 0x00002d5a;
		public static final int ai_custom_event_add_desc = 0x00002d5b;
		public static final int ai_custom_event_desc = 0x00002d5c;
		public static final int ai_custom_events = 0x00002d5d;
		public static final int ai_custom_quick_customization = 0x00002d5e;
		public static final int ai_custom_recommend_desc = 0x00002d5f;
		public static final int ai_feedback_placeholder = 0x00002d60;
		public static final int ai_feedback_protocol = 0x00002d61;
		public static final int ai_feedback_tip = 0x00002d62;
		public static final int ai_intelligent_analysis = 0x00002d63;
		public static final int ai_intelligent_analysis_desc = 0x00002d64;
		public static final int ai_intelligent_analysis_identify_content_desc = 0x00002d65;
		public static final int ai_intelligent_analysis_plan = 0x00002d66;
		public static final int ai_intelligent_analysis_service_advantages = 0x00002d67;
		public static final int ai_intelligent_push = 0x00002d68;
		public static final int ai_intelligent_recognition = 0x00002d69;
		public static final int ai_intelligent_service = 0x00002d6a;
		public static final int ai_pay_success_des_1 = 0x00002d6b;
		public static final int ai_plan_high_grade = 0x00002d6c;
		public static final int ai_plan_subscribe_devices_num = 0x00002d6d;
		public static final int ai_project_choices = 0x00002d6e;
		public static final int ai_promotion_discount_desc = 0x00002d6f;
		public static final int ai_recognition_animal_passed_by = 0x00002d70;
		public static final int ai_recognition_baby = 0x00002d71;
		public static final int ai_recognition_baby_covering_face = 0x00002d72;
		public static final int ai_recognition_bark_sound = 0x00002d73;
		public static final int ai_recognition_bird_passed_by = 0x00002d74;
		public static final int ai_recognition_cry_baby = 0x00002d75;
		public static final int ai_recognition_package_picked = 0x00002d76;
		public static final int ai_recognition_package_place = 0x00002d77;
		public static final int ai_recognition_package_stranded = 0x00002d78;
		public static final int ai_recognition_parcels_taken_away = 0x00002d79;
		public static final int ai_recognition_pet_passed_by = 0x00002d7a;
		public static final int ai_recognition_sleeping_baby = 0x00002d7b;
		public static final int ai_recognition_smile_baby = 0x00002d7c;
		public static final int ai_recognition_someone_passed_by = 0x00002d7d;
		public static final int ai_recognition_vehicles_coming = 0x00002d7e;
		public static final int ai_recognition_vehicles_leave = 0x00002d7f;
		public static final int ai_recognition_vehicles_stop = 0x00002d80;
		public static final int ai_search_authorization = 0x00002d81;
		public static final int ai_search_authorization_desc = 0x00002d82;
		public static final int ai_search_function_alert_content = 0x00002d83;
		public static final int ai_service_buy = 0x00002d84;
		public static final int ai_service_detects_info = 0x00002d85;
		public static final int ai_service_function_introduction = 0x00002d86;
		public static final int ai_service_function_introduction_detail = 0x00002d87;
		public static final int ai_service_upgraded_detects_info = 0x00002d88;
		public static final int ai_service_use_guide1 = 0x00002d89;
		public static final int ai_service_use_guide2 = 0x00002d8a;
		public static final int ai_service_use_guide3 = 0x00002d8b;
		public static final int ai_switch_tip = 0x00002d8c;
		public static final int alarm_all = 0x00002d8d;
		public static final int alarm_bell_guest = 0x00002d8e;
		public static final int alarm_choose_event = 0x00002d8f;
		public static final int alarm_cry = 0x00002d90;
		public static final int alarm_device_destroyed = 0x00002d91;
		public static final int alarm_face = 0x00002d92;
		public static final int alarm_move = 0x00002d93;
		public static final int alarm_msg_introduce_set_recording_time = 0x00002d94;
		public static final int alarm_noise = 0x00002d95;
		/**
		 * Both this name and the one above are used exactly as written; nothing in this class maps
		 * them to longer forms.
		 */
		public static final int alarm_sb = 0x00002d96;
		public static final int album_saved = 0x00002d97;
		public static final int album_view = 0x00002d98;
		public static final int alert_about_tips = 0x00002d99;
		public static final int alert_account_not_exsit = 0x00002d9a;
		public static final int alert_allow_discover = 0x00002d9b;
		public static final int alert_app_force_update_close = 0x00002d9c;
		public static final int alert_app_force_update_desc = 0x00002d9d;
		public static final int alert_app_force_update_title = 0x00002d9e;
		public static final int alert_app_need_update_cancel = 0x00002d9f;
		public static final int alert_app_need_update_desc = 0x00002da0;
		public static final int alert_app_need_update_ok = 0x00002da1;
		public static final int alert_app_need_update_title = 0x00002da2;
		public static final int alert_baby_led_tips = 0x00002da3;
		public static final int alert_battery_lock = 0x00002da4;
		public static final int alert_beg_permission = 0x00002da5;
		public static final int alert_bell5c_machinery_bell = 0x00002da6;
		public static final int alert_bell_unbind = 0x00002da7;
		public static final int alert_cancel_add = 0x00002da8;
		public static final int alert_cancel_connect = 0x00002da9;
		public static final int alert_chime_delete = 0x00002daa;
		public static final int alert_clear_all_alarm_image = 0x00002dab;
		public static final int alert_clear_all_temporary_files = 0x00002dac;
		public static final int alert_clear_cache = 0x00002dad;
		public static final int alert_close_push_des = 0x00002dae;
		public static final int alert_close_push_title = 0x00002daf;
		public static final int alert_connect_failed_try_again = 0x00002db0;
		public static final int alert_data_migrate_fail = 0x00002db1;
		public static final int alert_delete = 0x00002db2;
		public static final int alert_delete_file_sure = 0x00002db3;
		public static final int alert_delete_friend = 0x00002db4;
		public static final int alert_delete_historical_share = 0x00002db5;
		public static final int alert_delete_history_message = 0x00002db6;
		public static final int alert_delete_image = 0x00002db7;
		public static final int alert_delete_select_msg = 0x00002db8;
		public static final int alert_device_cant_mic = 0x00002db9;
		public static final int alert_device_cant_speak = 0x00002dba;
		public static final int alert_device_not_found = 0x00002dbb;
		public static final int alert_device_open_mic = 0x00002dbc;
		public static final int alert_device_unbind = 0x00002dbd;
		public static final int alert_device_upgrading = 0x00002dbe;
		public static final int alert_device_version_low = 0x00002dbf;
		public static final int alert_device_version_low_msg = 0x00002dc0;
		public static final int alert_device_version_low_must = 0x00002dc1;
		public static final int alert_device_version_new = 0x00002dc2;
		public static final int alert_discard_changes = 0x00002dc3;
		public static final int alert_family_delete_title = 0x00002dc4;
		public static final int alert_family_leave_title = 0x00002dc5;
		public static final int alert_feedback_tips = 0x00002dc6;
		public static final int alert_format_nvr = 0x00002dc7;
		public static final int alert_found_tips = 0x00002dc8;
		public static final int alert_guide_grant_permissions = 0x00002dc9;
		public static final int alert_init_config_failed = 0x00002dca;
		public static final int alert_install = 0x00002dcb;
		public static final int alert_invite_join_family = 0x00002dcc;
		public static final int alert_is_cancelling_share = 0x00002dcd;
		public static final int alert_is_deleting = 0x00002dce;
		public static final int alert_know = 0x00002dcf;
		public static final int alert_light_on_long = 0x00002dd0;
		public static final int alert_loading = 0x00002dd1;
		public static final int alert_location_permission = 0x00002dd2;
		public static final int alert_lock_video_disable = 0x00002dd3;
		public static final int alert_logout_title = 0x00002dd4;
		public static final int alert_message_alarm_changeinterval = 0x00002dd5;
		public static final int alert_message_oneclick_optimization = 0x00002dd6;
		public static final int alert_message_oneclick_reset = 0x00002dd7;
		public static final int alert_message_oneclick_success = 0x00002dd8;
		public static final int alert_message_optimization_des = 0x00002dd9;
		public static final int alert_message_sdcard_time = 0x00002dda;
		public static final int alert_need_location_permission = 0x00002ddb;
		public static final int alert_need_permissions = 0x00002ddc;
		public static final int alert_no_device_try_again = 0x00002ddd;
		public static final int alert_not_install = 0x00002dde;
		public static final int alert_notification_permissions_limited = 0x00002ddf;
		public static final int alert_null_search = 0x00002de0;
		public static final int alert_open_notification = 0x00002de1;
		public static final int alert_play_not_smooth = 0x00002de2;
		public static final int alert_play_songs = 0x00002de3;
		public static final int alert_privacy_des = 0x00002de4;
		public static final int alert_prtp_version_upgrade_tip = 0x00002de5;
		public static final int alert_push_location = 0x00002de6;
		public static final int alert_rate_appstore_desc = 0x00002de7;
		public static final int alert_rate_appstore_rate_bad = 0x00002de8;
		public static final int alert_rate_appstore_rate_good = 0x00002de9;
		public static final int alert_rate_appstore_rate_thank = 0x00002dea;
		public static final int alert_reconnect_wifi_des = 0x00002deb;
		public static final int alert_reconnect_wifi_title = 0x00002dec;
		public static final int alert_record_time_short = 0x00002ded;
		public static final int alert_recycle_account_des = 0x00002dee;
		public static final int alert_recycle_account_title = 0x00002def;
		public static final int alert_registered_message = 0x00002df0;
		public static final int alert_relay_switch = 0x00002df1;
		public static final int alert_remove_chime_subdevice = 0x00002df2;
		public static final int alert_request_device_des = 0x00002df3;
		public static final int alert_request_join_your_family = 0x00002df4;
		public static final int alert_retry = 0x00002df5;
		public static final int alert_revoke_invitation_title = 0x00002df6;
		public static final int alert_save_changes = 0x00002df7;
		public static final int alert_scene_add_conditionss = 0x00002df8;
		public static final int alert_scene_add_task = 0x00002df9;
		public static final int alert_scene_delete_des = 0x00002dfa;
		public static final int alert_search_bluetooth_rescan = 0x00002dfb;
		public static final int alert_search_bluetooth_unfound = 0x00002dfc;
		public static final int alert_search_device_success = 0x00002dfd;
		public static final int alert_select_bell_content_1 = 0x00002dfe;
		public static final int alert_select_bell_content_2 = 0x00002dff;
		public static final int alert_select_bell_title = 0x00002e00;
		public static final int alert_share_device_des = 0x00002e01;
		public static final int alert_siren_activate = 0x00002e02;
		public static final int alert_siren_activate_title = 0x00002e03;
		public static final int alert_siren_activate_warning = 0x00002e04;
		public static final int alert_sleep_geo_msg = 0x00002e05;
		public static final int alert_sleep_time_msg = 0x00002e06;
		public static final int alert_speed_mode = 0x00002e07;
		public static final int alert_time_close = 0x00002e08;
		public static final int alert_tip_audio_permission = 0x00002e09;
		public static final int alert_tips = 0x00002e0a;
		public static final int alert_tips_change_pwd = 0x00002e0b;
		/**
		 * The capital P is part of the name and must be matched exactly by every reference. It
		 * does not affect the order here, since "una" already sorts before "uns" on the next line.
		 */
		public static final int alert_unauthorized_microPhone = 0x00002e0c;
		public static final int alert_unsupported_sd_card = 0x00002e0d;
		public static final int alert_updata_warning = 0x00002e0e;
		public static final int alert_upgrading_data = 0x00002e0f;
		public static final int alert_user_feedback_blue_always = 0x00002e10;
		public static final int alert_user_feedback_blue_quick = 0x00002e11;
		public static final int alert_user_feedback_blue_slowly = 0x00002e12;
		public static final int alert_user_feedback_led_none = 0x00002e13;
		public static final int alert_user_feedback_red_always = 0x00002e14;
		public static final int alert_user_feedback_red_quick = 0x00002e15;
		public static final int alert_user_feedback_red_slow = 0x00002e16;
		public static final int alert_user_need_logout = 0x00002e17;
		public static final int alert_user_update_tips = 0x00002e18;
		public static final int alert_visitor_message_expired = 0x00002e19;
		public static final int alert_visitor_other_answering = 0x00002e1a;
		public static final int alert_warn_data_migrate = 0x00002e1b;
		public static final int alert_warn_wifi_fail = 0x00002e1c;
		public static final int alert_warn_wifi_length = 0x00002e1d;
		public static final int alert_warn_wifi_length_title = 0x00002e1e;
		public static final int alert_warn_wifi_manual = 0x00002e1f;
		public static final int alexa_disabled_desc = 0x00002e20;
		public static final int alexa_link_fail_toast = 0x00002e21;
		public static final int alexa_link_title = 0x00002e22;
		public static final int alexa_linked_desc = 0x00002e23;
		public static final int alexa_unlink_desc = 0x00002e24;
		public static final int all_calls = 0x00002e25;
		public static final int android_app_name = 0x00002e26;
		public static final int android_more_phone_number = 0x00002e27;
		public static final int android_more_support_email = 0x00002e28;
		public static final int android_more_web_url = 0x00002e29;
		public static final int android_time_year_format = 0x00002e2a;
		public static final int android_timestamp = 0x00002e2b;
		public static final int android_version = 0x00002e2c;
		/**
		 * This follows android_version because the underscore (0x5F) sorts below the letter x
		 * (0x78). The same rule decides every tie between a name that continues with _ and one
		 * that continues with a letter.
		 */
		public static final int androidx_startup = 0x00002e2d;
		public static final int answered_call = 0x00002e2e;
		/**
		 * This comes before appbar_scrolling_view_behavior and apple_pay_* for the same reason:
		 * after "app", the underscore sorts below both b and l.
		 */
		public static final int app_name = 0x00002e2f;
		public static final int appbar_scrolling_view_behavior = 0x00002e30;
		public static final int apple_pay_create_order_failed = 0x00002e31;
		public static final int apple_pay_creating_order = 0x00002e32;
		public static final int apple_pay_desc1 = 0x00002e33;
		public static final int apple_pay_desc2 = 0x00002e34;
		public static final int apple_pay_desc3 = 0x00002e35;
		public static final int apple_pay_desc4 = 0x00002e36;
		public static final int apple_pay_desc5 = 0x00002e37;
		public static final int apple_pay_monthly_subscription = 0x00002e38;
		public static final int apple_pay_payment_cancelled = 0x00002e39;
		public static final int apple_pay_payment_failed = 0x00002e3a;
		public static final int apple_pay_pending_deferred = 0x00002e3b;
		public static final int apple_pay_subscription_exist = 0x00002e3c;
		public static final int apple_pay_waiting_response = 0x00002e3d;
		public static final int apply_failed = 0x00002e3e;
		public static final int bell_setting_current_signal_good = 0x00002e3f;
		public static final int bell_setting_current_signal_low = 0x00002e40;
		public static final int bell_setting_current_signal_normal = 0x00002e41;
		public static final int bind_photobell_fail_des = 0x00002e42;
		public static final int bind_photobell_fail_help_des = 0x00002e43;
		public static final int bottom_sheet_behavior = 0x00002e44;
		public static final int bottomsheet_action_expand_halfway = 0x00002e45;
		public static final int brvah_load_complete = 0x00002e46;
		public static final int brvah_load_end = 0x00002e47;
		public static final int brvah_load_failed = 0x00002e48;
		public static final int brvah_loading = 0x00002e49;
		public static final int call_notification_answer_action = 0x00002e4a;
		public static final int call_notification_answer_video_action = 0x00002e4b;
		public static final int call_notification_decline_action = 0x00002e4c;
		public static final int call_notification_hang_up_action = 0x00002e4d;
		public static final int call_notification_incoming_text = 0x00002e4e;
		public static final int call_notification_ongoing_text = 0x00002e4f;
		public static final int call_notification_screening_text = 0x00002e50;
		public static final int camera_search_after_scan_des = 0x00002e51;
		public static final int camera_setting_no_sdcard = 0x00002e52;
		public static final int camera_setting_pir = 0x00002e53;
		public static final int camera_setting_sdcard_error = 0x00002e54;
		public static final int camera_setting_tamper_alarm_tip = 0x00002e55;
		public static final int cancel_save = 0x00002e56;
		public static final int character_counter_content_description = 0x00002e57;
		public static final int character_counter_overflowed_content_description = 0x00002e58;
		public static final int character_counter_pattern = 0x00002e59;
		/**
		 * This is the last and highest value: 0x00002e5a is 11866. The block therefore holds 11866
		 * - 11415 + 1 = 452 distinct values with no gaps. Under the same scheme, an entry appended
		 * here would take 0x00002e5b. An entry inserted in the middle would shift every later
		 * value by one, and since the values are inlined, every class that reads them must be
		 * recompiled to see the shift.
		 */
		public static final int chip_text = 0x00002e5a;
    /**
     * The lowercase class name is legal Java and is part of every qualified reference, so renaming
     * it breaks every R2.string.x use. Entries are in ASCII order of name, and values rise by
     * exactly one per entry, with no gaps or repeats. Underscore (0x5F) sorts before lowercase
     * letters. That is why tip_compress comes before tips_door_permission, and
     * set_version_upgrading comes before setting_permission_tip.
     */
        /**
         * This is the first and lowest value. The range runs from 0x3a6a through 0x3c35, so the
         * class holds 0x3c35 - 0x3a6a + 1 = 0x1cc = 460 constants, one per declaration. To keep
         * the one-step sequence when a name is inserted by sort order, every later value must move
         * up by one. Every class that inlined those values then has to be recompiled.
         */
        public static final int ps_know = 0x00003a6a;
        public static final int ps_long_chart = 0x00003a6b;
        public static final int ps_message_audio_max_num = 0x00003a6c;
        public static final int ps_message_max_num = 0x00003a6d;
        public static final int ps_message_video_max_num = 0x00003a6e;
        public static final int ps_min_audio_num = 0x00003a6f;
        public static final int ps_min_img_num = 0x00003a70;
        public static final int ps_min_video_num = 0x00003a71;
        public static final int ps_not_crop_data = 0x00003a72;
        public static final int ps_original_image = 0x00003a73;
        public static final int ps_pause_audio = 0x00003a74;
        public static final int ps_photograph = 0x00003a75;
        public static final int ps_play_audio = 0x00003a76;
        public static final int ps_please = 0x00003a77;
        public static final int ps_please_select = 0x00003a78;
        public static final int ps_preview = 0x00003a79;
        public static final int ps_preview_image_num = 0x00003a7a;
        public static final int ps_preview_num = 0x00003a7b;
        public static final int ps_prompt = 0x00003a7c;
        public static final int ps_prompt_audio_content = 0x00003a7d;
        public static final int ps_prompt_image_content = 0x00003a7e;
        public static final int ps_prompt_video_content = 0x00003a7f;
        public static final int ps_quit_audio = 0x00003a80;
        public static final int ps_record_video = 0x00003a81;
        public static final int ps_rule = 0x00003a82;
        public static final int ps_save_audio_error = 0x00003a83;
        public static final int ps_save_image_error = 0x00003a84;
        public static final int ps_save_success = 0x00003a85;
        public static final int ps_save_video_error = 0x00003a86;
        public static final int ps_select = 0x00003a87;
        public static final int ps_select_audio_max_second = 0x00003a88;
        public static final int ps_select_audio_min_second = 0x00003a89;
        public static final int ps_select_max_size = 0x00003a8a;
        public static final int ps_select_min_size = 0x00003a8b;
        public static final int ps_select_no_support = 0x00003a8c;
        public static final int ps_select_video_max_second = 0x00003a8d;
        public static final int ps_select_video_min_second = 0x00003a8e;
        public static final int ps_send = 0x00003a8f;
        public static final int ps_send_num = 0x00003a90;
        public static final int ps_stop_audio = 0x00003a91;
        public static final int ps_take_picture = 0x00003a92;
        public static final int ps_tape = 0x00003a93;
        public static final int ps_use_camera = 0x00003a94;
        public static final int ps_use_sound = 0x00003a95;
        public static final int ps_video_error = 0x00003a96;
        public static final int ps_video_toast = 0x00003a97;
        public static final int ps_warning = 0x00003a98;
        public static final int ps_webp_tag = 0x00003a99;
        /**
         * Values must stay distinct. Two names sharing a value could not both be case labels in
         * one switch, because duplicate case constants are a compile error. Code comparing against
         * either name also could not tell them apart.
         */
        public static final int push_cat_body = 0x00003a9a;
        public static final int push_cat_head = 0x00003a9b;
        public static final int push_msg = 0x00003a9c;
        public static final int push_msg_desc = 0x00003a9d;
        public static final int push_msg_setting = 0x00003a9e;
        public static final int real_app_name = 0x00003a9f;
        public static final int real_more_phone_number = 0x00003aa0;
        public static final int real_more_support_email = 0x00003aa1;
        public static final int real_more_web_url = 0x00003aa2;
        public static final int real_time_preview = 0x00003aa3;
        public static final int receive_msg_alert = 0x00003aa4;
        public static final int records = 0x00003aa5;
        public static final int refund_amount = 0x00003aa6;
        public static final int refund_apply_again = 0x00003aa7;
        public static final int refund_confirm = 0x00003aa8;
        public static final int refund_maximum_reached = 0x00003aa9;
        public static final int refund_personal_reasons = 0x00003aaa;
        public static final int refund_personal_reasons_desc1 = 0x00003aab;
        public static final int refund_personal_reasons_desc2 = 0x00003aac;
        public static final int refund_personal_reasons_desc2_1 = 0x00003aad;
        public static final int refund_personal_reasons_desc2_2 = 0x00003aae;
        public static final int refund_processing = 0x00003aaf;
        public static final int refund_reason_describe = 0x00003ab0;
        public static final int refund_reason_fill_in = 0x00003ab1;
        public static final int refund_request = 0x00003ab2;
        public static final int refund_status_rejected = 0x00003ab3;
        public static final int refund_status_review = 0x00003ab4;
        public static final int refund_status_successful = 0x00003ab5;
        public static final int refund_to_account = 0x00003ab6;
        public static final int refund_withdrawal = 0x00003ab7;
        public static final int replay = 0x00003ab8;
        public static final int request_float_permission = 0x00003ab9;
        public static final int rescan_bt = 0x00003aba;
        public static final int resolution = 0x00003abb;
        public static final int return_exchange_product = 0x00003abc;
        public static final int return_exchange_product_desc1 = 0x00003abd;
        public static final int return_exchange_product_desc2 = 0x00003abe;
        public static final int return_product_no_reason = 0x00003abf;
        public static final int return_product_no_reason_desc = 0x00003ac0;
        public static final int rules_refund_service = 0x00003ac1;
        public static final int rules_refund_service_desc1 = 0x00003ac2;
        public static final int rules_refund_service_desc2 = 0x00003ac3;
        public static final int safety_patrol = 0x00003ac4;
        public static final int save_fail = 0x00003ac5;
        public static final int save_success = 0x00003ac6;
        public static final int scan_qrcode_login_cancel = 0x00003ac7;
        public static final int scan_qrcode_login_expired = 0x00003ac8;
        public static final int scan_qrcode_login_ok = 0x00003ac9;
        public static final int scan_qrcode_login_tip = 0x00003aca;
        public static final int scan_qrcode_login_title = 0x00003acb;
        /**
         * The scene_ names span 0x3acc to 0x3b1c, which is 0x50 + 1 = 81 consecutive values.
         * Because ordering is by name, entries sharing a prefix always land in one unbroken block
         * of values.
         */
        public static final int scene_action_delay_lastone = 0x00003acc;
        public static final int scene_action_delay_neighbour = 0x00003acd;
        public static final int scene_action_delay_only = 0x00003ace;
        public static final int scene_action_not_support_this_condition = 0x00003acf;
        public static final int scene_action_type_unsupported = 0x00003ad0;
        public static final int scene_actions_not_empty = 0x00003ad1;
        public static final int scene_add_begin_time = 0x00003ad2;
        public static final int scene_add_conditon = 0x00003ad3;
        public static final int scene_add_create_scene = 0x00003ad4;
        public static final int scene_add_modify_one = 0x00003ad5;
        public static final int scene_add_operating_device = 0x00003ad6;
        public static final int scene_add_set_condition = 0x00003ad7;
        public static final int scene_add_tap_run = 0x00003ad8;
        public static final int scene_add_task = 0x00003ad9;
        public static final int scene_add_to_siri = 0x00003ada;
        public static final int scene_all_day = 0x00003adb;
        public static final int scene_all_day_sub = 0x00003adc;
        public static final int scene_automatic_scene_disable = 0x00003add;
        public static final int scene_automatic_scene_enable = 0x00003ade;
        public static final int scene_automation_to_run = 0x00003adf;
        public static final int scene_choose_enable_auto_scene = 0x00003ae0;
        public static final int scene_choose_func = 0x00003ae1;
        public static final int scene_choose_scene = 0x00003ae2;
        public static final int scene_choose_tap_scene = 0x00003ae3;
        public static final int scene_condition_type_and = 0x00003ae4;
        public static final int scene_condition_type_or = 0x00003ae5;
        public static final int scene_condition_type_unsupported = 0x00003ae6;
        public static final int scene_conditions_not_empty = 0x00003ae7;
        public static final int scene_conditon = 0x00003ae8;
        public static final int scene_custom = 0x00003ae9;
        public static final int scene_custom_sub = 0x00003aea;
        public static final int scene_day = 0x00003aeb;
        public static final int scene_day_sub = 0x00003aec;
        public static final int scene_delay = 0x00003aed;
        public static final int scene_device_status_change = 0x00003aee;
        public static final int scene_disable = 0x00003aef;
        public static final int scene_disable_automation = 0x00003af0;
        public static final int scene_enable_auto_scene = 0x00003af1;
        public static final int scene_enable_automation = 0x00003af2;
        public static final int scene_excute_scene_unsupported = 0x00003af3;
        public static final int scene_excute_start = 0x00003af4;
        public static final int scene_excute_stop = 0x00003af5;
        public static final int scene_execute_smart = 0x00003af6;
        public static final int scene_expression_equal = 0x00003af7;
        public static final int scene_expression_greater = 0x00003af8;
        public static final int scene_expression_less = 0x00003af9;
        public static final int scene_if = 0x00003afa;
        public static final int scene_log_empty = 0x00003afb;
        public static final int scene_log_exec_failure = 0x00003afc;
        public static final int scene_log_exec_success = 0x00003afd;
        public static final int scene_main_auto_execute = 0x00003afe;
        public static final int scene_main_device_count = 0x00003aff;
        public static final int scene_main_device_offline = 0x00003b00;
        public static final int scene_menu_log = 0x00003b01;
        public static final int scene_menu_manage = 0x00003b02;
        public static final int scene_message_center = 0x00003b03;
        public static final int scene_name_empty = 0x00003b04;
        public static final int scene_next_day = 0x00003b05;
        public static final int scene_night = 0x00003b06;
        public static final int scene_night_sub = 0x00003b07;
        public static final int scene_no_repeat_selected = 0x00003b08;
        public static final int scene_not_exist = 0x00003b09;
        public static final int scene_not_support_add_the_condition = 0x00003b0a;
        public static final int scene_null = 0x00003b0b;
        public static final int scene_open_times = 0x00003b0c;
        public static final int scene_please_choose_enable_auto_scene = 0x00003b0d;
        public static final int scene_please_choose_tap_scene = 0x00003b0e;
        public static final int scene_push_action_add_tap_condition_toast = 0x00003b0f;
        public static final int scene_push_message_open = 0x00003b10;
        public static final int scene_run_tap_scene = 0x00003b11;
        public static final int scene_siri_shortcut = 0x00003b12;
        public static final int scene_tap_condition_add_other_condition_toast = 0x00003b13;
        public static final int scene_tap_condition_add_push_toast = 0x00003b14;
        public static final int scene_tap_run_scene_run = 0x00003b15;
        public static final int scene_tap_scene_cannot_add_tap_scene_action = 0x00003b16;
        public static final int scene_tap_to_run = 0x00003b17;
        public static final int scene_task = 0x00003b18;
        public static final int scene_today = 0x00003b19;
        public static final int scene_touch = 0x00003b1a;
        public static final int scene_valid_time = 0x00003b1b;
        public static final int scene_will_touch = 0x00003b1c;
        public static final int search_menu_title = 0x00003b1d;
        public static final int selected = 0x00003b1e;
        public static final int selector_folder_all_video_photo_easy_photos = 0x00003b1f;
        public static final int selector_folder_video_easy_photos = 0x00003b20;
        /**
         * Within the service_ block, digits sort before letters, so the service_30_days_ entries
         * come first. service_7_days_ follows them because the names are compared character by
         * character, with '3' < '7', not numerically. A name that is a prefix of another sorts
         * first, as with service_buy_one_month before service_buy_one_month_upgraded.
         */
        public static final int service_30_days_continuous_recording = 0x00003b21;
        public static final int service_30_days_event_recording = 0x00003b22;
        public static final int service_30_days_recording = 0x00003b23;
        public static final int service_7_days_event_recording = 0x00003b24;
        public static final int service_7_days_recording = 0x00003b25;
        public static final int service_alarm_flam_fall_detection = 0x00003b26;
        public static final int service_all_basic_features = 0x00003b27;
        public static final int service_basic1 = 0x00003b28;
        public static final int service_basic2 = 0x00003b29;
        public static final int service_basic3 = 0x00003b2a;
        public static final int service_buy_discount_end_day = 0x00003b2b;
        public static final int service_buy_discount_end_days = 0x00003b2c;
        public static final int service_buy_five_package = 0x00003b2d;
        public static final int service_buy_half_year = 0x00003b2e;
        public static final int service_buy_multiple_subscription_card = 0x00003b2f;
        public static final int service_buy_multiple_subscription_card_desc = 0x00003b30;
        public static final int service_buy_one_month = 0x00003b31;
        public static final int service_buy_one_month_upgraded = 0x00003b32;
        public static final int service_buy_one_season = 0x00003b33;
        public static final int service_buy_one_year = 0x00003b34;
        public static final int service_buy_one_year_upgraded = 0x00003b35;
        public static final int service_buy_single_package = 0x00003b36;
        public static final int service_check_paypal_bill = 0x00003b37;
        public static final int service_click_receive = 0x00003b38;
        public static final int service_cloud_activate = 0x00003b39;
        public static final int service_cloud_activate_obtain_dynamic_record = 0x00003b3a;
        public static final int service_cloud_activate_unlock_records = 0x00003b3b;
        public static final int service_cloud_basic_free = 0x00003b3c;
        public static final int service_cloud_basic_open = 0x00003b3d;
        public static final int service_cloud_care_plan = 0x00003b3e;
        public static final int service_cloud_expired_renew = 0x00003b3f;
        public static final int service_cloud_upgrade_extend_time = 0x00003b40;
        public static final int service_complete_motion_sound_video = 0x00003b41;
        public static final int service_confirm_open = 0x00003b42;
        public static final int service_confirm_subscribe_devices = 0x00003b43;
        public static final int service_content_included_in_package = 0x00003b44;
        public static final int service_continuous_recording = 0x00003b45;
        public static final int service_data_worry_card = 0x00003b46;
        public static final int service_data_worry_card_waiting_received = 0x00003b47;
        public static final int service_enjoy_rights = 0x00003b48;
        public static final int service_expired = 0x00003b49;
        public static final int service_free_traffic_and_cloud_received_tip = 0x00003b4a;
        public static final int service_free_traffic_received_tip = 0x00003b4b;
        public static final int service_free_trial_7_days_cloud_ai_due_soon = 0x00003b4c;
        public static final int service_free_trial_7_days_cloud_ai_get_success = 0x00003b4d;
        public static final int service_free_trial_7_days_cloud_ai_month_des = 0x00003b4e;
        public static final int service_free_trial_7_days_cloud_ai_opened = 0x00003b4f;
        public static final int service_free_trial_7_days_cloud_ai_wait_get = 0x00003b50;
        public static final int service_free_trial_7_days_cloud_ai_year_des = 0x00003b51;
        public static final int service_get_trial_success_detail = 0x00003b52;
        public static final int service_google_pay_refund_tips = 0x00003b53;
        public static final int service_included_package = 0x00003b54;
        public static final int service_limited_time_discount = 0x00003b55;
        public static final int service_motion_sound_alerts = 0x00003b56;
        public static final int service_not_take_effect = 0x00003b57;
        public static final int service_not_take_effect_desc1 = 0x00003b58;
        public static final int service_not_take_effect_desc2 = 0x00003b59;
        public static final int service_not_take_effect_desc2_1 = 0x00003b5a;
        public static final int service_not_take_effect_desc2_2 = 0x00003b5b;
        public static final int service_open_6_seconds_video = 0x00003b5c;
        public static final int service_order_being_processed = 0x00003b5d;
        public static final int service_package_device_add = 0x00003b5e;
        public static final int service_package_expiration_date = 0x00003b5f;
        public static final int service_package_list = 0x00003b60;
        public static final int service_pay_10_devices_bindings = 0x00003b61;
        public static final int service_pay_annually_subscription = 0x00003b62;
        public static final int service_pay_quarterly_subscription = 0x00003b63;
        public static final int service_payment_order_being_processed = 0x00003b64;
        public static final int service_payment_order_being_processed_check_later = 0x00003b65;
        public static final int service_person_vehicle_animals_package_detection = 0x00003b66;
        public static final int service_plus = 0x00003b67;
        public static final int service_purchase_normal_ai = 0x00003b68;
        public static final int service_purchase_notes = 0x00003b69;
        public static final int service_purchase_notes_description = 0x00003b6a;
        public static final int service_purchase_upgraded_ai = 0x00003b6b;
        public static final int service_received_data_worry_card = 0x00003b6c;
        public static final int service_safer_smarter_early_warning = 0x00003b6d;
        public static final int service_searching_video = 0x00003b6e;
        public static final int service_smart_ai = 0x00003b6f;
        public static final int service_subscribe_devices_num = 0x00003b70;
        public static final int service_ten_devices_package = 0x00003b71;
        public static final int service_the_discount_is_only = 0x00003b72;
        public static final int set_anti_interference = 0x00003b73;
        public static final int set_lightadjust_tips = 0x00003b74;
        public static final int set_share_lock_view_only_des = 0x00003b75;
        public static final int set_share_permission = 0x00003b76;
        public static final int set_share_permission_can_modified = 0x00003b77;
        public static final int set_share_view_and_control = 0x00003b78;
        public static final int set_share_view_and_control_des = 0x00003b79;
        public static final int set_share_view_only = 0x00003b7a;
        public static final int set_share_view_only_des = 0x00003b7b;
        public static final int set_temperature_unit_choice = 0x00003b7c;
        public static final int set_temperature_unit_setting = 0x00003b7d;
        public static final int set_version_upgrade = 0x00003b7e;
        public static final int set_version_upgrade_info = 0x00003b7f;
        public static final int set_version_upgrade_process_1 = 0x00003b80;
        public static final int set_version_upgrade_process_2 = 0x00003b81;
        public static final int set_version_upgrade_process_3 = 0x00003b82;
        public static final int set_version_upgrade_wait_des = 0x00003b83;
        public static final int set_version_upgrading = 0x00003b84;
        public static final int setting_permission_backstage_tip = 0x00003b85;
        public static final int setting_permission_backstage_title = 0x00003b86;
        public static final int setting_permission_different = 0x00003b87;
        public static final int setting_permission_notice_tip = 0x00003b88;
        public static final int setting_permission_tip = 0x00003b89;
        public static final int sign_in_button_text = 0x00003b8a;
        public static final int sign_in_canceled_message_format = 0x00003b8b;
        public static final int sign_in_failure_message_format = 0x00003b8c;
        public static final int sign_in_forgot_password = 0x00003b8d;
        public static final int sign_in_hide_password = 0x00003b8e;
        public static final int sign_in_new_account = 0x00003b8f;
        public static final int sign_in_or = 0x00003b90;
        public static final int sign_in_password = 0x00003b91;
        public static final int sign_in_show_password = 0x00003b92;
        public static final int sign_in_succeeded_message_format = 0x00003b93;
        public static final int sign_in_username = 0x00003b94;
        public static final int sign_in_with = 0x00003b95;
        public static final int sign_up_confirm_code = 0x00003b96;
        public static final int sign_up_confirm_code_missing = 0x00003b97;
        public static final int sign_up_confirm_code_sent = 0x00003b98;
        public static final int sign_up_confirm_enter_code = 0x00003b99;
        public static final int sign_up_confirm_failed = 0x00003b9a;
        public static final int sign_up_confirm_success = 0x00003b9b;
        public static final int sign_up_confirm_text = 0x00003b9c;
        public static final int sign_up_confirm_title = 0x00003b9d;
        public static final int sign_up_failed = 0x00003b9e;
        public static final int sign_up_header = 0x00003b9f;
        public static final int sign_up_in_progress = 0x00003ba0;
        public static final int sign_up_success = 0x00003ba1;
        public static final int sign_up_username_missing = 0x00003ba2;
        public static final int source_38_action_done = 0x00003ba3;
        public static final int source_38_action_failure = 0x00003ba4;
        public static final int source_38_activate_device = 0x00003ba5;
        public static final int source_38_open_and_close = 0x00003ba6;
        public static final int srl_component_falsify = 0x00003ba7;
        public static final int srl_content_empty = 0x00003ba8;
        public static final int status_bar_notification_info_overflow = 0x00003ba9;
        public static final int system_announcement = 0x00003baa;
        public static final int system_default_channel = 0x00003bab;
        public static final int third_login_bind_email_confirm = 0x00003bac;
        public static final int third_login_change_account = 0x00003bad;
        public static final int third_login_change_account_des = 0x00003bae;
        public static final int third_login_change_email = 0x00003baf;
        public static final int third_login_change_email_des = 0x00003bb0;
        public static final int third_login_email_confirm = 0x00003bb1;
        public static final int third_login_email_des = 0x00003bb2;
        public static final int third_login_email_title = 0x00003bb3;
        public static final int third_login_verfy_psw_des = 0x00003bb4;
        public static final int third_login_your_email = 0x00003bb5;
        public static final int third_login_your_phone = 0x00003bb6;
        public static final int tip_alarm_msg = 0x00003bb7;
        public static final int tip_compress = 0x00003bb8;
        public static final int tip_compress_failed = 0x00003bb9;
        public static final int tip_jingle_new_bind = 0x00003bba;
        public static final int tip_no_ble_permission = 0x00003bbb;
        public static final int tip_no_camera = 0x00003bbc;
        public static final int tip_permission_camera = 0x00003bbd;
        public static final int tip_permission_camera_storage = 0x00003bbe;
        public static final int tip_please_set_schedule_first = 0x00003bbf;
        public static final int tip_preview_video_guide = 0x00003bc0;
        public static final int tip_search_not_found = 0x00003bc1;
        public static final int tip_tips = 0x00003bc2;
        public static final int tip_two_pwd_not_same = 0x00003bc3;
        public static final int tip_type_not_image = 0x00003bc4;
        public static final int tip_valid_pwd = 0x00003bc5;
        public static final int tips_door_permission = 0x00003bc6;
        public static final int tips_new_message = 0x00003bc7;
        public static final int tips_not_wifi = 0x00003bc8;
        public static final int tips_not_wifi_cancel = 0x00003bc9;
        public static final int tips_not_wifi_confirm = 0x00003bca;
        public static final int tips_open_foreground = 0x00003bcb;
        public static final int title_activity_force_change_password = 0x00003bcc;
        public static final int title_activity_forgot_password = 0x00003bcd;
        public static final int title_activity_mfa = 0x00003bce;
        public static final int title_activity_sign_in = 0x00003bcf;
        public static final int title_activity_sign_up = 0x00003bd0;
        public static final int title_activity_sign_up_confirm = 0x00003bd1;
        public static final int title_dialog_sign_up_failed = 0x00003bd2;
        /**
         * The toast_ block starts at 0x3bd3 and runs to the last entry, 0x3c35: 0x62 + 1 = 99
         * values.
         */
        public static final int toast_abnormal_exit = 0x00003bd3;
        public static final int toast_account_no_exist = 0x00003bd4;
        public static final int toast_account_password_error = 0x00003bd5;
        public static final int toast_account_too_long = 0x00003bd6;
        public static final int toast_add_device_unsupport = 0x00003bd7;
        public static final int toast_add_fail = 0x00003bd8;
        public static final int toast_alias_long = 0x00003bd9;
        public static final int toast_alias_null = 0x00003bda;
        public static final int toast_already_friend = 0x00003bdb;
        public static final int toast_already_register = 0x00003bdc;
        public static final int toast_bind_fail = 0x00003bdd;
        public static final int toast_bind_success = 0x00003bde;
        public static final int toast_bind_wifi_des = 0x00003bdf;
        public static final int toast_cancel_share = 0x00003be0;
        public static final int toast_cancel_share_device = 0x00003be1;
        public static final int toast_cannot_add_yourself = 0x00003be2;
        public static final int toast_cant_delete_default_family = 0x00003be3;
        public static final int toast_cant_recognized = 0x00003be4;
        public static final int toast_cant_try_again = 0x00003be5;
        public static final int toast_change_success = 0x00003be6;
        public static final int toast_channel_full = 0x00003be7;
        public static final int toast_choose_family = 0x00003be8;
        public static final int toast_clear_success = 0x00003be9;
        public static final int toast_close_fail = 0x00003bea;
        public static final int toast_close_success = 0x00003beb;
        public static final int toast_code_error = 0x00003bec;
        public static final int toast_code_send = 0x00003bed;
        public static final int toast_connect_ap_connect_fail = 0x00003bee;
        public static final int toast_connect_ap_fail_reset = 0x00003bef;
        public static final int toast_connect_fail = 0x00003bf0;
        public static final int toast_copy_success = 0x00003bf1;
        public static final int toast_create_family_most = 0x00003bf2;
        public static final int toast_create_room_most = 0x00003bf3;
        public static final int toast_data_not_exist = 0x00003bf4;
        public static final int toast_deal_success = 0x00003bf5;
        public static final int toast_delete_default_family = 0x00003bf6;
        public static final int toast_delete_failure = 0x00003bf7;
        public static final int toast_delete_family_member = 0x00003bf8;
        public static final int toast_delete_file = 0x00003bf9;
        public static final int toast_delete_selected_room = 0x00003bfa;
        public static final int toast_delete_success = 0x00003bfb;
        public static final int toast_demolitions = 0x00003bfc;
        public static final int toast_detect_no_sd = 0x00003bfd;
        public static final int toast_device_abnormal = 0x00003bfe;
        public static final int toast_device_bad_network = 0x00003bff;
        public static final int toast_device_had_add = 0x00003c00;
        public static final int toast_device_had_delete = 0x00003c01;
        public static final int toast_device_had_share = 0x00003c02;
        public static final int toast_device_link_error = 0x00003c03;
        public static final int toast_device_no_exist_room = 0x00003c04;
        public static final int toast_device_not_certified = 0x00003c05;
        public static final int toast_device_offline = 0x00003c06;
        public static final int toast_device_online = 0x00003c07;
        public static final int toast_device_video_clip_recording = 0x00003c08;
        public static final int toast_disconnected = 0x00003c09;
        public static final int toast_download_failed = 0x00003c0a;
        public static final int toast_download_failure = 0x00003c0b;
        public static final int toast_download_no_video = 0x00003c0c;
        public static final int toast_download_success = 0x00003c0d;
        public static final int toast_download_warning = 0x00003c0e;
        public static final int toast_during_upgrade = 0x00003c0f;
        public static final int toast_email_has_bound = 0x00003c10;
        public static final int toast_email_not_correct = 0x00003c11;
        public static final int toast_email_not_null = 0x00003c12;
        public static final int toast_end_time_error = 0x00003c13;
        public static final int toast_facebook_login_1099 = 0x00003c14;
        public static final int toast_fail = 0x00003c15;
        public static final int toast_family_added_successfully = 0x00003c16;
        public static final int toast_family_has_been_delete = 0x00003c17;
        public static final int toast_family_name_exists = 0x00003c18;
        public static final int toast_family_not_exist = 0x00003c19;
        public static final int toast_feedback_success = 0x00003c1a;
        public static final int toast_format_sd_fail = 0x00003c1b;
        public static final int toast_friend_wait_deal = 0x00003c1c;
        public static final int toast_get_sd_fail = 0x00003c1d;
        public static final int toast_get_sdcard_fail = 0x00003c1e;
        public static final int toast_get_sleep_time_fail = 0x00003c1f;
        public static final int toast_has_msg = 0x00003c20;
        public static final int toast_hold_time_short = 0x00003c21;
        public static final int toast_hostmsg_notset = 0x00003c22;
        public static final int toast_hostmsg_title_long = 0x00003c23;
        public static final int toast_init_failed = 0x00003c24;
        public static final int toast_input_account_lock = 0x00003c25;
        public static final int toast_input_invalid_account = 0x00003c26;
        public static final int toast_install_wechat = 0x00003c27;
        public static final int toast_light_lowpower = 0x00003c28;
        public static final int toast_load_failed = 0x00003c29;
        public static final int toast_lock_admin_cant_delete_only = 0x00003c2a;
        public static final int toast_lock_admin_has_exist = 0x00003c2b;
        public static final int toast_lock_admin_no_exist = 0x00003c2c;
        public static final int toast_lock_admin_no_privileges = 0x00003c2d;
        public static final int toast_lock_admin_pwd_error = 0x00003c2e;
        public static final int toast_lock_alias_exist = 0x00003c2f;
        public static final int toast_lock_cant_locked_in = 0x00003c30;
        public static final int toast_lock_finger_alias_exist = 0x00003c31;
        public static final int toast_lock_finger_exist = 0x00003c32;
        public static final int toast_lock_finger_full = 0x00003c33;
        public static final int toast_lock_finger_no_exist = 0x00003c34;
        /**
         * This is the last and highest value. A new entry whose name sorts after
         * toast_lock_finger_timeout would take 0x3c36 to keep the sequence unbroken.
         */
        public static final int toast_lock_finger_timeout = 0x00003c35;
    /**
     * The values in this class run with no gaps from 0x3c36 to 0x3da9, which is 0x3da9 - 0x3c36 +
     * 1 = 372 entries, one per field. Each value is exactly one more than the value on the line
     * before.
     */
        /**
         * The values rise in the same order as the field names. Adding a name in the middle while
         * keeping that pattern would shift every later value by one, and each shifted value is
         * already inlined wherever it was read.
         */
        public static final int toast_lock_finger_too_many = 0x3c36;
        public static final int toast_lock_iccard_exist = 0x3c37;
        public static final int toast_lock_iccard_full = 0x3c38;
        public static final int toast_lock_iccard_no_exist = 0x3c39;
        public static final int toast_lock_iccard_no_recognized = 0x3c3a;
        public static final int toast_lock_iccard_timeout = 0x3c3b;
        public static final int toast_lock_iccard_too_many = 0x3c3c;
        public static final int toast_lock_illegal_pwd = 0x3c3d;
        public static final int toast_lock_input_error = 0x3c3e;
        public static final int toast_lock_locked_fail = 0x3c3f;
        public static final int toast_lock_locked_in = 0x3c40;
        public static final int toast_lock_no_pwd = 0x3c41;
        public static final int toast_lock_no_user = 0x3c42;
        public static final int toast_lock_not_locked_in = 0x3c43;
        public static final int toast_lock_permission_illegal = 0x3c44;
        public static final int toast_lock_pwd_create_error = 0x3c45;
        public static final int toast_lock_pwd_exist = 0x3c46;
        public static final int toast_lock_pwd_too_many = 0x3c47;
        public static final int toast_lock_pwd_verfication_error = 0x3c48;
        public static final int toast_lock_unlock_confirmation = 0x3c49;
        public static final int toast_lock_unlock_fail = 0x3c4a;
        public static final int toast_lock_unlocked = 0x3c4b;
        public static final int toast_lock_upgrade_fail = 0x3c4c;
        public static final int toast_lock_user_exist = 0x3c4d;
        public static final int toast_lock_user_full = 0x3c4e;
        public static final int toast_lock_user_not_exist = 0x3c4f;
        public static final int toast_login_expire = 0x3c50;
        public static final int toast_login_fail = 0x3c51;
        public static final int toast_low_power_charge = 0x3c52;
        public static final int toast_low_power_update = 0x3c53;
        public static final int toast_member_already_exist = 0x3c54;
        public static final int toast_member_is_owner = 0x3c55;
        public static final int toast_member_nickname_cant_empty = 0x3c56;
        public static final int toast_member_no_in_family = 0x3c57;
        public static final int toast_modify_success = 0x3c58;
        public static final int toast_name_format_error = 0x3c59;
        public static final int toast_need_permission = 0x3c5a;
        public static final int toast_network_error = 0x3c5b;
        public static final int toast_network_mobile = 0x3c5c;
        public static final int toast_network_proxy = 0x3c5d;
        public static final int toast_network_servet_unavailable = 0x3c5e;
        public static final int toast_nickname_too_long = 0x3c5f;
        public static final int toast_nickname_unchanged = 0x3c60;
        public static final int toast_no_cloud_record = 0x3c61;
        public static final int toast_no_device = 0x3c62;
        public static final int toast_no_message = 0x3c63;
        public static final int toast_no_permission = 0x3c64;
        public static final int toast_no_permission_message = 0x3c65;
        public static final int toast_no_records = 0x3c66;
        public static final int toast_no_storage_permission = 0x3c67;
        public static final int toast_no_video = 0x3c68;
        public static final int toast_not_pay = 0x3c69;
        public static final int toast_not_your_friend = 0x3c6a;
        public static final int toast_not_yours_cant_set = 0x3c6b;
        public static final int toast_null_account = 0x3c6c;
        /**
         * toast_null_account_0 comes right after toast_null_account (0x3c6c) because a name sorts
         * before any longer name it is a prefix of. The values keep that order, so this one is
         * 0x3c6d.
         */
        public static final int toast_null_account_0 = 0x3c6d;
        public static final int toast_null_alert = 0x3c6e;
        public static final int toast_null_battery = 0x3c6f;
        public static final int toast_null_code = 0x3c70;
        public static final int toast_null_content = 0x3c71;
        public static final int toast_null_disk = 0x3c72;
        public static final int toast_null_email = 0x3c73;
        public static final int toast_null_issue = 0x3c74;
        public static final int toast_null_msg = 0x3c75;
        public static final int toast_null_nickname = 0x3c76;
        public static final int toast_null_password = 0x3c77;
        public static final int toast_null_question_detail = 0x3c78;
        public static final int toast_null_share_message = 0x3c79;
        public static final int toast_null_wifi_connect = 0x3c7a;
        public static final int toast_nvr_max = 0x3c7b;
        public static final int toast_offline_warning = 0x3c7c;
        public static final int toast_onvif_pwd_length = 0x3c7d;
        public static final int toast_open_success = 0x3c7e;
        public static final int toast_open_time_error = 0x3c7f;
        public static final int toast_operation_fast = 0x3c80;
        public static final int toast_operation_success = 0x3c81;
        public static final int toast_order_amount_abnormal = 0x3c82;
        public static final int toast_order_data_error = 0x3c83;
        public static final int toast_order_had_pay = 0x3c84;
        public static final int toast_order_over_time = 0x3c85;
        public static final int toast_owner_modify_nickname = 0x3c86;
        public static final int toast_param_null = 0x3c87;
        public static final int toast_password_not_correct = 0x3c88;
        public static final int toast_password_right = 0x3c89;
        public static final int toast_pay_fail = 0x3c8a;
        public static final int toast_payment_result_confirmation = 0x3c8b;
        public static final int toast_permission_modify_success = 0x3c8c;
        public static final int toast_permission_storage = 0x3c8d;
        public static final int toast_phone_calling = 0x3c8e;
        public static final int toast_phone_has_bound = 0x3c8f;
        public static final int toast_phone_not_correct = 0x3c90;
        public static final int toast_photo_or_video_saved = 0x3c91;
        public static final int toast_photo_save = 0x3c92;
        public static final int toast_play_video_fail = 0x3c93;
        public static final int toast_please_connect_phone = 0x3c94;
        public static final int toast_press_twice_exit = 0x3c95;
        public static final int toast_psw_not_correct = 0x3c96;
        public static final int toast_qrcode_over_time = 0x3c97;
        public static final int toast_reach_limit = 0x3c98;
        public static final int toast_record_save = 0x3c99;
        public static final int toast_recording_successful = 0x3c9a;
        public static final int toast_request_over_time = 0x3c9b;
        public static final int toast_request_share = 0x3c9c;
        public static final int toast_revoke_invitation_success = 0x3c9d;
        public static final int toast_roi_full_warning = 0x3c9e;
        public static final int toast_room_name_cant_empty = 0x3c9f;
        public static final int toast_room_not_exist = 0x3ca0;
        public static final int toast_save_video_fail = 0x3ca1;
        public static final int toast_scan_failed = 0x3ca2;
        public static final int toast_scan_wifi_failed = 0x3ca3;
        public static final int toast_screenshot_successful = 0x3ca4;
        public static final int toast_select_country = 0x3ca5;
        public static final int toast_select_week = 0x3ca6;
        public static final int toast_send_request_to_you = 0x3ca7;
        public static final int toast_server_data_error = 0x3ca8;
        public static final int toast_server_error = 0x3ca9;
        public static final int toast_server_system_error = 0x3caa;
        public static final int toast_set_success = 0x3cab;
        public static final int toast_setting_fail = 0x3cac;
        public static final int toast_setting_failed_online = 0x3cad;
        public static final int toast_setting_format = 0x3cae;
        public static final int toast_setting_identify = 0x3caf;
        public static final int toast_setting_play_failed = 0x3cb0;
        public static final int toast_share_to_yourself = 0x3cb1;
        public static final int toast_ssid_null = 0x3cb2;
        public static final int toast_start_record_fail = 0x3cb3;
        public static final int toast_time_period_added = 0x3cb4;
        public static final int toast_time_period_fail = 0x3cb5;
        public static final int toast_unbind_fail = 0x3cb6;
        public static final int toast_unbind_success = 0x3cb7;
        public static final int toast_unselect = 0x3cb8;
        public static final int toast_up_to_date = 0x3cb9;
        public static final int toast_update_completed = 0x3cba;
        public static final int toast_update_device_fail = 0x3cbb;
        public static final int toast_updating = 0x3cbc;
        public static final int toast_upgrade_device_des = 0x3cbd;
        public static final int toast_upload_word_success = 0x3cbe;
        public static final int toast_user_change_pwd_success = 0x3cbf;
        public static final int toast_user_no_permission = 0x3cc0;
        public static final int toast_verification_success = 0x3cc1;
        public static final int toast_video_fail = 0x3cc2;
        public static final int toast_wait = 0x3cc3;
        public static final int toast_wifi_same_warning = 0x3cc4;
        public static final int totsa_snapshot_fail = 0x3cc5;
        public static final int traffic_get = 0x3cc6;
        public static final int traffic_get_fail = 0x3cc7;
        public static final int traffic_get_success = 0x3cc8;
        public static final int traffic_in_user = 0x3cc9;
        public static final int traffic_lots_of = 0x3cca;
        public static final int traffic_re_link = 0x3ccb;
        public static final int traffic_trial_packet = 0x3ccc;
        public static final int traffic_un_link_tip = 0x3ccd;
        public static final int traffic_un_link_tip2 = 0x3cce;
        public static final int ty_add_device_again = 0x3ccf;
        public static final int ucrop_crop = 0x3cd0;
        public static final int ucrop_error_input_data_is_absent = 0x3cd1;
        public static final int ucrop_gif_tag = 0x3cd2;
        public static final int ucrop_label_edit_photo = 0x3cd3;
        public static final int ucrop_label_original = 0x3cd4;
        public static final int ucrop_menu_crop = 0x3cd5;
        public static final int ucrop_mutate_exception_hint = 0x3cd6;
        public static final int ucrop_not_crop = 0x3cd7;
        public static final int ucrop_rotate = 0x3cd8;
        public static final int ucrop_scale = 0x3cd9;
        public static final int unlock_open_permission = 0x3cda;
        public static final int unlock_with_faceID = 0x3cdb;
        public static final int unlock_with_faceID_click = 0x3cdc;
        public static final int unlock_with_faceID_info = 0x3cdd;
        public static final int unlock_with_faceID_permission = 0x3cde;
        public static final int unlock_with_touchID = 0x3cdf;
        public static final int unlock_with_touchID_click = 0x3ce0;
        public static final int unlock_with_touchID_info = 0x3ce1;
        public static final int unlock_with_touchID_permission = 0x3ce2;
        public static final int upload_log = 0x3ce3;
        public static final int user_about_us = 0x3ce4;
        public static final int user_account = 0x3ce5;
        public static final int user_account_verified = 0x3ce6;
        public static final int user_alarm_picture = 0x3ce7;
        public static final int user_alarm_picture_des = 0x3ce8;
        public static final int user_already_register_country = 0x3ce9;
        public static final int user_already_update = 0x3cea;
        public static final int user_automatic_deduction_protocol = 0x3ceb;
        public static final int user_bound_account = 0x3cec;
        public static final int user_cache = 0x3ced;
        public static final int user_call_ringtone = 0x3cee;
        public static final int user_call_ringtone_desc = 0x3cef;
        public static final int user_change_nickname = 0x3cf0;
        public static final int user_change_password = 0x3cf1;
        public static final int user_change_picture = 0x3cf2;
        public static final int user_code = 0x3cf3;
        public static final int user_code_help_phone_step1 = 0x3cf4;
        public static final int user_code_help_phone_step2 = 0x3cf5;
        public static final int user_code_help_phone_step3 = 0x3cf6;
        public static final int user_code_help_phone_step4 = 0x3cf7;
        public static final int user_code_help_phone_step5 = 0x3cf8;
        public static final int user_code_help_phone_title = 0x3cf9;
        public static final int user_code_help_step1 = 0x3cfa;
        public static final int user_code_help_step2 = 0x3cfb;
        public static final int user_code_help_step3 = 0x3cfc;
        public static final int user_code_help_step4 = 0x3cfd;
        public static final int user_code_help_title = 0x3cfe;
        public static final int user_code_over_time = 0x3cff;
        public static final int user_contact_info = 0x3d00;
        public static final int user_country = 0x3d01;
        public static final int user_customer_online_title = 0x3d02;
        public static final int user_customer_service_close = 0x3d03;
        public static final int user_data_upgrade = 0x3d04;
        public static final int user_data_upgrade_failure = 0x3d05;
        public static final int user_data_upgrade_reboot = 0x3d06;
        public static final int user_data_upgrade_success = 0x3d07;
        public static final int user_did_not_receive_verification_code = 0x3d08;
        public static final int user_does_not_exist = 0x3d09;
        public static final int user_email = 0x3d0a;
        public static final int user_email_phone = 0x3d0b;
        public static final int user_faq = 0x3d0c;
        public static final int user_fast_guide = 0x3d0d;
        public static final int user_feedback = 0x3d0e;
        public static final int user_feedback_feedback_question = 0x3d0f;
        public static final int user_feedback_issue_1 = 0x3d10;
        public static final int user_feedback_issue_2 = 0x3d11;
        public static final int user_feedback_issue_3 = 0x3d12;
        public static final int user_feedback_issue_4 = 0x3d13;
        public static final int user_feedback_issue_5 = 0x3d14;
        public static final int user_feedback_issue_6 = 0x3d15;
        public static final int user_feedback_photo_sn = 0x3d16;
        public static final int user_feedback_router_desc = 0x3d17;
        public static final int user_feedback_select_light_status = 0x3d18;
        public static final int user_feedback_write_sn = 0x3d19;
        public static final int user_feekback_suggest = 0x3d1a;
        public static final int user_firmware_check_updates = 0x3d1b;
        public static final int user_firmware_update = 0x3d1c;
        public static final int user_forgot_password = 0x3d1d;
        public static final int user_get_code = 0x3d1e;
        public static final int user_hard_decoding = 0x3d1f;
        public static final int user_hard_decoding_des = 0x3d20;
        public static final int user_hard_decoding_new_des_one = 0x3d21;
        public static final int user_hard_decoding_new_des_two = 0x3d22;
        public static final int user_help = 0x3d23;
        public static final int user_help_feedback = 0x3d24;
        /**
         * In plain character order an uppercase letter sorts before a lowercase one. That is why
         * user_help_feedback_Optional (0x3d25) comes before user_help_feedback_accessed (0x3d26)
         * and the values still rise by one.
         */
        public static final int user_help_feedback_Optional = 0x3d25;
        public static final int user_help_feedback_accessed = 0x3d26;
        public static final int user_help_feedback_app_experience = 0x3d27;
        public static final int user_help_feedback_contact = 0x3d28;
        public static final int user_help_feedback_more = 0x3d29;
        public static final int user_help_feedback_offline_tips = 0x3d2a;
        public static final int user_help_feedback_required = 0x3d2b;
        public static final int user_help_feedback_select_device = 0x3d2c;
        public static final int user_help_feedback_thanks = 0x3d2d;
        public static final int user_help_feedback_upload_photos = 0x3d2e;
        public static final int user_help_feedback_upload_photos_two = 0x3d2f;
        public static final int user_info_make_sure_get_code = 0x3d30;
        public static final int user_information = 0x3d31;
        public static final int user_input_code = 0x3d32;
        public static final int user_intercom_setting = 0x3d33;
        public static final int user_intercom_setting_alert_mic = 0x3d34;
        public static final int user_intercom_setting_alert_speaker = 0x3d35;
        public static final int user_intercom_setting_cancel = 0x3d36;
        public static final int user_intercom_setting_tips = 0x3d37;
        public static final int user_intercom_setting_tips_1 = 0x3d38;
        public static final int user_intercom_setting_tips_2 = 0x3d39;
        public static final int user_keep_app_alive_des = 0x3d3a;
        public static final int user_light_status = 0x3d3b;
        public static final int user_login = 0x3d3c;
        public static final int user_logout = 0x3d3d;
        public static final int user_me_cloud_describe = 0x3d3e;
        public static final int user_me_qrcode_tip = 0x3d3f;
        public static final int user_me_title = 0x3d40;
        public static final int user_mine_to_certified = 0x3d41;
        public static final int user_mine_verified = 0x3d42;
        public static final int user_more_title = 0x3d43;
        public static final int user_myserver = 0x3d44;
        public static final int user_nation = 0x3d45;
        public static final int user_new_password = 0x3d46;
        public static final int user_nickname = 0x3d47;
        public static final int user_no_account = 0x3d48;
        public static final int user_not_get_code_email_desc = 0x3d49;
        public static final int user_not_get_code_email_desc1 = 0x3d4a;
        public static final int user_not_get_code_email_desc2 = 0x3d4b;
        public static final int user_not_get_code_email_desc3 = 0x3d4c;
        public static final int user_not_get_code_email_desc4 = 0x3d4d;
        public static final int user_not_get_code_email_title = 0x3d4e;
        public static final int user_null_photo_video = 0x3d4f;
        public static final int user_online_sn_desc = 0x3d50;
        public static final int user_online_sn_tips = 0x3d51;
        public static final int user_online_title = 0x3d52;
        public static final int user_or = 0x3d53;
        public static final int user_password = 0x3d54;
        public static final int user_phone = 0x3d55;
        public static final int user_phone_has_bind = 0x3d56;
        public static final int user_phone_verification_code_failed = 0x3d57;
        public static final int user_photo = 0x3d58;
        public static final int user_picture = 0x3d59;
        public static final int user_play_video_small_window = 0x3d5a;
        public static final int user_play_video_small_window_des = 0x3d5b;
        public static final int user_policy = 0x3d5c;
        public static final int user_qrcode = 0x3d5d;
        public static final int user_rate = 0x3d5e;
        public static final int user_receive_message_pop_des = 0x3d5f;
        public static final int user_recycle = 0x3d60;
        public static final int user_recycle_alert = 0x3d61;
        public static final int user_recycle_delete_des = 0x3d62;
        public static final int user_recycle_delete_title = 0x3d63;
        public static final int user_recycle_disable_title = 0x3d64;
        public static final int user_register = 0x3d65;
        public static final int user_register_no_email = 0x3d66;
        public static final int user_register_privacy_agreement = 0x3d67;
        public static final int user_register_protocol = 0x3d68;
        public static final int user_register_protocol_privacy = 0x3d69;
        public static final int user_register_tips = 0x3d6a;
        public static final int user_remember_password = 0x3d6b;
        public static final int user_reset_password = 0x3d6c;
        public static final int user_send_code_account = 0x3d6d;
        public static final int user_send_code_email = 0x3d6e;
        public static final int user_send_code_email_wrong = 0x3d6f;
        public static final int user_send_code_phone = 0x3d70;
        public static final int user_set_language = 0x3d71;
        public static final int user_setting_app_log = 0x3d72;
        public static final int user_setting_app_log_upload = 0x3d73;
        public static final int user_setting_local_log = 0x3d74;
        public static final int user_setting_local_log_desc = 0x3d75;
        public static final int user_setting_log_upload_tips = 0x3d76;
        public static final int user_sign_up_now = 0x3d77;
        public static final int user_sn = 0x3d78;
        public static final int user_sound = 0x3d79;
        public static final int user_sound_desc = 0x3d7a;
        public static final int user_submit = 0x3d7b;
        public static final int user_tel = 0x3d7c;
        public static final int user_temporary_files = 0x3d7d;
        public static final int user_temporary_files_des = 0x3d7e;
        public static final int user_update_content = 0x3d7f;
        public static final int user_verification_help_title = 0x3d80;
        public static final int user_verification_help_title_1 = 0x3d81;
        public static final int user_verification_help_title_2 = 0x3d82;
        public static final int user_verification_help_title_3 = 0x3d83;
        public static final int user_verification_help_title_4 = 0x3d84;
        public static final int user_verification_help_title_desc = 0x3d85;
        public static final int user_web = 0x3d86;
        public static final int user_write_feedback = 0x3d87;
        public static final int username_text = 0x3d88;
        public static final int verify_button_text = 0x3d89;
        public static final int video_loading_failed = 0x3d8a;
        public static final int video_out_of_date = 0x3d8b;
        public static final int video_play_state_1_desc = 0x3d8c;
        public static final int video_play_state_2_desc = 0x3d8d;
        public static final int video_speed_rate_select = 0x3d8e;
        public static final int video_view_alarm_points = 0x3d8f;
        /**
         * The digits inside the voice_ names do not predict the values. The names skip 0006 and
         * 0020, yet the values have no gap: voice_0005_connecting is 0x3d94 and
         * voice_0007_select_hotspot is 0x3d95.
         */
        public static final int voice_0001_power_on = 0x3d90;
        public static final int voice_0002_reset_camera = 0x3d91;
        public static final int voice_0003_select_wireless_network = 0x3d92;
        public static final int voice_0004_qr_operation = 0x3d93;
        public static final int voice_0005_connecting = 0x3d94;
        public static final int voice_0007_select_hotspot = 0x3d95;
        public static final int voice_0008_press_bell_button = 0x3d96;
        public static final int voice_0009_chime_installed_tip = 0x3d97;
        public static final int voice_0010_turn_off_main_switch = 0x3d98;
        public static final int voice_0011_find_doorbell = 0x3d99;
        public static final int voice_0012_turn_on_main_switch = 0x3d9a;
        public static final int voice_0013_shutcut_mechanical_chime = 0x3d9b;
        public static final int voice_0014_find_controller = 0x3d9c;
        public static final int voice_0015_connect_controller_mechanical_chime = 0x3d9d;
        public static final int voice_0016_connect_controller_doorbell = 0x3d9e;
        public static final int voice_0017_press_battery_camera_button = 0x3d9f;
        public static final int voice_0018_press_camera_reset_button = 0x3da0;
        public static final int voice_0019_press_nvr_reset_button = 0x3da1;
        public static final int voice_0021_power_start_device = 0x3da2;
        public static final int voice_0022_base_network_cable = 0x3da3;
        public static final int web_scan_qrcode = 0x3da4;
        public static final int web_scan_qrcode_2 = 0x3da5;
        public static final int welcome_to_the_app = 0x3da6;
        public static final int wifi_list_no_wanted = 0x3da7;
        public static final int wifi_no_pwd = 0x3da8;
        /**
         * This is the highest value in the string group. Nothing shown here uses 0x3daa.
         */
        public static final int wifi_signal_weak = 0x3da9;
	}

    /**
     * The values in this class run with no gaps from 0x2c0a to 0x2c1e, which is 0x2c1e - 0x2c0a +
     * 1 = 21 entries. The first value is the one right after the last value in menu (0x2c09), so
     * the two groups sit next to each other with no space between them.
     */
    public static final class plurals {
        /**
         * This field is the lowest value in the plurals group, 0x2c0a. A new menu entry numbered
         * after 0x2c09 would take this value and clash with it.
         */
        public static final int com_jcminarro_philology_quantity_string = 0x2c0a;
        public static final int joda_time_android_abbrev_in_num_days = 0x2c0b;
        public static final int joda_time_android_abbrev_in_num_hours = 0x2c0c;
        public static final int joda_time_android_abbrev_in_num_minutes = 0x2c0d;
        public static final int joda_time_android_abbrev_in_num_seconds = 0x2c0e;
        public static final int joda_time_android_abbrev_num_days_ago = 0x2c0f;
        public static final int joda_time_android_abbrev_num_hours_ago = 0x2c10;
        public static final int joda_time_android_abbrev_num_minutes_ago = 0x2c11;
        public static final int joda_time_android_abbrev_num_seconds_ago = 0x2c12;
        public static final int joda_time_android_duration_hours = 0x2c13;
        public static final int joda_time_android_duration_minutes = 0x2c14;
        public static final int joda_time_android_duration_seconds = 0x2c15;
        public static final int joda_time_android_in_num_days = 0x2c16;
        public static final int joda_time_android_in_num_hours = 0x2c17;
        public static final int joda_time_android_in_num_minutes = 0x2c18;
        public static final int joda_time_android_in_num_seconds = 0x2c19;
        public static final int joda_time_android_num_days_ago = 0x2c1a;
        public static final int joda_time_android_num_hours_ago = 0x2c1b;
        public static final int joda_time_android_num_minutes_ago = 0x2c1c;
        public static final int joda_time_android_num_seconds_ago = 0x2c1d;
        /**
         * This is the highest value in the plurals group. The joda_time_android_ fields above it
         * stay in name order, so each abbrev_ name comes before the matching full name. For
         * example, abbrev_num_days_ago is 0x2c0f and num_days_ago is 0x2c1a.
         */
        public static final int mtrl_badge_content_description = 0x2c1e;
    }

    /**
     * This group holds the five values 0x2c05 to 0x2c09. It ends right where plurals begins at
     * 0x2c0a, so it cannot grow past 0x2c09 without overlapping plurals or renumbering it.
     */
    public static final class menu {
        /**
         * example_menu sorts before example_menu2 because a name comes before any longer name it
         * is a prefix of, and the values follow the same order: 0x2c05, then 0x2c06.
         */
        public static final int example_menu = 0x2c05;
        public static final int example_menu2 = 0x2c06;
        public static final int menu_contextual_action_bar = 0x2c07;
        public static final int menu_main = 0x2c08;
        /**
         * This is the last free value before plurals begins. Any value added here would land on
         * 0x2c0a, which plurals already uses.
         */
        public static final int ucrop_menu_activity = 0x2c09;
    }

    /**
     * The values in this class run with no gaps from 0x2866 to 0x2899, which is 0x2899 - 0x2866 +
     * 1 = 52 entries. That whole range is below every menu, plurals and string value shown here,
     * so no value in this group is the same as a value in another group.
     */
    public static final class layout {
        /**
         * The abc_ fields come first because "abc" sorts before "act", and every activity_ field
         * follows them.
         */
        public static final int abc_action_bar_title_item = 0x2866;
        public static final int abc_action_bar_up_container = 0x2867;
        public static final int abc_action_bar_view_list_nav_layout = 0x2868;
        public static final int abc_action_menu_item_layout = 0x2869;
        public static final int abc_action_menu_layout = 0x286a;
        public static final int abc_action_mode_bar = 0x286b;
        public static final int abc_action_mode_close_item_material = 0x286c;
        public static final int abc_activity_chooser_view = 0x286d;
        public static final int abc_activity_chooser_view_list_item = 0x286e;
        public static final int abc_alert_dialog_button_bar_material = 0x286f;
        public static final int abc_alert_dialog_material = 0x2870;
        public static final int abc_alert_dialog_title_material = 0x2871;
        public static final int abc_cascading_menu_item_layout = 0x2872;
        public static final int abc_dialog_title_material = 0x2873;
        public static final int abc_expanded_menu_layout = 0x2874;
        public static final int abc_list_menu_item_checkbox = 0x2875;
        public static final int abc_list_menu_item_icon = 0x2876;
        public static final int abc_list_menu_item_layout = 0x2877;
        public static final int abc_list_menu_item_radio = 0x2878;
        public static final int abc_popup_menu_header_item_layout = 0x2879;
        public static final int abc_popup_menu_item_layout = 0x287a;
        public static final int abc_screen_content_include = 0x287b;
        public static final int abc_screen_simple = 0x287c;
        public static final int abc_screen_simple_overlay_action_mode = 0x287d;
        public static final int abc_screen_toolbar = 0x287e;
        public static final int abc_search_dropdown_item_icons_2line = 0x287f;
        public static final int abc_search_view = 0x2880;
        public static final int abc_select_dialog_material = 0x2881;
        public static final int abc_tooltip = 0x2882;
        /**
         * activity_4g_pay_success is the first activity_ field because the digit 4 sorts before
         * any lowercase letter. So it takes 0x2883, right after abc_tooltip at 0x2882.
         */
        public static final int activity_4g_pay_success = 0x2883;
        public static final int activity_about_us = 0x2884;
        public static final int activity_account = 0x2885;
        public static final int activity_account_delete = 0x2886;
        public static final int activity_account_more = 0x2887;
        public static final int activity_account_not_exist_help = 0x2888;
        public static final int activity_actionbar = 0x2889;
        public static final int activity_add_bt_help = 0x288a;
        public static final int activity_add_camera_4g_help = 0x288b;
        public static final int activity_add_camera_success = 0x288c;
        public static final int activity_add_camera_wired_select_type = 0x288d;
        public static final int activity_add_chimepro = 0x288e;
        public static final int activity_add_device_get_wifi_list = 0x288f;
        public static final int activity_add_device_set_room = 0x2890;
        public static final int activity_add_device_set_room_new = 0x2891;
        public static final int activity_add_scene_main = 0x2892;
        public static final int activity_add_scene_main_next = 0x2893;
        public static final int activity_add_scene_select_smart = 0x2894;
        public static final int activity_add_scene_select_smart_type = 0x2895;
        public static final int activity_add_scene_time_delay = 0x2896;
        public static final int activity_add_series_type_1 = 0x2897;
        public static final int activity_add_series_type_by_server = 0x2898;
        /**
         * This is the highest value in the layout group. Nothing shown here uses 0x289a.
         */
        public static final int activity_add_top_img = 0x2899;
    }
  /**
   * 512 constants, from iv_scale = 0x1e5e (7774) to layout_user_policy = 0x205d (8285); 8285 -
   * 7774 = 511, plus one for the first. Every value is distinct, and each one is the previous
   * value plus one. Names are listed in String.compareTo order, which compares UTF-16 code units,
   * so the list is not in case-insensitive dictionary order. Being constant expressions, these
   * values can serve as case labels in a switch. Two names given the same value would make such a
   * switch fail to compile, and would make a lookup by value ambiguous.
   */
  public static final class id {
    /**
     * Lowest value in the class. Any code that checks whether an int falls in this class's range
     * must use 0x1e5e as the lower bound and 0x205d as the upper one.
     */
    public static final int iv_scale = 0x1e5e;


    public static final int iv_scan = 0x1e5f;


    public static final int iv_scan_des = 0x1e60;


    public static final int iv_scene_operation = 0x1e61;


    public static final int iv_screen_shot = 0x1e62;


    public static final int iv_screen_shot_end = 0x1e63;


    public static final int iv_screen_shot_start = 0x1e64;


    public static final int iv_screen_shot_video = 0x1e65;


    public static final int iv_screen_shot_video_end = 0x1e66;


    public static final int iv_screen_shot_video_start = 0x1e67;


    public static final int iv_search = 0x1e68;


    public static final int iv_searching = 0x1e69;


    public static final int iv_select = 0x1e6a;


    /**
     * Digits sort before letters in code-unit order ('5' is 0x35, 'a' is 0x61), so iv_select_50Hz
     * and iv_select_60Hz come before iv_select_all.
     */
    public static final int iv_select_50Hz = 0x1e6b;


    public static final int iv_select_60Hz = 0x1e6c;


    public static final int iv_select_all = 0x1e6d;


    public static final int iv_select_auto = 0x1e6e;


    public static final int iv_select_close = 0x1e6f;


    public static final int iv_select_device = 0x1e70;


    public static final int iv_select_sn = 0x1e71;


    public static final int iv_select_type = 0x1e72;


    public static final int iv_selected_v = 0x1e73;


    public static final int iv_send_pwd = 0x1e74;


    public static final int iv_service_icon = 0x1e75;


    public static final int iv_set_arrow = 0x1e76;


    public static final int iv_set_device_name = 0x1e77;


    public static final int iv_set_rect = 0x1e78;


    public static final int iv_share = 0x1e79;


    public static final int iv_share_image = 0x1e7a;


    public static final int iv_share_video_guide = 0x1e7b;


    public static final int iv_sim = 0x1e7c;


    public static final int iv_sim_active = 0x1e7d;


    public static final int iv_sim_type = 0x1e7e;


    public static final int iv_skype = 0x1e7f;


    public static final int iv_small_submit = 0x1e80;


    public static final int iv_sn = 0x1e81;


    public static final int iv_snap_l = 0x1e82;


    public static final int iv_snap_l_new = 0x1e83;


    public static final int iv_snap_shot = 0x1e84;


    public static final int iv_sound = 0x1e85;


    public static final int iv_sound_img = 0x1e86;


    public static final int iv_speed = 0x1e87;


    public static final int iv_speed_l = 0x1e88;


    public static final int iv_splash = 0x1e89;


    public static final int iv_stream_mode = 0x1e8a;


    public static final int iv_submit = 0x1e8b;


    public static final int iv_submit_litter = 0x1e8c;


    public static final int iv_subtraction = 0x1e8d;


    public static final int iv_sun = 0x1e8e;


    public static final int iv_switch_list = 0x1e8f;


    public static final int iv_temperature_maximum = 0x1e90;


    public static final int iv_temperature_minimum = 0x1e91;


    public static final int iv_test = 0x1e92;


    public static final int iv_three = 0x1e93;


    public static final int iv_timing_end_arrow = 0x1e94;


    public static final int iv_timing_start_arrow = 0x1e95;


    public static final int iv_tip = 0x1e96;


    public static final int iv_tip_left = 0x1e97;


    public static final int iv_tip_left_landscape = 0x1e98;


    public static final int iv_tip_right = 0x1e99;


    public static final int iv_tip_right_landscape = 0x1e9a;


    public static final int iv_tool = 0x1e9b;


    public static final int iv_tool_back = 0x1e9c;


    public static final int iv_traffic = 0x1e9d;


    public static final int iv_try_day = 0x1e9e;


    public static final int iv_twitter = 0x1e9f;


    public static final int iv_two = 0x1ea0;


    public static final int iv_type = 0x1ea1;


    public static final int iv_type_screen = 0x1ea2;


    public static final int iv_uncle_sound = 0x1ea3;


    public static final int iv_up_arrow = 0x1ea4;


    public static final int iv_update_dot = 0x1ea5;


    public static final int iv_update_red_dot = 0x1ea6;


    public static final int iv_upload_cloud = 0x1ea7;


    public static final int iv_username_right = 0x1ea8;


    public static final int iv_version = 0x1ea9;


    public static final int iv_video = 0x1eaa;


    public static final int iv_video_electricity = 0x1eab;


    public static final int iv_video_play = 0x1eac;


    public static final int iv_view = 0x1ead;


    public static final int iv_voice = 0x1eae;


    public static final int iv_voice_bell = 0x1eaf;


    public static final int iv_voice_l = 0x1eb0;


    public static final int iv_voice_l_new = 0x1eb1;


    public static final int iv_wechart = 0x1eb2;


    public static final int iv_wifi = 0x1eb3;


    /**
     * iv_wifi2 comes before iv_wifi_baby because '2' (0x32) is below '_' (0x5f). The same rule
     * puts layout_light_1 through layout_light_7 ahead of layout_light_adjust.
     */
    public static final int iv_wifi2 = 0x1eb4;


    public static final int iv_wifi_baby = 0x1eb5;


    public static final int iv_wifi_signal = 0x1eb6;


    public static final int iv_wifi_small = 0x1eb7;


    public static final int iv_wifi_strength = 0x1eb8;


    public static final int iv_window_small_btn = 0x1eb9;


    public static final int iv_wired = 0x1eba;


    public static final int iv_x = 0x1ebb;


    /**
     * 'E' (0x45) is below 'S' (0x53), so jumpToEnd takes 0x1ebc and jumpToStart takes the next
     * value, 0x1ebd.
     */
    public static final int jumpToEnd = 0x1ebc;


    public static final int jumpToStart = 0x1ebd;


    public static final int jz_video = 0x1ebe;


    /**
     * Uppercase letters are below lowercase ones, so labelGroup ('G', 0x47) sorts before labeled
     * ('e', 0x65). That order gives labelGroup the lower value, 0x1ebf.
     */
    public static final int labelGroup = 0x1ebf;


    public static final int labeled = 0x1ec0;


    public static final int language_layout = 0x1ec1;


    public static final int language_line = 0x1ec2;


    public static final int large = 0x1ec3;


    public static final int largeLabel = 0x1ec4;


    public static final int launch_product_query = 0x1ec5;


    /**
     * The bare name layout sorts before every longer name that starts with it. After it come the
     * camel-case names (layoutAbnormalNoise onward), because uppercase letters are below '_'. Only
     * then, at 0x1ef3, do the layout_ names begin.
     */
    public static final int layout = 0x1ec6;


    /**
     * This camel-case block runs from 0x1ec7 to 0x1ef2. To place a new layoutX name by the same
     * order, it goes here, not among the layout_ names further down.
     */
    public static final int layoutAbnormalNoise = 0x1ec7;


    public static final int layoutActivateCloud = 0x1ec8;


    public static final int layoutAdd = 0x1ec9;


    public static final int layoutAddToBase = 0x1eca;


    public static final int layoutAddToUser = 0x1ecb;


    public static final int layoutAi = 0x1ecc;


    public static final int layoutAppConfig = 0x1ecd;


    public static final int layoutAppDebug = 0x1ece;


    public static final int layoutBootTime = 0x1ecf;


    public static final int layoutChannelNumber = 0x1ed0;


    public static final int layoutClose = 0x1ed1;


    public static final int layoutCloudEntryMessage = 0x1ed2;


    public static final int layoutCloudEntryPreView = 0x1ed3;


    public static final int layoutCloudEntrySDPlayback = 0x1ed4;


    public static final int layoutCloudEntrySDPlayback2 = 0x1ed5;


    public static final int layoutControl = 0x1ed6;


    public static final int layoutCreateFamily = 0x1ed7;


    public static final int layoutDeviceModel = 0x1ed8;


    public static final int layoutEmptyDevice = 0x1ed9;


    public static final int layoutFunction = 0x1eda;


    public static final int layoutFunctionTest = 0x1edb;


    public static final int layoutGooglePayTest = 0x1edc;


    public static final int layoutGuide = 0x1edd;


    public static final int layoutMessage = 0x1ede;


    public static final int layoutMyService = 0x1edf;


    public static final int layoutNegativeButton = 0x1ee0;


    public static final int layoutNickname = 0x1ee1;


    public static final int layoutNoRemind = 0x1ee2;


    public static final int layoutPairing = 0x1ee3;


    /**
     * layoutParent (0x1ee4) and layout_parent (0x1fd3) are separate constants with different
     * values. The same holds for layoutClose and layout_close, layoutPassword and layout_password,
     * and layoutGuide and layout_guide. Reading one never finds a view registered under the other,
     * so a caller must use the exact name.
     */
    public static final int layoutParent = 0x1ee4;


    public static final int layoutPassword = 0x1ee5;


    public static final int layoutPassword1 = 0x1ee6;


    public static final int layoutPositiveButton = 0x1ee7;


    public static final int layoutRecommend = 0x1ee8;


    public static final int layoutReminder = 0x1ee9;


    public static final int layoutScanAddNvr = 0x1eea;


    public static final int layoutSelectMusic = 0x1eeb;


    public static final int layoutServiceTips = 0x1eec;


    public static final int layoutTest = 0x1eed;


    public static final int layoutUnavailable = 0x1eee;


    public static final int layoutUpgradeDes = 0x1eef;


    public static final int layoutUploadLog = 0x1ef0;


    public static final int layoutView = 0x1ef1;


    public static final int layoutVolume = 0x1ef2;


    /**
     * First of the underscore-separated layout_ names, which run from here to the end of the class
     * at 0x205d. Within them, a shorter name sorts before any longer name that starts with it. For
     * example, layout_alarm_frequency (0x1eff) comes before layout_alarm_frequency1 (0x1f00).
     */
    public static final int layout_account = 0x1ef3;


    public static final int layout_account_name = 0x1ef4;


    public static final int layout_action_list = 0x1ef5;


    public static final int layout_activity_parent = 0x1ef6;


    public static final int layout_add_device = 0x1ef7;


    public static final int layout_agree_promotion = 0x1ef8;


    public static final int layout_ai = 0x1ef9;


    public static final int layout_ai_search = 0x1efa;


    public static final int layout_ai_time = 0x1efb;


    public static final int layout_ai_title = 0x1efc;


    public static final int layout_alarm_ding = 0x1efd;


    public static final int layout_alarm_duration = 0x1efe;


    public static final int layout_alarm_frequency = 0x1eff;


    public static final int layout_alarm_frequency1 = 0x1f00;


    public static final int layout_alarm_frequency2 = 0x1f01;


    public static final int layout_alarm_manager = 0x1f02;


    public static final int layout_alarm_plan = 0x1f03;


    public static final int layout_alarm_plan_des = 0x1f04;


    public static final int layout_alarm_type = 0x1f05;


    public static final int layout_album_select = 0x1f06;


    public static final int layout_all_alarm = 0x1f07;


    public static final int layout_allow_discover = 0x1f08;


    public static final int layout_aniam = 0x1f09;


    public static final int layout_announcement = 0x1f0a;


    public static final int layout_ap_add = 0x1f0b;


    public static final int layout_apn = 0x1f0c;


    public static final int layout_apn_agreement = 0x1f0d;


    public static final int layout_apn_type = 0x1f0e;


    public static final int layout_aspect_ratio = 0x1f0f;


    public static final int layout_auto_execute = 0x1f10;


    public static final int layout_auto_execute_status = 0x1f11;


    public static final int layout_auto_execute_timing = 0x1f12;


    public static final int layout_auto_update = 0x1f13;


    public static final int layout_back = 0x1f14;


    public static final int layout_band = 0x1f15;


    public static final int layout_battery = 0x1f16;


    public static final int layout_battery_lock = 0x1f17;


    public static final int layout_battery_manager = 0x1f18;


    public static final int layout_battery_percent = 0x1f19;


    public static final int layout_bell_ring = 0x1f1a;


    public static final int layout_bell_status = 0x1f1b;


    public static final int layout_bottom = 0x1f1c;


    public static final int layout_bottom_pay = 0x1f1d;


    public static final int layout_bottom_view = 0x1f1e;


    public static final int layout_button = 0x1f1f;


    public static final int layout_calendar = 0x1f20;


    public static final int layout_call = 0x1f21;


    public static final int layout_call_call = 0x1f22;


    public static final int layout_call_ring = 0x1f23;


    public static final int layout_calling = 0x1f24;


    public static final int layout_camera_info = 0x1f25;


    public static final int layout_camera_linkage = 0x1f26;


    public static final int layout_camera_preview = 0x1f27;


    public static final int layout_care_play = 0x1f28;


    public static final int layout_care_sleep = 0x1f29;


    public static final int layout_chime = 0x1f2a;


    public static final int layout_chrome_cast = 0x1f2b;


    public static final int layout_clear_cache = 0x1f2c;


    public static final int layout_clear_image = 0x1f2d;


    public static final int layout_close = 0x1f2e;


    public static final int layout_cloud = 0x1f2f;


    public static final int layout_cloud_arenti = 0x1f30;


    public static final int layout_cloud_p = 0x1f31;


    public static final int layout_cloud_time = 0x1f32;


    public static final int layout_cloud_trial_tips = 0x1f33;


    public static final int layout_content = 0x1f34;


    public static final int layout_control = 0x1f35;


    public static final int layout_cover_detection = 0x1f36;


    public static final int layout_cry_detection = 0x1f37;


    public static final int layout_custom = 0x1f38;


    public static final int layout_custom_voice1 = 0x1f39;


    public static final int layout_custom_voice2 = 0x1f3a;


    public static final int layout_custom_voice3 = 0x1f3b;


    public static final int layout_data = 0x1f3c;


    public static final int layout_data_time = 0x1f3d;


    public static final int layout_data_title = 0x1f3e;


    public static final int layout_date = 0x1f3f;


    public static final int layout_day_night = 0x1f40;


    public static final int layout_day_night2 = 0x1f41;


    public static final int layout_day_record = 0x1f42;


    public static final int layout_days = 0x1f43;


    public static final int layout_decibel = 0x1f44;


    public static final int layout_delete = 0x1f45;


    public static final int layout_delete_bottom_main = 0x1f46;


    public static final int layout_desc = 0x1f47;


    public static final int layout_detection = 0x1f48;


    public static final int layout_detection_alarm = 0x1f49;


    public static final int layout_device_info = 0x1f4a;


    public static final int layout_device_name = 0x1f4b;


    public static final int layout_device_num = 0x1f4c;


    public static final int layout_divider = 0x1f4d;


    public static final int layout_double_pir = 0x1f4e;


    public static final int layout_down_detection = 0x1f4f;


    public static final int layout_duration = 0x1f50;


    public static final int layout_echo_show = 0x1f51;


    public static final int layout_empty = 0x1f52;


    public static final int layout_encode_mode = 0x1f53;


    public static final int layout_erase = 0x1f54;


    public static final int layout_event_record = 0x1f55;


    public static final int layout_event_record_only = 0x1f56;


    public static final int layout_exit = 0x1f57;


    public static final int layout_face_add = 0x1f58;


    public static final int layout_face_detection = 0x1f59;


    public static final int layout_face_manage = 0x1f5a;


    public static final int layout_face_recognition_enable = 0x1f5b;


    public static final int layout_feed = 0x1f5c;


    public static final int layout_feedback = 0x1f5d;


    public static final int layout_fill = 0x1f5e;


    public static final int layout_filter = 0x1f5f;


    public static final int layout_finish = 0x1f60;


    public static final int layout_firmware_version = 0x1f61;


    public static final int layout_fl = 0x1f62;


    public static final int layout_flight = 0x1f63;


    public static final int layout_flight_3t = 0x1f64;


    public static final int layout_flight_4t = 0x1f65;


    public static final int layout_flight_com = 0x1f66;


    public static final int layout_format_sd = 0x1f67;


    public static final int layout_fragment = 0x1f68;


    public static final int layout_fragment_parent = 0x1f69;


    public static final int layout_frame = 0x1f6a;


    public static final int layout_fri = 0x1f6b;


    public static final int layout_fri_2 = 0x1f6c;


    public static final int layout_full_time_recording_frame_rate = 0x1f6d;


    public static final int layout_functions = 0x1f6e;


    public static final int layout_guide = 0x1f6f;


    public static final int layout_guide_resolution = 0x1f70;


    public static final int layout_guide_set = 0x1f71;


    public static final int layout_guide_sliding = 0x1f72;


    public static final int layout_hard_decoding = 0x1f73;


    public static final int layout_head = 0x1f74;


    public static final int layout_help = 0x1f75;


    public static final int layout_home_search = 0x1f76;


    public static final int layout_homekit = 0x1f77;


    public static final int layout_host_message = 0x1f78;


    public static final int layout_human = 0x1f79;


    public static final int layout_human_day = 0x1f7a;


    public static final int layout_human_detection = 0x1f7b;


    public static final int layout_human_frame = 0x1f7c;


    public static final int layout_human_night = 0x1f7d;


    public static final int layout_human_track = 0x1f7e;


    public static final int layout_humidity_maximum = 0x1f7f;


    public static final int layout_humidity_minimum = 0x1f80;


    public static final int layout_iccid = 0x1f81;


    public static final int layout_image_quality = 0x1f82;


    public static final int layout_image_rate = 0x1f83;


    public static final int layout_image_select = 0x1f84;


    public static final int layout_img = 0x1f85;


    public static final int layout_immediate_execution = 0x1f86;


    public static final int layout_info = 0x1f87;


    public static final int layout_input_account = 0x1f88;


    public static final int layout_input_account_1 = 0x1f89;


    public static final int layout_install_guide = 0x1f8a;


    public static final int layout_install_guide_video = 0x1f8b;


    public static final int layout_intelligent_back = 0x1f8c;


    public static final int layout_intelligent_detection = 0x1f8d;


    public static final int layout_intelligent_front = 0x1f8e;


    public static final int layout_intelligent_parent = 0x1f8f;


    public static final int layout_interval = 0x1f90;


    public static final int layout_iot_device_bind = 0x1f91;


    public static final int layout_item = 0x1f92;


    public static final int layout_item_with_des = 0x1f93;


    public static final int layout_jingle_ring = 0x1f94;


    public static final int layout_led = 0x1f95;


    public static final int layout_level_number = 0x1f96;


    public static final int layout_level_number_human = 0x1f97;


    public static final int layout_level_number_sensitivity = 0x1f98;


    public static final int layout_light_1 = 0x1f99;


    public static final int layout_light_2 = 0x1f9a;


    public static final int layout_light_3 = 0x1f9b;


    public static final int layout_light_4 = 0x1f9c;


    public static final int layout_light_5 = 0x1f9d;


    public static final int layout_light_6 = 0x1f9e;


    public static final int layout_light_7 = 0x1f9f;


    public static final int layout_light_adjust = 0x1fa0;


    public static final int layout_light_brightness = 0x1fa1;


    public static final int layout_light_duration = 0x1fa2;


    public static final int layout_light_motion = 0x1fa3;


    public static final int layout_light_open = 0x1fa4;


    public static final int layout_light_schedule = 0x1fa5;


    public static final int layout_light_setting = 0x1fa6;


    public static final int layout_light_shine = 0x1fa7;


    public static final int layout_linkage_setting = 0x1fa8;


    public static final int layout_linked_lighting = 0x1fa9;


    public static final int layout_load_failed = 0x1faa;


    public static final int layout_local_recording = 0x1fab;


    public static final int layout_location_manager = 0x1fac;


    public static final int layout_log = 0x1fad;


    public static final int layout_log_collect = 0x1fae;


    public static final int layout_loop_task = 0x1faf;


    public static final int layout_lower_half = 0x1fb0;


    public static final int layout_main = 0x1fb1;


    public static final int layout_main_content = 0x1fb2;


    public static final int layout_mcc = 0x1fb3;


    public static final int layout_mechanical_bell = 0x1fb4;


    public static final int layout_media = 0x1fb5;


    public static final int layout_message_center = 0x1fb6;


    public static final int layout_message_deal = 0x1fb7;


    public static final int layout_message_setting = 0x1fb8;


    public static final int layout_microPhone = 0x1fb9;


    public static final int layout_mnc = 0x1fba;


    public static final int layout_mon = 0x1fbb;


    public static final int layout_mon_2 = 0x1fbc;


    public static final int layout_motion = 0x1fbd;


    public static final int layout_motion_detection = 0x1fbe;


    public static final int layout_multi_level_human = 0x1fbf;


    public static final int layout_multi_level_pir = 0x1fc0;


    public static final int layout_name = 0x1fc1;


    public static final int layout_network = 0x1fc2;


    public static final int layout_next = 0x1fc3;


    public static final int layout_night_light = 0x1fc4;


    public static final int layout_no_devices = 0x1fc5;


    public static final int layout_no_gitter = 0x1fc6;


    public static final int layout_no_permission = 0x1fc7;


    public static final int layout_nvr = 0x1fc8;


    public static final int layout_nvr_info = 0x1fc9;


    public static final int layout_onvif_info = 0x1fca;


    public static final int layout_onvif_settings = 0x1fcb;


    public static final int layout_open = 0x1fcc;


    public static final int layout_operator = 0x1fcd;


    public static final int layout_or = 0x1fce;


    public static final int layout_order_amount = 0x1fcf;


    public static final int layout_order_num = 0x1fd0;


    public static final int layout_pair_preview = 0x1fd1;


    public static final int layout_pair_preview_play = 0x1fd2;


    public static final int layout_parent = 0x1fd3;


    public static final int layout_password = 0x1fd4;


    public static final int layout_payment = 0x1fd5;


    public static final int layout_people_detection = 0x1fd6;


    public static final int layout_pet_alarm = 0x1fd7;


    public static final int layout_pet_alarm_alert = 0x1fd8;


    public static final int layout_pet_meow_alert = 0x1fd9;


    public static final int layout_pir = 0x1fda;


    public static final int layout_pir_ll = 0x1fdb;


    public static final int layout_play = 0x1fdc;


    public static final int layout_plmn = 0x1fdd;


    public static final int layout_power_manager = 0x1fde;


    public static final int layout_power_protection = 0x1fdf;


    public static final int layout_preview = 0x1fe0;


    public static final int layout_preview_out = 0x1fe1;


    public static final int layout_preview_play = 0x1fe2;


    public static final int layout_preview_surface = 0x1fe3;


    public static final int layout_ptz_calibration = 0x1fe4;


    public static final int layout_pwd = 0x1fe5;


    public static final int layout_radio_signal = 0x1fe6;


    public static final int layout_real_time_video_frame_rate = 0x1fe7;


    public static final int layout_receive_alarm = 0x1fe8;


    public static final int layout_receive_msg_alarm = 0x1fe9;


    public static final int layout_receive_promotion_msg = 0x1fea;


    public static final int layout_record_method = 0x1feb;


    public static final int layout_record_time = 0x1fec;


    public static final int layout_record_time2 = 0x1fed;


    public static final int layout_record_toggle = 0x1fee;


    public static final int layout_record_voice = 0x1fef;


    public static final int layout_region = 0x1ff0;


    public static final int layout_relay_manage = 0x1ff1;


    public static final int layout_remaining_capacity = 0x1ff2;


    public static final int layout_remove_protect_alert = 0x1ff3;


    public static final int layout_repeat = 0x1ff4;


    public static final int layout_resolution = 0x1ff5;


    public static final int layout_retry = 0x1ff6;


    public static final int layout_ring = 0x1ff7;


    public static final int layout_rl = 0x1ff8;


    public static final int layout_roi = 0x1ff9;


    public static final int layout_rotate = 0x1ffa;


    public static final int layout_rotate_wheel = 0x1ffb;


    public static final int layout_round = 0x1ffc;


    public static final int layout_rsrp = 0x1ffd;


    public static final int layout_run_immediate_execution = 0x1ffe;


    public static final int layout_safe_pwd = 0x1fff;


    /**
     * The value 0x2000 is just the next number in the sequence after layout_safe_pwd at 0x1fff.
     * Nothing in this class treats it differently from any other value.
     */
    public static final int layout_save = 0x2000;


    public static final int layout_scale_wheel = 0x2001;


    public static final int layout_scan = 0x2002;


    public static final int layout_scan_rect = 0x2003;


    public static final int layout_scaner_rect = 0x2004;


    public static final int layout_scene_condition_type = 0x2005;


    public static final int layout_scene_log = 0x2006;


    public static final int layout_scene_manage = 0x2007;


    public static final int layout_scene_name = 0x2008;


    public static final int layout_sd_card = 0x2009;


    public static final int layout_sdcard_status = 0x200a;


    public static final int layout_search_empty = 0x200b;


    public static final int layout_search_example = 0x200c;


    public static final int layout_select_all = 0x200d;


    public static final int layout_select_bg = 0x200e;


    public static final int layout_select_color = 0x200f;


    public static final int layout_select_date = 0x2010;


    public static final int layout_select_device = 0x2011;


    public static final int layout_select_sim = 0x2012;


    public static final int layout_select_smart = 0x2013;


    public static final int layout_sensitivity = 0x2014;


    public static final int layout_set = 0x2015;


    public static final int layout_setting_image = 0x2016;


    public static final int layout_share = 0x2017;


    public static final int layout_share_host = 0x2018;


    public static final int layout_share_image = 0x2019;


    public static final int layout_share_info = 0x201a;


    public static final int layout_share_sn = 0x201b;


    public static final int layout_share_video = 0x201c;


    public static final int layout_sheet_title = 0x201d;


    public static final int layout_signal_strength = 0x201e;


    public static final int layout_signal_strength2 = 0x201f;


    public static final int layout_sim1 = 0x2020;


    public static final int layout_sim2 = 0x2021;


    public static final int layout_sim_other = 0x2022;


    public static final int layout_sim_our = 0x2023;


    public static final int layout_single_bell = 0x2024;


    public static final int layout_sinr = 0x2025;


    public static final int layout_siren_alarm = 0x2026;


    public static final int layout_siren_light = 0x2027;


    public static final int layout_siren_sound = 0x2028;


    public static final int layout_sleep = 0x2029;


    public static final int layout_sleep_alarm = 0x202a;


    public static final int layout_sound_light = 0x202b;


    public static final int layout_sound_settings = 0x202c;


    public static final int layout_sound_speaker = 0x202d;


    public static final int layout_speak = 0x202e;


    public static final int layout_speak_sound = 0x202f;


    public static final int layout_speaker_volume = 0x2030;


    public static final int layout_sta = 0x2031;


    public static final int layout_sta_2 = 0x2032;


    public static final int layout_status = 0x2033;


    public static final int layout_strong_night_eye = 0x2034;


    public static final int layout_strong_static_eye = 0x2035;


    public static final int layout_style = 0x2036;


    public static final int layout_suit_bell = 0x2037;


    public static final int layout_sun = 0x2038;


    public static final int layout_sun_2 = 0x2039;


    public static final int layout_sun_install_guide = 0x203a;


    public static final int layout_switch_auto_execution = 0x203b;


    public static final int layout_tamper_alarm = 0x203c;


    public static final int layout_tap_execution = 0x203d;


    public static final int layout_tempHum = 0x203e;


    public static final int layout_temperature_humidity_alarm = 0x203f;


    public static final int layout_temperature_maximum = 0x2040;


    public static final int layout_temperature_minimum = 0x2041;


    public static final int layout_temperature_unit = 0x2042;


    public static final int layout_temperature_unit_setting = 0x2043;


    public static final int layout_thu = 0x2044;


    public static final int layout_thu_2 = 0x2045;


    public static final int layout_time = 0x2046;


    public static final int layout_time_bg = 0x2047;


    public static final int layout_time_delay = 0x2048;


    public static final int layout_time_list = 0x2049;


    public static final int layout_time_setting = 0x204a;


    public static final int layout_time_settings = 0x204b;


    public static final int layout_time_settings2 = 0x204c;


    public static final int layout_time_zone = 0x204d;


    public static final int layout_timeline_end = 0x204e;


    public static final int layout_timeline_middle = 0x204f;


    public static final int layout_timeline_start = 0x2050;


    public static final int layout_timing_end = 0x2051;


    public static final int layout_timing_open = 0x2052;


    public static final int layout_timing_patrol = 0x2053;


    public static final int layout_timing_start = 0x2054;


    public static final int layout_title = 0x2055;


    public static final int layout_top = 0x2056;


    public static final int layout_top_view = 0x2057;


    public static final int layout_traffic_mamager = 0x2058;


    public static final int layout_transfer = 0x2059;


    public static final int layout_tue = 0x205a;


    public static final int layout_tue_2 = 0x205b;


    public static final int layout_upload_cloud = 0x205c;


    /**
     * Highest value in the class. If a name is inserted anywhere above this point in sort order,
     * keeping each value equal to the previous one plus one moves this value and every value
     * between. Callers compiled against the old numbers keep using them until they are rebuilt.
     */
    public static final int layout_user_policy = 0x205d;

    /**
     * Every field in this group is a static final int set from a literal. Java treats these as
     * constant expressions, so they are valid as annotation arguments and switch case labels.
     * javac also copies their values into every class that reads them. If a number here changes,
     * any class compiled against the old number keeps it until that class is recompiled.
     */
        /**
         * Names are used exactly as written, and each one is a separate identifier. A reference to
         * a near-identical spelling is either a compile error or a different field with a
         * different number.
         */
        public static final int tv_permisssons_1 = 9874;
        public static final int tv_permisssons_2 = 9875;
        public static final int tv_permisssons_des = 9876;
        public static final int tv_permisssons_status_1 = 9877;
        public static final int tv_permisssons_status_2 = 9878;
        public static final int tv_permisssons_status_allow = 9879;
        public static final int tv_permisssons_status_allow2 = 9880;
        public static final int tv_permisssons_title = 9881;
        public static final int tv_pet_tease_duration = 9882;
        public static final int tv_phone = 9883;
        public static final int tv_phone_title = 9884;
        public static final int tv_pic_none = 9885;
        public static final int tv_pir = 9886;
        public static final int tv_pir_name = 9887;
        public static final int tv_pir_title = 9888;
        public static final int tv_platform = 9889;
        public static final int tv_play = 9890;
        public static final int tv_play_continue = 9891;
        public static final int tv_play_control = 9892;
        public static final int tv_play_control2 = 9893;
        public static final int tv_play_drawable = 9894;
        public static final int tv_play_info = 9895;
        public static final int tv_playback = 9896;
        public static final int tv_playback_cloud = 9897;
        public static final int tv_playback_cloud_pet = 9898;
        public static final int tv_playback_pet = 9899;
        public static final int tv_plmn = 9900;
        public static final int tv_policy = 9901;
        public static final int tv_power_on_des = 9902;
        public static final int tv_power_on_title = 9903;
        public static final int tv_power_on_title2 = 9904;
        public static final int tv_power_type = 9905;
        public static final int tv_prefabrication_opt = 9906;
        public static final int tv_preset_empty = 9907;
        public static final int tv_preview_desc = 9908;
        public static final int tv_preview_out = 9909;
        public static final int tv_price = 9910;
        public static final int tv_price_unit = 9911;
        public static final int tv_privacy_agreement = 9912;
        public static final int tv_pro_des = 9913;
        public static final int tv_problem = 9914;
        public static final int tv_progress = 9915;
        public static final int tv_progress_des = 9916;
        public static final int tv_prompt = 9917;
        public static final int tv_ptz_calibration = 9918;
        public static final int tv_pwd_chk = 9919;
        public static final int tv_pwd_tip_content = 9920;
        public static final int tv_qr_code = 9921;
        public static final int tv_qr_code_share = 9922;
        public static final int tv_question = 9923;
        public static final int tv_real_time = 9924;
        public static final int tv_real_time_video_frame_rate = 9925;
        public static final int tv_recall = 9926;
        public static final int tv_receive = 9927;
        public static final int tv_recharge = 9928;
        public static final int tv_reconnection_des = 9929;
        public static final int tv_record_des = 9930;
        public static final int tv_record_time = 9931;
        public static final int tv_record_time2 = 9932;
        public static final int tv_record_tips = 9933;
        public static final int tv_record_title = 9934;
        public static final int tv_red = 9935;
        public static final int tv_red_blue = 9936;
        public static final int tv_red_shine = 9937;
        public static final int tv_refresh = 9938;
        public static final int tv_region = 9939;
        public static final int tv_region_code = 9940;
        public static final int tv_register = 9941;
        public static final int tv_remaining_capacity = 9942;
        public static final int tv_remaining_day = 9943;
        public static final int tv_remarks = 9944;
        public static final int tv_remove = 9945;
        public static final int tv_reset = 9946;
        public static final int tv_resolution = 9947;
        public static final int tv_retry = 9948;
        public static final int tv_right_text = 9949;
        public static final int tv_ring_title = 9950;
        public static final int tv_ring_title_1 = 9951;
        public static final int tv_ring_volume = 9952;
        public static final int tv_roi_2 = 9953;
        public static final int tv_roi_name = 9954;
        public static final int tv_room_name = 9955;
        public static final int tv_router = 9956;
        public static final int tv_rsrp = 9957;
        public static final int tv_run_immediate_execution = 9958;
        public static final int tv_save = 9959;
        public static final int tv_scale_tab = 9960;
        public static final int tv_scale_value = 9961;
        public static final int tv_scan = 9962;
        public static final int tv_scan_add = 9963;
        public static final int tv_scan_add_des = 9964;
        public static final int tv_scene = 9965;
        public static final int tv_scene_condition = 9966;
        public static final int tv_scene_condition_type = 9967;
        public static final int tv_scene_edit_timing = 9968;
        public static final int tv_scene_name = 9969;
        public static final int tv_scene_name_title = 9970;
        public static final int tv_sd = 9971;
        public static final int tv_sdcard = 9972;
        public static final int tv_sdcard_status = 9973;
        public static final int tv_search = 9974;
        public static final int tv_search_empty_tip = 9975;
        public static final int tv_search_empty_title = 9976;
        public static final int tv_secret = 9977;
        public static final int tv_seek_level = 9978;
        public static final int tv_seek_level_human = 9979;
        public static final int tv_select_all = 9980;
        public static final int tv_select_sim = 9981;
        public static final int tv_select_tag = 9982;
        public static final int tv_send = 9983;
        public static final int tv_send_verification = 9984;
        public static final int tv_series_name = 9985;
        public static final int tv_series_number = 9986;
        public static final int tv_service_checkout = 9987;
        public static final int tv_service_desc = 9988;
        public static final int tv_service_device = 9989;
        public static final int tv_service_disabled = 9990;
        public static final int tv_service_name = 9991;
        public static final int tv_service_time = 9992;
        public static final int tv_set = 9993;
        public static final int tv_setting = 9994;
        public static final int tv_setting_ap_info = 9995;
        public static final int tv_share = 9996;
        public static final int tv_share_desc = 9997;
        public static final int tv_share_host = 9998;
        public static final int tv_share_sn = 9999;
        /**
         * This is the first field with a five-digit value. Nothing here treats the values as a
         * fixed width, and they are compared only as int, so crossing 9999 changes nothing for
         * callers.
         */
        public static final int tv_shared_account = 10000;
        public static final int tv_signal_strength = 10001;
        public static final int tv_signal_strength2 = 10002;
        public static final int tv_sim = 10003;
        public static final int tv_sim1 = 10004;
        public static final int tv_sim2 = 10005;
        public static final int tv_sim_1_used = 10006;
        public static final int tv_sim_2_used = 10007;
        public static final int tv_sim_active = 10008;
        public static final int tv_sim_active_detail = 10009;
        public static final int tv_sim_detail = 10010;
        public static final int tv_single_sim = 10011;
        public static final int tv_sinr = 10012;
        public static final int tv_siren_alarm = 10013;
        public static final int tv_siren_light_title = 10014;
        public static final int tv_siren_sound_title = 10015;
        public static final int tv_siren_time = 10016;
        public static final int tv_size = 10017;
        public static final int tv_sleep_des = 10018;
        public static final int tv_sn = 10019;
        public static final int tv_sn_no_image = 10020;
        public static final int tv_sn_num = 10021;
        public static final int tv_sn_picture = 10022;
        public static final int tv_solved = 10023;
        public static final int tv_sound_light = 10024;
        public static final int tv_sound_title = 10025;
        public static final int tv_speak_time = 10026;
        public static final int tv_speaker = 10027;
        public static final int tv_ssid = 10028;
        public static final int tv_start = 10029;
        public static final int tv_start_time = 10030;
        public static final int tv_start_time2 = 10031;
        public static final int tv_state = 10032;
        public static final int tv_status = 10033;
        public static final int tv_stream_mode = 10034;
        public static final int tv_submit = 10035;
        public static final int tv_submit_litter = 10036;
        public static final int tv_switch_light = 10037;
        public static final int tv_system_name1 = 10038;
        public static final int tv_system_name2 = 10039;
        public static final int tv_tap_execution = 10040;
        public static final int tv_temp = 10041;
        public static final int tv_temp_baby = 10042;
        public static final int tv_temperature_humidity_alarm = 10043;
        public static final int tv_temperature_humidity_alarm2 = 10044;
        public static final int tv_temperature_minimum = 10045;
        public static final int tv_temperature_unit = 10046;
        public static final int tv_test3 = 10047;
        public static final int tv_three = 10048;
        public static final int tv_three_detail = 10049;
        public static final int tv_three_detail_two = 10050;
        public static final int tv_time = 10051;
        public static final int tv_time_left = 10052;
        public static final int tv_time_zone = 10053;
        public static final int tv_timing = 10054;
        public static final int tv_timing_end = 10055;
        public static final int tv_timing_start = 10056;
        public static final int tv_tip = 10057;
        public static final int tv_tip_bottom = 10058;
        public static final int tv_tip_network = 10059;
        public static final int tv_tip_tip = 10060;
        public static final int tv_tip_title = 10061;
        public static final int tv_tip_top = 10062;
        public static final int tv_tips = 10063;
        public static final int tv_tips2 = 10064;
        public static final int tv_tips_content = 10065;
        public static final int tv_title = 10066;
        public static final int tv_title_1 = 10067;
        public static final int tv_title_2 = 10068;
        public static final int tv_title_des = 10069;
        public static final int tv_title_ip = 10070;
        public static final int tv_title_mac = 10071;
        public static final int tv_title_platform = 10072;
        public static final int tv_title_time = 10073;
        public static final int tv_to_bottom = 10074;
        public static final int tv_to_feedback = 10075;
        public static final int tv_to_open = 10076;
        public static final int tv_today = 10077;
        public static final int tv_top = 10078;
        public static final int tv_top_tip = 10079;
        public static final int tv_top_title = 10080;
        public static final int tv_total_duration = 10081;
        public static final int tv_total_time = 10082;
        public static final int tv_tour = 10083;
        public static final int tv_tour_tip = 10084;
        public static final int tv_track = 10085;
        public static final int tv_traffic = 10086;
        public static final int tv_traffic_detail_two = 10087;
        public static final int tv_traffic_number = 10088;
        public static final int tv_traffic_packet_number = 10089;
        public static final int tv_transfer_success = 10090;
        public static final int tv_two = 10091;
        public static final int tv_two_detail = 10092;
        public static final int tv_type = 10093;
        public static final int tv_type_extra = 10094;
        public static final int tv_tz = 10095;
        public static final int tv_uncle_sound = 10096;
        public static final int tv_update_content = 10097;
        public static final int tv_update_des = 10098;
        public static final int tv_upgrade_des = 10099;
        public static final int tv_url = 10100;
        public static final int tv_user_account = 10101;
        public static final int tv_user_policy = 10102;
        public static final int tv_username = 10103;
        public static final int tv_version = 10104;
        public static final int tv_view_help = 10105;
        public static final int tv_voice = 10106;
        public static final int tv_voice_status = 10107;
        public static final int tv_volume = 10108;
        public static final int tv_waiting = 10109;
        public static final int tv_warning = 10110;
        public static final int tv_watch_slot = 10111;
        public static final int tv_watermark_name = 10112;
        public static final int tv_website = 10113;
        public static final int tv_website_title = 10114;
        public static final int tv_week = 10115;
        public static final int tv_wifi = 10116;
        public static final int tv_wifi1 = 10117;
        public static final int tv_wifi_bind = 10118;
        public static final int tv_wifi_device = 10119;
        public static final int tv_wifi_name = 10120;
        public static final int tv_wifi_name2 = 10121;
        public static final int tv_wifi_name_title = 10122;
        public static final int tv_wifi_name_title2 = 10123;
        public static final int tv_wifi_set = 10124;
        public static final int tv_wifi_strength = 10125;
        public static final int tv_wifi_type = 10126;
        public static final int tv_wireless_bell = 10127;
        public static final int tv_word = 10128;
        public static final int tv_work_mode = 10129;
        public static final int tv_x = 10130;
        public static final int tv_zone = 10131;
        /**
         * The tv_ run ends here, and the sort switches to capitalized and other prefixes. The sort
         * is by character code, so txtName comes before txt_device_name because uppercase letters
         * come before the underscore.
         */
        public static final int txtName = 10132;
        public static final int txt_device_name = 10133;
        public static final int txt_dialog_tip = 10134;
        public static final int txt_dialog_title = 10135;
        public static final int txt_dialogx_button = 10136;
        public static final int txt_dialogx_menu_text = 10137;
        public static final int txt_dialogx_pop_message = 10138;
        public static final int txt_dialogx_pop_text = 10139;
        public static final int txt_dialogx_pop_title = 10140;
        public static final int txt_info = 10141;
        public static final int txt_input = 10142;
        public static final int txt_pet_sound_cancel = 10143;
        public static final int txt_time_v = 10144;
        public static final int type_action = 10145;
        /**
         * The type_ fields are ordered alphabetically by their suffix, not by any grouping. A
         * lookup that walks these values in numeric order therefore visits them in name order and
         * skips nothing in between.
         */
        public static final int type_cn = 10146;
        public static final int type_de = 10147;
        public static final int type_en = 10148;
        public static final int type_es = 10149;
        public static final int type_fr = 10150;
        public static final int type_it = 10151;
        public static final int type_ja = 10152;
        public static final int type_ko = 10153;
        public static final int type_motion = 10154;
        public static final int type_nl = 10155;
        public static final int type_pl = 10156;
        public static final int type_pt = 10157;
        public static final int type_ring = 10158;
        public static final int type_ru = 10159;
        public static final int type_tw = 10160;
        public static final int ucrop = 10161;
        public static final int ucrop_frame = 10162;
        public static final int ucrop_multiple = 10163;
        public static final int ucrop_photobox = 10164;
        public static final int ui_init = 10165;
        public static final int ui_scan_result = 10166;
        public static final int ui_scanning = 10167;
        public static final int ui_scanning_wifi = 10168;
        public static final int ui_setting_wifi = 10169;
        public static final int ui_setting_wifi_error = 10170;
        public static final int unchecked = 10171;
        public static final int uniform = 10172;
        public static final int unit_1 = 10173;
        public static final int unit_2 = 10174;
        public static final int unknown = 10175;
        public static final int unlabeled = 10176;
        public static final int up = 10177;
        public static final int updata_progress = 10178;
        public static final int update = 10179;
        public static final int update_device_text = 10180;
        public static final int update_dot = 10181;
        public static final int update_layout = 10182;
        public static final int update_progress = 10183;
        public static final int update_text = 10184;
        public static final int upload_jni_log = 10185;
        public static final int useLogo = 10186;
        public static final int user_brower = 10187;
        public static final int user_help = 10188;
        public static final int user_information_layout = 10189;
        public static final int user_layout = 10190;
        public static final int user_pool_sign_in_view_id = 10191;
        public static final int user_text = 10192;
        public static final int v1 = 10193;
        public static final int v2 = 10194;
        public static final int vContent = 10195;
        public static final int v_1 = 10196;
        public static final int v_2 = 10197;
        public static final int v_50Hz = 10198;
        public static final int v_60Hz = 10199;
        public static final int v_call = 10200;
        public static final int v_close = 10201;
        public static final int v_debug_anchor = 10202;
        public static final int v_delete = 10203;
        public static final int v_download_divider = 10204;
        public static final int v_download_time_split = 10205;
        public static final int v_fitsSystemWindow = 10206;
        public static final int v_get_record_error = 10207;
        public static final int v_intercept_media_tool_click = 10208;
        public static final int v_left = 10209;
        public static final int v_list = 10210;
        public static final int v_mid = 10211;
        public static final int v_mode = 10212;
        public static final int v_nav_bg = 10213;
        public static final int v_no_sd = 10214;
        public static final int v_permission_0 = 10215;
        public static final int v_permission_1 = 10216;
        public static final int v_plan_line = 10217;
        public static final int v_right = 10218;
        public static final int v_top = 10219;
        public static final int v_tran = 10220;
        public static final int validity_tv = 10221;
        public static final int value = 10222;
        public static final int verify_edit_text = 10223;
        public static final int version_1 = 10224;
        public static final int version_text = 10225;
        public static final int vertical = 10226;
        public static final int vertical_only = 10227;
        public static final int video_current_time = 10228;
        public static final int video_item = 10229;
        public static final int video_line = 10230;
        public static final int video_play = 10231;
        public static final int video_quality_wrapper_area = 10232;
        public static final int video_view = 10233;
        public static final int videoplayer = 10234;
        public static final int viewBorder = 10235;
        /**
         * viewPager (10236) and view_pager (10242) are two different constants with different
         * values. Switching one for the other compiles without error but targets a different id.
         */
        public static final int viewPager = 10236;
        public static final int view_alpha = 10237;
        public static final int view_center = 10238;
        public static final int view_current_select = 10239;
        public static final int view_offset_helper = 10240;
        public static final int view_overlay = 10241;
        public static final int view_pager = 10242;
        public static final int view_pet = 10243;
        public static final int view_stub_debug = 10244;
        public static final int view_stub_device_list_add_member = 10245;
        public static final int view_stub_device_share = 10246;
        public static final int view_stub_home_list_join_member = 10247;
        public static final int view_transition = 10248;
        public static final int view_tree_lifecycle_owner = 10249;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 10250;
        public static final int view_tree_saved_state_registry_owner = 10251;
        public static final int view_tree_view_model_store_owner = 10252;
        /**
         * viewfinderView and viewfinder_view are separate entries, 10253 and 10254. Code checking
         * for one of them does not match the other.
         */
        public static final int viewfinderView = 10253;
        public static final int viewfinder_view = 10254;
        public static final int viewpump_layout_res = 10255;
        public static final int viewpump_tag_id = 10256;
        public static final int visible = 10257;
        public static final int visible_removing_fragment_view_tag = 10258;
        public static final int voice_max = 10259;
        public static final int voice_min = 10260;
        public static final int voice_name = 10261;
        public static final int voice_time = 10262;
        public static final int voice_time2 = 10263;
        public static final int voice_week = 10264;
        public static final int volume_image_tip = 10265;
        public static final int volume_progressbar = 10266;
        public static final int vp_install_guide = 10267;
        public static final int vp_layout = 10268;
        public static final int vp_pair_control = 10269;
        public static final int vp_pair_play_back = 10270;
        public static final int vp_play = 10271;
        public static final int vp_playback = 10272;
        public static final int vp_single_play = 10273;
        public static final int vs_seek_bar = 10274;
        public static final int vv_sketch = 10275;
        public static final int watch_slot_line = 10276;
        /**
         * web_view (10277) and webview (10278) are adjacent but distinct. The same care applies
         * here as for the other near-duplicate names.
         */
        public static final int web_view = 10277;
        public static final int webview = 10278;
        public static final int west = 10279;
        public static final int wide = 10280;
        public static final int wifiName = 10281;
        public static final int wifi_name_et = 10282;
        public static final int window_layout = 10283;
        public static final int withText = 10284;
        public static final int withinBounds = 10285;
        public static final int wrap = 10286;
        /**
         * wrap_content and the fields around it are plain int ids in this group and carry no
         * layout behavior of their own. Their only meaning here is the number they hold.
         */
        public static final int wrap_content = 10287;
        public static final int wrap_content_constrained = 10288;
        public static final int wrap_reverse = 10289;
        public static final int wrappedText = 10290;
        public static final int wrapper_controls = 10291;
        public static final int wrapper_reset_rotate = 10292;
        public static final int wrapper_rotate_by_angle = 10293;
        public static final int wrapper_states = 10294;
        public static final int wv = 10295;
        public static final int x_left = 10296;
        public static final int x_right = 10297;
        public static final int year = 10298;
        public static final int yearRecyclerView = 10299;
        public static final int year_buy_btn = 10300;
        /**
         * This is the highest value in this group. The drawable group uses a lower, separate band,
         * so a number in one group never equals a number in the other.
         */
        public static final int zero_corner_chip = 10301;
    public static final int app_bar = 19328;
    public static final int btnNext = 19329;
    public static final int btn_refresh = 19330;
    public static final int cb_confirm = 19331;
    public static final int deviceTv = 19332;
    public static final int frameRateList = 19333;
    public static final int gridView = 19334;
    public static final int indicator = 19335;
    public static final int initial_layout = 19336;
    public static final int ivRetry = 19337;
    public static final int iv_back = 19338;
    public static final int iv_doorbell_view = 19339;
    public static final int iv_full_screen = 19340;
    public static final int iv_only_support_4g = 19341;
    public static final int iv_play = 19342;
    public static final int iv_play_small = 19343;
    public static final int iv_play_sound = 19344;
    public static final int iv_preview = 19345;
    public static final int leftRecyclerView = 19346;
    public static final int ll_bt = 19347;
    public static final int ll_no_bt = 19348;
    public static final int ll_problem = 19349;
    public static final int loading = 19350;
    public static final int loadingView = 19351;
    public static final int loading_dialog_img = 19352;
    public static final int loading_failed_img = 19353;
    public static final int loading_ok_img = 19354;
    public static final int loading_text = 19355;
    public static final int nameEdit = 19356;
    public static final int next = 19357;
    public static final int next_step = 19358;
    public static final int pps_next = 19359;
    public static final int previous_step = 19360;
    public static final int ptr_recyclerView = 19361;
    public static final int pwdEdit = 19362;
    public static final int pwd_et = 19363;
    public static final int qr_code_image = 19364;
    public static final int rightRecyclerView = 19365;
    public static final int rl_code = 19366;
    public static final int rl_open_bt = 19367;
    public static final int rv_devices = 19368;
    public static final int scanning_device_parent = 19369;
    public static final int scanning_layout = 19370;
    public static final int scanning_parent = 19371;
    public static final int scanning_wifi_layout = 19372;
    public static final int scanning_wifi_v = 19373;
    public static final int sdv_sketch = 19374;
    public static final int seekBar = 19375;
    public static final int setWifiInfoTv = 19376;
    public static final int setting_wifi_error = 19377;
    public static final int setting_wifi_layout = 19378;
    public static final int simple_draweeview_ap = 19379;
    public static final int simple_draweeview_qr = 19380;
    public static final int statusTv = 19381;
    public static final int step_view = 19382;
    public static final int surfaceView = 19383;
    public static final int swipe_refresh_layout = 19384;
    public static final int tv_add_ap = 19385;
    public static final int tv_add_manual_add = 19386;
    public static final int tv_add_qr = 19387;
    public static final int tv_alert = 19388;
    public static final int tv_be_sure_status = 19389;
    public static final int tv_change_wifi = 19390;
    public static final int tv_check_pwd = 19391;
    public static final int tv_current_time = 19392;
    public static final int tv_des = 19393;
    public static final int tv_des_content = 19394;
    public static final int tv_des_title = 19395;
    public static final int tv_fail_des = 19396;
    public static final int tv_fail_title = 19397;
    public static final int tv_feedback = 19398;
    public static final int tv_help = 19399;
    public static final int tv_left_set = 19400;
    public static final int tv_manual_connect = 19401;
    public static final int tv_mechanical_bell = 19402;
    public static final int tv_next = 19403;
    public static final int tv_no_bell = 19404;
    public static final int tv_open_bt = 19405;
    public static final int tv_other_method = 19406;
    public static final int tv_toolbar_back = 19407;
    public static final int view_scan = 19408;
    public static final int wifiList = 19409;
    public static final int wifi_list = 19410;
  }

    /**
     * This group uses its own numbering, 67 entries from 3231 to 3297, and does not overlap the
     * 9874 to 10301 band used for ids. Because of that, a value taken from the wrong group can
     * never silently equal a valid value of the right group.
     */
    public static final class drawable {
        /**
         * The abc_ prefix runs through the whole group shown. These entries are sorted by the text
         * after the prefix, so underscores and digits in those names affect where each entry lands
         * in the order.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3231;
        public static final int abc_action_bar_item_background_material = 3232;
        public static final int abc_btn_borderless_material = 3233;
        public static final int abc_btn_check_material = 3234;
        public static final int abc_btn_check_material_anim = 3235;
        /**
         * The numeric suffixes are compared as text, not as numbers. That is why _000 sorts before
         * _015 and _00001 before _00012. They only keep numeric order because each set has the
         * same number of digits.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 3236;
        public static final int abc_btn_check_to_on_mtrl_015 = 3237;
        public static final int abc_btn_colored_material = 3238;
        public static final int abc_btn_default_mtrl_shape = 3239;
        public static final int abc_btn_radio_material = 3240;
        public static final int abc_btn_radio_material_anim = 3241;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3242;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3243;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 3244;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 3245;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3246;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3247;
        public static final int abc_cab_background_internal_bg = 3248;
        public static final int abc_cab_background_top_material = 3249;
        public static final int abc_cab_background_top_mtrl_alpha = 3250;
        public static final int abc_control_background_material = 3251;
        public static final int abc_dialog_material_background = 3252;
        public static final int abc_dialog_material_background_dark = 3253;
        public static final int abc_dialog_material_background_light = 3254;
        public static final int abc_edit_text_material = 3255;
        public static final int abc_ic_ab_back_material = 3256;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 3257;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3258;
        public static final int abc_ic_clear_material = 3259;
        public static final int abc_ic_clear_mtrl_alpha = 3260;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3261;
        public static final int abc_ic_go_search_api_material = 3262;
        public static final int abc_ic_go_search_api_mtrl_alpha = 3263;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3264;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3265;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3266;
        public static final int abc_ic_menu_overflow_material = 3267;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3268;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3269;
        public static final int abc_ic_menu_share_mtrl_alpha = 3270;
        public static final int abc_ic_search_api_material = 3271;
        public static final int abc_ic_search_api_mtrl_alpha = 3272;
        public static final int abc_ic_star_black_16dp = 3273;
        public static final int abc_ic_star_black_36dp = 3274;
        public static final int abc_ic_star_black_48dp = 3275;
        public static final int abc_ic_star_half_black_16dp = 3276;
        public static final int abc_ic_star_half_black_36dp = 3277;
        public static final int abc_ic_star_half_black_48dp = 3278;
        public static final int abc_ic_voice_search_api_material = 3279;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 3280;
        public static final int abc_item_background_holo_dark = 3281;
        public static final int abc_item_background_holo_light = 3282;
        public static final int abc_list_divider_material = 3283;
        public static final int abc_list_divider_mtrl_alpha = 3284;
        public static final int abc_list_focused_holo = 3285;
        public static final int abc_list_longpressed_holo = 3286;
        public static final int abc_list_pressed_holo_dark = 3287;
        public static final int abc_list_pressed_holo_light = 3288;
        public static final int abc_list_selector_background_transition_holo_dark = 3289;
        public static final int abc_list_selector_background_transition_holo_light = 3290;
        public static final int abc_list_selector_disabled_holo_dark = 3291;
        public static final int abc_list_selector_disabled_holo_light = 3292;
        public static final int abc_list_selector_holo_dark = 3293;
        public static final int abc_list_selector_holo_light = 3294;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3295;
        public static final int abc_popup_background_mtrl_mult = 3296;
        /**
         * This is the last drawable entry, at 3297, which is 3231 + 66 for the 67th field. Any
         * code that assumes a fixed count or range for this group has to be kept in step with this
         * list.
         */
        public static final int abc_ratingbar_full_material = 3297;
    /**
     * Static nested class, so values are read as R2.drawable.name with no R2 instance. Every field
     * is static final with a constant initializer, which makes it a compile-time constant. javac
     * copies the number into each class that reads it, so a changed value reaches already-compiled
     * readers only once they are rebuilt. Because they are constants, the fields may also be used
     * as switch case labels and annotation arguments. Two fields with the same value in one switch
     * would be a duplicate-label compile error.
     */
        /**
         * The underscores are only digit separators and do not change the value: 0x00_00_1537 is
         * 0x1537, which is 5431 in decimal. From here on each line is exactly one higher than the
         * line before, in declaration order, so no two fields share a number. Names are sorted by
         * character code: a digit sorts before an underscore and an underscore before a letter, so
         * ic_set_wifi comes before ic_setting_advanced_setting.
         */
        public static final int ic_set_time_setting = 0x00_00_1537;
        public static final int ic_set_traffic_manager = 0x00_00_1538;
        public static final int ic_set_video_entry = 0x00_00_1539;
        public static final int ic_set_web_service = 0x00_00_153a;
        public static final int ic_set_wifi = 0x00_00_153b;
        public static final int ic_set_work_mode = 0x00_00_153c;
        public static final int ic_set_work_mode_line = 0x00_00_153d;
        public static final int ic_setting_add_channel_guide = 0x00_00_153e;
        public static final int ic_setting_add_channel_guide_top = 0x00_00_153f;
        public static final int ic_setting_advanced_setting = 0x00_00_1540;
        public static final int ic_setting_advanced_setting_t = 0x00_00_1541;
        public static final int ic_setting_ai_service = 0x00_00_1542;
        public static final int ic_setting_ai_service_t = 0x00_00_1543;
        public static final int ic_setting_alarm_manage = 0x00_00_1544;
        public static final int ic_setting_alarm_manage_t = 0x00_00_1545;
        public static final int ic_setting_alarm_push_d = 0x00_00_1546;
        public static final int ic_setting_anti_interference = 0x00_00_1547;
        public static final int ic_setting_anti_interference_top = 0x00_00_1548;
        public static final int ic_setting_baby_watch = 0x00_00_1549;
        public static final int ic_setting_baby_watch_t = 0x00_00_154a;
        public static final int ic_setting_cloud = 0x00_00_154b;
        public static final int ic_setting_cloud_service = 0x00_00_154c;
        public static final int ic_setting_cloud_service_t = 0x00_00_154d;
        public static final int ic_setting_common_setting = 0x00_00_154e;
        public static final int ic_setting_common_setting_t = 0x00_00_154f;
        public static final int ic_setting_customer = 0x00_00_1550;
        public static final int ic_setting_customer_2 = 0x00_00_1551;
        public static final int ic_setting_customer_2_p = 0x00_00_1552;
        public static final int ic_setting_customer_baby = 0x00_00_1553;
        public static final int ic_setting_customer_w = 0x00_00_1554;
        public static final int ic_setting_data_plan = 0x00_00_1555;
        public static final int ic_setting_data_plan_t = 0x00_00_1556;
        public static final int ic_setting_feed = 0x00_00_1557;
        public static final int ic_setting_host_message = 0x00_00_1558;
        public static final int ic_setting_host_message_t = 0x00_00_1559;
        public static final int ic_setting_image_setting = 0x00_00_155a;
        public static final int ic_setting_image_setting_t = 0x00_00_155b;
        public static final int ic_setting_ip_ble = 0x00_00_155c;
        public static final int ic_setting_ip_net = 0x00_00_155d;
        public static final int ic_setting_jingle_do_not_disturb = 0x00_00_155e;
        public static final int ic_setting_led_status = 0x00_00_155f;
        public static final int ic_setting_led_status_top = 0x00_00_1560;
        public static final int ic_setting_light_setting = 0x00_00_1561;
        public static final int ic_setting_light_setting_t = 0x00_00_1562;
        public static final int ic_setting_more = 0x00_00_1563;
        public static final int ic_setting_nvr_sound = 0x00_00_1564;
        public static final int ic_setting_nvr_sound_top = 0x00_00_1565;
        public static final int ic_setting_pet_food = 0x00_00_1566;
        public static final int ic_setting_pet_food_t = 0x00_00_1567;
        public static final int ic_setting_pet_info = 0x00_00_1568;
        public static final int ic_setting_pet_info_t = 0x00_00_1569;
        public static final int ic_setting_pet_packet = 0x00_00_156a;
        public static final int ic_setting_pet_packet_t = 0x00_00_156b;
        public static final int ic_setting_pet_wifi_fence = 0x00_00_156c;
        public static final int ic_setting_pet_wifi_fence_t = 0x00_00_156d;
        public static final int ic_setting_photo_t = 0x00_00_156e;
        public static final int ic_setting_pir = 0x00_00_156f;
        public static final int ic_setting_pir_t = 0x00_00_1570;
        public static final int ic_setting_ptz_setting = 0x00_00_1571;
        public static final int ic_setting_ptz_setting_t = 0x00_00_1572;
        public static final int ic_setting_qr_code = 0x00_00_1573;
        public static final int ic_setting_qr_code_top = 0x00_00_1574;
        public static final int ic_setting_receive_alarm = 0x00_00_1575;
        public static final int ic_setting_receive_alarm_top = 0x00_00_1576;
        public static final int ic_setting_record_setting = 0x00_00_1577;
        public static final int ic_setting_record_setting_t = 0x00_00_1578;
        public static final int ic_setting_red_customer_baby = 0x00_00_1579;
        public static final int ic_setting_relay = 0x00_00_157a;
        public static final int ic_setting_relay_top = 0x00_00_157b;
        public static final int ic_setting_ring_setting = 0x00_00_157c;
        public static final int ic_setting_ring_setting_t = 0x00_00_157d;
        public static final int ic_setting_sd_t = 0x00_00_157e;
        public static final int ic_setting_secret_setting = 0x00_00_157f;
        public static final int ic_setting_secret_setting_t = 0x00_00_1580;
        public static final int ic_setting_share = 0x00_00_1581;
        public static final int ic_setting_share_t = 0x00_00_1582;
        /**
         * ic_setting_share_t comes before ic_setting_sharing because an underscore sorts before
         * "i".
         */
        public static final int ic_setting_sharing = 0x00_00_1583;
        public static final int ic_setting_sound_setting = 0x00_00_1584;
        public static final int ic_setting_sound_setting_t = 0x00_00_1585;
        public static final int ic_setting_storage_management = 0x00_00_1586;
        public static final int ic_setting_storage_management_top = 0x00_00_1587;
        /**
         * Sits directly after ic_setting_storage_management_top because "manage" sorts before
         * "managm". Both names are separate constants with distinct values, 0x1586 and 0x1588.
         */
        public static final int ic_setting_storage_managment = 0x00_00_1588;
        public static final int ic_setting_system = 0x00_00_1589;
        public static final int ic_setting_upload_cloud = 0x00_00_158a;
        public static final int ic_setting_video_encryption = 0x00_00_158b;
        public static final int ic_setting_video_encryption_top = 0x00_00_158c;
        public static final int ic_setting_wifi_connect = 0x00_00_158d;
        public static final int ic_setting_wifi_connect_top = 0x00_00_158e;
        public static final int ic_setting_work_mode = 0x00_00_158f;
        public static final int ic_setting_work_mode_t = 0x00_00_1590;
        public static final int ic_shape_left = 0x00_00_1591;
        public static final int ic_shape_right = 0x00_00_1592;
        public static final int ic_share_help = 0x00_00_1593;
        public static final int ic_share_n = 0x00_00_1594;
        public static final int ic_share_y = 0x00_00_1595;
        /**
         * Values follow the sort order of the spelled-out words, not the count they name.
         * ic_signal_four is 0x1596 and ic_signal_one is 0x1597, so comparing these fields
         * numerically does not rank them one to four.
         */
        public static final int ic_signal_four = 0x00_00_1596;
        public static final int ic_signal_one = 0x00_00_1597;
        public static final int ic_signal_three = 0x00_00_1598;
        public static final int ic_signal_two = 0x00_00_1599;
        /**
         * ic_sim1_0 to ic_sim1_4 are the consecutive values 0x159a to 0x159e. ic_sim2_k is
         * ic_sim1_k + 5, for example 0x159a + 5 = 0x159f for k = 0. ic_sim_0 to ic_sim_4 continue
         * at 0x15a4 to 0x15a8, because "sim1" and "sim2" sort before "sim_". These offsets hold
         * only while nothing is inserted between the three groups.
         */
        public static final int ic_sim1_0 = 0x00_00_159a;
        public static final int ic_sim1_1 = 0x00_00_159b;
        public static final int ic_sim1_2 = 0x00_00_159c;
        public static final int ic_sim1_3 = 0x00_00_159d;
        public static final int ic_sim1_4 = 0x00_00_159e;
        public static final int ic_sim2_0 = 0x00_00_159f;
        public static final int ic_sim2_1 = 0x00_00_15a0;
        public static final int ic_sim2_2 = 0x00_00_15a1;
        public static final int ic_sim2_3 = 0x00_00_15a2;
        public static final int ic_sim2_4 = 0x00_00_15a3;
        public static final int ic_sim_0 = 0x00_00_15a4;
        /**
         * ic_sim_refress follows ic_sim_4 at 0x15a9, so the digit-suffixed ic_sim_ entries stay
         * contiguous only from 0x15a4 to 0x15a8.
         */
        public static final int ic_sim_1 = 0x00_00_15a5;
        public static final int ic_sim_2 = 0x00_00_15a6;
        public static final int ic_sim_3 = 0x00_00_15a7;
        public static final int ic_sim_4 = 0x00_00_15a8;
        public static final int ic_sim_refress = 0x00_00_15a9;
        public static final int ic_single_360_tour_d = 0x00_00_15aa;
        /**
         * Entries ending in _d and _p sit next to each other when their stems match, here 0x15aa
         * and 0x15ab. Renaming one of them could move it away from its partner in the sorted
         * order.
         */
        public static final int ic_single_360_tour_p = 0x00_00_15ab;
        /**
         * Each numbered group has four entries (base, _a, _sim1, _sim2), so ic_single_4g_n is
         * 0x15ac + 4(n - 1). For n = 3 that gives 0x15ac + 8 = 0x15b4.
         */
        public static final int ic_single_4g_1 = 0x00_00_15ac;
        public static final int ic_single_4g_1_a = 0x00_00_15ad;
        public static final int ic_single_4g_1_sim1 = 0x00_00_15ae;
        public static final int ic_single_4g_1_sim2 = 0x00_00_15af;
        public static final int ic_single_4g_2 = 0x00_00_15b0;
        public static final int ic_single_4g_2_a = 0x00_00_15b1;
        public static final int ic_single_4g_2_sim1 = 0x00_00_15b2;
        public static final int ic_single_4g_2_sim2 = 0x00_00_15b3;
        public static final int ic_single_4g_3 = 0x00_00_15b4;
        public static final int ic_single_4g_3_a = 0x00_00_15b5;
        public static final int ic_single_4g_3_sim1 = 0x00_00_15b6;
        public static final int ic_single_4g_3_sim2 = 0x00_00_15b7;
        public static final int ic_single_4g_4 = 0x00_00_15b8;
        public static final int ic_single_4g_4_a = 0x00_00_15b9;
        public static final int ic_single_4g_4_sim1 = 0x00_00_15ba;
        public static final int ic_single_4g_4_sim2 = 0x00_00_15bb;
        public static final int ic_single_down = 0x00_00_15bc;
        public static final int ic_single_n = 0x00_00_15bd;
        public static final int ic_single_next_preset_d = 0x00_00_15be;
        public static final int ic_single_next_preset_p = 0x00_00_15bf;
        public static final int ic_single_p = 0x00_00_15c0;
        public static final int ic_single_pet_wifi = 0x00_00_15c1;
        public static final int ic_single_video_living_pet = 0x00_00_15c2;
        public static final int ic_single_video_living_selected_ui15 = 0x00_00_15c3;
        public static final int ic_single_video_living_unselected_ui15 = 0x00_00_15c4;
        public static final int ic_single_video_no_cloud = 0x00_00_15c5;
        public static final int ic_single_video_no_local = 0x00_00_15c6;
        public static final int ic_single_video_no_sd = 0x00_00_15c7;
        public static final int ic_single_video_playback_cloud_pet = 0x00_00_15c8;
        public static final int ic_single_video_playback_cloud_selected_ui15 = 0x00_00_15c9;
        public static final int ic_single_video_playback_cloud_unselected_ui15 = 0x00_00_15ca;
        public static final int ic_single_video_playback_pet = 0x00_00_15cb;
        public static final int ic_single_video_playback_selected_ui15 = 0x00_00_15cc;
        public static final int ic_single_video_playback_unselected_ui15 = 0x00_00_15cd;
        public static final int ic_single_video_setting_unselected_ui15 = 0x00_00_15ce;
        public static final int ic_single_view_joker = 0x00_00_15cf;
        public static final int ic_single_view_joker_d = 0x00_00_15d0;
        public static final int ic_single_view_joker_p = 0x00_00_15d1;
        public static final int ic_single_view_man = 0x00_00_15d2;
        public static final int ic_single_view_man_d = 0x00_00_15d3;
        public static final int ic_single_view_man_p = 0x00_00_15d4;
        public static final int ic_single_view_normal = 0x00_00_15d5;
        public static final int ic_single_view_normal_d = 0x00_00_15d6;
        public static final int ic_single_view_normal_p = 0x00_00_15d7;
        /**
         * Each number has a base entry and an _a entry, so ic_single_wifi_n is 0x15d8 + 2(n - 1).
         * For n = 4 that gives 0x15de.
         */
        public static final int ic_single_wifi_1 = 0x00_00_15d8;
        public static final int ic_single_wifi_1_a = 0x00_00_15d9;
        public static final int ic_single_wifi_2 = 0x00_00_15da;
        public static final int ic_single_wifi_2_a = 0x00_00_15db;
        public static final int ic_single_wifi_3 = 0x00_00_15dc;
        public static final int ic_single_wifi_3_a = 0x00_00_15dd;
        public static final int ic_single_wifi_4 = 0x00_00_15de;
        public static final int ic_single_wifi_4_a = 0x00_00_15df;
        public static final int ic_single_wire = 0x00_00_15e0;
        public static final int ic_siren_d = 0x00_00_15e1;
        public static final int ic_siren_p = 0x00_00_15e2;
        public static final int ic_small_right_arrow = 0x00_00_15e3;
        public static final int ic_smart_monitor = 0x00_00_15e4;
        public static final int ic_smart_vision_bell = 0x00_00_15e5;
        public static final int ic_snap = 0x00_00_15e6;
        public static final int ic_snap_baby_2_l_n = 0x00_00_15e7;
        public static final int ic_snap_baby_2_l_p = 0x00_00_15e8;
        public static final int ic_snap_baby_l_p = 0x00_00_15e9;
        public static final int ic_snap_baby_n = 0x00_00_15ea;
        public static final int ic_snap_baby_p = 0x00_00_15eb;
        public static final int ic_snap_d = 0x00_00_15ec;
        public static final int ic_snap_l_d = 0x00_00_15ed;
        public static final int ic_snap_l_d_new = 0x00_00_15ee;
        public static final int ic_snap_l_n = 0x00_00_15ef;
        public static final int ic_snap_l_p = 0x00_00_15f0;
        public static final int ic_snap_n = 0x00_00_15f1;
        public static final int ic_snap_new = 0x00_00_15f2;
        public static final int ic_snap_new_pressed = 0x00_00_15f3;
        public static final int ic_snap_new_unenable = 0x00_00_15f4;
        public static final int ic_snap_p = 0x00_00_15f5;
        public static final int ic_snap_p_d = 0x00_00_15f6;
        public static final int ic_snap_p_n = 0x00_00_15f7;
        public static final int ic_snap_p_p = 0x00_00_15f8;
        public static final int ic_snap_pressed = 0x00_00_15f9;
        public static final int ic_snap_unenabled = 0x00_00_15fa;
        public static final int ic_snap_w = 0x00_00_15fb;
        public static final int ic_snop_y = 0x00_00_15fc;
        public static final int ic_sound_dis = 0x00_00_15fd;
        public static final int ic_sound_light_black = 0x00_00_15fe;
        public static final int ic_sound_light_gray = 0x00_00_15ff;
        public static final int ic_sound_light_main_clolor = 0x00_00_1600;
        public static final int ic_sound_light_plan = 0x00_00_1601;
        public static final int ic_sound_light_plan_24_hour = 0x00_00_1602;
        public static final int ic_sound_light_plan_day = 0x00_00_1603;
        public static final int ic_sound_light_plan_night = 0x00_00_1604;
        public static final int ic_sound_list_palying = 0x00_00_1605;
        public static final int ic_sound_n = 0x00_00_1606;
        public static final int ic_speed_pair_d = 0x00_00_1607;
        public static final int ic_speed_pair_p = 0x00_00_1608;
        public static final int ic_speed_pair_w_d = 0x00_00_1609;
        public static final int ic_speed_pair_w_p = 0x00_00_160a;
        public static final int ic_square_nvr = 0x00_00_160b;
        public static final int ic_step_first = 0x00_00_160c;
        public static final int ic_step_sec = 0x00_00_160d;
        public static final int ic_stop_preview = 0x00_00_160e;
        public static final int ic_subtraction_d = 0x00_00_160f;
        public static final int ic_subtraction_p = 0x00_00_1610;
        public static final int ic_sumbit_n = 0x00_00_1611;
        public static final int ic_sumbit_p = 0x00_00_1612;
        public static final int ic_switch_cloud_version_1_n = 0x00_00_1613;
        public static final int ic_switch_cloud_version_2_n = 0x00_00_1614;
        public static final int ic_tab_search = 0x00_00_1615;
        public static final int ic_tab_search_new = 0x00_00_1616;
        public static final int ic_tab_search_selected = 0x00_00_1617;
        public static final int ic_tab_store = 0x00_00_1618;
        public static final int ic_tab_store_selected = 0x00_00_1619;
        public static final int ic_talk_p_d = 0x00_00_161a;
        public static final int ic_talk_p_n = 0x00_00_161b;
        public static final int ic_talk_p_p = 0x00_00_161c;
        public static final int ic_tamper_d = 0x00_00_161d;
        public static final int ic_tamper_n = 0x00_00_161e;
        public static final int ic_tamper_p = 0x00_00_161f;
        public static final int ic_tamper_w = 0x00_00_1620;
        /**
         * Plain and _pressed entries alternate, so ic_tease_pet_mode_n is ic_tease_pet_mode_0 +
         * 2n. For example, mode 3 is 0x1621 + 6 = 0x1627, and its _pressed entry is one more,
         * 0x1628. The _selected_ entries that follow start at 1, not 0, and are consecutive from
         * 0x162b.
         */
        public static final int ic_tease_pet_mode_0 = 0x00_00_1621;
        public static final int ic_tease_pet_mode_0_pressed = 0x00_00_1622;
        public static final int ic_tease_pet_mode_1 = 0x00_00_1623;
        public static final int ic_tease_pet_mode_1_pressed = 0x00_00_1624;
        public static final int ic_tease_pet_mode_2 = 0x00_00_1625;
        public static final int ic_tease_pet_mode_2_pressed = 0x00_00_1626;
        public static final int ic_tease_pet_mode_3 = 0x00_00_1627;
        public static final int ic_tease_pet_mode_3_pressed = 0x00_00_1628;
        public static final int ic_tease_pet_mode_4 = 0x00_00_1629;
        public static final int ic_tease_pet_mode_4_pressed = 0x00_00_162a;
        public static final int ic_tease_pet_mode_selected_1 = 0x00_00_162b;
        public static final int ic_tease_pet_mode_selected_2 = 0x00_00_162c;
        public static final int ic_tease_pet_mode_selected_3 = 0x00_00_162d;
        public static final int ic_tease_pet_mode_selected_4 = 0x00_00_162e;
        public static final int ic_temp = 0x00_00_162f;
        public static final int ic_temp_baby = 0x00_00_1630;
        public static final int ic_temp_baby2 = 0x00_00_1631;
        public static final int ic_temp_hum_d = 0x00_00_1632;
        public static final int ic_temp_hum_n = 0x00_00_1633;
        public static final int ic_temp_hum_p = 0x00_00_1634;
        public static final int ic_temp_hum_w = 0x00_00_1635;
        public static final int ic_temp_hum_y = 0x00_00_1636;
        public static final int ic_termp = 0x00_00_1637;
        /**
         * Ascending numbers line up with the suffixes only because all four are two digits.
         * ic_time_close sorts after them at 0x163c.
         */
        public static final int ic_time_10 = 0x00_00_1638;
        public static final int ic_time_30 = 0x00_00_1639;
        public static final int ic_time_60 = 0x00_00_163a;
        public static final int ic_time_90 = 0x00_00_163b;
        public static final int ic_time_close = 0x00_00_163c;
        public static final int ic_time_poinit = 0x00_00_163d;
        public static final int ic_time_poinit_2 = 0x00_00_163e;
        public static final int ic_tip_blue = 0x00_00_163f;
        public static final int ic_to_my_service = 0x00_00_1640;
        public static final int ic_toast_alaret = 0x00_00_1641;
        public static final int ic_top_right_add = 0x00_00_1642;
        public static final int ic_tour_play_d = 0x00_00_1643;
        public static final int ic_tour_play_n = 0x00_00_1644;
        public static final int ic_tour_play_p = 0x00_00_1645;
        public static final int ic_traffic_manage_home = 0x00_00_1646;
        public static final int ic_traffic_manage_home_2 = 0x00_00_1647;
        public static final int ic_traffic_manager_expand_more = 0x00_00_1648;
        public static final int ic_traffic_manager_hidden_more = 0x00_00_1649;
        public static final int ic_traffic_packet_discount = 0x00_00_164a;
        public static final int ic_traffic_packet_item_selected = 0x00_00_164b;
        public static final int ic_uncle_call_selected = 0x00_00_164c;
        public static final int ic_uncle_call_unselected = 0x00_00_164d;
        public static final int ic_uncle_selected = 0x00_00_164e;
        public static final int ic_uncle_unselected = 0x00_00_164f;
        public static final int ic_unexpand_selected = 0x00_00_1650;
        public static final int ic_unexpand_unselected = 0x00_00_1651;
        public static final int ic_unlock_d = 0x00_00_1652;
        public static final int ic_unlock_n = 0x00_00_1653;
        public static final int ic_unlock_p = 0x00_00_1654;
        public static final int ic_user_instruction = 0x00_00_1655;
        public static final int ic_version = 0x00_00_1656;
        public static final int ic_version_tip_top_bg_0 = 0x00_00_1657;
        public static final int ic_version_tip_top_bg_1 = 0x00_00_1658;
        /**
         * The bare ic_video_fast_forward sorts first at 0x1659. The 2x, 4x and 8x entries follow
         * at 0x165a to 0x165c in that order.
         */
        public static final int ic_video_fast_forward = 0x00_00_1659;
        public static final int ic_video_fast_forward_2x = 0x00_00_165a;
        public static final int ic_video_fast_forward_4x = 0x00_00_165b;
        public static final int ic_video_fast_forward_8x = 0x00_00_165c;
        public static final int ic_video_low_battery_alarm = 0x00_00_165d;
        public static final int ic_video_playback_cloud_pet_checked = 0x00_00_165e;
        public static final int ic_video_playback_pet_checked = 0x00_00_165f;
        public static final int ic_video_share_selected = 0x00_00_1660;
        public static final int ic_video_share_unselected = 0x00_00_1661;
        public static final int ic_vision_bell = 0x00_00_1662;
        public static final int ic_vlog = 0x00_00_1663;
        public static final int ic_vlog_data_baby_left = 0x00_00_1664;
        public static final int ic_vlog_data_baby_left_n = 0x00_00_1665;
        public static final int ic_vlog_data_baby_right = 0x00_00_1666;
        public static final int ic_vlog_data_baby_right_n = 0x00_00_1667;
        public static final int ic_vlog_data_left = 0x00_00_1668;
        public static final int ic_vlog_data_left_n = 0x00_00_1669;
        public static final int ic_vlog_data_right = 0x00_00_166a;
        public static final int ic_vlog_data_right_n = 0x00_00_166b;
        public static final int ic_vlog_download = 0x00_00_166c;
        public static final int ic_vlog_share = 0x00_00_166d;
        public static final int ic_voice_baby_2_l_n = 0x00_00_166e;
        public static final int ic_voice_baby_2_l_p = 0x00_00_166f;
        public static final int ic_voice_close_baby = 0x00_00_1670;
        public static final int ic_voice_close_l_d = 0x00_00_1671;
        public static final int ic_voice_close_l_n = 0x00_00_1672;
        public static final int ic_voice_close_l_p = 0x00_00_1673;
        public static final int ic_voice_close_n = 0x00_00_1674;
        public static final int ic_voice_close_n_2 = 0x00_00_1675;
        /**
         * The _new entry sits one above ic_voice_close_n_2. The two names have distinct values,
         * 0x1675 and 0x1676.
         */
        public static final int ic_voice_close_n_2_new = 0x00_00_1676;
        public static final int ic_voice_l_d = 0x00_00_1677;
        public static final int ic_voice_l_d_new = 0x00_00_1678;
        public static final int ic_voice_l_d_new2 = 0x00_00_1679;
        public static final int ic_voice_l_d_new2_d = 0x00_00_167a;
        public static final int ic_voice_l_n = 0x00_00_167b;
        public static final int ic_voice_l_n_new = 0x00_00_167c;
        public static final int ic_voice_l_n_new2 = 0x00_00_167d;
        public static final int ic_voice_l_p = 0x00_00_167e;
        public static final int ic_voice_open_baby = 0x00_00_167f;
        public static final int ic_voice_open_n = 0x00_00_1680;
        public static final int ic_voice_open_n_2 = 0x00_00_1681;
        public static final int ic_voice_open_n_2_new = 0x00_00_1682;
        public static final int ic_voice_p_d = 0x00_00_1683;
        public static final int ic_voice_p_m = 0x00_00_1684;
        public static final int ic_voice_p_n_d = 0x00_00_1685;
        public static final int ic_voice_p_n_n = 0x00_00_1686;
        public static final int ic_voice_y = 0x00_00_1687;
        public static final int ic_waiting = 0x00_00_1688;
        public static final int ic_waiting_red = 0x00_00_1689;
        public static final int ic_watch_slot = 0x00_00_168a;
        public static final int ic_white_alarm = 0x00_00_168b;
        /**
         * ic_wifi_0 to ic_wifi_4 run 0x168c to 0x1690, so subtracting ic_wifi_0 gives the trailing
         * digit. ic_wifi_home_60 follows at 0x1691, because "4" sorts before "home".
         */
        public static final int ic_wifi_0 = 0x00_00_168c;
        public static final int ic_wifi_1 = 0x00_00_168d;
        public static final int ic_wifi_2 = 0x00_00_168e;
        public static final int ic_wifi_3 = 0x00_00_168f;
        public static final int ic_wifi_4 = 0x00_00_1690;
        /**
         * ic_wifi_home_60 to ic_wifi_home_90 are the consecutive values 0x1691 to 0x1694, one per
         * step of ten in the suffix.
         */
        public static final int ic_wifi_home_60 = 0x00_00_1691;
        public static final int ic_wifi_home_70 = 0x00_00_1692;
        public static final int ic_wifi_home_80 = 0x00_00_1693;
        public static final int ic_wifi_home_90 = 0x00_00_1694;
        public static final int ic_wifi_list = 0x00_00_1695;
        public static final int ic_wired_wifi = 0x00_00_1696;
        public static final int ic_wired_wired = 0x00_00_1697;
        public static final int ic_wt = 0x00_00_1698;
        /**
         * The prefix changes here from ic_ to icon_, and the numbering carries on unbroken: ic_wt
         * is 0x1698 and icon is 0x1699. An underscore sorts before "o", so every ic_ name precedes
         * every icon name. Plain icon comes before icon_add_device because it is a prefix of that
         * name.
         */
        public static final int icon = 0x00_00_1699;
        public static final int icon_add_device = 0x00_00_169a;
        public static final int icon_add_room_manager = 0x00_00_169b;
        public static final int icon_ai_car = 0x00_00_169c;
        public static final int icon_ai_package = 0x00_00_169d;
        public static final int icon_ai_person = 0x00_00_169e;
        public static final int icon_ai_pet = 0x00_00_169f;
        public static final int icon_ai_unrecognized = 0x00_00_16a0;
        public static final int icon_alert_no_select = 0x00_00_16a1;
        public static final int icon_alert_selected = 0x00_00_16a2;
        public static final int icon_arrow_down = 0x00_00_16a3;
        public static final int icon_arrow_down_w = 0x00_00_16a4;
        public static final int icon_arrow_up = 0x00_00_16a5;
        public static final int icon_arrow_up_w = 0x00_00_16a6;
        public static final int icon_banner_discounts = 0x00_00_16a7;
        public static final int icon_beta_set = 0x00_00_16a8;
        public static final int icon_camera_sleep = 0x00_00_16a9;
        public static final int icon_clear = 0x00_00_16aa;
        public static final int icon_clear_content = 0x00_00_16ab;
        public static final int icon_cloud_help = 0x00_00_16ac;
        public static final int icon_cloud_non_activated = 0x00_00_16ad;
        public static final int icon_cloud_upload_introduce = 0x00_00_16ae;
        public static final int icon_congratulations = 0x00_00_16af;
        public static final int icon_connect_nvr = 0x00_00_16b0;
        public static final int icon_connect_router = 0x00_00_16b1;
        public static final int icon_copy = 0x00_00_16b2;
        public static final int icon_create_family = 0x00_00_16b3;
        public static final int icon_custom_ai = 0x00_00_16b4;
        public static final int icon_custom_ai_small = 0x00_00_16b5;
        public static final int icon_customer_camera = 0x00_00_16b6;
        public static final int icon_customer_close = 0x00_00_16b7;
        public static final int icon_customer_finish = 0x00_00_16b8;
        public static final int icon_customer_preview = 0x00_00_16b9;
        public static final int icon_customer_record = 0x00_00_16ba;
        public static final int icon_customer_recording = 0x00_00_16bb;
        public static final int icon_customer_send_error = 0x00_00_16bc;
        public static final int icon_customer_video_play = 0x00_00_16bd;
        public static final int icon_delete_cloud_entry = 0x00_00_16be;
        public static final int icon_delete_press = 0x00_00_16bf;
        public static final int icon_delete_search = 0x00_00_16c0;
        public static final int icon_delete_unpress = 0x00_00_16c1;
        public static final int icon_device_connecting = 0x00_00_16c2;
        public static final int icon_device_distribute_d = 0x00_00_16c3;
        public static final int icon_device_distribute_n = 0x00_00_16c4;
        public static final int icon_device_dormancy = 0x00_00_16c5;
        public static final int icon_device_online = 0x00_00_16c6;
        public static final int icon_device_shared = 0x00_00_16c7;
        public static final int icon_device_shared_w = 0x00_00_16c8;
        public static final int icon_dialog_bell_blue = 0x00_00_16c9;
        public static final int icon_dialog_confirm_6 = 0x00_00_16ca;
        public static final int icon_dialog_enjoy = 0x00_00_16cb;
        public static final int icon_dialog_pay_success = 0x00_00_16cc;
        public static final int icon_dialog_sim = 0x00_00_16cd;
        public static final int icon_dialog_tick_blue = 0x00_00_16ce;
        public static final int icon_discounts = 0x00_00_16cf;
        public static final int icon_dual_cam = 0x00_00_16d0;
        public static final int icon_edit = 0x00_00_16d1;
        public static final int icon_edit_code = 0x00_00_16d2;
        public static final int icon_empty_view = 0x00_00_16d3;
        public static final int icon_empty_view_message = 0x00_00_16d4;
        public static final int icon_event = 0x00_00_16d5;
        public static final int icon_facebook = 0x00_00_16d6;
        public static final int icon_facebook_2 = 0x00_00_16d7;
        public static final int icon_family_manager = 0x00_00_16d8;
        public static final int icon_free_get = 0x00_00_16d9;
        public static final int icon_guide_pair_preview = 0x00_00_16da;
        public static final int icon_guide_pair_tool_bar = 0x00_00_16db;
        public static final int icon_history_collapse = 0x00_00_16dc;
        public static final int icon_history_expand = 0x00_00_16dd;
        public static final int icon_hollow = 0x00_00_16de;
        public static final int icon_home_add_arenti = 0x00_00_16df;
        public static final int icon_home_add_device = 0x00_00_16e0;
        public static final int icon_home_customer_service = 0x00_00_16e1;
        public static final int icon_home_discounts = 0x00_00_16e2;
        public static final int icon_home_discounts_1 = 0x00_00_16e3;
        public static final int icon_home_discounts_2 = 0x00_00_16e4;
        public static final int icon_home_family = 0x00_00_16e5;
        public static final int icon_home_four_screen = 0x00_00_16e6;
        public static final int icon_home_list_view = 0x00_00_16e7;
        public static final int icon_home_menu_arenti = 0x00_00_16e8;
        public static final int icon_home_settings = 0x00_00_16e9;
        public static final int icon_home_title = 0x00_00_16ea;
        public static final int icon_incoming_call = 0x00_00_16eb;
        /**
         * Last entry of the run. 0x16ec is 5868, so the block holds 5868 - 5431 + 1 = 438
         * constants, from ic_set_time_setting to here. Keeping the run unbroken means a new field
         * either takes 0x16ed at the end or, if placed in its sorted slot, shifts every value
         * after it by one.
         */
        public static final int icon_menu = 0x00_00_16ec;
    }
  /**
   * Ids for colour entries, numbered from 1819 to 2054 in steps of one, which gives 236 entries.
   * No two fields in this class share a value, so an int from here maps back to exactly one name.
   */
  public static final class color {
    /**
     * Values rise in the ASCII order of the names, so upper-case names come before lower-case
     * ones. That is why ColorF3ECE4 (1819) and ColorFCF5FA (1820) come before every abc_ entry.
     * Adding a name in its sorted place while keeping the step of one would renumber every entry
     * after it.
     */
    public static final int ColorF3ECE4=1819;

    public static final int ColorFCF5FA=1820;

    public static final int abc_background_cache_hint_selector_material_dark=1821;

    public static final int abc_background_cache_hint_selector_material_light=1822;

    public static final int abc_btn_colored_borderless_text_material=1823;

    public static final int abc_btn_colored_text_material=1824;

    public static final int abc_color_highlight_material=1825;

    public static final int abc_decor_view_status_guard=1826;

    public static final int abc_decor_view_status_guard_light=1827;

    public static final int abc_hint_foreground_material_dark=1828;

    public static final int abc_hint_foreground_material_light=1829;

    public static final int abc_input_method_navigation_guard=1830;

    public static final int abc_primary_text_disable_only_material_dark=1831;

    public static final int abc_primary_text_disable_only_material_light=1832;

    public static final int abc_primary_text_material_dark=1833;

    public static final int abc_primary_text_material_light=1834;

    public static final int abc_search_url_text=1835;

    public static final int abc_search_url_text_normal=1836;

    public static final int abc_search_url_text_pressed=1837;

    public static final int abc_search_url_text_selected=1838;

    public static final int abc_secondary_text_material_dark=1839;

    public static final int abc_secondary_text_material_light=1840;

    public static final int abc_tint_btn_checkable=1841;

    public static final int abc_tint_default=1842;

    public static final int abc_tint_edittext=1843;

    public static final int abc_tint_seek_thumb=1844;

    public static final int abc_tint_spinner=1845;

    public static final int abc_tint_switch_track=1846;

    public static final int accent_material_dark=1847;

    public static final int accent_material_light=1848;

    public static final int add_btn_bg_pressed=1849;

    public static final int add_scan=1850;

    public static final int alarm_visitor_color=1851;

    public static final int androidx_core_ripple_material_light=1852;

    public static final int androidx_core_secondary_text_default_material_light=1853;

    public static final int background_floating_material_dark=1854;

    public static final int background_floating_material_light=1855;

    public static final int background_material_dark=1856;

    public static final int background_material_light=1857;

    public static final int background_tab_pressed=1858;

    public static final int bell_call_red_color=1859;

    public static final int bg_add_sketch=1860;

    public static final int bg_announcement_cannot_cancel=1861;

    public static final int bg_bell_call=1862;

    public static final int bg_black_alpha_90=1863;

    public static final int bg_cloud=1864;

    public static final int bg_color=1865;

    public static final int bg_color_black=1866;

    public static final int bg_color_custom_2=1867;

    public static final int bg_color_family=1868;

    public static final int bg_color_feedback=1869;

    public static final int bg_color_home=1870;

    public static final int bg_color_main=1871;

    public static final int bg_color_main_new=1872;

    public static final int bg_color_trans_black=1873;

    public static final int bg_color_trans_black_00=1874;

    public static final int bg_color_white=1875;

    public static final int bg_dialog=1876;

    public static final int bg_edit_text=1877;

    public static final int bg_edit_text_black=1878;

    public static final int bg_gray_search=1879;

    public static final int bg_home_app=1880;

    public static final int bg_home_preview=1881;

    public static final int bg_multi_view=1882;

    public static final int bg_pet_food_control=1883;

    public static final int bg_pet_resolution=1884;

    public static final int bg_preview_tool=1885;

    public static final int bg_scan_qr=1886;

    public static final int bg_seekbar_scene_value=1887;

    public static final int bg_singlevideo=1888;

    public static final int bg_video_play=1889;

    public static final int bg_wifi_scan=1890;

    /**
     * The plain name sorts first, so it gets 1891 and the suffixed variants follow it.
     */
    public static final int black=1891;

    public static final int black10=1892;

    public static final int black20=1893;

    public static final int black25=1894;

    public static final int black30=1895;

    public static final int black40=1896;

    /**
     * Suffixes sort as text, not as numbers, so black5 (1897) comes after black40 (1896) and
     * before black50 (1898).
     */
    public static final int black5=1897;

    public static final int black50=1898;

    public static final int black60=1899;

    public static final int black70=1900;

    public static final int black75=1901;

    public static final int black80=1902;

    public static final int black90=1903;

    /**
     * '_' sorts after the digits, so black_40 (1904) follows black90 (1903) and is a separate
     * entry from black40 (1896).
     */
    public static final int black_40=1904;

    public static final int black_b=1905;

    public static final int bottomGray=1906;

    public static final int bright_foreground_disabled_material_dark=1907;

    public static final int bright_foreground_disabled_material_light=1908;

    public static final int bright_foreground_inverse_material_dark=1909;

    public static final int bright_foreground_inverse_material_light=1910;

    public static final int bright_foreground_material_dark=1911;

    public static final int bright_foreground_material_light=1912;

    public static final int btm_txt_checked=1913;

    public static final int btm_txt_checked_translate=1914;

    public static final int btm_txt_checked_translate_blue=1915;

    public static final int btn_check_video=1916;

    public static final int btn_check_video_black=1917;

    public static final int btn_com_pair_tools=1918;

    public static final int btn_com_tools=1919;

    public static final int btn_com_tools_w=1920;

    public static final int btn_gray_green=1921;

    public static final int btn_gree_white=1922;

    public static final int btn_green_light=1923;

    public static final int btn_green_white=1924;

    public static final int btn_light_on=1925;

    public static final int btn_tools_baby=1926;

    public static final int button_material_dark=1927;

    public static final int button_material_light=1928;

    public static final int call_notification_answer_color=1929;

    public static final int call_notification_decline_color=1930;

    public static final int camera_scan_navigation_bar_color=1931;

    public static final int camera_scan_status_bar_color=1932;

    public static final int cardview_dark_background=1933;

    public static final int cardview_light_background=1934;

    public static final int cardview_shadow_end_color=1935;

    public static final int cardview_shadow_start_color=1936;

    public static final int cc=1937;

    public static final int cell_press=1938;

    public static final int cell_select=1939;

    public static final int check_find_device=1940;

    public static final int checkbox_themeable_attribute_color=1941;

    /**
     * A hex-looking suffix is only part of the name. The field holds an id from this sequence, not
     * a colour value: color008FEB is 1942, not 0x008FEB.
     */
    public static final int color008FEB=1942;

    public static final int color0E0E0E=1943;

    /**
     * Java names are case-sensitive, so this field and color0f0f0f below are two fields with two
     * ids (1944 and 1945). Lower-case 'f' sorts after 'F', which puts the lower-case one second.
     */
    public static final int color0F0F0F=1944;

    public static final int color0f0f0f=1945;

    /**
     * An eight-digit suffix is still just a name. Its value, 1946, is the next number in the
     * sequence like every other entry.
     */
    public static final int color10FF8535=1946;

    public static final int color111111=1947;

    public static final int color14FFFFFF=1948;

    public static final int color17AA1C=1949;

    public static final int color191919=1950;

    public static final int color1A1A1A=1951;

    public static final int color1C0B3A=1952;

    public static final int color1F1F1F=1953;

    public static final int color281744=1954;

    public static final int color2B2B2B=1955;

    public static final int color333333=1956;

    public static final int color38197A=1957;

    public static final int color3C3C3C=1958;

    public static final int color3D3D3D=1959;

    public static final int color3F3F3F=1960;

    public static final int color40B4B4B4=1961;

    public static final int color444444=1962;

    public static final int color4990E2=1963;

    public static final int color4A4A4A=1964;

    public static final int color4F4F4F=1965;

    public static final int color50000000=1966;

    public static final int color515151=1967;

    public static final int color5378AB=1968;

    public static final int color55000000=1969;

    public static final int color576F6F6F=1970;

    public static final int color577699=1971;

    public static final int color5A5A5A=1972;

    public static final int color5B5B5B=1973;

    public static final int color66000000=1974;

    public static final int color666666=1975;

    public static final int color6d6d6d=1976;

    public static final int color727272=1977;

    public static final int color73FF6602=1978;

    public static final int color787878=1979;

    public static final int color7C7B7B=1980;

    public static final int color7F4A90E2=1981;

    public static final int color7F7F7F=1982;

    public static final int color80000000=1983;

    public static final int color808080=1984;

    public static final int color818181=1985;

    public static final int color838383=1986;

    public static final int color848484=1987;

    public static final int color89A4C9=1988;

    public static final int color8C8C8C=1989;

    public static final int color8DBEC4=1990;

    public static final int color8F8F8F=1991;

    public static final int color959595=1992;

    public static final int color959FA6=1993;

    public static final int color969696=1994;

    public static final int color979797=1995;

    public static final int color99000000=1996;

    public static final int color999999=1997;

    public static final int color9EA8EA=1998;

    public static final int colorA4A4A4=1999;

    public static final int colorABABAB=2000;

    /**
     * colorAccent (2001) sits between colorABABAB (2000) and colorB0B0B0 (2002) because 'c' sorts
     * after 'B' and before '0'..'9' is not involved. Only the ASCII order of the names decides the
     * position.
     */
    public static final int colorAccent=2001;

    public static final int colorB0B0B0=2002;

    public static final int colorB9B9B9=2003;

    public static final int colorC3C3C3=2004;

    public static final int colorCC9900=2005;

    public static final int colorCCCCCC=2006;

    public static final int colorCDCDCD=2007;

    public static final int colorCECECE=2008;

    public static final int colorD0D0D0=2009;

    public static final int colorD4D4D4=2010;

    public static final int colorD8D8D8=2011;

    public static final int colorD9D9D9=2012;

    public static final int colorDCDCDC=2013;

    public static final int colorDDA66F=2014;

    public static final int colorDDDDDD=2015;

    public static final int colorE1E1E1=2016;

    public static final int colorE3E3EC=2017;

    public static final int colorE5E5E5=2018;

    public static final int colorE9E9E9=2019;

    public static final int colorECB408=2020;

    public static final int colorEDEDEE=2021;

    public static final int colorEECC76=2022;

    public static final int colorEF0000=2023;

    public static final int colorEF5F00=2024;

    public static final int colorF0F0F0=2025;

    public static final int colorF3F3F3=2026;

    public static final int colorF3F3F5=2027;

    public static final int colorF4F4F4=2028;

    public static final int colorF66100=2029;

    public static final int colorF6F5F4=2030;

    public static final int colorF6F6F6=2031;

    public static final int colorF7F4EA=2032;

    public static final int colorF7F7F7=2033;

    public static final int colorF8F8F8=2034;

    public static final int colorFAFAFA=2035;

    public static final int colorFEDAE4=2036;

    public static final int colorFEFBFB=2037;

    public static final int colorFF1010=2038;

    public static final int colorFF1313=2039;

    /**
     * Worked check of the rule above: colorFF3B30 holds 2040, its place in the sequence, and has
     * nothing to do with the digits in its name.
     */
    public static final int colorFF3B30=2040;

    public static final int colorFF444444=2041;

    public static final int colorFF4F4F=2042;

    public static final int colorFF5252=2043;

    public static final int colorFF552E=2044;

    public static final int colorFF6602=2045;

    public static final int colorFF8535=2046;

    public static final int colorFF8E44=2047;

    public static final int colorFFA467=2048;

    public static final int colorFFAD44=2049;

    public static final int colorFFB63F=2050;

    public static final int colorFFD571=2051;

    public static final int colorFFE89C=2052;

    public static final int colorPrimary=2053;

    /**
     * Last colour id, 2054. A colour added after this name in sort order would take 2055 if the
     * step of one is kept.
     */
    public static final int colorPrimaryDark=2054;

    /**
     * Values run from 2497 to 2574 in declaration order, which is alphabetical by name. Inserting
     * an entry mid-list would shift every later number under this scheme, and callers hold the old
     * numbers inlined until they are rebuilt.
     */
        /**
         * The first color entry is 2497. The block holds 78 fields: 2574 - 2497 + 1 = 78.
         */
        public static final int switch_thumb_normal_material_light = 2497;
        public static final int test_mtrl_calendar_day = 2498;
        public static final int test_mtrl_calendar_day_selected = 2499;
        public static final int text_alarm_event = 2500;
        public static final int text_common = 2501;
        public static final int text_common_hint = 2502;
        public static final int text_event_unread = 2503;
        public static final int text_font_gray = 2504;
        public static final int text_login_page_hint = 2505;
        public static final int text_login_page_normal = 2506;
        public static final int text_logout = 2507;
        public static final int text_logout2 = 2508;
        public static final int text_message_unread = 2509;
        public static final int text_name = 2510;
        public static final int text_orange = 2511;
        public static final int text_red = 2512;
        public static final int text_title = 2513;
        public static final int text_title_normal = 2514;
        public static final int text_yellow = 2515;
        public static final int text_yellow_top = 2516;
        public static final int tint_green = 2517;
        public static final int tooltip_background_dark = 2518;
        public static final int tooltip_background_light = 2519;
        public static final int transparent = 2520;
        public static final int ucrop_color_20 = 2521;
        public static final int ucrop_color_80 = 2522;
        public static final int ucrop_color_active_aspect_ratio = 2523;
        public static final int ucrop_color_active_controls_color = 2524;
        public static final int ucrop_color_black = 2525;
        public static final int ucrop_color_blaze_orange = 2526;
        public static final int ucrop_color_crop_background = 2527;
        public static final int ucrop_color_default_crop_frame = 2528;
        public static final int ucrop_color_default_crop_grid = 2529;
        public static final int ucrop_color_default_dimmed = 2530;
        public static final int ucrop_color_default_logo = 2531;
        public static final int ucrop_color_divider_line = 2532;
        public static final int ucrop_color_ebony_clay = 2533;
        public static final int ucrop_color_heather = 2534;
        public static final int ucrop_color_inactive_aspect_ratio = 2535;
        public static final int ucrop_color_inactive_controls_color = 2536;
        public static final int ucrop_color_progress_wheel_line = 2537;
        public static final int ucrop_color_statusbar = 2538;
        public static final int ucrop_color_toolbar = 2539;
        public static final int ucrop_color_toolbar_widget = 2540;
        public static final int ucrop_color_white = 2541;
        public static final int ucrop_color_widget = 2542;
        public static final int ucrop_color_widget_active = 2543;
        public static final int ucrop_color_widget_background = 2544;
        public static final int ucrop_color_widget_rotate_angle = 2545;
        public static final int ucrop_color_widget_rotate_mid_line = 2546;
        public static final int ucrop_color_widget_text = 2547;
        /**
         * This name sits in the color block with value 2548 even though it reads like a selector.
         * Its block, not its name, decides which group it belongs to.
         */
        public static final int ucrop_scale_text_view_selector = 2548;
        public static final int viewfinder_corner = 2549;
        public static final int viewfinder_frame = 2550;
        public static final int viewfinder_label_text = 2551;
        public static final int viewfinder_laser = 2552;
        public static final int viewfinder_mask = 2553;
        public static final int viewfinder_point = 2554;
        public static final int viewfinder_point_stroke = 2555;
        public static final int visit_yellow = 2556;
        public static final int white = 2557;
        /**
         * The white entries are ordered by text, not by number. white5 (2563) comes after white40
         * (2562) because the character 5 sorts after 4, so numeric order cannot be assumed when
         * scanning this run.
         */
        public static final int white10 = 2558;
        public static final int white20 = 2559;
        public static final int white25 = 2560;
        public static final int white30 = 2561;
        public static final int white40 = 2562;
        public static final int white5 = 2563;
        public static final int white50 = 2564;
        public static final int white60 = 2565;
        public static final int white70 = 2566;
        public static final int white75 = 2567;
        public static final int white80 = 2568;
        public static final int white90 = 2569;
        /**
         * white_80 (2570) and white80 (2568) are separate fields with separate values. Code that
         * switches on one does not match the other.
         */
        public static final int white_80 = 2570;
        public static final int white_cc = 2571;
        public static final int white_ee = 2572;
        public static final int yellow_bg = 2573;
        /**
         * This is the last color entry, at 2574.
         */
        public static final int yellow_warning = 2574;
  }

  /**
   * Ids for dimension entries, numbered from 3034 to 3230 in steps of one, which gives 197
   * entries. This range does not overlap the colour range of 1819 to 2054. An int from either
   * class therefore identifies its entry across both classes.
   */
  public static final class dimen {
    /**
     * Same ordering rule as the colour class: values rise in the ASCII order of the names.
     */
    public static final int mtrl_extended_fab_bottom_padding=3034;

    public static final int mtrl_extended_fab_corner_radius=3035;

    public static final int mtrl_extended_fab_disabled_elevation=3036;

    public static final int mtrl_extended_fab_disabled_translation_z=3037;

    public static final int mtrl_extended_fab_elevation=3038;

    public static final int mtrl_extended_fab_end_padding=3039;

    public static final int mtrl_extended_fab_end_padding_icon=3040;

    public static final int mtrl_extended_fab_icon_size=3041;

    public static final int mtrl_extended_fab_icon_text_spacing=3042;

    public static final int mtrl_extended_fab_min_height=3043;

    public static final int mtrl_extended_fab_min_width=3044;

    public static final int mtrl_extended_fab_start_padding=3045;

    public static final int mtrl_extended_fab_start_padding_icon=3046;

    public static final int mtrl_extended_fab_top_padding=3047;

    public static final int mtrl_extended_fab_translation_z_base=3048;

    public static final int mtrl_extended_fab_translation_z_hovered_focused=3049;

    public static final int mtrl_extended_fab_translation_z_pressed=3050;

    public static final int mtrl_fab_elevation=3051;

    public static final int mtrl_fab_min_touch_target=3052;

    public static final int mtrl_fab_translation_z_hovered_focused=3053;

    public static final int mtrl_fab_translation_z_pressed=3054;

    /**
     * The name mentions an alpha, but the field is an id like its neighbours (3055), not an alpha
     * or size value.
     */
    public static final int mtrl_high_ripple_default_alpha=3055;

    public static final int mtrl_high_ripple_focused_alpha=3056;

    public static final int mtrl_high_ripple_hovered_alpha=3057;

    public static final int mtrl_high_ripple_pressed_alpha=3058;

    public static final int mtrl_large_touch_target=3059;

    public static final int mtrl_low_ripple_default_alpha=3060;

    public static final int mtrl_low_ripple_focused_alpha=3061;

    public static final int mtrl_low_ripple_hovered_alpha=3062;

    public static final int mtrl_low_ripple_pressed_alpha=3063;

    public static final int mtrl_min_touch_target_size=3064;

    public static final int mtrl_navigation_bar_item_default_icon_size=3065;

    public static final int mtrl_navigation_bar_item_default_margin=3066;

    public static final int mtrl_navigation_elevation=3067;

    public static final int mtrl_navigation_item_horizontal_padding=3068;

    public static final int mtrl_navigation_item_icon_padding=3069;

    public static final int mtrl_navigation_item_icon_size=3070;

    public static final int mtrl_navigation_item_shape_horizontal_margin=3071;

    public static final int mtrl_navigation_item_shape_vertical_margin=3072;

    public static final int mtrl_navigation_rail_active_text_size=3073;

    public static final int mtrl_navigation_rail_compact_width=3074;

    public static final int mtrl_navigation_rail_default_width=3075;

    public static final int mtrl_navigation_rail_elevation=3076;

    public static final int mtrl_navigation_rail_icon_margin=3077;

    public static final int mtrl_navigation_rail_icon_size=3078;

    public static final int mtrl_navigation_rail_margin=3079;

    public static final int mtrl_navigation_rail_text_bottom_margin=3080;

    public static final int mtrl_navigation_rail_text_size=3081;

    public static final int mtrl_progress_circular_inset=3082;

    public static final int mtrl_progress_circular_inset_extra_small=3083;

    public static final int mtrl_progress_circular_inset_medium=3084;

    public static final int mtrl_progress_circular_inset_small=3085;

    public static final int mtrl_progress_circular_radius=3086;

    public static final int mtrl_progress_circular_size=3087;

    public static final int mtrl_progress_circular_size_extra_small=3088;

    public static final int mtrl_progress_circular_size_medium=3089;

    public static final int mtrl_progress_circular_size_small=3090;

    public static final int mtrl_progress_circular_track_thickness_extra_small=3091;

    public static final int mtrl_progress_circular_track_thickness_medium=3092;

    public static final int mtrl_progress_circular_track_thickness_small=3093;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius=3094;

    public static final int mtrl_progress_track_thickness=3095;

    public static final int mtrl_shape_corner_size_large_component=3096;

    public static final int mtrl_shape_corner_size_medium_component=3097;

    public static final int mtrl_shape_corner_size_small_component=3098;

    public static final int mtrl_slider_halo_radius=3099;

    public static final int mtrl_slider_label_padding=3100;

    public static final int mtrl_slider_label_radius=3101;

    public static final int mtrl_slider_label_square_side=3102;

    public static final int mtrl_slider_thumb_elevation=3103;

    public static final int mtrl_slider_thumb_radius=3104;

    public static final int mtrl_slider_track_height=3105;

    public static final int mtrl_slider_track_side_padding=3106;

    public static final int mtrl_slider_track_top=3107;

    public static final int mtrl_slider_widget_height=3108;

    public static final int mtrl_snackbar_action_text_color_alpha=3109;

    public static final int mtrl_snackbar_background_corner_radius=3110;

    public static final int mtrl_snackbar_background_overlay_color_alpha=3111;

    public static final int mtrl_snackbar_margin=3112;

    public static final int mtrl_snackbar_message_margin_horizontal=3113;

    public static final int mtrl_snackbar_padding_horizontal=3114;

    public static final int mtrl_switch_thumb_elevation=3115;

    public static final int mtrl_textinput_box_corner_radius_medium=3116;

    public static final int mtrl_textinput_box_corner_radius_small=3117;

    public static final int mtrl_textinput_box_label_cutout_padding=3118;

    public static final int mtrl_textinput_box_stroke_width_default=3119;

    public static final int mtrl_textinput_box_stroke_width_focused=3120;

    public static final int mtrl_textinput_counter_margin_start=3121;

    public static final int mtrl_textinput_end_icon_margin_start=3122;

    public static final int mtrl_textinput_outline_box_expanded_padding=3123;

    public static final int mtrl_textinput_start_icon_margin_end=3124;

    public static final int mtrl_toolbar_default_height=3125;

    public static final int mtrl_tooltip_arrowSize=3126;

    public static final int mtrl_tooltip_cornerSize=3127;

    public static final int mtrl_tooltip_minHeight=3128;

    public static final int mtrl_tooltip_minWidth=3129;

    public static final int mtrl_tooltip_padding=3130;

    public static final int mtrl_transition_shared_axis_slide_distance=3131;

    public static final int new_list_page_margin=3132;

    public static final int new_list_page_margin2=3133;

    public static final int new_page_margin=3134;

    public static final int notification_action_icon_size=3135;

    public static final int notification_action_text_size=3136;

    public static final int notification_big_circle_margin=3137;

    public static final int notification_content_margin_start=3138;

    public static final int notification_large_icon_height=3139;

    public static final int notification_large_icon_width=3140;

    public static final int notification_main_column_padding_top=3141;

    public static final int notification_media_narrow_margin=3142;

    public static final int notification_right_icon_size=3143;

    public static final int notification_right_side_padding_top=3144;

    public static final int notification_small_icon_background_padding=3145;

    public static final int notification_small_icon_size_as_large=3146;

    public static final int notification_subtext_size=3147;

    public static final int notification_top_pad=3148;

    public static final int notification_top_pad_large_text=3149;

    public static final int pickerview_textsize=3150;

    public static final int pickerview_topbar_btn_textsize=3151;

    public static final int pickerview_topbar_height=3152;

    public static final int pickerview_topbar_padding=3153;

    public static final int pickerview_topbar_title_textsize=3154;

    public static final int right_title_margin=3155;

    public static final int round_progress_bar_size=3156;

    public static final int sign_in_button_height=3157;

    public static final int sign_in_button_margin=3158;

    public static final int sign_in_button_width=3159;

    public static final int sign_in_separator_height=3160;

    /**
     * The number in the name is not the value: sp12 holds 3161. Entries sort as text, so sp20
     * (3168) comes after sp18 (3167).
     */
    public static final int sp12=3161;

    public static final int sp13=3162;

    public static final int sp14=3163;

    public static final int sp15=3164;

    public static final int sp16=3165;

    public static final int sp17=3166;

    public static final int sp18=3167;

    public static final int sp20=3168;

    /**
     * A separate entry from sp14 (3163) with its own id, 3169. The two are not interchangeable
     * even though their names differ only by '_'.
     */
    public static final int sp_14=3169;

    public static final int subtitle_corner_radius=3170;

    public static final int subtitle_outline_width=3171;

    public static final int subtitle_shadow_offset=3172;

    public static final int subtitle_shadow_radius=3173;

    public static final int switch_button_height=3174;

    public static final int switch_button_width=3175;

    /**
     * A test_ prefix does not exclude an entry from the sequence. Every name here takes the next
     * id in sort order.
     */
    public static final int test_mtrl_calendar_day_cornerSize=3176;

    public static final int test_navigation_bar_active_item_max_width=3177;

    public static final int test_navigation_bar_active_item_min_width=3178;

    public static final int test_navigation_bar_active_text_size=3179;

    public static final int test_navigation_bar_elevation=3180;

    public static final int test_navigation_bar_height=3181;

    public static final int test_navigation_bar_icon_size=3182;

    public static final int test_navigation_bar_item_max_width=3183;

    public static final int test_navigation_bar_item_min_width=3184;

    public static final int test_navigation_bar_label_padding=3185;

    public static final int test_navigation_bar_shadow_height=3186;

    public static final int test_navigation_bar_text_size=3187;

    public static final int text_big_size=3188;

    public static final int text_normal_size=3189;

    public static final int text_small_size=3190;

    public static final int title_bar_height=3191;

    public static final int title_font_size=3192;

    public static final int title_margin=3193;

    public static final int tooltip_corner_radius=3194;

    public static final int tooltip_horizontal_padding=3195;

    public static final int tooltip_margin=3196;

    public static final int tooltip_precise_anchor_extra_offset=3197;

    public static final int tooltip_precise_anchor_threshold=3198;

    public static final int tooltip_vertical_padding=3199;

    public static final int tooltip_y_offset_non_touch=3200;

    public static final int tooltip_y_offset_touch=3201;

    public static final int top_des_yellow_padding=3202;

    public static final int ucrop_default_crop_frame_stoke_width=3203;

    public static final int ucrop_default_crop_grid_stoke_width=3204;

    public static final int ucrop_default_crop_logo_size=3205;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=3206;

    public static final int ucrop_default_crop_rect_corner_touch_threshold=3207;

    public static final int ucrop_default_crop_rect_min_size=3208;

    public static final int ucrop_height_crop_aspect_ratio_text=3209;

    public static final int ucrop_height_divider_shadow=3210;

    public static final int ucrop_height_horizontal_wheel_progress_line=3211;

    public static final int ucrop_height_wrapper_controls=3212;

    public static final int ucrop_height_wrapper_states=3213;

    public static final int ucrop_margin_horizontal_wheel_progress_line=3214;

    public static final int ucrop_margin_top_controls_text=3215;

    public static final int ucrop_margin_top_widget_text=3216;

    public static final int ucrop_padding_crop_frame=3217;

    public static final int ucrop_progress_size=3218;

    public static final int ucrop_size_dot_scale_text_view=3219;

    public static final int ucrop_size_wrapper_rotate_button=3220;

    public static final int ucrop_text_size_controls_text=3221;

    public static final int ucrop_text_size_widget_text=3222;

    public static final int ucrop_width_horizontal_wheel_progress_line=3223;

    public static final int ucrop_width_middle_wheel_progress_line=3224;

    public static final int ui_margin=3225;

    public static final int user_pools_button_height=3226;

    public static final int user_pools_button_text_size=3227;

    public static final int user_pools_form_margin=3228;

    public static final int user_pools_intra_group_separation=3229;

    /**
     * Last dimension id, 3230. It is 196 steps above the first one, 3034, which matches 197
     * entries.
     */
    public static final int user_pools_sign_in_button_margin_top_bottom=3230;

  }
    /**
     * Field values run from 1810 to 1818, one step per field in declaration order. The color block
     * starts at 2497 and the attr block spans 200 to 605, so no value here is shared with the
     * other two nested classes.
     */
    public static final class bool {
        /**
         * All ids are plain ints, so the compiler cannot tell a bool id from a color or attr id.
         * Passing one where another is expected compiles without complaint.
         */
        public static final int abc_action_bar_embed_tabs = 1810;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1811;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1812;
        public static final int abc_allow_stacked_button_bar = 1813;
        public static final int abc_config_actionMenuItemAllCaps = 1814;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1815;
        public static final int abc_config_closeDialogWhenTouchOutside = 1816;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1817;
        /**
         * This is the last bool entry, at 1818. A new entry must not reuse 1810 to 1818 or any
         * value in the other blocks. Two case labels with the same constant in one switch fail to
         * compile.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1818;
    }

    /**
     * Values run from 200 to 605, one per field. Uppercase-initial names (Easy_...,
     * IndicatorSwitchAnimation, SharedValue, SharedValueId) sort before the lowercase ones, so the
     * block starts with 200 to 235 before actionBarDivider at 236.
     */
    public static final class attr {
        /**
         * The first attr entry is 200. The block holds 406 fields: 605 - 200 + 1 = 406.
         */
        public static final int Easy_centerAlignBottom = 200;
        public static final int Easy_centerAsFragment = 201;
        public static final int Easy_centerIconSize = 202;
        public static final int Easy_centerLayoutBottomMargin = 203;
        public static final int Easy_centerLayoutHeight = 204;
        public static final int Easy_centerLayoutRule = 205;
        public static final int Easy_centerNormalTextColor = 206;
        public static final int Easy_centerSelectTextColor = 207;
        public static final int Easy_centerTextSize = 208;
        public static final int Easy_centerTextTopMargin = 209;
        public static final int Easy_hasPadding = 210;
        public static final int Easy_hintPointLeft = 211;
        public static final int Easy_hintPointSize = 212;
        public static final int Easy_hintPointTop = 213;
        public static final int Easy_lineColor = 214;
        public static final int Easy_lineHeight = 215;
        public static final int Easy_msgPointColor = 216;
        public static final int Easy_msgPointLeft = 217;
        public static final int Easy_msgPointMoreHeight = 218;
        public static final int Easy_msgPointMoreRadius = 219;
        public static final int Easy_msgPointMoreWidth = 220;
        public static final int Easy_msgPointSize = 221;
        public static final int Easy_msgPointTextSize = 222;
        public static final int Easy_msgPointTop = 223;
        public static final int Easy_navigationBackground = 224;
        public static final int Easy_navigationHeight = 225;
        public static final int Easy_scaleType = 226;
        public static final int Easy_tabIconSize = 227;
        public static final int Easy_tabNormalColor = 228;
        public static final int Easy_tabSelectColor = 229;
        public static final int Easy_tabTextSize = 230;
        public static final int Easy_tabTextTop = 231;
        public static final int Easy_textSizeType = 232;
        public static final int IndicatorSwitchAnimation = 233;
        public static final int SharedValue = 234;
        public static final int SharedValueId = 235;
        public static final int actionBarDivider = 236;
        public static final int actionBarItemBackground = 237;
        public static final int actionBarPopupTheme = 238;
        public static final int actionBarSize = 239;
        public static final int actionBarSplitStyle = 240;
        public static final int actionBarStyle = 241;
        public static final int actionBarTabBarStyle = 242;
        public static final int actionBarTabStyle = 243;
        public static final int actionBarTabTextStyle = 244;
        public static final int actionBarTheme = 245;
        public static final int actionBarWidgetTheme = 246;
        public static final int actionButtonStyle = 247;
        public static final int actionDropDownStyle = 248;
        public static final int actionLayout = 249;
        public static final int actionMenuTextAppearance = 250;
        public static final int actionMenuTextColor = 251;
        public static final int actionModeBackground = 252;
        public static final int actionModeCloseButtonStyle = 253;
        public static final int actionModeCloseContentDescription = 254;
        public static final int actionModeCloseDrawable = 255;
        public static final int actionModeCopyDrawable = 256;
        public static final int actionModeCutDrawable = 257;
        public static final int actionModeFindDrawable = 258;
        public static final int actionModePasteDrawable = 259;
        public static final int actionModePopupWindowStyle = 260;
        public static final int actionModeSelectAllDrawable = 261;
        public static final int actionModeShareDrawable = 262;
        public static final int actionModeSplitBackground = 263;
        public static final int actionModeStyle = 264;
        public static final int actionModeTheme = 265;
        public static final int actionModeWebSearchDrawable = 266;
        public static final int actionOverflowButtonStyle = 267;
        public static final int actionOverflowMenuStyle = 268;
        public static final int actionProviderClass = 269;
        public static final int actionTextColorAlpha = 270;
        public static final int actionViewClass = 271;
        public static final int activityChooserViewStyle = 272;
        public static final int actualImageResource = 273;
        public static final int actualImageScaleType = 274;
        public static final int actualImageUri = 275;
        public static final int alertDialogButtonGroupStyle = 276;
        public static final int alertDialogCenterButtons = 277;
        public static final int alertDialogStyle = 278;
        public static final int alertDialogTheme = 279;
        public static final int alignContent = 280;
        public static final int alignItems = 281;
        public static final int alignmentMode = 282;
        public static final int allowStacking = 283;
        public static final int alpha = 284;
        public static final int alphabeticModifiers = 285;
        public static final int altSrc = 286;
        public static final int animateCircleAngleTo = 287;
        /**
         * animateRelativeTo (288) and animate_relativeTo (289) differ only by an underscore and
         * case. They are distinct ids, and renaming one to match the other would produce a
         * duplicate field name and fail to compile.
         */
        public static final int animateRelativeTo = 288;
        public static final int animate_relativeTo = 289;
        public static final int animationMode = 290;
        public static final int appBarLayoutStyle = 291;
        public static final int applyMotionScene = 292;
        public static final int arcMode = 293;
        public static final int arcWidth = 294;
        public static final int arrowHeadLength = 295;
        public static final int arrowShaftLength = 296;
        public static final int assetName = 297;
        public static final int attributeName = 298;
        public static final int autoCompleteMode = 299;
        public static final int autoCompleteTextViewStyle = 300;
        public static final int autoSafeArea = 301;
        public static final int autoSizeMaxTextSize = 302;
        public static final int autoSizeMinTextSize = 303;
        public static final int autoSizePresetSizes = 304;
        public static final int autoSizeStepGranularity = 305;
        public static final int autoSizeTextType = 306;
        public static final int autoStart = 307;
        public static final int autoTransition = 308;
        public static final int background = 309;
        public static final int backgroundColor = 310;
        public static final int backgroundImage = 311;
        public static final int backgroundInsetBottom = 312;
        public static final int backgroundInsetEnd = 313;
        public static final int backgroundInsetStart = 314;
        public static final int backgroundInsetTop = 315;
        public static final int backgroundOverlayColorAlpha = 316;
        public static final int backgroundSplit = 317;
        public static final int backgroundStacked = 318;
        public static final int backgroundTint = 319;
        public static final int backgroundTintMode = 320;
        public static final int badgeGravity = 321;
        public static final int badgeStyle = 322;
        public static final int badgeTextColor = 323;
        public static final int barLength = 324;
        public static final int barrierAllowsGoneWidgets = 325;
        public static final int barrierDirection = 326;
        public static final int barrierMargin = 327;
        public static final int baseFocusable = 328;
        public static final int behavior_autoHide = 329;
        public static final int behavior_autoShrink = 330;
        public static final int behavior_draggable = 331;
        public static final int behavior_expandedOffset = 332;
        public static final int behavior_fitToContents = 333;
        public static final int behavior_halfExpandedRatio = 334;
        public static final int behavior_hideable = 335;
        public static final int behavior_overlapTop = 336;
        public static final int behavior_peekHeight = 337;
        public static final int behavior_saveFlags = 338;
        public static final int behavior_skipCollapsed = 339;
        public static final int behindOffset = 340;
        public static final int behindScrollScale = 341;
        public static final int behindWidth = 342;
        public static final int blendSrc = 343;
        /**
         * borderRound (344) and borderRoundPercent (345) are independent values, not a base and an
         * offset. Code must not derive one from the other by adding 1.
         */
        public static final int borderRound = 344;
        public static final int borderRoundPercent = 345;
        public static final int borderWidth = 346;
        public static final int borderlessButtonStyle = 347;
        public static final int bottomAppBarStyle = 348;
        public static final int bottomNavigationStyle = 349;
        public static final int bottomSheetDialogTheme = 350;
        public static final int bottomSheetStyle = 351;
        public static final int boxBackgroundColor = 352;
        public static final int boxBackgroundMode = 353;
        public static final int boxCollapsedPaddingTop = 354;
        public static final int boxCornerRadiusBottomEnd = 355;
        public static final int boxCornerRadiusBottomStart = 356;
        public static final int boxCornerRadiusTopEnd = 357;
        public static final int boxCornerRadiusTopStart = 358;
        public static final int boxStrokeColor = 359;
        public static final int boxStrokeErrorColor = 360;
        public static final int boxStrokeWidth = 361;
        public static final int boxStrokeWidthFocused = 362;
        public static final int brightness = 363;
        public static final int bsb_anim_duration = 364;
        public static final int bsb_auto_adjust_section_mark = 365;
        public static final int bsb_bubble_color = 366;
        public static final int bsb_bubble_text_color = 367;
        public static final int bsb_bubble_text_size = 368;
        public static final int bsb_is_float_type = 369;
        public static final int bsb_max = 370;
        public static final int bsb_min = 371;
        public static final int bsb_progress = 372;
        public static final int bsb_second_track_color = 373;
        public static final int bsb_second_track_size = 374;
        public static final int bsb_section_count = 375;
        public static final int bsb_section_text_color = 376;
        public static final int bsb_section_text_interval = 377;
        public static final int bsb_section_text_position = 378;
        public static final int bsb_section_text_size = 379;
        public static final int bsb_seek_by_section = 380;
        public static final int bsb_show_progress_in_float = 381;
        public static final int bsb_show_section_mark = 382;
        public static final int bsb_show_section_text = 383;
        public static final int bsb_show_thumb_text = 384;
        public static final int bsb_thumb_color = 385;
        public static final int bsb_thumb_radius = 386;
        public static final int bsb_thumb_radius_on_dragging = 387;
        public static final int bsb_thumb_text_color = 388;
        public static final int bsb_thumb_text_size = 389;
        public static final int bsb_touch_to_seek = 390;
        public static final int bsb_track_color = 391;
        public static final int bsb_track_size = 392;
        public static final int buttonBarButtonStyle = 393;
        public static final int buttonBarNegativeButtonStyle = 394;
        public static final int buttonBarNeutralButtonStyle = 395;
        public static final int buttonBarPositiveButtonStyle = 396;
        public static final int buttonBarStyle = 397;
        public static final int buttonCompat = 398;
        public static final int buttonGravity = 399;
        public static final int buttonIconDimen = 400;
        public static final int buttonPanelSideLayout = 401;
        public static final int buttonSize = 402;
        public static final int buttonStyle = 403;
        public static final int buttonStyleSmall = 404;
        public static final int buttonTint = 405;
        public static final int buttonTintMode = 406;
        public static final int button_style = 407;
        public static final int camera_id = 408;
        public static final int cardBackgroundColor = 409;
        public static final int cardCornerRadius = 410;
        public static final int cardElevation = 411;
        public static final int cardForegroundColor = 412;
        public static final int cardMaxElevation = 413;
        public static final int cardPreventCornerOverlap = 414;
        public static final int cardUseCompatPadding = 415;
        public static final int cardViewStyle = 416;
        public static final int carousel_backwardTransition = 417;
        public static final int carousel_emptyViewsBehavior = 418;
        public static final int carousel_firstView = 419;
        public static final int carousel_forwardTransition = 420;
        public static final int carousel_infinite = 421;
        public static final int carousel_nextState = 422;
        public static final int carousel_previousState = 423;
        public static final int carousel_touchUpMode = 424;
        public static final int carousel_touchUp_dampeningFactor = 425;
        public static final int carousel_touchUp_velocityThreshold = 426;
        public static final int chainUseRtl = 427;
        public static final int checkMarkCompat = 428;
        public static final int checkMarkTint = 429;
        public static final int checkMarkTintMode = 430;
        public static final int checkboxStyle = 431;
        public static final int checkedButton = 432;
        public static final int checkedChip = 433;
        public static final int checkedIcon = 434;
        public static final int checkedIconEnabled = 435;
        public static final int checkedIconMargin = 436;
        public static final int checkedIconSize = 437;
        public static final int checkedIconTint = 438;
        public static final int checkedIconVisible = 439;
        public static final int checkedTextViewStyle = 440;
        public static final int chipBackgroundColor = 441;
        public static final int chipCornerRadius = 442;
        public static final int chipEndPadding = 443;
        public static final int chipGroupStyle = 444;
        public static final int chipIcon = 445;
        public static final int chipIconEnabled = 446;
        public static final int chipIconSize = 447;
        public static final int chipIconTint = 448;
        public static final int chipIconVisible = 449;
        public static final int chipMinHeight = 450;
        public static final int chipMinTouchTargetSize = 451;
        public static final int chipSpacing = 452;
        public static final int chipSpacingHorizontal = 453;
        public static final int chipSpacingVertical = 454;
        public static final int chipStandaloneStyle = 455;
        public static final int chipStartPadding = 456;
        public static final int chipStrokeColor = 457;
        public static final int chipStrokeWidth = 458;
        public static final int chipStyle = 459;
        public static final int chipSurfaceColor = 460;
        public static final int choose_color = 461;
        public static final int choose_type = 462;
        public static final int ci_animator = 463;
        public static final int ci_animator_reverse = 464;
        public static final int ci_drawable = 465;
        public static final int ci_drawable_unselected = 466;
        public static final int ci_gravity = 467;
        public static final int ci_height = 468;
        public static final int ci_margin = 469;
        public static final int ci_orientation = 470;
        public static final int ci_width = 471;
        public static final int circleCrop = 472;
        /**
         * circleRadius (473) and circle_radius (475) are two separate entries, with circle_color
         * (474) sorted between them. Treating them as one would lose a distinct id.
         */
        public static final int circleRadius = 473;
        public static final int circle_color = 474;
        public static final int circle_radius = 475;
        public static final int circularProgressIndicatorStyle = 476;
        public static final int circularflow_angles = 477;
        public static final int circularflow_defaultAngle = 478;
        public static final int circularflow_defaultRadius = 479;
        public static final int circularflow_radiusInDP = 480;
        public static final int circularflow_viewCenter = 481;
        public static final int clearsTag = 482;
        public static final int clickAction = 483;
        public static final int clockFaceBackgroundColor = 484;
        public static final int clockHandColor = 485;
        public static final int clockIcon = 486;
        public static final int clockNumberTextColor = 487;
        public static final int closeIcon = 488;
        public static final int closeIconEnabled = 489;
        public static final int closeIconEndPadding = 490;
        public static final int closeIconSize = 491;
        public static final int closeIconStartPadding = 492;
        public static final int closeIconTint = 493;
        public static final int closeIconVisible = 494;
        public static final int closeItemLayout = 495;
        public static final int closeTogDrawable = 496;
        public static final int closeTogEnabled = 497;
        public static final int collapseContentDescription = 498;
        public static final int collapseIcon = 499;
        public static final int collapsedSize = 500;
        public static final int collapsedTitleGravity = 501;
        public static final int collapsedTitleTextAppearance = 502;
        public static final int collapsingToolbarLayoutStyle = 503;
        /**
         * This field shares its name with the nested class R2.color. From outside, R2.attr.color
         * is the int 504, while R2.color is a class.
         */
        public static final int color = 504;
        public static final int colorAccent = 505;
        public static final int colorBackgroundFloating = 506;
        public static final int colorButtonNormal = 507;
        public static final int colorControlActivated = 508;
        public static final int colorControlHighlight = 509;
        public static final int colorControlNormal = 510;
        public static final int colorError = 511;
        public static final int colorOnBackground = 512;
        public static final int colorOnError = 513;
        public static final int colorOnPrimary = 514;
        public static final int colorOnPrimarySurface = 515;
        public static final int colorOnSecondary = 516;
        public static final int colorOnSurface = 517;
        public static final int colorPrimary = 518;
        public static final int colorPrimaryDark = 519;
        public static final int colorPrimarySurface = 520;
        public static final int colorPrimaryVariant = 521;
        public static final int colorScheme = 522;
        public static final int colorSecondary = 523;
        public static final int colorSecondaryVariant = 524;
        public static final int colorSurface = 525;
        public static final int colorSwitchThumbNormal = 526;
        /**
         * column (527) and columnCount (528) are adjacent only because of alphabetical order.
         * Their values carry no relation beyond that.
         */
        public static final int column = 527;
        public static final int columnCount = 528;
        public static final int columnOrderPreserved = 529;
        public static final int com_facebook_auxiliary_view_position = 530;
        public static final int com_facebook_confirm_logout = 531;
        public static final int com_facebook_foreground_color = 532;
        public static final int com_facebook_horizontal_alignment = 533;
        public static final int com_facebook_is_cropped = 534;
        public static final int com_facebook_login_text = 535;
        public static final int com_facebook_logout_text = 536;
        public static final int com_facebook_object_id = 537;
        public static final int com_facebook_object_type = 538;
        public static final int com_facebook_preset_size = 539;
        public static final int com_facebook_style = 540;
        public static final int com_facebook_tooltip_mode = 541;
        public static final int commitIcon = 542;
        public static final int constraintRotate = 543;
        public static final int constraintSet = 544;
        public static final int constraintSetEnd = 545;
        public static final int constraintSetStart = 546;
        public static final int constraint_referenced_ids = 547;
        public static final int constraint_referenced_tags = 548;
        public static final int constraints = 549;
        /**
         * content (550) and contentDescription (551) are separate ids, and each of the
         * contentInset*, contentPadding* and contentScrim entries that follow has its own value.
         */
        public static final int content = 550;
        public static final int contentDescription = 551;
        public static final int contentInsetEnd = 552;
        public static final int contentInsetEndWithActions = 553;
        public static final int contentInsetLeft = 554;
        public static final int contentInsetRight = 555;
        public static final int contentInsetStart = 556;
        public static final int contentInsetStartWithNavigation = 557;
        public static final int contentPadding = 558;
        public static final int contentPaddingBottom = 559;
        public static final int contentPaddingEnd = 560;
        public static final int contentPaddingLeft = 561;
        public static final int contentPaddingRight = 562;
        public static final int contentPaddingStart = 563;
        public static final int contentPaddingTop = 564;
        public static final int contentScrim = 565;
        public static final int contrast = 566;
        public static final int controlBackground = 567;
        public static final int coordinatorLayoutStyle = 568;
        public static final int cornerFamily = 569;
        public static final int cornerFamilyBottomLeft = 570;
        public static final int cornerFamilyBottomRight = 571;
        public static final int cornerFamilyTopLeft = 572;
        public static final int cornerFamilyTopRight = 573;
        public static final int cornerRadius = 574;
        public static final int cornerSize = 575;
        public static final int cornerSizeBottomLeft = 576;
        public static final int cornerSizeBottomRight = 577;
        public static final int cornerSizeTopLeft = 578;
        public static final int cornerSizeTopRight = 579;
        public static final int counterEnabled = 580;
        public static final int counterMaxLength = 581;
        public static final int counterOverflowTextAppearance = 582;
        public static final int counterOverflowTextColor = 583;
        public static final int counterTextAppearance = 584;
        public static final int counterTextColor = 585;
        public static final int cpb_colorIndicator = 586;
        public static final int cpb_colorIndicatorBackground = 587;
        public static final int cpb_colorProgress = 588;
        public static final int cpb_cornerRadius = 589;
        public static final int cpb_iconComplete = 590;
        public static final int cpb_iconError = 591;
        public static final int cpb_paddingProgress = 592;
        public static final int cpb_selectorComplete = 593;
        public static final int cpb_selectorError = 594;
        public static final int cpb_selectorIdle = 595;
        public static final int cpb_textComplete = 596;
        public static final int cpb_textError = 597;
        public static final int cpb_textIdle = 598;
        public static final int cpb_textProgress = 599;
        public static final int cropImageStyle = 600;
        public static final int crossfade = 601;
        public static final int currentState = 602;
        public static final int cursorDrawable = 603;
        public static final int cursorVisible = 604;
        /**
         * This is the last attr entry, at 605. A new attr must take a value outside 200 to 605 and
         * outside the bool and color ranges, or a switch mixing ids from different blocks fails to
         * compile on the duplicate label.
         */
        public static final int curveFit = 605;
    }
}
