package com.torrirel.rongdulive;

/**
 * Holds int resource IDs grouped by resource type. Every field is static final with a literal
 * initializer, so each is a constant variable. It can serve as an annotation argument or a switch
 * case label, and javac copies the number into every class that reads it. A changed value
 * therefore only reaches callers that are recompiled.
 */
public final class R2 {
	/**
	 * Drawable resource IDs. A value is a lookup key, not an image, and must be resolved through
	 * Resources or Context, for example ContextCompat.getDrawable. Each value must equal the ID
	 * the packaged resource table gives that name, because lookups take only the int. A wrong
	 * number returns whatever resource sits at it, or throws Resources.NotFoundException when
	 * nothing does.
	 */
	public static final class drawable {
		@android.support.annotation.DrawableRes
		public static final int ucrop_ic_reset=2131231338;
		@android.support.annotation.DrawableRes
		public static final int ucrop_ic_rotate=2131231339;
		@android.support.annotation.DrawableRes
		public static final int ucrop_ic_scale=2131231340;
		@android.support.annotation.DrawableRes
		public static final int ucrop_shadow_upside=2131231341;
		@android.support.annotation.DrawableRes
		public static final int ucrop_vector_ic_crop=2131231342;
		@android.support.annotation.DrawableRes
		public static final int ucrop_vector_loader=2131231343;
		@android.support.annotation.DrawableRes
		public static final int ucrop_vector_loader_animated=2131231344;
		@android.support.annotation.DrawableRes
		public static final int um_login_btn=2131231345;
		@android.support.annotation.DrawableRes
		public static final int um_login_phone=2131231346;
		@android.support.annotation.DrawableRes
		public static final int um_login_wx=2131231347;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_check_image=2131231348;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_exception_bg=2131231349;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_exception_icon=2131231350;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_load_complete_w=2131231351;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_load_dot_white=2131231352;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_login_btn_bg=2131231353;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_login_btn_normal=2131231354;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_login_btn_press=2131231355;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_login_btn_unable=2131231356;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_mobile_logo=2131231357;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_return_bg=2131231358;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_shape_input=2131231359;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_toast_bg=2131231360;
		@android.support.annotation.DrawableRes
		public static final int umcsdk_uncheck_image=2131231361;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_back_icon=2131231362;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_btn_bg=2131231363;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_copy=2131231364;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_copyurl=2131231365;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_delete=2131231366;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_edit_bg=2131231367;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_fav=2131231368;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_menu_default=2131231369;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_more=2131231370;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_share_music=2131231371;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_share_video=2131231372;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_share_web=2131231373;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_wechat=2131231374;
		@android.support.annotation.DrawableRes
		public static final int umeng_socialize_wxcircle=2131231375;
		@android.support.annotation.DrawableRes
		public static final int user_buy=2131231376;
		@android.support.annotation.DrawableRes
		public static final int user_img_no=2131231377;
		@android.support.annotation.DrawableRes
		public static final int user_img_yes=2131231378;
		@android.support.annotation.DrawableRes
		public static final int video_baby_agetest=2131231379;
		@android.support.annotation.DrawableRes
		public static final int video_boom=2131231380;
		@android.support.annotation.DrawableRes
		public static final int video_bottle1=2131231381;
		@android.support.annotation.DrawableRes
		public static final int video_caidai=2131231382;
		@android.support.annotation.DrawableRes
		public static final int video_cherries=2131231383;
		@android.support.annotation.DrawableRes
		public static final int video_dianshizhixing=2131231384;
		@android.support.annotation.DrawableRes
		public static final int video_dxxiaochounv=2131231385;
		@android.support.annotation.DrawableRes
		public static final int video_fenfenxia_square=2131231386;
		@android.support.annotation.DrawableRes
		public static final int video_fengkuangdacall=2131231387;
		@android.support.annotation.DrawableRes
		public static final int video_guajiezhuang=2131231388;
		@android.support.annotation.DrawableRes
		public static final int video_gufengzhuang=2131231389;
		@android.support.annotation.DrawableRes
		public static final int video_haiyang2=2131231390;
		@android.support.annotation.DrawableRes
		public static final int video_huaxianzi=2131231391;
		@android.support.annotation.DrawableRes
		public static final int video_kongxue2=2131231392;
		@android.support.annotation.DrawableRes
		public static final int video_lianpu=2131231393;
		@android.support.annotation.DrawableRes
		public static final int video_liuhaifadai=2131231394;
		@android.support.annotation.DrawableRes
		public static final int video_liuxingyu=2131231395;
		@android.support.annotation.DrawableRes
		public static final int video_nihongshu=2131231396;
		@android.support.annotation.DrawableRes
		public static final int video_pikachu=2131231397;
		@android.support.annotation.DrawableRes
		public static final int video_purplecat=2131231398;
		@android.support.annotation.DrawableRes
		public static final int video_qixichun=2131231399;
		@android.support.annotation.DrawableRes
		public static final int video_qxingzuo=2131231400;
		@android.support.annotation.DrawableRes
		public static final int video_remix1=2131231401;
		@android.support.annotation.DrawableRes
		public static final int video_starear=2131231402;
		@android.support.annotation.DrawableRes
		public static final int video_xiaofu=2131231403;
		@android.support.annotation.DrawableRes
		public static final int video_yuansufugu=2131231404;
		@android.support.annotation.DrawableRes
		public static final int vip_bg=2131231405;
		@android.support.annotation.DrawableRes
		public static final int vip_img=2131231406;
		@android.support.annotation.DrawableRes
		public static final int vip_jiantou=2131231407;
		@android.support.annotation.DrawableRes
		public static final int weimei=2131231408;
		@android.support.annotation.DrawableRes
		public static final int weitongguo=2131231409;
		@android.support.annotation.DrawableRes
		public static final int weixin_pay_img=2131231410;
		@android.support.annotation.DrawableRes
		public static final int weixin_round=2131231411;
		@android.support.annotation.DrawableRes
		public static final int wheel_val=2131231412;
		@android.support.annotation.DrawableRes
		public static final int wuliu_img_one=2131231413;
		@android.support.annotation.DrawableRes
		public static final int wuliu_img_two=2131231414;
		@android.support.annotation.DrawableRes
		public static final int x=2131231415;
		@android.support.annotation.DrawableRes
		public static final int x_red=2131231416;
		@android.support.annotation.DrawableRes
		public static final int xiajia_co=2131231417;
		@android.support.annotation.DrawableRes
		public static final int xiajia_img_all=2131231418;
		@android.support.annotation.DrawableRes
		public static final int xiajia_img_dan=2131231419;
		@android.support.annotation.DrawableRes
		public static final int xiangfen=2131231420;
		@android.support.annotation.DrawableRes
		public static final int xiaoxi=2131231421;
		@android.support.annotation.DrawableRes
		public static final int xijie_img=2131231422;
		@android.support.annotation.DrawableRes
		public static final int xuxian=2131231423;
		@android.support.annotation.DrawableRes
		public static final int xuxian_heng=2131231424;
		@android.support.annotation.DrawableRes
		public static final int xuxian_shu=2131231425;
		@android.support.annotation.DrawableRes
		public static final int yaoqing_img=2131231426;
		@android.support.annotation.DrawableRes
		public static final int yaoqing_img_bg=2131231427;
		@android.support.annotation.DrawableRes
		public static final int yaoqingma_img=2131231428;
		@android.support.annotation.DrawableRes
		public static final int yin_four=2131231429;
		@android.support.annotation.DrawableRes
		public static final int yin_one=2131231430;
		@android.support.annotation.DrawableRes
		public static final int yin_three=2131231431;
		@android.support.annotation.DrawableRes
		public static final int yin_two=2131231432;
		@android.support.annotation.DrawableRes
		public static final int yinghong=2131231433;
		@android.support.annotation.DrawableRes
		public static final int yiwancheng=2131231434;
		@android.support.annotation.DrawableRes
		public static final int yiwancheng_img=2131231435;
		@android.support.annotation.DrawableRes
		public static final int yiwancheng_order=2131231436;
		@android.support.annotation.DrawableRes
		public static final int youhuijuan=2131231437;
		@android.support.annotation.DrawableRes
		public static final int yuan_no=2131231438;
		@android.support.annotation.DrawableRes
		public static final int yuan_yes=2131231439;
		@android.support.annotation.DrawableRes
		public static final int yuanqi=2131231440;
		@android.support.annotation.DrawableRes
		public static final int yuecopy_img=2131231441;
		@android.support.annotation.DrawableRes
		public static final int yugao=2131231442;
		@android.support.annotation.DrawableRes
		public static final int yugao1=2131231443;
		@android.support.annotation.DrawableRes
		public static final int yunshang=2131231444;
		@android.support.annotation.DrawableRes
		public static final int yuyue=2131231445;
		@android.support.annotation.DrawableRes
		public static final int zaixian=2131231446;
		@android.support.annotation.DrawableRes
		public static final int zhibo=2131231447;
		@android.support.annotation.DrawableRes
		public static final int zhibozhong=2131231448;
		@android.support.annotation.DrawableRes
		public static final int zhifubao_pay_img=2131231449;
		@android.support.annotation.DrawableRes
		public static final int zhifubao_round=2131231450;
		@android.support.annotation.DrawableRes
		public static final int zhu_img=2131231451;
		@android.support.annotation.DrawableRes
		public static final int zhuan=2131231452;
	}
	/**
	 * Dimension resource IDs. A field such as dp10 holds the ID 2131165329, not the number 10. The
	 * size itself comes from Resources.getDimension, getDimensionPixelSize or
	 * getDimensionPixelOffset, which return pixels for the current screen density. Using the raw
	 * int as a size would give a length of about two billion pixels.
	 */
	public static final class dimen {
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_content_inset_material=2131165184;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_content_inset_with_nav=2131165185;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_default_height_material=2131165186;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_default_padding_end_material=2131165187;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_default_padding_start_material=2131165188;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_elevation_material=2131165189;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_icon_vertical_padding_material=2131165190;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_overflow_padding_end_material=2131165191;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_overflow_padding_start_material=2131165192;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_stacked_max_height=2131165193;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_stacked_tab_max_width=2131165194;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_subtitle_bottom_margin_material=2131165195;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_subtitle_top_margin_material=2131165196;
		@android.support.annotation.DimenRes
		public static final int abc_action_button_min_height_material=2131165197;
		@android.support.annotation.DimenRes
		public static final int abc_action_button_min_width_material=2131165198;
		@android.support.annotation.DimenRes
		public static final int abc_action_button_min_width_overflow_material=2131165199;
		@android.support.annotation.DimenRes
		public static final int abc_alert_dialog_button_bar_height=2131165200;
		@android.support.annotation.DimenRes
		public static final int abc_alert_dialog_button_dimen=2131165201;
		@android.support.annotation.DimenRes
		public static final int abc_button_inset_horizontal_material=2131165202;
		@android.support.annotation.DimenRes
		public static final int abc_button_inset_vertical_material=2131165203;
		@android.support.annotation.DimenRes
		public static final int abc_button_padding_horizontal_material=2131165204;
		@android.support.annotation.DimenRes
		public static final int abc_button_padding_vertical_material=2131165205;
		@android.support.annotation.DimenRes
		public static final int abc_cascading_menus_min_smallest_width=2131165206;
		@android.support.annotation.DimenRes
		public static final int abc_config_prefDialogWidth=2131165207;
		@android.support.annotation.DimenRes
		public static final int abc_control_corner_material=2131165208;
		@android.support.annotation.DimenRes
		public static final int abc_control_inset_material=2131165209;
		@android.support.annotation.DimenRes
		public static final int abc_control_padding_material=2131165210;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_corner_radius_material=2131165211;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_height_major=2131165212;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_height_minor=2131165213;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_width_major=2131165214;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_width_minor=2131165215;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_list_padding_bottom_no_buttons=2131165216;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_list_padding_top_no_title=2131165217;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_min_width_major=2131165218;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_min_width_minor=2131165219;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_padding_material=2131165220;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_padding_top_material=2131165221;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_title_divider_material=2131165222;
		@android.support.annotation.DimenRes
		public static final int abc_disabled_alpha_material_dark=2131165223;
		@android.support.annotation.DimenRes
		public static final int abc_disabled_alpha_material_light=2131165224;
		@android.support.annotation.DimenRes
		public static final int abc_dropdownitem_icon_width=2131165225;
		@android.support.annotation.DimenRes
		public static final int abc_dropdownitem_text_padding_left=2131165226;
		@android.support.annotation.DimenRes
		public static final int abc_dropdownitem_text_padding_right=2131165227;
		@android.support.annotation.DimenRes
		public static final int abc_edit_text_inset_bottom_material=2131165228;
		@android.support.annotation.DimenRes
		public static final int abc_edit_text_inset_horizontal_material=2131165229;
		@android.support.annotation.DimenRes
		public static final int abc_edit_text_inset_top_material=2131165230;
		@android.support.annotation.DimenRes
		public static final int abc_floating_window_z=2131165231;
		@android.support.annotation.DimenRes
		public static final int abc_list_item_padding_horizontal_material=2131165232;
		@android.support.annotation.DimenRes
		public static final int abc_panel_menu_list_width=2131165233;
		@android.support.annotation.DimenRes
		public static final int abc_progress_bar_height_material=2131165234;
		@android.support.annotation.DimenRes
		public static final int abc_search_view_preferred_height=2131165235;
		@android.support.annotation.DimenRes
		public static final int abc_search_view_preferred_width=2131165236;
		@android.support.annotation.DimenRes
		public static final int abc_seekbar_track_background_height_material=2131165237;
		@android.support.annotation.DimenRes
		public static final int abc_seekbar_track_progress_height_material=2131165238;
		@android.support.annotation.DimenRes
		public static final int abc_select_dialog_padding_start_material=2131165239;
		@android.support.annotation.DimenRes
		public static final int abc_switch_padding=2131165240;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_body_1_material=2131165241;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_body_2_material=2131165242;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_button_material=2131165243;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_caption_material=2131165244;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_1_material=2131165245;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_2_material=2131165246;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_3_material=2131165247;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_4_material=2131165248;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_headline_material=2131165249;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_large_material=2131165250;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_medium_material=2131165251;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_menu_header_material=2131165252;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_menu_material=2131165253;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_small_material=2131165254;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_subhead_material=2131165255;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_subtitle_material_toolbar=2131165256;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_title_material=2131165257;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_title_material_toolbar=2131165258;
		@android.support.annotation.DimenRes
		public static final int activity_horizontal_margin=2131165259;
		@android.support.annotation.DimenRes
		public static final int activity_vertical_margin=2131165260;
		@android.support.annotation.DimenRes
		public static final int alert_width=2131165261;
		@android.support.annotation.DimenRes
		public static final int audio_actionsheet_height=2131165262;
		@android.support.annotation.DimenRes
		public static final int audio_friend_border_margin_top=2131165263;
		@android.support.annotation.DimenRes
		public static final int audio_friend_imgH=2131165264;
		@android.support.annotation.DimenRes
		public static final int audio_friend_imgW=2131165265;
		@android.support.annotation.DimenRes
		public static final int audio_friend_img_border=2131165266;
		@android.support.annotation.DimenRes
		public static final int audio_friend_infoH=2131165267;
		@android.support.annotation.DimenRes
		public static final int audio_icon_top=2131165268;
		@android.support.annotation.DimenRes
		public static final int audio_tip_margin=2131165269;
		@android.support.annotation.DimenRes
		public static final int cardview_compat_inset_shadow=2131165270;
		@android.support.annotation.DimenRes
		public static final int cardview_default_elevation=2131165271;
		@android.support.annotation.DimenRes
		public static final int cardview_default_radius=2131165272;
		@android.support.annotation.DimenRes
		public static final int compat_button_inset_horizontal_material=2131165273;
		@android.support.annotation.DimenRes
		public static final int compat_button_inset_vertical_material=2131165274;
		@android.support.annotation.DimenRes
		public static final int compat_button_padding_horizontal_material=2131165275;
		@android.support.annotation.DimenRes
		public static final int compat_button_padding_vertical_material=2131165276;
		@android.support.annotation.DimenRes
		public static final int compat_control_corner_material=2131165277;
		@android.support.annotation.DimenRes
		public static final int compat_notification_large_icon_max_height=2131165278;
		@android.support.annotation.DimenRes
		public static final int compat_notification_large_icon_max_width=2131165279;
		@android.support.annotation.DimenRes
		public static final int def_height=2131165280;
		@android.support.annotation.DimenRes
		public static final int design_appbar_elevation=2131165281;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_active_item_max_width=2131165282;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_active_item_min_width=2131165283;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_active_text_size=2131165284;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_elevation=2131165285;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_height=2131165286;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_icon_size=2131165287;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_item_max_width=2131165288;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_item_min_width=2131165289;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_margin=2131165290;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_shadow_height=2131165291;
		@android.support.annotation.DimenRes
		public static final int design_bottom_navigation_text_size=2131165292;
		@android.support.annotation.DimenRes
		public static final int design_bottom_sheet_modal_elevation=2131165293;
		@android.support.annotation.DimenRes
		public static final int design_bottom_sheet_peek_height_min=2131165294;
		@android.support.annotation.DimenRes
		public static final int design_fab_border_width=2131165295;
		@android.support.annotation.DimenRes
		public static final int design_fab_elevation=2131165296;
		@android.support.annotation.DimenRes
		public static final int design_fab_image_size=2131165297;
		@android.support.annotation.DimenRes
		public static final int design_fab_size_mini=2131165298;
		@android.support.annotation.DimenRes
		public static final int design_fab_size_normal=2131165299;
		@android.support.annotation.DimenRes
		public static final int design_fab_translation_z_hovered_focused=2131165300;
		@android.support.annotation.DimenRes
		public static final int design_fab_translation_z_pressed=2131165301;
		@android.support.annotation.DimenRes
		public static final int design_navigation_elevation=2131165302;
		@android.support.annotation.DimenRes
		public static final int design_navigation_icon_padding=2131165303;
		@android.support.annotation.DimenRes
		public static final int design_navigation_icon_size=2131165304;
		@android.support.annotation.DimenRes
		public static final int design_navigation_item_horizontal_padding=2131165305;
		@android.support.annotation.DimenRes
		public static final int design_navigation_item_icon_padding=2131165306;
		@android.support.annotation.DimenRes
		public static final int design_navigation_max_width=2131165307;
		@android.support.annotation.DimenRes
		public static final int design_navigation_padding_bottom=2131165308;
		@android.support.annotation.DimenRes
		public static final int design_navigation_separator_vertical_padding=2131165309;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_action_inline_max_width=2131165310;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_background_corner_radius=2131165311;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_elevation=2131165312;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_extra_spacing_horizontal=2131165313;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_max_width=2131165314;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_min_width=2131165315;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_padding_horizontal=2131165316;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_padding_vertical=2131165317;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_padding_vertical_2lines=2131165318;
		@android.support.annotation.DimenRes
		public static final int design_snackbar_text_size=2131165319;
		@android.support.annotation.DimenRes
		public static final int design_tab_max_width=2131165320;
		@android.support.annotation.DimenRes
		public static final int design_tab_scrollable_min_width=2131165321;
		@android.support.annotation.DimenRes
		public static final int design_tab_text_size=2131165322;
		@android.support.annotation.DimenRes
		public static final int design_tab_text_size_2line=2131165323;
		@android.support.annotation.DimenRes
		public static final int design_textinput_caption_translate_y=2131165324;
		@android.support.annotation.DimenRes
		public static final int disabled_alpha_material_dark=2131165325;
		@android.support.annotation.DimenRes
		public static final int disabled_alpha_material_light=2131165326;
		@android.support.annotation.DimenRes
		public static final int dp0_5=2131165327;
		@android.support.annotation.DimenRes
		public static final int dp1=2131165328;
		@android.support.annotation.DimenRes
		public static final int dp10=2131165329;
		@android.support.annotation.DimenRes
		public static final int dp11=2131165330;
		@android.support.annotation.DimenRes
		public static final int dp12=2131165331;
		@android.support.annotation.DimenRes
		public static final int dp13=2131165332;
		@android.support.annotation.DimenRes
		public static final int dp14=2131165333;
		@android.support.annotation.DimenRes
		public static final int dp15=2131165334;
		@android.support.annotation.DimenRes
		public static final int dp16=2131165335;
		@android.support.annotation.DimenRes
		public static final int dp17=2131165336;
		@android.support.annotation.DimenRes
		public static final int dp18=2131165337;
		@android.support.annotation.DimenRes
		public static final int dp19=2131165338;
		@android.support.annotation.DimenRes
		public static final int dp2=2131165339;
		@android.support.annotation.DimenRes
		public static final int dp20=2131165340;
		@android.support.annotation.DimenRes
		public static final int dp21=2131165341;
		@android.support.annotation.DimenRes
		public static final int dp22=2131165342;
		@android.support.annotation.DimenRes
		public static final int dp23=2131165343;
		@android.support.annotation.DimenRes
		public static final int dp24=2131165344;
		@android.support.annotation.DimenRes
		public static final int dp25=2131165345;
		@android.support.annotation.DimenRes
		public static final int dp26=2131165346;
		@android.support.annotation.DimenRes
		public static final int dp27=2131165347;
		@android.support.annotation.DimenRes
		public static final int dp28=2131165348;
		@android.support.annotation.DimenRes
		public static final int dp29=2131165349;
		@android.support.annotation.DimenRes
		public static final int dp3=2131165350;
		@android.support.annotation.DimenRes
		public static final int dp30=2131165351;
		@android.support.annotation.DimenRes
		public static final int dp31=2131165352;
		@android.support.annotation.DimenRes
		public static final int dp32=2131165353;
		@android.support.annotation.DimenRes
		public static final int dp33=2131165354;
		@android.support.annotation.DimenRes
		public static final int dp34=2131165355;
		@android.support.annotation.DimenRes
		public static final int dp35=2131165356;
		@android.support.annotation.DimenRes
		public static final int dp36=2131165357;
		@android.support.annotation.DimenRes
		public static final int dp37=2131165358;
		@android.support.annotation.DimenRes
		public static final int dp38=2131165359;
	}
}
