package com.torrirel.rongdulive;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource ids as compile-time constants. Every field is static final and set to a
 * literal, so javac copies the number into each class that reads it. A changed value therefore
 * reaches only callers that are recompiled, and a stale caller keeps using the old id. Final
 * constants can also appear where Java demands a constant expression, such as annotation arguments
 * and switch case labels. The fields of a library module's R class are not final, so they cannot
 * be used there.
 */
public final class R2 {
    /**
     * Values climb by exactly one per entry in the alphabetical order of the names. The first is
     * 2131230736 and the last is 2131231028, giving 293 entries (2131231028 - 2131230736 + 1).
     * Every value is distinct, so two names never resolve to the same drawable. An id that does
     * not match the resource table the app is packaged with either shows the wrong image or makes
     * a lookup throw Resources.NotFoundException.
     */
    public static final class drawable {
        @DrawableRes
        public final static int abc_btn_radio_to_on_mtrl_000 = 2131230736;
        @DrawableRes
        public final static int abc_btn_radio_to_on_mtrl_015 = 2131230737;
        @DrawableRes
        public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
        @DrawableRes
        public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
        @DrawableRes
        public final static int abc_cab_background_internal_bg = 2131230740;
        @DrawableRes
        public final static int abc_cab_background_top_material = 2131230741;
        @DrawableRes
        public final static int abc_cab_background_top_mtrl_alpha = 2131230742;
        @DrawableRes
        public final static int abc_control_background_material = 2131230743;
        @DrawableRes
        public final static int abc_dialog_material_background = 2131230744;
        @DrawableRes
        public final static int abc_edit_text_material = 2131230745;
        @DrawableRes
        public final static int abc_ic_ab_back_material = 2131230746;
        @DrawableRes
        public final static int abc_ic_arrow_drop_right_black_24dp = 2131230747;
        @DrawableRes
        public final static int abc_ic_clear_material = 2131230748;
        @DrawableRes
        public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
        @DrawableRes
        public final static int abc_ic_go_search_api_material = 2131230750;
        @DrawableRes
        public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
        @DrawableRes
        public final static int abc_ic_menu_cut_mtrl_alpha = 2131230752;
        @DrawableRes
        public final static int abc_ic_menu_overflow_material = 2131230753;
        @DrawableRes
        public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
        @DrawableRes
        public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
        @DrawableRes
        public final static int abc_ic_menu_share_mtrl_alpha = 2131230756;
        @DrawableRes
        public final static int abc_ic_search_api_material = 2131230757;
        @DrawableRes
        public final static int abc_ic_star_black_16dp = 2131230758;
        @DrawableRes
        public final static int abc_ic_star_black_36dp = 2131230759;
        @DrawableRes
        public final static int abc_ic_star_black_48dp = 2131230760;
        @DrawableRes
        public final static int abc_ic_star_half_black_16dp = 2131230761;
        @DrawableRes
        public final static int abc_ic_star_half_black_36dp = 2131230762;
        @DrawableRes
        public final static int abc_ic_star_half_black_48dp = 2131230763;
        @DrawableRes
        public final static int abc_ic_voice_search_api_material = 2131230764;
        @DrawableRes
        public final static int abc_item_background_holo_dark = 2131230765;
        @DrawableRes
        public final static int abc_item_background_holo_light = 2131230766;
        @DrawableRes
        public final static int abc_list_divider_material = 2131230767;
        @DrawableRes
        public final static int abc_list_divider_mtrl_alpha = 2131230768;
        @DrawableRes
        public final static int abc_list_focused_holo = 2131230769;
        @DrawableRes
        public final static int abc_list_longpressed_holo = 2131230770;
        @DrawableRes
        public final static int abc_list_pressed_holo_dark = 2131230771;
        @DrawableRes
        public final static int abc_list_pressed_holo_light = 2131230772;
        @DrawableRes
        public final static int abc_list_selector_background_transition_holo_dark = 2131230773;
        @DrawableRes
        public final static int abc_list_selector_background_transition_holo_light = 2131230774;
        @DrawableRes
        public final static int abc_list_selector_disabled_holo_dark = 2131230775;
        @DrawableRes
        public final static int abc_list_selector_disabled_holo_light = 2131230776;
        @DrawableRes
        public final static int abc_list_selector_holo_dark = 2131230777;
        @DrawableRes
        public final static int abc_list_selector_holo_light = 2131230778;
        @DrawableRes
        public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
        @DrawableRes
        public final static int abc_popup_background_mtrl_mult = 2131230780;
        @DrawableRes
        public final static int abc_ratingbar_indicator_material = 2131230781;
        @DrawableRes
        public final static int abc_ratingbar_material = 2131230782;
        @DrawableRes
        public final static int abc_ratingbar_small_material = 2131230783;
        @DrawableRes
        public final static int abc_scrubber_control_off_mtrl_alpha = 2131230784;
        @DrawableRes
        public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
        @DrawableRes
        public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
        @DrawableRes
        public final static int abc_scrubber_primary_mtrl_alpha = 2131230787;
        @DrawableRes
        public final static int abc_scrubber_track_mtrl_alpha = 2131230788;
        @DrawableRes
        public final static int abc_seekbar_thumb_material = 2131230789;
        @DrawableRes
        public final static int abc_seekbar_tick_mark_material = 2131230790;
        @DrawableRes
        public final static int abc_seekbar_track_material = 2131230791;
        @DrawableRes
        public final static int abc_spinner_mtrl_am_alpha = 2131230792;
        @DrawableRes
        public final static int abc_spinner_textfield_background_material = 2131230793;
        @DrawableRes
        public final static int abc_switch_thumb_material = 2131230794;
        @DrawableRes
        public final static int abc_switch_track_mtrl_alpha = 2131230795;
        @DrawableRes
        public final static int abc_tab_indicator_material = 2131230796;
        @DrawableRes
        public final static int abc_tab_indicator_mtrl_alpha = 2131230797;
        @DrawableRes
        public final static int abc_text_cursor_material = 2131230798;
        @DrawableRes
        public final static int abc_text_select_handle_left_mtrl_dark = 2131230799;
        @DrawableRes
        public final static int abc_text_select_handle_left_mtrl_light = 2131230800;
        @DrawableRes
        public final static int abc_text_select_handle_middle_mtrl_dark = 2131230801;
        @DrawableRes
        public final static int abc_text_select_handle_middle_mtrl_light = 2131230802;
        @DrawableRes
        public final static int abc_text_select_handle_right_mtrl_dark = 2131230803;
        @DrawableRes
        public final static int abc_text_select_handle_right_mtrl_light = 2131230804;
        @DrawableRes
        public final static int abc_textfield_activated_mtrl_alpha = 2131230805;
        @DrawableRes
        public final static int abc_textfield_default_mtrl_alpha = 2131230806;
        @DrawableRes
        public final static int abc_textfield_search_activated_mtrl_alpha = 2131230807;
        @DrawableRes
        public final static int abc_textfield_search_default_mtrl_alpha = 2131230808;
        @DrawableRes
        public final static int abc_textfield_search_material = 2131230809;
        @DrawableRes
        public final static int abc_vector_test = 2131230810;
        /**
         * The abc_ entries above and the entries from here on share one numbering, so the sequence
         * runs on without a gap: abc_vector_test is 2131230810 and add_bank_img is 2131230811.
         * Adding or removing a name that sorts earlier shifts every value after it by one. The
         * numbers must therefore be kept in step with the packaged resource table as a whole, not
         * adjusted one at a time.
         */
        @DrawableRes
        public final static int add_bank_img = 2131230811;
        @DrawableRes
        public final static int add_img_shouhou = 2131230812;
        @DrawableRes
        public final static int add_next_img = 2131230813;
        @DrawableRes
        public final static int add_photo_img = 2131230814;
        @DrawableRes
        public final static int add_push_jia = 2131230815;
        @DrawableRes
        public final static int add_push_live_btn = 2131230816;
        @DrawableRes
        public final static int add_push_live_fengmian = 2131230817;
        @DrawableRes
        public final static int add_push_live_yuan = 2131230818;
        @DrawableRes
        public final static int add_push_xuan = 2131230819;
        @DrawableRes
        public final static int add_shop_card_bei = 2131230820;
        @DrawableRes
        public final static int add_shop_card_zheng = 2131230821;
        @DrawableRes
        public final static int add_shop_commit = 2131230822;
        @DrawableRes
        public final static int add_shop_four = 2131230823;
        @DrawableRes
        public final static int add_shop_jiantou = 2131230824;
        @DrawableRes
        public final static int add_shop_one = 2131230825;
        @DrawableRes
        public final static int add_shop_shouchi = 2131230826;
        @DrawableRes
        public final static int add_shop_three = 2131230827;
        @DrawableRes
        public final static int add_shop_two = 2131230828;
        @DrawableRes
        public final static int address_img = 2131230829;
        @DrawableRes
        public final static int anchor_quanyi = 2131230830;
        @DrawableRes
        public final static int anchor_shop_img = 2131230831;
        @DrawableRes
        public final static int anchor_shop_live = 2131230832;
        @DrawableRes
        public final static int anchor_shop_my_live = 2131230833;
        @DrawableRes
        public final static int anchor_shop_ti = 2131230834;
        @DrawableRes
        public final static int anchor_shop_yugao = 2131230835;
        @DrawableRes
        public final static int anchor_star = 2131230836;
        @DrawableRes
        public final static int authsdk_bg_loading_dialog = 2131230837;
        @DrawableRes
        public final static int authsdk_checkbox_checked_bg = 2131230838;
        @DrawableRes
        public final static int authsdk_checkbox_uncheck_bg = 2131230839;
        @DrawableRes
        public final static int authsdk_dialog_login_btn_bg = 2131230840;
        @DrawableRes
        public final static int authsdk_dialog_shape_corner = 2131230841;
        @DrawableRes
        public final static int authsdk_load_dot_white = 2131230842;
        @DrawableRes
        public final static int authsdk_return_bg = 2131230843;
        @DrawableRes
        public final static int authsdk_waiting_icon = 2131230844;
        @DrawableRes
        public final static int avd_hide_password = 2131230845;
        @DrawableRes
        public final static int avd_show_password = 2131230846;
        @DrawableRes
        public final static int back = 2131230847;
        @DrawableRes
        public final static int back_fff = 2131230848;
        @DrawableRes
        public final static int back_home = 2131230849;
        @DrawableRes
        public final static int back_iv = 2131230850;
        @DrawableRes
        public final static int bailan = 2131230851;
        @DrawableRes
        public final static int balance_img = 2131230852;
        @DrawableRes
        public final static int balance_img_two = 2131230853;
        @DrawableRes
        public final static int bank_img = 2131230854;
        @DrawableRes
        public final static int baozhengjin_img = 2131230855;
        @DrawableRes
        public final static int barrage = 2131230856;
        @DrawableRes
        public final static int begin_live = 2131230857;
        @DrawableRes
        public final static int bianji = 2131230858;
        @DrawableRes
        public final static int bianji_co = 2131230859;
        @DrawableRes
        public final static int biaozhun = 2131230860;
        @DrawableRes
        public final static int bobo_img = 2131230861;
        @DrawableRes
        public final static int bofang = 2131230862;
        @DrawableRes
        public final static int button = 2131230863;
        @DrawableRes
        public final static int button_pressed = 2131230864;
        @DrawableRes
        public final static int button_return_home_page = 2131230865;
        @DrawableRes
        public final static int buybuybuy = 2131230866;
        @DrawableRes
        public final static int cai_no_img = 2131230867;
        @DrawableRes
        public final static int cai_xu_img = 2131230868;
        @DrawableRes
        public final static int cang_delete = 2131230869;
        @DrawableRes
        public final static int cang_img_no = 2131230870;
        @DrawableRes
        public final static int cang_img_yes = 2131230871;
        @DrawableRes
        public final static int car = 2131230872;
        @DrawableRes
        public final static int cash_img = 2131230873;
        @DrawableRes
        public final static int change_vip_img = 2131230874;
        @DrawableRes
        public final static int chaotuo = 2131230875;
        @DrawableRes
        public final static int check_green = 2131230876;
        @DrawableRes
        public final static int checkbox_num_selector = 2131230877;
        @DrawableRes
        public final static int checkbox_selector = 2131230878;
        @DrawableRes
        public final static int checkstatedrable = 2131230879;
        @DrawableRes
        public final static int chunzhen = 2131230880;
        @DrawableRes
        public final static int commodity_delete = 2131230881;
        @DrawableRes
        public final static int commodity_details_back = 2131230882;
        @DrawableRes
        public final static int commodity_details_bo_img = 2131230883;
        @DrawableRes
        public final static int commodity_details_che = 2131230884;
        @DrawableRes
        public final static int commodity_details_jiantou = 2131230885;
        @DrawableRes
        public final static int commodity_details_kefu = 2131230886;
        @DrawableRes
        public final static int commodity_details_share = 2131230887;
        @DrawableRes
        public final static int copy_anchor = 2131230888;
        @DrawableRes
        public final static int copy_blue = 2131230889;
        @DrawableRes
        public final static int copy_img = 2131230890;
        @DrawableRes
        public final static int crop_oval_true = 2131230891;
        @DrawableRes
        public final static int daifahuo = 2131230892;
        @DrawableRes
        public final static int daifukuan = 2131230893;
        @DrawableRes
        public final static int daipingjia = 2131230894;
        @DrawableRes
        public final static int daishouhuo = 2131230895;
        @DrawableRes
        public final static int def = 2131230896;
        @DrawableRes
        public final static int def_qq = 2131230897;
        @DrawableRes
        public final static int default_img = 2131230898;
        @DrawableRes
        public final static int default_img_moren = 2131230899;
        @DrawableRes
        public final static int default_normal_img = 2131230900;
        @DrawableRes
        public final static int default_ptr_flip = 2131230901;
        @DrawableRes
        public final static int default_ptr_rotate = 2131230902;
        @DrawableRes
        public final static int default_radio_img = 2131230903;
        @DrawableRes
        public final static int default_round_img = 2131230904;
        @DrawableRes
        public final static int delet_zhaopian_1x = 2131230905;
        @DrawableRes
        public final static int delete = 2131230906;
        @DrawableRes
        public final static int delete_address = 2131230907;
        @DrawableRes
        public final static int delete_jifei = 2131230908;
        @DrawableRes
        public final static int delete_yugao = 2131230909;
        @DrawableRes
        public final static int design_bottom_navigation_item_background = 2131230910;
        @DrawableRes
        public final static int design_fab_background = 2131230911;
        @DrawableRes
        public final static int design_ic_visibility = 2131230912;
        @DrawableRes
        public final static int design_ic_visibility_off = 2131230913;
        @DrawableRes
        public final static int design_password_eye = 2131230914;
        @DrawableRes
        public final static int design_snackbar_background = 2131230915;
        @DrawableRes
        public final static int dialog_custom_bg = 2131230916;
        @DrawableRes
        public final static int dian = 2131230917;
        @DrawableRes
        public final static int dianji = 2131230918;
        @DrawableRes
        public final static int dingdan_mine = 2131230919;
        @DrawableRes
        public final static int dizhi = 2131230920;
        @DrawableRes
        public final static int download_progress_bar_drawable = 2131230921;
        @DrawableRes
        public final static int fahuo_img = 2131230922;
        @DrawableRes
        public final static int fanli_buy = 2131230923;
        @DrawableRes
        public final static int fans_anchor = 2131230924;
        @DrawableRes
        public final static int fans_img_bg = 2131230925;
        @DrawableRes
        public final static int fans_vip = 2131230926;
        @DrawableRes
        public final static int fennen = 2131230927;
        @DrawableRes
        public final static int fenxiang = 2131230928;
        @DrawableRes
        public final static int fenxiang_bo = 2131230929;
        @DrawableRes
        public final static int fenxiang_btn = 2131230930;
        @DrawableRes
        public final static int fenxiang_buy = 2131230931;
        @DrawableRes
        public final static int fenxiang_co = 2131230932;
        @DrawableRes
        public final static int fenxiang_fen = 2131230933;
        /**
         * Each filter_ entry is its own drawable, separate from the entry with the same suffix.
         * For example, bailan is 2131230851 and filter_bailan is 2131230934. Both are plain ints
         * of the same annotated kind, so using one in place of the other compiles and passes lint
         * but shows a different image.
         */
        @DrawableRes
        public final static int filter_bailan = 2131230934;
        @DrawableRes
        public final static int filter_biaozhun = 2131230935;
        @DrawableRes
        public final static int filter_chaotuo = 2131230936;
        @DrawableRes
        public final static int filter_chunzhen = 2131230937;
        @DrawableRes
        public final static int filter_fennen = 2131230938;
        @DrawableRes
        public final static int filter_huaijiu = 2131230939;
        @DrawableRes
        public final static int filter_landiao = 2131230940;
        @DrawableRes
        public final static int filter_langman = 2131230941;
        @DrawableRes
        public final static int filter_qingliang = 2131230942;
        @DrawableRes
        public final static int filter_qingxin = 2131230943;
        @DrawableRes
        public final static int filter_rixi = 2131230944;
        @DrawableRes
        public final static int filter_weimei = 2131230945;
        @DrawableRes
        public final static int filter_white = 2131230946;
        @DrawableRes
        public final static int filter_xiangfen = 2131230947;
        @DrawableRes
        public final static int filter_yinghong = 2131230948;
        @DrawableRes
        public final static int filter_yuanqi = 2131230949;
        @DrawableRes
        public final static int filter_yunshang = 2131230950;
        @DrawableRes
        public final static int flash_off = 2131230951;
        @DrawableRes
        public final static int flash_on = 2131230952;
        @DrawableRes
        public final static int fukuan_img = 2131230953;
        @DrawableRes
        public final static int fwhite = 2131230954;
        @DrawableRes
        public final static int go_bottom = 2131230955;
        @DrawableRes
        public final static int gouwuche = 2131230956;
        @DrawableRes
        public final static int gouwuche1 = 2131230957;
        @DrawableRes
        public final static int guide_img = 2131230958;
        @DrawableRes
        public final static int guige_jia = 2131230959;
        @DrawableRes
        public final static int guige_jian = 2131230960;
        @DrawableRes
        public final static int guoqi = 2131230961;
        @DrawableRes
        public final static int guoqi_img = 2131230962;
        @DrawableRes
        public final static int head_bgm = 2131230963;
        @DrawableRes
        public final static int head_img = 2131230964;
        @DrawableRes
        public final static int head_img_bgm = 2131230965;
        /**
         * heart0 to heart8 are consecutive, 2131230966 to 2131230974, only because their names
         * sort next to each other. Computing one id from another, such as heart0 + 3 for heart3
         * (2131230969), depends on that ordering. It stops giving the intended drawable as soon as
         * a name that sorts between them is added.
         */
        @DrawableRes
        public final static int heart0 = 2131230966;
        @DrawableRes
        public final static int heart1 = 2131230967;
        @DrawableRes
        public final static int heart2 = 2131230968;
        @DrawableRes
        public final static int heart3 = 2131230969;
        @DrawableRes
        public final static int heart4 = 2131230970;
        @DrawableRes
        public final static int heart5 = 2131230971;
        @DrawableRes
        public final static int heart6 = 2131230972;
        @DrawableRes
        public final static int heart7 = 2131230973;
        @DrawableRes
        public final static int heart8 = 2131230974;
        @DrawableRes
        public final static int hint_dialog_normal_bg = 2131230975;
        @DrawableRes
        public final static int hint_dialog_pressed_bg = 2131230976;
        @DrawableRes
        public final static int hint_dialog_selector_bg = 2131230977;
        @DrawableRes
        public final static int home_bottom_bg = 2131230978;
        @DrawableRes
        public final static int home_car = 2131230979;
        @DrawableRes
        public final static int home_img_xin = 2131230980;
        @DrawableRes
        public final static int home_search_img = 2131230981;
        @DrawableRes
        public final static int home_yes = 2131230982;
        @DrawableRes
        public final static int hone_zhibo_img = 2131230983;
        @DrawableRes
        public final static int huaijiu = 2131230984;
        @DrawableRes
        public final static int hudong = 2131230985;
        @DrawableRes
        public final static int huifang = 2131230986;
        @DrawableRes
        public final static int huikan = 2131230987;
        @DrawableRes
        public final static int huoremen = 2131230988;
        @DrawableRes
        public final static int ic_beauty_bigeye = 2131230989;
        @DrawableRes
        public final static int ic_beauty_bottom_bg = 2131230990;
        @DrawableRes
        public final static int ic_beauty_bottom_bg2 = 2131230991;
        @DrawableRes
        public final static int ic_beauty_chin = 2131230992;
        @DrawableRes
        public final static int ic_beauty_faceshort = 2131230993;
        @DrawableRes
        public final static int ic_beauty_faceslim = 2131230994;
        @DrawableRes
        public final static int ic_beauty_facev = 2131230995;
        @DrawableRes
        public final static int ic_beauty_goodluck = 2131230996;
        @DrawableRes
        public final static int ic_beauty_koubei = 2131230997;
        @DrawableRes
        public final static int ic_beauty_natural = 2131230998;
        @DrawableRes
        public final static int ic_beauty_noseslim = 2131230999;
        @DrawableRes
        public final static int ic_beauty_pitu = 2131231000;
        @DrawableRes
        public final static int ic_beauty_ruddy = 2131231001;
        @DrawableRes
        public final static int ic_beauty_smooth = 2131231002;
        @DrawableRes
        public final static int ic_beauty_white = 2131231003;
        @DrawableRes
        public final static int ic_beuaty_eyebig = 2131231004;
        @DrawableRes
        public final static int ic_camera = 2131231005;
        @DrawableRes
        public final static int ic_check = 2131231006;
        @DrawableRes
        public final static int ic_checked = 2131231007;
        @DrawableRes
        public final static int ic_delete_photo = 2131231008;
        @DrawableRes
        public final static int ic_effect_non = 2131231009;
        @DrawableRes
        public final static int ic_eye_angle = 2131231010;
        @DrawableRes
        public final static int ic_eye_bright = 2131231011;
        @DrawableRes
        public final static int ic_eye_distance = 2131231012;
        @DrawableRes
        public final static int ic_faceshape = 2131231013;
        @DrawableRes
        public final static int ic_forehead = 2131231014;
        @DrawableRes
        public final static int ic_keyboard_arrow_left_white_36dp = 2131231015;
        @DrawableRes
        public final static int ic_launcher = 2131231016;
        @DrawableRes
        public final static int ic_launcher_background = 2131231017;
        @DrawableRes
        public final static int ic_launcher_foreground = 2131231018;
        @DrawableRes
        public final static int ic_liked = 2131231019;
        @DrawableRes
        public final static int ic_loading_rotate = 2131231020;
        @DrawableRes
        public final static int ic_mouse_width = 2131231021;
        @DrawableRes
        public final static int ic_mouseshape = 2131231022;
        @DrawableRes
        public final static int ic_mtrl_chip_checked_black = 2131231023;
        @DrawableRes
        public final static int ic_mtrl_chip_checked_circle = 2131231024;
        @DrawableRes
        public final static int ic_mtrl_chip_close_circle = 2131231025;
        @DrawableRes
        public final static int ic_nose_position = 2131231026;
        @DrawableRes
        public final static int ic_nose_wing = 2131231027;
        @DrawableRes
        public final static int ic_placeholder = 2131231028;
    }

}
