package com.torrirel.rongdulive;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource identifiers as public static final int fields, so each value is a compile-time
 * constant. Code that reads a field gets the number copied into its own compiled class, so
 * changing a value here has no effect on such code until that code is recompiled too. Because the
 * fields are constants, they can also appear in switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * View ids. Every value shares the top two bytes 0x7f09, following the Android resource id
     * layout of a package byte, a type byte and a 16-bit entry index. The entries rise by one per
     * field in name order, ending at 0x0415 for zuori_text.
     */
    public static final class id {

        /**
         * Worked example: 0x7f0902ba splits into package 0x7f, type 0x09 and entry 0x02ba, which
         * is 698 in decimal. The annotation lets lint flag this constant if it is passed where
         * some other kind of resource int is expected.
         */
        @IdRes
        public static final int re_yes = 0x7f0902ba;

        @IdRes
        public static final int re_yinsi = 0x7f0902bb;

        @IdRes
        public static final int re_yugao_btn = 0x7f0902bc;

        @IdRes
        public static final int re_zfb = 0x7f0902bd;

        @IdRes
        public static final int re_zhengshi = 0x7f0902be;

        @IdRes
        public static final int record_layout_seekbar = 0x7f0902bf;

        @IdRes
        public static final int rect = 0x7f0902c0;

        @IdRes
        public static final int recy = 0x7f0902c1;

        @IdRes
        public static final int recy_list_img = 0x7f0902c2;

        /**
         * Three fields here differ only in case or an underscore, yet each holds a separate id
         * (0x7f0902c3, 0x7f0902c4, 0x7f0902c5). A view looked up with one of them is never found
         * under another, so the exact spelling has to match the one used where the view is
         * declared.
         */
        @IdRes
        public static final int recyclerView = 0x7f0902c3;

        /**
         * Differs from recyclerView only by the underscore. The two values are one apart and name
         * different views.
         */
        @IdRes
        public static final int recycler_view = 0x7f0902c4;

        /**
         * All lower case and separate from both recyclerView and recycler_view. Each of the three
         * can only be used where that same spelling was assigned.
         */
        @IdRes
        public static final int recyclerview = 0x7f0902c5;

        @IdRes
        public static final int refresh_status_textview = 0x7f0902c6;

        @IdRes
        public static final int refuse_btn = 0x7f0902c7;

        @IdRes
        public static final int renzheng_btn = 0x7f0902c8;

        @IdRes
        public static final int rg = 0x7f0902c9;

        @IdRes
        public static final int right = 0x7f0902ca;

        @IdRes
        public static final int right_icon = 0x7f0902cb;

        @IdRes
        public static final int right_side = 0x7f0902cc;

        @IdRes
        public static final int rl = 0x7f0902cd;

        @IdRes
        public static final int rl_bottom = 0x7f0902ce;

        @IdRes
        public static final int rl_duration = 0x7f0902cf;

        @IdRes
        public static final int rl_inputdlg_view = 0x7f0902d0;

        @IdRes
        public static final int rl_outside_view = 0x7f0902d1;

        @IdRes
        public static final int rl_picture_title = 0x7f0902d2;

        @IdRes
        public static final int rl_position_abave = 0x7f0902d3;

        @IdRes
        public static final int rl_root = 0x7f0902d4;

        @IdRes
        public static final int rl_title = 0x7f0902d5;

        @IdRes
        public static final int rlt_head_view = 0x7f0902d6;

        @IdRes
        public static final int root = 0x7f0902d7;

        @IdRes
        public static final int root_main = 0x7f0902d8;

        @IdRes
        public static final int rotate = 0x7f0902d9;

        @IdRes
        public static final int rtc_room_chat_msg_msg_tv = 0x7f0902da;

        @IdRes
        public static final int rtcroom_chat_msg_user_and_time_tv = 0x7f0902db;

        @IdRes
        public static final int rtmproom_hint_dialog_confirm_button = 0x7f0902dc;

        @IdRes
        public static final int rtmproom_hint_dialog_content = 0x7f0902dd;

        @IdRes
        public static final int rtmproom_hint_dialog_title = 0x7f0902de;

        @IdRes
        public static final int save_image_matrix = 0x7f0902df;

        @IdRes
        public static final int save_non_transition_alpha = 0x7f0902e0;

        @IdRes
        public static final int save_scale_type = 0x7f0902e1;

        @IdRes
        public static final int scale = 0x7f0902e2;

        @IdRes
        public static final int screen = 0x7f0902e3;

        @IdRes
        public static final int scroll = 0x7f0902e4;

        @IdRes
        public static final int scrollIndicatorDown = 0x7f0902e5;

        @IdRes
        public static final int scrollIndicatorUp = 0x7f0902e6;

        /**
         * scrollView (0x7f0902e7) and scrollview (0x7f0902ea) are separate ids, so the case of the
         * name decides which view a lookup returns.
         */
        @IdRes
        public static final int scrollView = 0x7f0902e7;

        @IdRes
        public static final int scroll_sku_list = 0x7f0902e8;

        @IdRes
        public static final int scrollable = 0x7f0902e9;

        @IdRes
        public static final int scrollview = 0x7f0902ea;

        @IdRes
        public static final int search_badge = 0x7f0902eb;

        @IdRes
        public static final int search_bar = 0x7f0902ec;

        @IdRes
        public static final int search_btn = 0x7f0902ed;

        @IdRes
        public static final int search_button = 0x7f0902ee;

        @IdRes
        public static final int search_close_btn = 0x7f0902ef;

        @IdRes
        public static final int search_edit_frame = 0x7f0902f0;

        @IdRes
        public static final int search_go_btn = 0x7f0902f1;

        @IdRes
        public static final int search_mag_icon = 0x7f0902f2;

        @IdRes
        public static final int search_plate = 0x7f0902f3;

        @IdRes
        public static final int search_src_text = 0x7f0902f4;

        @IdRes
        public static final int search_voice_btn = 0x7f0902f5;

        @IdRes
        public static final int seekbar = 0x7f0902f6;

        @IdRes
        public static final int seekbarThird = 0x7f0902f7;

        @IdRes
        public static final int select_address_btn = 0x7f0902f8;

        @IdRes
        public static final int select_all = 0x7f0902f9;

        @IdRes
        public static final int select_bank = 0x7f0902fa;

        @IdRes
        public static final int select_bar_layout = 0x7f0902fb;

        @IdRes
        public static final int select_cang = 0x7f0902fc;

        @IdRes
        public static final int select_dialog_listview = 0x7f0902fd;

        @IdRes
        public static final int select_fenlei = 0x7f0902fe;

        @IdRes
        public static final int select_guige = 0x7f0902ff;

        @IdRes
        public static final int select_img = 0x7f090300;

        @IdRes
        public static final int select_miaoshu = 0x7f090301;

        @IdRes
        public static final int select_provice = 0x7f090302;

        @IdRes
        public static final int select_wuliu = 0x7f090303;

        @IdRes
        public static final int select_yunfei = 0x7f090304;

        /**
         * Every value in this class is distinct, which lets any of them stand as a case label next
         * to the others in one switch. Two equal values would make such a switch fail to compile.
         */
        @IdRes
        public static final int selected = 0x7f090305;

        @IdRes
        public static final int selected_img = 0x7f090306;

        @IdRes
        public static final int selected_iv = 0x7f090307;

        @IdRes
        public static final int selected_layout = 0x7f090308;

        @IdRes
        public static final int selected_tv = 0x7f090309;

        @IdRes
        public static final int send = 0x7f09030a;

        @IdRes
        public static final int sendcontext = 0x7f09030b;

        @IdRes
        public static final int service_leixing = 0x7f09030c;

        @IdRes
        public static final int service_number = 0x7f09030d;

        @IdRes
        public static final int setting = 0x7f09030e;

        @IdRes
        public static final int shanchu = 0x7f09030f;

        @IdRes
        public static final int shang_text = 0x7f090310;

        @IdRes
        public static final int shangjia = 0x7f090311;

        @IdRes
        public static final int shangjia_btn = 0x7f090312;

        @IdRes
        public static final int shangpin_liner = 0x7f090313;

        @IdRes
        public static final int share = 0x7f090314;

        @IdRes
        public static final int sharePopupWindow_close = 0x7f090315;

        @IdRes
        public static final int sharePopupWindow_gridView = 0x7f090316;

        @IdRes
        public static final int share_btn = 0x7f090317;

        @IdRes
        public static final int share_buy = 0x7f090318;

        @IdRes
        public static final int share_number = 0x7f090319;

        @IdRes
        public static final int shezhi_text = 0x7f09031a;

        @IdRes
        public static final int shiyong = 0x7f09031b;

        @IdRes
        public static final int shop_btn = 0x7f09031c;

        @IdRes
        public static final int shop_fen = 0x7f09031d;

        @IdRes
        public static final int shop_fen_btn = 0x7f09031e;

        @IdRes
        public static final int shop_guan_btn = 0x7f09031f;

        @IdRes
        public static final int shop_img = 0x7f090320;

        @IdRes
        public static final int shop_img_one = 0x7f090321;

        @IdRes
        public static final int shop_img_two = 0x7f090322;

        @IdRes
        public static final int shop_iv = 0x7f090323;

        @IdRes
        public static final int shop_layout = 0x7f090324;

        @IdRes
        public static final int shop_name = 0x7f090325;

        @IdRes
        public static final int shop_tv = 0x7f090326;

        @IdRes
        public static final int shortcut = 0x7f090327;

        @IdRes
        public static final int shou = 0x7f090328;

        @IdRes
        public static final int shouhou_btn = 0x7f090329;

        @IdRes
        public static final int shouhuo_btn = 0x7f09032a;

        @IdRes
        public static final int showChoose_No = 0x7f09032b;

        @IdRes
        public static final int showChoose_Ok = 0x7f09032c;

        @IdRes
        public static final int showCustom = 0x7f09032d;

        @IdRes
        public static final int showHome = 0x7f09032e;

        @IdRes
        public static final int showTitle = 0x7f09032f;

        @IdRes
        public static final int shu = 0x7f090330;

        @IdRes
        public static final int simi_btn = 0x7f090331;

        @IdRes
        public static final int simi_pass = 0x7f090332;

        @IdRes
        public static final int simi_tv = 0x7f090333;

        @IdRes
        public static final int smallLabel = 0x7f090334;

        @IdRes
        public static final int snackbar_action = 0x7f090335;

        @IdRes
        public static final int snackbar_text = 0x7f090336;

        @IdRes
        public static final int snap = 0x7f090337;

        @IdRes
        public static final int snapMargins = 0x7f090338;

        @IdRes
        public static final int socialize_image_view = 0x7f090339;

        @IdRes
        public static final int socialize_text_view = 0x7f09033a;

        @IdRes
        public static final int sousuo = 0x7f09033b;

        @IdRes
        public static final int spacer = 0x7f09033c;

        @IdRes
        public static final int split_action_bar = 0x7f09033d;

        @IdRes
        public static final int spread = 0x7f09033e;

        @IdRes
        public static final int spread_inside = 0x7f09033f;

        @IdRes
        public static final int src_atop = 0x7f090340;

        @IdRes
        public static final int src_in = 0x7f090341;

        @IdRes
        public static final int src_over = 0x7f090342;

        @IdRes
        public static final int sta = 0x7f090343;

        @IdRes
        public static final int standard = 0x7f090344;

        @IdRes
        public static final int start = 0x7f090345;

        @IdRes
        public static final int start_end_btn = 0x7f090346;

        @IdRes
        public static final int start_time = 0x7f090347;

        @IdRes
        public static final int status = 0x7f090348;

        @IdRes
        public static final int status1 = 0x7f090349;

        @IdRes
        public static final int status2 = 0x7f09034a;

        @IdRes
        public static final int status3 = 0x7f09034b;

        @IdRes
        public static final int status_bar_latest_event_content = 0x7f09034c;

        @IdRes
        public static final int status_img = 0x7f09034d;

        @IdRes
        public static final int stretch = 0x7f09034e;

        @IdRes
        public static final int submenuarrow = 0x7f09034f;

        @IdRes
        public static final int submit_area = 0x7f090350;

        @IdRes
        public static final int suo_img = 0x7f090351;

        @IdRes
        public static final int suo_recycler = 0x7f090352;

        @IdRes
        public static final int surface_container = 0x7f090353;

        @IdRes
        public static final int switch_cam = 0x7f090354;

        @IdRes
        public static final int tabMode = 0x7f090355;

        @IdRes
        public static final int tag_first = 0x7f090356;

        @IdRes
        public static final int tag_second = 0x7f090357;

        @IdRes
        public static final int tag_transition_group = 0x7f090358;

        @IdRes
        public static final int tag_unhandled_key_event_manager = 0x7f090359;

        @IdRes
        public static final int tag_unhandled_key_listeners = 0x7f09035a;

        @IdRes
        public static final int tempValue = 0x7f09035b;

        /**
         * text, text1 to text5 and textStart run from 0x7f09035c to 0x7f090364 with one step
         * between neighbours. The digit in a name says nothing about the entry index beyond that
         * ordering.
         */
        @IdRes
        public static final int text = 0x7f09035c;

        @IdRes
        public static final int text1 = 0x7f09035d;

        @IdRes
        public static final int text2 = 0x7f09035e;

        @IdRes
        public static final int text3 = 0x7f09035f;

        @IdRes
        public static final int text4 = 0x7f090360;

        @IdRes
        public static final int text5 = 0x7f090361;

        @IdRes
        public static final int textSpacerNoButtons = 0x7f090362;

        @IdRes
        public static final int textSpacerNoTitle = 0x7f090363;

        @IdRes
        public static final int textStart = 0x7f090364;

        @IdRes
        public static final int text_bank = 0x7f090365;

        @IdRes
        public static final int text_input_password_toggle = 0x7f090366;

        @IdRes
        public static final int textinput_counter = 0x7f090367;

        @IdRes
        public static final int textinput_error = 0x7f090368;

        @IdRes
        public static final int textinput_helper_text = 0x7f090369;

        @IdRes
        public static final int thumb = 0x7f09036a;

        @IdRes
        public static final int ti_btn = 0x7f09036b;

        @IdRes
        public static final int tianjia_text = 0x7f09036c;

        @IdRes
        public static final int tiao_btn = 0x7f09036d;

        @IdRes
        public static final int time = 0x7f09036e;

        @IdRes
        public static final int time_line_view = 0x7f09036f;

        @IdRes
        public static final int time_text = 0x7f090370;

        @IdRes
        public static final int time_view = 0x7f090371;

        @IdRes
        public static final int timepicker = 0x7f090372;

        @IdRes
        public static final int title = 0x7f090373;

        @IdRes
        public static final int titleDividerNoCustom = 0x7f090374;

        @IdRes
        public static final int titleId = 0x7f090375;

        @IdRes
        public static final int titleLayoutId = 0x7f090376;

        @IdRes
        public static final int title_bar = 0x7f090377;

        @IdRes
        public static final int title_car = 0x7f090378;

        @IdRes
        public static final int title_img = 0x7f090379;

        @IdRes
        public static final int title_template = 0x7f09037a;

        @IdRes
        public static final int title_text = 0x7f09037b;

        @IdRes
        public static final int to_mine_shop = 0x7f09037c;

        @IdRes
        public static final int to_shop = 0x7f09037d;

        @IdRes
        public static final int today_money = 0x7f09037e;

        @IdRes
        public static final int tongzhi = 0x7f09037f;

        @IdRes
        public static final int tongzhi_btn = 0x7f090380;

        @IdRes
        public static final int tongzhi_tv = 0x7f090381;

        @IdRes
        public static final int toolbar_layout = 0x7f090382;

        @IdRes
        public static final int top = 0x7f090383;

        @IdRes
        public static final int topPanel = 0x7f090384;

        @IdRes
        public static final int total = 0x7f090385;

        @IdRes
        public static final int total_jian = 0x7f090386;

        @IdRes
        public static final int total_money = 0x7f090387;

        @IdRes
        public static final int total_tv = 0x7f090388;

        @IdRes
        public static final int totle = 0x7f090389;

        @IdRes
        public static final int touch_outside = 0x7f09038a;

        @IdRes
        public static final int touxiang = 0x7f09038b;

        @IdRes
        public static final int transition_current_scene = 0x7f09038c;

        @IdRes
        public static final int transition_layout_save = 0x7f09038d;

        @IdRes
        public static final int transition_position = 0x7f09038e;

        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f09038f;

        @IdRes
        public static final int transition_transform = 0x7f090390;

        @IdRes
        public static final int tri = 0x7f090391;

        @IdRes
        public static final int tui = 0x7f090392;

        @IdRes
        public static final int tui_number = 0x7f090393;

        @IdRes
        public static final int tui_reason = 0x7f090394;

        @IdRes
        public static final int tui_type = 0x7f090395;

        @IdRes
        public static final int tuijian_text = 0x7f090396;

        /**
         * tv and tv1 to tv6 are seven separate ids, 0x7f090397 to 0x7f09039d. The suffix numbers
         * are part of the names only and do not match any offset.
         */
        @IdRes
        public static final int tv = 0x7f090397;

        @IdRes
        public static final int tv1 = 0x7f090398;

        @IdRes
        public static final int tv2 = 0x7f090399;

        @IdRes
        public static final int tv3 = 0x7f09039a;

        @IdRes
        public static final int tv4 = 0x7f09039b;

        @IdRes
        public static final int tv5 = 0x7f09039c;

        @IdRes
        public static final int tv6 = 0x7f09039d;

        @IdRes
        public static final int tvSeekbarValue = 0x7f09039e;

        @IdRes
        public static final int tvTitle = 0x7f09039f;

        @IdRes
        public static final int tv_admires = 0x7f0903a0;

        @IdRes
        public static final int tv_brightness = 0x7f0903a1;

        @IdRes
        public static final int tv_current = 0x7f0903a2;

        @IdRes
        public static final int tv_duration = 0x7f0903a3;

        @IdRes
        public static final int tv_empty = 0x7f0903a4;

        @IdRes
        public static final int tv_folder_name = 0x7f0903a5;

        @IdRes
        public static final int tv_green = 0x7f0903a6;

        @IdRes
        public static final int tv_green_none = 0x7f0903a7;

        @IdRes
        public static final int tv_img_num = 0x7f0903a8;

        @IdRes
        public static final int tv_koubei = 0x7f0903a9;

        @IdRes
        public static final int tv_koubei_none = 0x7f0903aa;

        @IdRes
        public static final int tv_lianxi = 0x7f0903ab;

        @IdRes
        public static final int tv_members = 0x7f0903ac;

        @IdRes
        public static final int tv_ok = 0x7f0903ad;

        @IdRes
        public static final int tv_prompt = 0x7f0903ae;

        @IdRes
        public static final int tv_right = 0x7f0903af;

        @IdRes
        public static final int tv_sku_info = 0x7f0903b0;

        @IdRes
        public static final int tv_sku_quantity_label = 0x7f0903b1;

        @IdRes
        public static final int tv_sku_selling_price = 0x7f0903b2;

        @IdRes
        public static final int tv_time = 0x7f0903b3;

        @IdRes
        public static final int tv_title = 0x7f0903b4;

        @IdRes
        public static final int tv_volume = 0x7f0903b5;

        @IdRes
        public static final int tv_yinsi = 0x7f0903b6;

        @IdRes
        public static final int ucrop = 0x7f0903b7;

        @IdRes
        public static final int ucrop_frame = 0x7f0903b8;

        @IdRes
        public static final int ucrop_photobox = 0x7f0903b9;

        @IdRes
        public static final int umeng_back = 0x7f0903ba;

        @IdRes
        public static final int umeng_del = 0x7f0903bb;

        @IdRes
        public static final int umeng_image_edge = 0x7f0903bc;

        @IdRes
        public static final int umeng_share_btn = 0x7f0903bd;

        @IdRes
        public static final int umeng_share_icon = 0x7f0903be;

        @IdRes
        public static final int umeng_socialize_follow = 0x7f0903bf;

        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f0903c0;

        @IdRes
        public static final int umeng_socialize_share_bottom_area = 0x7f0903c1;

        @IdRes
        public static final int umeng_socialize_share_edittext = 0x7f0903c2;

        @IdRes
        public static final int umeng_socialize_share_titlebar = 0x7f0903c3;

        @IdRes
        public static final int umeng_socialize_share_word_num = 0x7f0903c4;

        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f0903c5;

        @IdRes
        public static final int umeng_title = 0x7f0903c6;

        @IdRes
        public static final int umeng_web_title = 0x7f0903c7;

        @IdRes
        public static final int uniform = 0x7f0903c8;

        @IdRes
        public static final int unlabeled = 0x7f0903c9;

        @IdRes
        public static final int up = 0x7f0903ca;

        @IdRes
        public static final int useLogo = 0x7f0903cb;

        @IdRes
        public static final int use_height = 0x7f0903cc;

        @IdRes
        public static final int use_padding_top = 0x7f0903cd;

        @IdRes
        public static final int user_xieyi = 0x7f0903ce;

        @IdRes
        public static final int user_yinsi = 0x7f0903cf;

        @IdRes
        public static final int v = 0x7f0903d0;

        @IdRes
        public static final int version = 0x7f0903d1;

        @IdRes
        public static final int version_text = 0x7f0903d2;

        @IdRes
        public static final int video_lib = 0x7f0903d3;

        @IdRes
        public static final int video_view = 0x7f0903d4;

        @IdRes
        public static final int view = 0x7f0903d5;

        @IdRes
        public static final int view1 = 0x7f0903d6;

        @IdRes
        public static final int view2 = 0x7f0903d7;

        /**
         * viewPager (0x7f0903d8) and view_pager (0x7f0903dc) are two separate ids. Looking one up
         * never returns the view registered under the other.
         */
        @IdRes
        public static final int viewPager = 0x7f0903d8;

        @IdRes
        public static final int view_offset_helper = 0x7f0903d9;

        @IdRes
        public static final int view_one = 0x7f0903da;

        @IdRes
        public static final int view_overlay = 0x7f0903db;

        @IdRes
        public static final int view_pager = 0x7f0903dc;

        @IdRes
        public static final int view_top = 0x7f0903dd;

        @IdRes
        public static final int view_two = 0x7f0903de;

        @IdRes
        public static final int vip = 0x7f0903df;

        @IdRes
        public static final int visible = 0x7f0903e0;

        @IdRes
        public static final int volume_image_tip = 0x7f0903e1;

        @IdRes
        public static final int volume_progressbar = 0x7f0903e2;

        @IdRes
        public static final int wai = 0x7f0903e3;

        /**
         * webView (0x7f0903e4) and webview (0x7f0903e5) differ only by case and are adjacent but
         * separate values.
         */
        @IdRes
        public static final int webView = 0x7f0903e4;

        @IdRes
        public static final int webview = 0x7f0903e5;

        @IdRes
        public static final int withText = 0x7f0903e6;

        @IdRes
        public static final int wrap = 0x7f0903e7;

        @IdRes
        public static final int wrap_content = 0x7f0903e8;

        @IdRes
        public static final int wuliu_name = 0x7f0903e9;

        @IdRes
        public static final int wuliu_number = 0x7f0903ea;

        @IdRes
        public static final int wv_address_area = 0x7f0903eb;

        @IdRes
        public static final int wv_address_city = 0x7f0903ec;

        @IdRes
        public static final int wv_address_province = 0x7f0903ed;

        @IdRes
        public static final int wx_btn = 0x7f0903ee;

        @IdRes
        public static final int wx_img = 0x7f0903ef;

        @IdRes
        public static final int wx_name = 0x7f0903f0;

        @IdRes
        public static final int xTab = 0x7f0903f1;

        @IdRes
        public static final int xia_text = 0x7f0903f2;

        @IdRes
        public static final int xiajia = 0x7f0903f3;

        @IdRes
        public static final int xiajia_btn = 0x7f0903f4;

        @IdRes
        public static final int xiangou_btn = 0x7f0903f5;

        @IdRes
        public static final int xiao = 0x7f0903f6;

        @IdRes
        public static final int xin = 0x7f0903f7;

        @IdRes
        public static final int xin_totle = 0x7f0903f8;

        @IdRes
        public static final int xinxi_tv = 0x7f0903f9;

        @IdRes
        public static final int xu = 0x7f0903fa;

        @IdRes
        public static final int xu1 = 0x7f0903fb;

        @IdRes
        public static final int yan_btn = 0x7f0903fc;

        @IdRes
        public static final int yaoqing_btn = 0x7f0903fd;

        @IdRes
        public static final int year = 0x7f0903fe;

        @IdRes
        public static final int yesId = 0x7f0903ff;

        @IdRes
        public static final int yinsi = 0x7f090400;

        @IdRes
        public static final int yongjin_text = 0x7f090401;

        @IdRes
        public static final int you_liner = 0x7f090402;

        @IdRes
        public static final int youhuijuan_btn = 0x7f090403;

        @IdRes
        public static final int yuan = 0x7f090404;

        @IdRes
        public static final int yue = 0x7f090405;

        @IdRes
        public static final int yue_btn = 0x7f090406;

        @IdRes
        public static final int yugao_liner = 0x7f090407;

        @IdRes
        public static final int yugao_text = 0x7f090408;

        @IdRes
        public static final int yugu_money = 0x7f090409;

        @IdRes
        public static final int yugu_text = 0x7f09040a;

        @IdRes
        public static final int yun_money = 0x7f09040b;

        @IdRes
        public static final int yunfei_liner = 0x7f09040c;

        @IdRes
        public static final int yunfei_money = 0x7f09040d;

        @IdRes
        public static final int zaixian_number = 0x7f09040e;

        @IdRes
        public static final int zan_number = 0x7f09040f;

        @IdRes
        public static final int zhiboshezhi_img = 0x7f090410;

        @IdRes
        public static final int zhiboshezhi_tv = 0x7f090411;

        @IdRes
        public static final int zhuan = 0x7f090412;

        @IdRes
        public static final int zijin_liner = 0x7f090413;

        @IdRes
        public static final int zoom = 0x7f090414;

        /**
         * Highest id in this class: entry 0x0415, which is 1045. Only the exact value is
         * meaningful. The ordering gives no meaning to a range or a comparison between two ids.
         */
        @IdRes
        public static final int zuori_text = 0x7f090415;
    }

    /**
     * Drawable identifiers. These use type byte 0x08 where the ids above use 0x09, so a drawable
     * value never equals a view id even when the entry index is the same. The annotation lets lint
     * catch a view id passed where a drawable is expected, and the reverse.
     */
    public static final class drawable {

        /**
         * Worked example: 0x7f080007 splits into package 0x7f, type 0x08 and entry 7. The drawable
         * entries listed here run from 7 to 15 (0x0f) in name order.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f080008;

        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f080009;

        @DrawableRes
        public static final int abc_btn_check_material = 0x7f08000a;

        /**
         * This field and the next differ only in their numeric suffix and hold consecutive values,
         * 0x7f08000b and 0x7f08000c. Each refers to its own drawable.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f08000d;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f08000e;

        /**
         * Last drawable field here, with entry 0x0f. Like every field in this class it is static
         * and final, so it is read through the class name and cannot be reassigned at run time.
         */
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f08000f;
    }
}
