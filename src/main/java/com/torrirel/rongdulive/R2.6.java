package com.torrirel.rongdulive;

import android.support.annotation.BoolRes;

/**
 * Holds int constants grouped by resource kind, one nested class per kind. Each field name is a
 * resource name and each value is that resource's id. Every field is static final with a literal
 * initializer, which makes it a compile-time constant. That lets it appear in annotation arguments
 * and switch case labels, where a non-final static int would be rejected. The same rule makes
 * javac copy the value into every class that reads it. A changed value therefore reaches only
 * callers that are recompiled, and stale copies keep pointing at the old id.
 */
public final class R2 {

    /**
     * Boolean resource ids. The four values run without a gap from 2131034112 to 2131034115, in
     * the same order as the names. Keep that pairing intact: each id must stay attached to the
     * name it was issued for. Reordering lines is harmless, but swapping values silently makes one
     * flag read another.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        /**
         * An id such as this one is meant for Resources.getBoolean. A lookup for an id that the
         * loaded resource table does not contain throws Resources.NotFoundException rather than
         * returning false.
         */
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131034115;
    }

    /**
     * Attribute ids: 301 entries, from 2130968576 for actionBarDivider to 2130968876 for
     * hintTextAppearance. Since 2130968876 - 2130968576 = 300, each id equals the first id plus
     * the entry's zero-based position in this list. For example, actionBarSize is the fourth
     * entry, so its id is 2130968576 + 3 = 2130968579. Any edit that breaks this one-step
     * progression means a name no longer lines up with its neighbours' ids, and the stepping is a
     * quick check for that.
     */
    public static final class attr {
        /**
         * This group spells the annotation with its full package, while the bool group uses the
         * import. Both refer to the same AttrRes type, so lint treats them the same. AttrRes marks
         * an int as a theme attribute id, not a value: a style or theme has to resolve it before a
         * colour, size or drawable can be read from it.
         */
        @android.support.annotation.AttrRes
        public static final int actionBarDivider = 2130968576;
        @android.support.annotation.AttrRes
        public static final int actionBarItemBackground = 2130968577;
        @android.support.annotation.AttrRes
        public static final int actionBarPopupTheme = 2130968578;
        @android.support.annotation.AttrRes
        public static final int actionBarSize = 2130968579;
        @android.support.annotation.AttrRes
        public static final int actionBarSplitStyle = 2130968580;
        @android.support.annotation.AttrRes
        public static final int actionBarStyle = 2130968581;
        @android.support.annotation.AttrRes
        public static final int actionBarTabBarStyle = 2130968582;
        @android.support.annotation.AttrRes
        public static final int actionBarTabStyle = 2130968583;
        @android.support.annotation.AttrRes
        public static final int actionBarTabTextStyle = 2130968584;
        @android.support.annotation.AttrRes
        public static final int actionBarTheme = 2130968585;
        @android.support.annotation.AttrRes
        public static final int actionBarWidgetTheme = 2130968586;
        @android.support.annotation.AttrRes
        public static final int actionButtonStyle = 2130968587;
        @android.support.annotation.AttrRes
        public static final int actionDropDownStyle = 2130968588;
        @android.support.annotation.AttrRes
        public static final int actionLayout = 2130968589;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextAppearance = 2130968590;
        @android.support.annotation.AttrRes
        public static final int actionMenuTextColor = 2130968591;
        @android.support.annotation.AttrRes
        public static final int actionModeBackground = 2130968592;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseButtonStyle = 2130968593;
        @android.support.annotation.AttrRes
        public static final int actionModeCloseDrawable = 2130968594;
        @android.support.annotation.AttrRes
        public static final int actionModeCopyDrawable = 2130968595;
        @android.support.annotation.AttrRes
        public static final int actionModeCutDrawable = 2130968596;
        @android.support.annotation.AttrRes
        public static final int actionModeFindDrawable = 2130968597;
        @android.support.annotation.AttrRes
        public static final int actionModePasteDrawable = 2130968598;
        @android.support.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 2130968599;
        @android.support.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 2130968600;
        @android.support.annotation.AttrRes
        public static final int actionModeShareDrawable = 2130968601;
        @android.support.annotation.AttrRes
        public static final int actionModeSplitBackground = 2130968602;
        @android.support.annotation.AttrRes
        public static final int actionModeStyle = 2130968603;
        @android.support.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 2130968604;
        @android.support.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 2130968605;
        @android.support.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 2130968606;
        @android.support.annotation.AttrRes
        public static final int actionProviderClass = 2130968607;
        @android.support.annotation.AttrRes
        public static final int actionViewClass = 2130968608;
        @android.support.annotation.AttrRes
        public static final int activityChooserViewStyle = 2130968609;
        @android.support.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968610;
        @android.support.annotation.AttrRes
        public static final int alertDialogCenterButtons = 2130968611;
        @android.support.annotation.AttrRes
        public static final int alertDialogStyle = 2130968612;
        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 2130968613;
        @android.support.annotation.AttrRes
        public static final int allowStacking = 2130968614;
        @android.support.annotation.AttrRes
        public static final int alpha = 2130968615;
        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers = 2130968616;
        @android.support.annotation.AttrRes
        public static final int animLength = 2130968617;
        @android.support.annotation.AttrRes
        public static final int animLengthRand = 2130968618;
        @android.support.annotation.AttrRes
        public static final int anim_duration = 2130968619;
        @android.support.annotation.AttrRes
        public static final int arc_auto_fix = 2130968620;
        @android.support.annotation.AttrRes
        public static final int arc_blur = 2130968621;
        @android.support.annotation.AttrRes
        public static final int arc_height = 2130968622;
        @android.support.annotation.AttrRes
        public static final int arc_scaleFactor = 2130968623;
        @android.support.annotation.AttrRes
        public static final int arc_scaleX = 2130968624;
        @android.support.annotation.AttrRes
        public static final int arc_scaleY = 2130968625;
        @android.support.annotation.AttrRes
        public static final int arc_use_color = 2130968626;
        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 2130968627;
        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 2130968628;
        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 2130968629;
        @android.support.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 2130968630;
        @android.support.annotation.AttrRes
        public static final int autoSizeMinTextSize = 2130968631;
        @android.support.annotation.AttrRes
        public static final int autoSizePresetSizes = 2130968632;
        @android.support.annotation.AttrRes
        public static final int autoSizeStepGranularity = 2130968633;
        @android.support.annotation.AttrRes
        public static final int autoSizeTextType = 2130968634;
        @android.support.annotation.AttrRes
        public static final int background = 2130968635;
        @android.support.annotation.AttrRes
        public static final int backgroundSplit = 2130968636;
        @android.support.annotation.AttrRes
        public static final int backgroundStacked = 2130968637;
        @android.support.annotation.AttrRes
        public static final int backgroundTint = 2130968638;
        @android.support.annotation.AttrRes
        public static final int backgroundTintMode = 2130968639;
        @android.support.annotation.AttrRes
        public static final int banner_card_height = 2130968640;
        @android.support.annotation.AttrRes
        public static final int banner_isAutoLoop = 2130968641;
        @android.support.annotation.AttrRes
        public static final int banner_iscycle = 2130968642;
        @android.support.annotation.AttrRes
        public static final int banner_loop_max_count = 2130968643;
        @android.support.annotation.AttrRes
        public static final int banner_looptime = 2130968644;
        @android.support.annotation.AttrRes
        public static final int banner_switchtime = 2130968645;
        @android.support.annotation.AttrRes
        public static final int banner_transformer = 2130968646;
        @android.support.annotation.AttrRes
        public static final int barLength = 2130968647;
        @android.support.annotation.AttrRes
        public static final int barrierAllowsGoneWidgets = 2130968648;
        @android.support.annotation.AttrRes
        public static final int barrierDirection = 2130968649;
        @android.support.annotation.AttrRes
        public static final int beautyPanelBigeyeIcon = 2130968650;
        @android.support.annotation.AttrRes
        public static final int beautyPanelChinIcon = 2130968651;
        @android.support.annotation.AttrRes
        public static final int beautyPanelColorPrimary = 2130968652;
        @android.support.annotation.AttrRes
        public static final int beautyPanelEyeAngleIcon = 2130968653;
        @android.support.annotation.AttrRes
        public static final int beautyPanelEyeDistanceIcon = 2130968654;
        @android.support.annotation.AttrRes
        public static final int beautyPanelEyeLightenIcon = 2130968655;
        @android.support.annotation.AttrRes
        public static final int beautyPanelFaceShapeIcon = 2130968656;
        @android.support.annotation.AttrRes
        public static final int beautyPanelFaceshortIcon = 2130968657;
        @android.support.annotation.AttrRes
        public static final int beautyPanelFaceslimIcon = 2130968658;
        @android.support.annotation.AttrRes
        public static final int beautyPanelFacevIcon = 2130968659;
        @android.support.annotation.AttrRes
        public static final int beautyPanelForeheadIcon = 2130968660;
        @android.support.annotation.AttrRes
        public static final int beautyPanelMouseWidthIcon = 2130968661;
        @android.support.annotation.AttrRes
        public static final int beautyPanelMouthShapeIcon = 2130968662;
        @android.support.annotation.AttrRes
        public static final int beautyPanelNaturalIcon = 2130968663;
        @android.support.annotation.AttrRes
        public static final int beautyPanelNosePositionIcon = 2130968664;
        @android.support.annotation.AttrRes
        public static final int beautyPanelNoseWingIcon = 2130968665;
        @android.support.annotation.AttrRes
        public static final int beautyPanelNoseslimIcon = 2130968666;
        @android.support.annotation.AttrRes
        public static final int beautyPanelPituIcon = 2130968667;
        @android.support.annotation.AttrRes
        public static final int beautyPanelPounchRemoveIcon = 2130968668;
        @android.support.annotation.AttrRes
        public static final int beautyPanelRuddyIcon = 2130968669;
        @android.support.annotation.AttrRes
        public static final int beautyPanelSmileLinesRemoveIcon = 2130968670;
        @android.support.annotation.AttrRes
        public static final int beautyPanelSmoothIcon = 2130968671;
        @android.support.annotation.AttrRes
        public static final int beautyPanelToothWhiteIcon = 2130968672;
        @android.support.annotation.AttrRes
        public static final int beautyPanelWhiteIcon = 2130968673;
        @android.support.annotation.AttrRes
        public static final int beautyPanelWrinkleIcon = 2130968674;
        @android.support.annotation.AttrRes
        public static final int behavior_autoHide = 2130968675;
        @android.support.annotation.AttrRes
        public static final int behavior_fitToContents = 2130968676;
        @android.support.annotation.AttrRes
        public static final int behavior_hideable = 2130968677;
        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop = 2130968678;
        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight = 2130968679;
        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed = 2130968680;
        @android.support.annotation.AttrRes
        public static final int bezierFactor = 2130968681;
        @android.support.annotation.AttrRes
        public static final int borderWidth = 2130968682;
        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle = 2130968683;
        @android.support.annotation.AttrRes
        public static final int bottomAppBarStyle = 2130968684;
        @android.support.annotation.AttrRes
        public static final int bottomNavigationStyle = 2130968685;
        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 2130968686;
        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle = 2130968687;
        @android.support.annotation.AttrRes
        public static final int boxBackgroundColor = 2130968688;
        @android.support.annotation.AttrRes
        public static final int boxBackgroundMode = 2130968689;
        @android.support.annotation.AttrRes
        public static final int boxCollapsedPaddingTop = 2130968690;
        @android.support.annotation.AttrRes
        public static final int boxCornerRadiusBottomEnd = 2130968691;
        @android.support.annotation.AttrRes
        public static final int boxCornerRadiusBottomStart = 2130968692;
        @android.support.annotation.AttrRes
        public static final int boxCornerRadiusTopEnd = 2130968693;
        @android.support.annotation.AttrRes
        public static final int boxCornerRadiusTopStart = 2130968694;
        @android.support.annotation.AttrRes
        public static final int boxStrokeColor = 2130968695;
        @android.support.annotation.AttrRes
        public static final int boxStrokeWidth = 2130968696;
        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle = 2130968697;
        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968698;
        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968699;
        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968700;
        @android.support.annotation.AttrRes
        public static final int buttonBarStyle = 2130968701;
        @android.support.annotation.AttrRes
        public static final int buttonGravity = 2130968702;
        @android.support.annotation.AttrRes
        public static final int buttonIconDimen = 2130968703;
        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout = 2130968704;
        @android.support.annotation.AttrRes
        public static final int buttonStyle = 2130968705;
        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall = 2130968706;
        @android.support.annotation.AttrRes
        public static final int buttonTint = 2130968707;
        @android.support.annotation.AttrRes
        public static final int buttonTintMode = 2130968708;
        @android.support.annotation.AttrRes
        public static final int cardBackgroundColor = 2130968709;
        @android.support.annotation.AttrRes
        public static final int cardCornerRadius = 2130968710;
        @android.support.annotation.AttrRes
        public static final int cardElevation = 2130968711;
        @android.support.annotation.AttrRes
        public static final int cardMaxElevation = 2130968712;
        @android.support.annotation.AttrRes
        public static final int cardPreventCornerOverlap = 2130968713;
        @android.support.annotation.AttrRes
        public static final int cardUseCompatPadding = 2130968714;
        @android.support.annotation.AttrRes
        public static final int cardViewStyle = 2130968715;
        @android.support.annotation.AttrRes
        public static final int chainUseRtl = 2130968716;
        @android.support.annotation.AttrRes
        public static final int checkboxStyle = 2130968717;
        @android.support.annotation.AttrRes
        public static final int checkedChip = 2130968718;
        @android.support.annotation.AttrRes
        public static final int checkedIcon = 2130968719;
        @android.support.annotation.AttrRes
        public static final int checkedIconEnabled = 2130968720;
        @android.support.annotation.AttrRes
        public static final int checkedIconVisible = 2130968721;
        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle = 2130968722;
        @android.support.annotation.AttrRes
        public static final int childSpacing = 2130968723;
        @android.support.annotation.AttrRes
        public static final int childSpacingForLastRow = 2130968724;
        @android.support.annotation.AttrRes
        public static final int chipBackgroundColor = 2130968725;
        @android.support.annotation.AttrRes
        public static final int chipCornerRadius = 2130968726;
        @android.support.annotation.AttrRes
        public static final int chipEndPadding = 2130968727;
        @android.support.annotation.AttrRes
        public static final int chipGroupStyle = 2130968728;
        @android.support.annotation.AttrRes
        public static final int chipIcon = 2130968729;
        @android.support.annotation.AttrRes
        public static final int chipIconEnabled = 2130968730;
        @android.support.annotation.AttrRes
        public static final int chipIconSize = 2130968731;
        @android.support.annotation.AttrRes
        public static final int chipIconTint = 2130968732;
        @android.support.annotation.AttrRes
        public static final int chipIconVisible = 2130968733;
        @android.support.annotation.AttrRes
        public static final int chipMinHeight = 2130968734;
        @android.support.annotation.AttrRes
        public static final int chipSpacing = 2130968735;
        @android.support.annotation.AttrRes
        public static final int chipSpacingHorizontal = 2130968736;
        @android.support.annotation.AttrRes
        public static final int chipSpacingVertical = 2130968737;
        @android.support.annotation.AttrRes
        public static final int chipStandaloneStyle = 2130968738;
        @android.support.annotation.AttrRes
        public static final int chipStartPadding = 2130968739;
        @android.support.annotation.AttrRes
        public static final int chipStrokeColor = 2130968740;
        @android.support.annotation.AttrRes
        public static final int chipStrokeWidth = 2130968741;
        @android.support.annotation.AttrRes
        public static final int chipStyle = 2130968742;
        @android.support.annotation.AttrRes
        public static final int cir_canMove = 2130968743;
        @android.support.annotation.AttrRes
        public static final int cir_horizon_margin = 2130968744;
        @android.support.annotation.AttrRes
        public static final int cir_normalColor = 2130968745;
        @android.support.annotation.AttrRes
        public static final int cir_rect_width = 2130968746;
        @android.support.annotation.AttrRes
        public static final int cir_scale_factor = 2130968747;
        @android.support.annotation.AttrRes
        public static final int cir_selectedColor = 2130968748;
        @android.support.annotation.AttrRes
        public static final int cir_size = 2130968749;
        @android.support.annotation.AttrRes
        public static final int cir_type = 2130968750;
        @android.support.annotation.AttrRes
        public static final int closeIcon = 2130968751;
        @android.support.annotation.AttrRes
        public static final int closeIconEnabled = 2130968752;
        @android.support.annotation.AttrRes
        public static final int closeIconEndPadding = 2130968753;
        @android.support.annotation.AttrRes
        public static final int closeIconSize = 2130968754;
        @android.support.annotation.AttrRes
        public static final int closeIconStartPadding = 2130968755;
        @android.support.annotation.AttrRes
        public static final int closeIconTint = 2130968756;
        @android.support.annotation.AttrRes
        public static final int closeIconVisible = 2130968757;
        @android.support.annotation.AttrRes
        public static final int closeItemLayout = 2130968758;
        @android.support.annotation.AttrRes
        public static final int collapseContentDescription = 2130968759;
        @android.support.annotation.AttrRes
        public static final int collapseIcon = 2130968760;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleGravity = 2130968761;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleTextAppearance = 2130968762;
        @android.support.annotation.AttrRes
        public static final int color = 2130968763;
        @android.support.annotation.AttrRes
        public static final int colorAccent = 2130968764;
        @android.support.annotation.AttrRes
        public static final int colorBackgroundFloating = 2130968765;
        @android.support.annotation.AttrRes
        public static final int colorButtonNormal = 2130968766;
        @android.support.annotation.AttrRes
        public static final int colorControlActivated = 2130968767;
        @android.support.annotation.AttrRes
        public static final int colorControlHighlight = 2130968768;
        @android.support.annotation.AttrRes
        public static final int colorControlNormal = 2130968769;
        @android.support.annotation.AttrRes
        public static final int colorError = 2130968770;
        @android.support.annotation.AttrRes
        public static final int colorPrimary = 2130968771;
        @android.support.annotation.AttrRes
        public static final int colorPrimaryDark = 2130968772;
        @android.support.annotation.AttrRes
        public static final int colorSecondary = 2130968773;
        @android.support.annotation.AttrRes
        public static final int colorSwitchThumbNormal = 2130968774;
        @android.support.annotation.AttrRes
        public static final int colortext_change_color = 2130968775;
        @android.support.annotation.AttrRes
        public static final int colortext_default_color = 2130968776;
        @android.support.annotation.AttrRes
        public static final int colortext_size = 2130968777;
        @android.support.annotation.AttrRes
        public static final int commitIcon = 2130968778;
        @android.support.annotation.AttrRes
        public static final int constraintSet = 2130968779;
        @android.support.annotation.AttrRes
        public static final int constraint_referenced_ids = 2130968780;
        @android.support.annotation.AttrRes
        public static final int content = 2130968781;
        @android.support.annotation.AttrRes
        public static final int contentDescription = 2130968782;
        @android.support.annotation.AttrRes
        public static final int contentInsetEnd = 2130968783;
        @android.support.annotation.AttrRes
        public static final int contentInsetEndWithActions = 2130968784;
        @android.support.annotation.AttrRes
        public static final int contentInsetLeft = 2130968785;
        @android.support.annotation.AttrRes
        public static final int contentInsetRight = 2130968786;
        @android.support.annotation.AttrRes
        public static final int contentInsetStart = 2130968787;
        @android.support.annotation.AttrRes
        public static final int contentInsetStartWithNavigation = 2130968788;
        @android.support.annotation.AttrRes
        public static final int contentPadding = 2130968789;
        @android.support.annotation.AttrRes
        public static final int contentPaddingBottom = 2130968790;
        @android.support.annotation.AttrRes
        public static final int contentPaddingLeft = 2130968791;
        @android.support.annotation.AttrRes
        public static final int contentPaddingRight = 2130968792;
        @android.support.annotation.AttrRes
        public static final int contentPaddingTop = 2130968793;
        @android.support.annotation.AttrRes
        public static final int contentScrim = 2130968794;
        @android.support.annotation.AttrRes
        public static final int controlBackground = 2130968795;
        @android.support.annotation.AttrRes
        public static final int coordinatorLayoutStyle = 2130968796;
        @android.support.annotation.AttrRes
        public static final int cornerRadius = 2130968797;
        @android.support.annotation.AttrRes
        public static final int counterEnabled = 2130968798;
        @android.support.annotation.AttrRes
        public static final int counterMaxLength = 2130968799;
        @android.support.annotation.AttrRes
        public static final int counterOverflowTextAppearance = 2130968800;
        @android.support.annotation.AttrRes
        public static final int counterTextAppearance = 2130968801;
        @android.support.annotation.AttrRes
        public static final int customNavigationLayout = 2130968802;
        @android.support.annotation.AttrRes
        public static final int defaultQueryHint = 2130968803;
        @android.support.annotation.AttrRes
        public static final int dialogCornerRadius = 2130968804;
        @android.support.annotation.AttrRes
        public static final int dialogPreferredPadding = 2130968805;
        @android.support.annotation.AttrRes
        public static final int dialogTheme = 2130968806;
        @android.support.annotation.AttrRes
        public static final int displayOptions = 2130968807;
        @android.support.annotation.AttrRes
        public static final int divider = 2130968808;
        @android.support.annotation.AttrRes
        public static final int dividerHorizontal = 2130968809;
        @android.support.annotation.AttrRes
        public static final int dividerPadding = 2130968810;
        @android.support.annotation.AttrRes
        public static final int dividerVertical = 2130968811;
        @android.support.annotation.AttrRes
        public static final int drawableSize = 2130968812;
        @android.support.annotation.AttrRes
        public static final int drawerArrowStyle = 2130968813;
        @android.support.annotation.AttrRes
        public static final int dropDownListViewStyle = 2130968814;
        @android.support.annotation.AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968815;
        @android.support.annotation.AttrRes
        public static final int editTextBackground = 2130968816;
        @android.support.annotation.AttrRes
        public static final int editTextColor = 2130968817;
        @android.support.annotation.AttrRes
        public static final int editTextStyle = 2130968818;
        @android.support.annotation.AttrRes
        public static final int elevation = 2130968819;
        @android.support.annotation.AttrRes
        public static final int emptyVisibility = 2130968820;
        @android.support.annotation.AttrRes
        public static final int enforceMaterialTheme = 2130968821;
        @android.support.annotation.AttrRes
        public static final int enforceTextAppearance = 2130968822;
        @android.support.annotation.AttrRes
        public static final int errorEnabled = 2130968823;
        @android.support.annotation.AttrRes
        public static final int errorTextAppearance = 2130968824;
        @android.support.annotation.AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968825;
        @android.support.annotation.AttrRes
        public static final int expanded = 2130968826;
        @android.support.annotation.AttrRes
        public static final int expandedTitleGravity = 2130968827;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMargin = 2130968828;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginBottom = 2130968829;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginEnd = 2130968830;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginStart = 2130968831;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginTop = 2130968832;
        @android.support.annotation.AttrRes
        public static final int expandedTitleTextAppearance = 2130968833;
        @android.support.annotation.AttrRes
        public static final int fabAlignmentMode = 2130968834;
        @android.support.annotation.AttrRes
        public static final int fabCradleMargin = 2130968835;
        @android.support.annotation.AttrRes
        public static final int fabCradleRoundedCornerRadius = 2130968836;
        @android.support.annotation.AttrRes
        public static final int fabCradleVerticalOffset = 2130968837;
        @android.support.annotation.AttrRes
        public static final int fabCustomSize = 2130968838;
        @android.support.annotation.AttrRes
        public static final int fabSize = 2130968839;
        @android.support.annotation.AttrRes
        public static final int fastScrollEnabled = 2130968840;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968841;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968842;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968843;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968844;
        @android.support.annotation.AttrRes
        public static final int firstBaselineToTopHeight = 2130968845;
        @android.support.annotation.AttrRes
        public static final int floatingActionButtonStyle = 2130968846;
        @android.support.annotation.AttrRes
        public static final int flow = 2130968847;
        @android.support.annotation.AttrRes
        public static final int font = 2130968848;
        @android.support.annotation.AttrRes
        public static final int fontFamily = 2130968849;
        @android.support.annotation.AttrRes
        public static final int fontProviderAuthority = 2130968850;
        @android.support.annotation.AttrRes
        public static final int fontProviderCerts = 2130968851;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchStrategy = 2130968852;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchTimeout = 2130968853;
        @android.support.annotation.AttrRes
        public static final int fontProviderPackage = 2130968854;
        @android.support.annotation.AttrRes
        public static final int fontProviderQuery = 2130968855;
        @android.support.annotation.AttrRes
        public static final int fontStyle = 2130968856;
        @android.support.annotation.AttrRes
        public static final int fontVariationSettings = 2130968857;
        @android.support.annotation.AttrRes
        public static final int fontWeight = 2130968858;
        @android.support.annotation.AttrRes
        public static final int foregroundInsidePadding = 2130968859;
        @android.support.annotation.AttrRes
        public static final int freezesAnimation = 2130968860;
        @android.support.annotation.AttrRes
        public static final int gapBetweenBars = 2130968861;
        @android.support.annotation.AttrRes
        public static final int gifSource = 2130968862;
        @android.support.annotation.AttrRes
        public static final int goIcon = 2130968863;
        @android.support.annotation.AttrRes
        public static final int headerLayout = 2130968864;
        @android.support.annotation.AttrRes
        public static final int heart_height = 2130968865;
        @android.support.annotation.AttrRes
        public static final int heart_width = 2130968866;
        @android.support.annotation.AttrRes
        public static final int height = 2130968867;
        @android.support.annotation.AttrRes
        public static final int helperText = 2130968868;
        @android.support.annotation.AttrRes
        public static final int helperTextEnabled = 2130968869;
        @android.support.annotation.AttrRes
        public static final int helperTextTextAppearance = 2130968870;
        @android.support.annotation.AttrRes
        public static final int hideMotionSpec = 2130968871;
        @android.support.annotation.AttrRes
        public static final int hideOnContentScroll = 2130968872;
        @android.support.annotation.AttrRes
        public static final int hideOnScroll = 2130968873;
        @android.support.annotation.AttrRes
        public static final int hintAnimationEnabled = 2130968874;
        @android.support.annotation.AttrRes
        public static final int hintEnabled = 2130968875;
        @android.support.annotation.AttrRes
        public static final int hintTextAppearance = 2130968876;
    }
}
