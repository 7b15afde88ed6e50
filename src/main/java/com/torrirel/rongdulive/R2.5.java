package com.torrirel.rongdulive;

import android.support.annotation.DimenRes;

/**
 * Holds resource ids as public static final int constants, so each one is a compile-time constant.
 * That lets them appear in annotation attributes and switch case labels, where a value read at run
 * time would not compile. The class is final and has no instance members, so it is only ever used
 * through its static fields.
 */
public final class R2 {
    public static final class dimen {
        @DimenRes
        public static final int dp39 = 0x7f0700b0;
        /**
         * The fields follow the string order of their names, not the number inside them, so dp4
         * sits between dp39 and dp40. For example, dp4 is 0x7f0700b1 while dp5 is 0x7f0700bc,
         * eleven ids later. An id's position or value says nothing about the size its name
         * suggests, so code must not compute one id from another by adding offsets.
         */
        @DimenRes
        public static final int dp4 = 0x7f0700b1;
        @DimenRes
        public static final int dp40 = 0x7f0700b2;
        @DimenRes
        public static final int dp41 = 0x7f0700b3;
        @DimenRes
        public static final int dp42 = 0x7f0700b4;
        @DimenRes
        public static final int dp43 = 0x7f0700b5;
        @DimenRes
        public static final int dp44 = 0x7f0700b6;
        @DimenRes
        public static final int dp45 = 0x7f0700b7;
        @DimenRes
        public static final int dp46 = 0x7f0700b8;
        @DimenRes
        public static final int dp47 = 0x7f0700b9;
        @DimenRes
        public static final int dp48 = 0x7f0700ba;
        @DimenRes
        public static final int dp49 = 0x7f0700bb;
        /**
         * dp5 follows dp49 and comes before dp50 for the same string-order reason. The
         * single-digit names dp4 through dp9 are spread through the dp4x to dp7x run rather than
         * grouped together.
         */
        @DimenRes
        public static final int dp5 = 0x7f0700bc;
        @DimenRes
        public static final int dp50 = 0x7f0700bd;
        @DimenRes
        public static final int dp51 = 0x7f0700be;
        @DimenRes
        public static final int dp52 = 0x7f0700bf;
        @DimenRes
        public static final int dp53 = 0x7f0700c0;
        @DimenRes
        public static final int dp54 = 0x7f0700c1;
        @DimenRes
        public static final int dp55 = 0x7f0700c2;
        @DimenRes
        public static final int dp56 = 0x7f0700c3;
        @DimenRes
        public static final int dp57 = 0x7f0700c4;
        @DimenRes
        public static final int dp58 = 0x7f0700c5;
        @DimenRes
        public static final int dp59 = 0x7f0700c6;
        @DimenRes
        public static final int dp6 = 0x7f0700c7;
        @DimenRes
        public static final int dp60 = 0x7f0700c8;
        @DimenRes
        public static final int dp61 = 0x7f0700c9;
        @DimenRes
        public static final int dp62 = 0x7f0700ca;
        @DimenRes
        public static final int dp63 = 0x7f0700cb;
        @DimenRes
        public static final int dp64 = 0x7f0700cc;
        @DimenRes
        public static final int dp65 = 0x7f0700cd;
        @DimenRes
        public static final int dp66 = 0x7f0700ce;
        @DimenRes
        public static final int dp67 = 0x7f0700cf;
        @DimenRes
        public static final int dp68 = 0x7f0700d0;
        @DimenRes
        public static final int dp69 = 0x7f0700d1;
        @DimenRes
        public static final int dp7 = 0x7f0700d2;
        @DimenRes
        public static final int dp70 = 0x7f0700d3;
        @DimenRes
        public static final int dp8 = 0x7f0700d4;
        @DimenRes
        public static final int dp9 = 0x7f0700d5;
        /**
         * The names with an underscore, dp_10, dp_4, dp_40 and dp_72, are separate fields with
         * their own ids. They sort after every dp name without one. dp_4 is 0x7f0700d7 and dp4 is
         * 0x7f0700b1, so writing one for the other refers to a different resource even though the
         * names differ by a single character.
         */
        @DimenRes
        public static final int dp_10 = 0x7f0700d6;
        @DimenRes
        public static final int dp_4 = 0x7f0700d7;
        @DimenRes
        public static final int dp_40 = 0x7f0700d8;
        @DimenRes
        public static final int dp_72 = 0x7f0700d9;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0700da;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0700db;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0700dc;
        @DimenRes
        public static final int gaudio_bigname_maxwidth = 0x7f0700dd;
        @DimenRes
        public static final int gaudio_dialog_btn_margin_top = 0x7f0700de;
        @DimenRes
        public static final int gaudio_dialog_height = 0x7f0700df;
        @DimenRes
        public static final int gaudio_dialog_height_gprs = 0x7f0700e0;
        @DimenRes
        public static final int gaudio_dialog_textsize = 0x7f0700e1;
        @DimenRes
        public static final int gaudio_dialog_width = 0x7f0700e2;
        @DimenRes
        public static final int gaudio_grid_margin = 0x7f0700e3;
        @DimenRes
        public static final int gaudio_list_name_maxwidth = 0x7f0700e4;
        @DimenRes
        public static final int gaudio_lock_maxwidth = 0x7f0700e5;
        @DimenRes
        public static final int gaudio_lock_textsize = 0x7f0700e6;
        @DimenRes
        public static final int gaudio_name_maxwidth = 0x7f0700e7;
        @DimenRes
        public static final int gaudio_name_maxwidth_dialog = 0x7f0700e8;
        @DimenRes
        public static final int gaudio_name_maxwidth_inviter = 0x7f0700e9;
        @DimenRes
        public static final int gaudio_name_maxwidth_title = 0x7f0700ea;
        @DimenRes
        public static final int gaudio_padding = 0x7f0700eb;
        @DimenRes
        public static final int gaudio_request_video_text_size = 0x7f0700ec;
        @DimenRes
        public static final int gaudio_spacing = 0x7f0700ed;
        @DimenRes
        public static final int gaudio_spacing_320 = 0x7f0700ee;
        @DimenRes
        public static final int gaudio_speaking_margin = 0x7f0700ef;
        @DimenRes
        public static final int gaudio_speaking_width = 0x7f0700f0;
        @DimenRes
        public static final int gaudio_tips_name_maxwidth = 0x7f0700f1;
        /**
         * h1 is followed directly by h10, h11 and h12, with h2 to h9 after them, again because of
         * string order. h1 is 0x7f0700f2 and h2 is 0x7f0700f6, so neighbouring numbers in these
         * names are not neighbouring ids.
         */
        @DimenRes
        public static final int h1 = 0x7f0700f2;
        @DimenRes
        public static final int h10 = 0x7f0700f3;
        @DimenRes
        public static final int h11 = 0x7f0700f4;
        @DimenRes
        public static final int h12 = 0x7f0700f5;
        @DimenRes
        public static final int h2 = 0x7f0700f6;
        @DimenRes
        public static final int h3 = 0x7f0700f7;
        @DimenRes
        public static final int h4 = 0x7f0700f8;
        @DimenRes
        public static final int h5 = 0x7f0700f9;
        @DimenRes
        public static final int h6 = 0x7f0700fa;
        @DimenRes
        public static final int h7 = 0x7f0700fb;
        @DimenRes
        public static final int h8 = 0x7f0700fc;
        @DimenRes
        public static final int h9 = 0x7f0700fd;
        @DimenRes
        public static final int header_footer_left_right_padding = 0x7f0700fe;
        @DimenRes
        public static final int header_footer_top_bottom_padding = 0x7f0700ff;
        @DimenRes
        public static final int heart_anim_bezier_x_rand = 0x7f070100;
        @DimenRes
        public static final int heart_anim_length = 0x7f070101;
        @DimenRes
        public static final int heart_anim_length_rand = 0x7f070102;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f070103;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f070104;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f070105;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f070106;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f070107;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f070108;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f070109;
        @DimenRes
        public static final int indicator_corner_radius = 0x7f07010a;
        @DimenRes
        public static final int indicator_internal_padding = 0x7f07010b;
        @DimenRes
        public static final int indicator_right_padding = 0x7f07010c;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07010d;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07010e;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f07010f;
        /**
         * Names in this class may contain letters and digits in any combination, such as w_h in
         * this pair. Each must stay a legal Java identifier and unique within the class, or the
         * class will not compile.
         */
        @DimenRes
        public static final int jc_start_button_w_h_fullscreen = 0x7f070110;
        @DimenRes
        public static final int jc_start_button_w_h_normal = 0x7f070111;
        @DimenRes
        public static final int live_btn_size = 0x7f070112;
        @DimenRes
        public static final int main_content = 0x7f070113;
        @DimenRes
        public static final int margin_text = 0x7f070114;
        @DimenRes
        public static final int middle_text_size = 0x7f070115;
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070116;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070117;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070118;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070119;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 0x7f07011a;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 0x7f07011b;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 0x7f07011c;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 0x7f07011d;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 0x7f07011e;
        @DimenRes
        public static final int mtrl_btn_elevation = 0x7f07011f;
        @DimenRes
        public static final int mtrl_btn_focused_z = 0x7f070120;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 0x7f070121;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 0x7f070122;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 0x7f070123;
        @DimenRes
        public static final int mtrl_btn_inset = 0x7f070124;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 0x7f070125;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 0x7f070126;
        @DimenRes
        public static final int mtrl_btn_padding_left = 0x7f070127;
        @DimenRes
        public static final int mtrl_btn_padding_right = 0x7f070128;
        @DimenRes
        public static final int mtrl_btn_padding_top = 0x7f070129;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 0x7f07012a;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 0x7f07012b;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 0x7f07012c;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 0x7f07012d;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 0x7f07012e;
        @DimenRes
        public static final int mtrl_btn_text_size = 0x7f07012f;
        @DimenRes
        public static final int mtrl_btn_z = 0x7f070130;
        @DimenRes
        public static final int mtrl_card_elevation = 0x7f070131;
        @DimenRes
        public static final int mtrl_card_spacing = 0x7f070132;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 0x7f070133;
        @DimenRes
        public static final int mtrl_chip_text_size = 0x7f070134;
        @DimenRes
        public static final int mtrl_fab_elevation = 0x7f070135;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070136;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 0x7f070137;
        @DimenRes
        public static final int mtrl_navigation_elevation = 0x7f070138;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 0x7f070139;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 0x7f07013a;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 0x7f07013b;
        @DimenRes
        public static final int mtrl_snackbar_margin = 0x7f07013c;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 0x7f07013d;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07013e;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 0x7f07013f;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070140;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 0x7f070141;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 0x7f070142;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070143;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070144;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 0x7f070145;
        @DimenRes
        public static final int multi_audio_item_faceH = 0x7f070146;
        @DimenRes
        public static final int multi_audio_item_faceW = 0x7f070147;
        @DimenRes
        public static final int multi_video_item_faceH = 0x7f070148;
        @DimenRes
        public static final int multi_video_item_faceW = 0x7f070149;
        @DimenRes
        public static final int multi_video_name_max_width = 0x7f07014a;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f07014b;
        @DimenRes
        public static final int notification_action_text_size = 0x7f07014c;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f07014d;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f07014e;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f07014f;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f070150;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f070151;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f070152;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f070153;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f070154;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f070155;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f070156;
        @DimenRes
        public static final int notification_subtext_size = 0x7f070157;
        @DimenRes
        public static final int notification_top_pad = 0x7f070158;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f070159;
        @DimenRes
        public static final int pickerview_textsize = 0x7f07015a;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 0x7f07015b;
        @DimenRes
        public static final int pickerview_topbar_height = 0x7f07015c;
        @DimenRes
        public static final int pickerview_topbar_paddingleft = 0x7f07015d;
        @DimenRes
        public static final int pickerview_topbar_paddingright = 0x7f07015e;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 0x7f07015f;
        @DimenRes
        public static final int pns_action_bar_height = 0x7f070160;
        @DimenRes
        public static final int qav_accept_video_margin_top = 0x7f070161;
        @DimenRes
        public static final int qav_bottombar_bg_height = 0x7f070162;
        @DimenRes
        public static final int qav_bottombar_btn_height = 0x7f070163;
        @DimenRes
        public static final int qav_bottombar_btn_width = 0x7f070164;
        @DimenRes
        public static final int qav_bottombar_height = 0x7f070165;
        @DimenRes
        public static final int qav_bottombar_icon_spacing = 0x7f070166;
        @DimenRes
        public static final int qav_bottombar_left_trans = 0x7f070167;
        @DimenRes
        public static final int qav_bottombar_margin = 0x7f070168;
        @DimenRes
        public static final int qav_bottombar_margin_for_ivr = 0x7f070169;
        @DimenRes
        public static final int qav_bottombar_mid_trans = 0x7f07016a;
        @DimenRes
        public static final int qav_bottombar_normal_margin = 0x7f07016b;
        @DimenRes
        public static final int qav_bottombar_right_trans = 0x7f07016c;
        @DimenRes
        public static final int qav_bottombar_spacing = 0x7f07016d;
        @DimenRes
        public static final int qav_bottomlayer_margin = 0x7f07016e;
        @DimenRes
        public static final int qav_bubbble_icon_ratio = 0x7f07016f;
        @DimenRes
        public static final int qav_bubbble_icon_ratio_ex = 0x7f070170;
        @DimenRes
        public static final int qav_double_friend_imgW = 0x7f070171;
        @DimenRes
        public static final int qav_double_video_friend_imgW = 0x7f070172;
        @DimenRes
        public static final int qav_gaudio_grid_height = 0x7f070173;
        @DimenRes
        public static final int qav_gaudio_grid_icon_width = 0x7f070174;
        @DimenRes
        public static final int qav_gaudio_grid_item_width = 0x7f070175;
        @DimenRes
        public static final int qav_gaudio_grid_margin_members_top = 0x7f070176;
        @DimenRes
        public static final int qav_gaudio_grid_margin_top_nor = 0x7f070177;
        @DimenRes
        public static final int qav_gaudio_grid_margin_top_sig = 0x7f070178;
        @DimenRes
        public static final int qav_gaudio_grid_margin_top_waiting = 0x7f070179;
        @DimenRes
        public static final int qav_gaudio_grid_net_tip_margin_top_one_line = 0x7f07017a;
        @DimenRes
        public static final int qav_gaudio_grid_net_tip_margin_top_two_line = 0x7f07017b;
        @DimenRes
        public static final int qav_gaudio_indicate_margin_top_one_line = 0x7f07017c;
        @DimenRes
        public static final int qav_gaudio_indicate_margin_top_two_line = 0x7f07017d;
        @DimenRes
        public static final int qav_gaudio_indicator_top = 0x7f07017e;
        @DimenRes
        public static final int qav_gaudio_member_name_margin_top = 0x7f07017f;
        @DimenRes
        public static final int qav_gaudio_member_name_width = 0x7f070180;
        @DimenRes
        public static final int qav_gaudio_members_container_one_line = 0x7f070181;
        @DimenRes
        public static final int qav_gaudio_members_container_two_line = 0x7f070182;
        @DimenRes
        public static final int qav_gaudio_members_holder_height_one_line = 0x7f070183;
        @DimenRes
        public static final int qav_gaudio_members_holder_height_two_line = 0x7f070184;
        @DimenRes
        public static final int qav_gaudio_members_holder_margin_top_large = 0x7f070185;
        @DimenRes
        public static final int qav_gaudio_members_holder_margin_top_small = 0x7f070186;
        @DimenRes
        public static final int qav_gaudio_msg_text_width = 0x7f070187;
        @DimenRes
        public static final int qav_gaudio_speaking_icon_margin_left = 0x7f070188;
        @DimenRes
        public static final int qav_gaudio_speaking_icon_margin_top = 0x7f070189;
        @DimenRes
        public static final int qav_gaudio_speaking_icon_width = 0x7f07018a;
        @DimenRes
        public static final int qav_grid_view_item_width_audio = 0x7f07018b;
        @DimenRes
        public static final int qav_grid_view_item_width_video = 0x7f07018c;
        @DimenRes
        public static final int qav_info_margintop = 0x7f07018d;
        @DimenRes
        public static final int qav_info_margintop_ldpi = 0x7f07018e;
        @DimenRes
        public static final int qav_info_margintop_video = 0x7f07018f;
        @DimenRes
        public static final int qav_info_name_margintop = 0x7f070190;
        @DimenRes
        public static final int qav_invite_btn_right_margin = 0x7f070191;
        @DimenRes
        public static final int qav_invite_btn_trans = 0x7f070192;
        @DimenRes
        public static final int qav_lock_bg_w = 0x7f070193;
        @DimenRes
        public static final int qav_lock_left_margin = 0x7f070194;
        @DimenRes
        public static final int qav_lock_margin = 0x7f070195;
        @DimenRes
        public static final int qav_lock_right_edge = 0x7f070196;
        @DimenRes
        public static final int qav_msg_name_max_width = 0x7f070197;
        @DimenRes
        public static final int qav_msg_text_max_width = 0x7f070198;
        @DimenRes
        public static final int qav_multi_video_friend_item_width = 0x7f070199;
        @DimenRes
        public static final int qav_net_tip_margin_top = 0x7f07019a;
        @DimenRes
        public static final int qav_net_tip_margin_top_small = 0x7f07019b;
        @DimenRes
        public static final int qav_notification_icon = 0x7f07019c;
        @DimenRes
        public static final int qav_ring_margintop = 0x7f07019d;
        @DimenRes
        public static final int qav_setting_table_row_height = 0x7f07019e;
        @DimenRes
        public static final int qav_smartbar_height = 0x7f07019f;
        @DimenRes
        public static final int qav_tips_margintop = 0x7f0701a0;
        @DimenRes
        public static final int qav_tips_margintop_ldpi = 0x7f0701a1;
        @DimenRes
        public static final int qav_title_bar_height = 0x7f0701a2;
        @DimenRes
        public static final int qav_title_margin_top = 0x7f0701a3;
        @DimenRes
        public static final int qav_titlebar_height = 0x7f0701a4;
        @DimenRes
        public static final int qav_waiting_text_max_width = 0x7f0701a5;
        @DimenRes
        public static final int qav_waiting_tip_margin_top = 0x7f0701a6;
        @DimenRes
        public static final int qav_waiting_tip_margin_top_one_line = 0x7f0701a7;
        @DimenRes
        public static final int qav_waiting_tip_margin_top_small = 0x7f0701a8;
        @DimenRes
        public static final int qav_waiting_tip_margin_top_two_line = 0x7f0701a9;
        /**
         * Within a run that shares a prefix, such as small_area_* just below, the ids still follow
         * string order of the whole name. small_area_margin_bottom gets a lower id than
         * small_area_marginbetween because the underscore sorts before the letter b.
         */
        @DimenRes
        public static final int repeat_slider_width = 0x7f0701aa;
        @DimenRes
        public static final int small_area_height = 0x7f0701ab;
        @DimenRes
        public static final int small_area_margin_bottom = 0x7f0701ac;
        @DimenRes
        public static final int small_area_margin_top = 0x7f0701ad;
        @DimenRes
        public static final int small_area_marginbetween = 0x7f0701ae;
        @DimenRes
        public static final int small_area_marginright = 0x7f0701af;
        @DimenRes
        public static final int small_area_width = 0x7f0701b0;
        /**
         * sp_12, sp_14 and sp_16 are three fields with three distinct ids, 0x7f0701b1 to
         * 0x7f0701b3. Callers that pick one by name are unaffected by the values of the others.
         */
        @DimenRes
        public static final int sp_12 = 0x7f0701b1;
        @DimenRes
        public static final int sp_14 = 0x7f0701b2;
        @DimenRes
        public static final int sp_16 = 0x7f0701b3;
        @DimenRes
        public static final int sub_content = 0x7f0701b4;
        @DimenRes
        public static final int subtitle = 0x7f0701b5;
        @DimenRes
        public static final int subtitle_corner_radius = 0x7f0701b6;
        @DimenRes
        public static final int subtitle_outline_width = 0x7f0701b7;
        @DimenRes
        public static final int subtitle_shadow_offset = 0x7f0701b8;
        @DimenRes
        public static final int subtitle_shadow_radius = 0x7f0701b9;
        @DimenRes
        public static final int t1 = 0x7f0701ba;
        @DimenRes
        public static final int t2 = 0x7f0701bb;
        @DimenRes
        public static final int t3 = 0x7f0701bc;
        @DimenRes
        public static final int t4 = 0x7f0701bd;
        @DimenRes
        public static final int t5 = 0x7f0701be;
        @DimenRes
        public static final int tabsize = 0x7f0701bf;
        /**
         * text_size has no numeric suffix and sorts before text_size_10. The suffixed fields from
         * text_size_10 to text_size_26 happen to rise one id per unit of suffix, so text_size_10
         * is 0x7f0701c1 and text_size_26 is 0x7f0701d1. That holds only because all of their
         * suffixes have two digits. A single-digit name such as text_size_9 would sort after
         * text_size_26, not before text_size_10.
         */
        @DimenRes
        public static final int text_size = 0x7f0701c0;
        @DimenRes
        public static final int text_size_10 = 0x7f0701c1;
        @DimenRes
        public static final int text_size_11 = 0x7f0701c2;
        @DimenRes
        public static final int text_size_12 = 0x7f0701c3;
        @DimenRes
        public static final int text_size_13 = 0x7f0701c4;
        @DimenRes
        public static final int text_size_14 = 0x7f0701c5;
        @DimenRes
        public static final int text_size_15 = 0x7f0701c6;
        @DimenRes
        public static final int text_size_16 = 0x7f0701c7;
        @DimenRes
        public static final int text_size_17 = 0x7f0701c8;
        @DimenRes
        public static final int text_size_18 = 0x7f0701c9;
        @DimenRes
        public static final int text_size_19 = 0x7f0701ca;
        @DimenRes
        public static final int text_size_20 = 0x7f0701cb;
        @DimenRes
        public static final int text_size_21 = 0x7f0701cc;
        @DimenRes
        public static final int text_size_22 = 0x7f0701cd;
        @DimenRes
        public static final int text_size_23 = 0x7f0701ce;
        @DimenRes
        public static final int text_size_24 = 0x7f0701cf;
        @DimenRes
        public static final int text_size_25 = 0x7f0701d0;
        /**
         * This is the highest id in the class, 0x7f0701d1. All values here are distinct, and that
         * matters for switch statements. Two fields with the same value used as case labels in one
         * switch would be a duplicate case label and fail to compile.
         */
        @DimenRes
        public static final int text_size_26 = 0x7f0701d1;

    }
}
