package com.torrirel.rongdulive;

/**
 * Resource ids as compile-time constants, usable where constant expressions are required.
 */
public final class R2 {
	
	/**
	 * Attribute ids run in ascending name order, each one above the last, from 2130969184 to
	 * 2130969290. Since ids follow name order, adding an attribute earlier in the alphabet
	 * renumbers every later one. These values are therefore valid only against the resource table
	 * they were taken from. A value that drifts from that table resolves to a different attribute
	 * or to none.
	 */
	public static final class attr {
		/**
		 * AttrRes lets lint flag an id of another resource type passed where an attribute id is
		 * expected. It adds no check at run time, so a wrong int still compiles and runs.
		 */
		@android.support.annotation.AttrRes
		public static final int textAppearanceSmallPopupMenu = 2130969184;
		@android.support.annotation.AttrRes
		public static final int textAppearanceSubtitle1 = 2130969185;
		@android.support.annotation.AttrRes
		public static final int textAppearanceSubtitle2 = 2130969186;
		@android.support.annotation.AttrRes
		public static final int textColor = 2130969187;
		@android.support.annotation.AttrRes
		public static final int textColorAlertDialogListItem = 2130969188;
		@android.support.annotation.AttrRes
		public static final int textColorSearchUrl = 2130969189;
		@android.support.annotation.AttrRes
		public static final int textEndPadding = 2130969190;
		@android.support.annotation.AttrRes
		public static final int textInputStyle = 2130969191;
		@android.support.annotation.AttrRes
		public static final int textSize = 2130969192;
		@android.support.annotation.AttrRes
		public static final int textStartPadding = 2130969193;
		@android.support.annotation.AttrRes
		public static final int theme = 2130969194;
		@android.support.annotation.AttrRes
		public static final int thickness = 2130969195;
		@android.support.annotation.AttrRes
		public static final int thumbTextPadding = 2130969196;
		@android.support.annotation.AttrRes
		public static final int thumbTint = 2130969197;
		@android.support.annotation.AttrRes
		public static final int thumbTintMode = 2130969198;
		@android.support.annotation.AttrRes
		public static final int tickMark = 2130969199;
		@android.support.annotation.AttrRes
		public static final int tickMarkTint = 2130969200;
		@android.support.annotation.AttrRes
		public static final int tickMarkTintMode = 2130969201;
		@android.support.annotation.AttrRes
		public static final int tint = 2130969202;
		@android.support.annotation.AttrRes
		public static final int tintMode = 2130969203;
		@android.support.annotation.AttrRes
		public static final int title = 2130969204;
		@android.support.annotation.AttrRes
		public static final int titleEnabled = 2130969205;
		@android.support.annotation.AttrRes
		public static final int titleMargin = 2130969206;
		@android.support.annotation.AttrRes
		public static final int titleMarginBottom = 2130969207;
		@android.support.annotation.AttrRes
		public static final int titleMarginEnd = 2130969208;
		@android.support.annotation.AttrRes
		public static final int titleMarginStart = 2130969209;
		@android.support.annotation.AttrRes
		public static final int titleMarginTop = 2130969210;
		@android.support.annotation.AttrRes
		public static final int titleMargins = 2130969211;
		@android.support.annotation.AttrRes
		public static final int titleTextAppearance = 2130969212;
		@android.support.annotation.AttrRes
		public static final int titleTextColor = 2130969213;
		@android.support.annotation.AttrRes
		public static final int titleTextStyle = 2130969214;
		@android.support.annotation.AttrRes
		public static final int toolbarId = 2130969215;
		@android.support.annotation.AttrRes
		public static final int toolbarNavigationButtonStyle = 2130969216;
		@android.support.annotation.AttrRes
		public static final int toolbarStyle = 2130969217;
		@android.support.annotation.AttrRes
		public static final int tooltipForegroundColor = 2130969218;
		@android.support.annotation.AttrRes
		public static final int tooltipFrameBackground = 2130969219;
		@android.support.annotation.AttrRes
		public static final int tooltipText = 2130969220;
		@android.support.annotation.AttrRes
		public static final int track = 2130969221;
		@android.support.annotation.AttrRes
		public static final int trackTint = 2130969222;
		@android.support.annotation.AttrRes
		public static final int trackTintMode = 2130969223;
		@android.support.annotation.AttrRes
		public static final int ttcIndex = 2130969224;
		/**
		 * The ucrop_ group keeps the same ascending order and step of one as the rest of the
		 * class. A name inserted in the middle would break that run, so any edit must keep it
		 * consistent with the resource table.
		 */
		@android.support.annotation.AttrRes
		public static final int ucrop_artv_ratio_title = 2130969225;
		@android.support.annotation.AttrRes
		public static final int ucrop_artv_ratio_x = 2130969226;
		@android.support.annotation.AttrRes
		public static final int ucrop_artv_ratio_y = 2130969227;
		@android.support.annotation.AttrRes
		public static final int ucrop_aspect_ratio_x = 2130969228;
		@android.support.annotation.AttrRes
		public static final int ucrop_aspect_ratio_y = 2130969229;
		@android.support.annotation.AttrRes
		public static final int ucrop_circle_dimmed_layer = 2130969230;
		@android.support.annotation.AttrRes
		public static final int ucrop_dimmed_color = 2130969231;
		@android.support.annotation.AttrRes
		public static final int ucrop_frame_color = 2130969232;
		@android.support.annotation.AttrRes
		public static final int ucrop_frame_stroke_size = 2130969233;
		@android.support.annotation.AttrRes
		public static final int ucrop_grid_color = 2130969234;
		@android.support.annotation.AttrRes
		public static final int ucrop_grid_column_count = 2130969235;
		@android.support.annotation.AttrRes
		public static final int ucrop_grid_row_count = 2130969236;
		@android.support.annotation.AttrRes
		public static final int ucrop_grid_stroke_size = 2130969237;
		@android.support.annotation.AttrRes
		public static final int ucrop_show_frame = 2130969238;
		@android.support.annotation.AttrRes
		public static final int ucrop_show_grid = 2130969239;
		@android.support.annotation.AttrRes
		public static final int ucrop_show_oval_crop_frame = 2130969240;
		@android.support.annotation.AttrRes
		public static final int useCompatPadding = 2130969241;
		@android.support.annotation.AttrRes
		public static final int use_type = 2130969242;
		@android.support.annotation.AttrRes
		public static final int viewInflaterClass = 2130969243;
		@android.support.annotation.AttrRes
		public static final int visiabel_size = 2130969244;
		@android.support.annotation.AttrRes
		public static final int voiceIcon = 2130969245;
		@android.support.annotation.AttrRes
		public static final int windowActionBar = 2130969246;
		@android.support.annotation.AttrRes
		public static final int windowActionBarOverlay = 2130969247;
		@android.support.annotation.AttrRes
		public static final int windowActionModeOverlay = 2130969248;
		@android.support.annotation.AttrRes
		public static final int windowFixedHeightMajor = 2130969249;
		@android.support.annotation.AttrRes
		public static final int windowFixedHeightMinor = 2130969250;
		@android.support.annotation.AttrRes
		public static final int windowFixedWidthMajor = 2130969251;
		@android.support.annotation.AttrRes
		public static final int windowFixedWidthMinor = 2130969252;
		@android.support.annotation.AttrRes
		public static final int windowMinWidthMajor = 2130969253;
		@android.support.annotation.AttrRes
		public static final int windowMinWidthMinor = 2130969254;
		@android.support.annotation.AttrRes
		public static final int windowNoTitle = 2130969255;
		@android.support.annotation.AttrRes
		public static final int word_circle_color = 2130969256;
		@android.support.annotation.AttrRes
		public static final int word_show_circle = 2130969257;
		@android.support.annotation.AttrRes
		public static final int word_text_color = 2130969258;
		@android.support.annotation.AttrRes
		public static final int word_text_size = 2130969259;
		@android.support.annotation.AttrRes
		public static final int xPointFactor = 2130969260;
		@android.support.annotation.AttrRes
		public static final int xRand = 2130969261;
		/**
		 * The xTab names use a mixed-case prefix that sorts after the lower-case word_ names and
		 * before nothing else here. That is why this group closes the attribute list, ending at
		 * 2130969290.
		 */
		@android.support.annotation.AttrRes
		public static final int xTabBackgroundColor = 2130969262;
		@android.support.annotation.AttrRes
		public static final int xTabContentStart = 2130969263;
		@android.support.annotation.AttrRes
		public static final int xTabDisplayNum = 2130969264;
		@android.support.annotation.AttrRes
		public static final int xTabDividerColor = 2130969265;
		@android.support.annotation.AttrRes
		public static final int xTabDividerGravity = 2130969266;
		@android.support.annotation.AttrRes
		public static final int xTabDividerHeight = 2130969267;
		@android.support.annotation.AttrRes
		public static final int xTabDividerWidth = 2130969268;
		@android.support.annotation.AttrRes
		public static final int xTabDividerWidthWidthText = 2130969269;
		@android.support.annotation.AttrRes
		public static final int xTabGravity = 2130969270;
		@android.support.annotation.AttrRes
		public static final int xTabIndicatorColor = 2130969271;
		@android.support.annotation.AttrRes
		public static final int xTabIndicatorHeight = 2130969272;
		@android.support.annotation.AttrRes
		public static final int xTabIndicatorWidth = 2130969273;
		@android.support.annotation.AttrRes
		public static final int xTabMaxWidth = 2130969274;
		@android.support.annotation.AttrRes
		public static final int xTabMinWidth = 2130969275;
		@android.support.annotation.AttrRes
		public static final int xTabMode = 2130969276;
		@android.support.annotation.AttrRes
		public static final int xTabPadding = 2130969277;
		@android.support.annotation.AttrRes
		public static final int xTabPaddingBottom = 2130969278;
		@android.support.annotation.AttrRes
		public static final int xTabPaddingEnd = 2130969279;
		@android.support.annotation.AttrRes
		public static final int xTabPaddingStart = 2130969280;
		@android.support.annotation.AttrRes
		public static final int xTabPaddingTop = 2130969281;
		@android.support.annotation.AttrRes
		public static final int xTabSelectedBackgroundColor = 2130969282;
		@android.support.annotation.AttrRes
		public static final int xTabSelectedTextColor = 2130969283;
		@android.support.annotation.AttrRes
		public static final int xTabSelectedTextSize = 2130969284;
		@android.support.annotation.AttrRes
		public static final int xTabTextAllCaps = 2130969285;
		@android.support.annotation.AttrRes
		public static final int xTabTextAppearance = 2130969286;
		@android.support.annotation.AttrRes
		public static final int xTabTextBold = 2130969287;
		@android.support.annotation.AttrRes
		public static final int xTabTextColor = 2130969288;
		@android.support.annotation.AttrRes
		public static final int xTabTextSelectedBold = 2130969289;
		@android.support.annotation.AttrRes
		public static final int xTabTextSize = 2130969290;
	}
	
