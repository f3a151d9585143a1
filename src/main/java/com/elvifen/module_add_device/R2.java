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
    }
}