	/**
	 * Array ids sit in a separate type block from attributes, so the two sets can never collide.
	 * For example, 2130903040 is 0x7F030000: package 0x7F, type 0x03, entry 0. By contrast,
	 * textAppearanceSmallPopupMenu at 2130969184 is 0x7F040260: type 0x04, entry 0x260, which is
	 * 608.
	 */
	public static final class array {
		/**
		 * ArrayRes marks these ids for lint as array ids only. The type byte in the id differs
		 * from the attribute block, so passing one where an attribute is expected finds nothing.
		 */
		@android.support.annotation.ArrayRes
		public static final int beauty_category = 2130903040;
		@android.support.annotation.ArrayRes
		public static final int beauty_style = 2130903041;
		@android.support.annotation.ArrayRes
		public static final int beauty_type = 2130903042;
		@android.support.annotation.ArrayRes
		public static final int filter_type = 2130903043;
		@android.support.annotation.ArrayRes
		public static final int gesture_type = 2130903044;
		@android.support.annotation.ArrayRes
		public static final int green_screen = 2130903045;
		@android.support.annotation.ArrayRes
		public static final int koubei = 2130903046;
		@android.support.annotation.ArrayRes
		public static final int makeup_type = 2130903047;
		@android.support.annotation.ArrayRes
		public static final int motion_type = 2130903048;
	}
}
