package com.torrirel.rongdulive;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Only constants live here. Every field is static final with a constant initializer, so Java
 * copies the number into each class that uses it. A class compiled against an older copy keeps the
 * old number until it is recompiled. The same property lets these fields appear in switch case
 * labels and annotation arguments.
 */
public final class R2 {

  /**
   * Integer resource ids use the Android layout 0xPPTTEEEE: package byte 0x7f, type byte 0x0a,
   * then a 16-bit entry index. Entries run consecutively from 0x0000 with no gaps. Inserting a
   * name shifts every later entry by one, so store or compare names, never these numbers.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 0x7f0a0000;

    @IntegerRes
    public static final int abc_config_activityShortDur = 0x7f0a0001;

    @IntegerRes
    public static final int anim_duration = 0x7f0a0002;

    @IntegerRes
    public static final int animation_default_duration = 0x7f0a0003;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 0x7f0a0004;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 0x7f0a0005;

    @IntegerRes
    public static final int cancel_button_image_alpha = 0x7f0a0006;

    @IntegerRes
    public static final int config_tooltipAnimTime = 0x7f0a0007;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 0x7f0a0008;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0009;

    @IntegerRes
    public static final int heart_anim_bezier_factor = 0x7f0a000a;

    @IntegerRes
    public static final int hide_password_duration = 0x7f0a000b;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 0x7f0a000c;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 0x7f0a000d;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 0x7f0a000e;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a000f;

    @IntegerRes
    public static final int show_password_duration = 0x7f0a0010;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x7f0a0011;

    /**
     * Last entry: 0x7f0a0012 splits into package 0x7f, type 0x0a and entry 0x0012 = 18. That makes
     * it the 19th integer, counting abc_config_activityDefaultDur as entry 0.
     */
    @IntegerRes
    public static final int ucrop_progress_loading_anim_time = 0x7f0a0012;
  }

  /**
   * View and tag ids share package byte 0x7f with the integers but use type byte 0x09. A value
   * here can therefore never equal one in the integer class. Entries again run consecutively from
   * 0x0000 in byte-wise name order.
   */
  public static final class id {
    /**
     * Byte-wise order puts all names starting with an uppercase letter before any lowercase one.
     * So ALT through TriangleSkewSpin take entries 0x0000 to 0x0025.
     */
    @IdRes
    public static final int ALT = 0x7f090000;

    @IdRes
    public static final int BallBeat = 0x7f090001;

    @IdRes
    public static final int BallClipRotate = 0x7f090002;

    @IdRes
    public static final int BallClipRotateMultiple = 0x7f090003;

    @IdRes
    public static final int BallClipRotatePulse = 0x7f090004;

    @IdRes
    public static final int BallGridBeat = 0x7f090005;

    @IdRes
    public static final int BallGridPulse = 0x7f090006;

    @IdRes
    public static final int BallPulse = 0x7f090007;

    @IdRes
    public static final int BallPulseRise = 0x7f090008;

    @IdRes
    public static final int BallPulseSync = 0x7f090009;

    @IdRes
    public static final int BallRotate = 0x7f09000a;

    @IdRes
    public static final int BallScale = 0x7f09000b;

    @IdRes
    public static final int BallScaleMultiple = 0x7f09000c;

    @IdRes
    public static final int BallScaleRipple = 0x7f09000d;

    @IdRes
    public static final int BallScaleRippleMultiple = 0x7f09000e;

    @IdRes
    public static final int BallSpinFadeLoader = 0x7f09000f;

    @IdRes
    public static final int BallTrianglePath = 0x7f090010;

    @IdRes
    public static final int BallZigZag = 0x7f090011;

    @IdRes
    public static final int BallZigZagDeflect = 0x7f090012;

    /**
     * These four names share the BaseQuickAdapter_ prefix and get four consecutive, distinct ids.
     * Any code that keys off them depends on them staying distinct, not on their numeric order.
     */
    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 0x7f090013;

    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 0x7f090014;

    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 0x7f090015;

    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090016;

    @IdRes
    public static final int CTRL = 0x7f090017;

    @IdRes
    public static final int CubeTransition = 0x7f090018;

    @IdRes
    public static final int FUNCTION = 0x7f090019;

    @IdRes
    public static final int LineScale = 0x7f09001a;

    @IdRes
    public static final int LineScaleParty = 0x7f09001b;

    @IdRes
    public static final int LineScalePulseOut = 0x7f09001c;

    @IdRes
    public static final int LineScalePulseOutRapid = 0x7f09001d;

    @IdRes
    public static final int LineSpinFadeLoader = 0x7f09001e;

    @IdRes
    public static final int META = 0x7f09001f;

    @IdRes
    public static final int Pacman = 0x7f090020;

    @IdRes
    public static final int SHIFT = 0x7f090021;

    @IdRes
    public static final int SYM = 0x7f090022;

    @IdRes
    public static final int SemiCircleSpin = 0x7f090023;

    @IdRes
    public static final int SquareSpin = 0x7f090024;

    @IdRes
    public static final int TriangleSkewSpin = 0x7f090025;

    /**
     * First lowercase name, at entry 0x0026 = 38, straight after TriangleSkewSpin at 0x0025, since
     * 'T' (0x54) sorts before 'a' (0x61).
     */
    @IdRes
    public static final int about = 0x7f090026;

    @IdRes
    public static final int action0 = 0x7f090027;

    /**
     * A name that is a prefix of another sorts first. So action_bar (0x28) precedes
     * action_bar_activity_content (0x29), and every action_bar_* entry comes before
     * action_container.
     */
    @IdRes
    public static final int action_bar = 0x7f090028;

    @IdRes
    public static final int action_bar_activity_content = 0x7f090029;

    @IdRes
    public static final int action_bar_container = 0x7f09002a;

    @IdRes
    public static final int action_bar_root = 0x7f09002b;

    @IdRes
    public static final int action_bar_spinner = 0x7f09002c;

    @IdRes
    public static final int action_bar_subtitle = 0x7f09002d;

    @IdRes
    public static final int action_bar_title = 0x7f09002e;

    @IdRes
    public static final int action_container = 0x7f09002f;

    @IdRes
    public static final int action_context_bar = 0x7f090030;

    @IdRes
    public static final int action_divider = 0x7f090031;

    @IdRes
    public static final int action_image = 0x7f090032;

    @IdRes
    public static final int action_menu_divider = 0x7f090033;

    @IdRes
    public static final int action_menu_presenter = 0x7f090034;

    @IdRes
    public static final int action_mode_bar = 0x7f090035;

    @IdRes
    public static final int action_mode_bar_stub = 0x7f090036;

    @IdRes
    public static final int action_mode_close_button = 0x7f090037;

    @IdRes
    public static final int action_text = 0x7f090038;

    /**
     * actions follows action_text because '_' (0x5f) sorts before 's' (0x73). Alphabetical order
     * that ignores punctuation would put it elsewhere.
     */
    @IdRes
    public static final int actions = 0x7f090039;

    @IdRes
    public static final int activity_chooser_view_content = 0x7f09003a;

    @IdRes
    public static final int add = 0x7f09003b;

    @IdRes
    public static final int add_address_btn = 0x7f09003c;

    @IdRes
    public static final int add_che_btn = 0x7f09003d;

    @IdRes
    public static final int add_img = 0x7f09003e;

    @IdRes
    public static final int addree_btn = 0x7f09003f;

    @IdRes
    public static final int address = 0x7f090040;

    @IdRes
    public static final int address_btn = 0x7f090041;

    @IdRes
    public static final int adopt_btn = 0x7f090042;

    @IdRes
    public static final int alertTitle = 0x7f090043;

    @IdRes
    public static final int align = 0x7f090044;

    @IdRes
    public static final int all = 0x7f090045;

    @IdRes
    public static final int all_commodity = 0x7f090046;

    @IdRes
    public static final int all_select = 0x7f090047;

    @IdRes
    public static final int always = 0x7f090048;

    @IdRes
    public static final int anchor_btn_cancel = 0x7f090049;

    @IdRes
    public static final int anchor_btn_flash = 0x7f09004a;

    @IdRes
    public static final int anchor_danmaku_view = 0x7f09004b;

    @IdRes
    public static final int anchor_iv_record_ball = 0x7f09004c;

    @IdRes
    public static final int anchor_quanyi_btn = 0x7f09004d;

    @IdRes
    public static final int anchor_rl_controllLayer = 0x7f09004e;

    @IdRes
    public static final int anchor_tv_broadcasting_time = 0x7f09004f;

    @IdRes
    public static final int anquan = 0x7f090050;

    @IdRes
    public static final int app_bar = 0x7f090051;

    @IdRes
    public static final int appinfo_item_icon = 0x7f090052;

    @IdRes
    public static final int appinfo_item_name = 0x7f090053;

    @IdRes
    public static final int async = 0x7f090054;

    @IdRes
    public static final int authsdk_back_btn = 0x7f090055;

    @IdRes
    public static final int authsdk_checkbox_view = 0x7f090056;

    @IdRes
    public static final int authsdk_iv_loading = 0x7f090057;

    @IdRes
    public static final int authsdk_login_view = 0x7f090058;

    @IdRes
    public static final int authsdk_logorl_view = 0x7f090059;

    @IdRes
    public static final int authsdk_nologobg_view = 0x7f09005a;

    @IdRes
    public static final int authsdk_number_view = 0x7f09005b;

    @IdRes
    public static final int authsdk_progressBar = 0x7f09005c;

    @IdRes
    public static final int authsdk_protocol_view = 0x7f09005d;

    @IdRes
    public static final int authsdk_switch_view = 0x7f09005e;

    @IdRes
    public static final int authsdk_title_rl = 0x7f09005f;

    @IdRes
    public static final int authsdk_title_tv = 0x7f090060;

    @IdRes
    public static final int authsdk_title_view = 0x7f090061;

    @IdRes
    public static final int authsdk_webview = 0x7f090062;

    @IdRes
    public static final int auto = 0x7f090063;

    @IdRes
    public static final int back = 0x7f090064;

    /**
     * backId sorts before back_btn because 'I' (0x49) is lower than '_' (0x5f). Mixed-case names
     * break a plain lowercase ordering.
     */
    @IdRes
    public static final int backId = 0x7f090065;

    @IdRes
    public static final int back_btn = 0x7f090066;

    @IdRes
    public static final int back_btn_live = 0x7f090067;

    @IdRes
    public static final int back_iv = 0x7f090068;

    @IdRes
    public static final int back_iv_car = 0x7f090069;

    @IdRes
    public static final int back_main = 0x7f09006a;

    @IdRes
    public static final int back_tiny = 0x7f09006b;

    @IdRes
    public static final int balance_text = 0x7f09006c;

    @IdRes
    public static final int bank = 0x7f09006d;

    @IdRes
    public static final int bao_img_one = 0x7f09006e;

    @IdRes
    public static final int bao_img_two = 0x7f09006f;

    @IdRes
    public static final int barrage_area = 0x7f090070;

    @IdRes
    public static final int barrage_btn = 0x7f090071;

    @IdRes
    public static final int barrier = 0x7f090072;

    @IdRes
    public static final int beauty_btn = 0x7f090073;

    @IdRes
    public static final int beauty_panel = 0x7f090074;

    @IdRes
    public static final int begin = 0x7f090075;

    @IdRes
    public static final int begin_zhibo = 0x7f090076;

    @IdRes
    public static final int beginning = 0x7f090077;

    @IdRes
    public static final int bianji = 0x7f090078;

    @IdRes
    public static final int bianji_btn = 0x7f090079;

    @IdRes
    public static final int bind_btn = 0x7f09007a;

    @IdRes
    public static final int blocking = 0x7f09007b;

    @IdRes
    public static final int bo = 0x7f09007c;

    @IdRes
    public static final int bo_btn = 0x7f09007d;

    @IdRes
    public static final int bo_status = 0x7f09007e;

    @IdRes
    public static final int both = 0x7f09007f;

    @IdRes
    public static final int bottom = 0x7f090080;

    @IdRes
    public static final int bottom_line = 0x7f090081;

    @IdRes
    public static final int bottom_progress = 0x7f090082;

    @IdRes
    public static final int bottom_seek_progress = 0x7f090083;

    @IdRes
    public static final int brightness_progressbar = 0x7f090084;

    @IdRes
    public static final int btn = 0x7f090085;

    @IdRes
    public static final int btnCancel = 0x7f090086;

    @IdRes
    public static final int btnSubmit = 0x7f090087;

    @IdRes
    public static final int btn_one = 0x7f090088;

    @IdRes
    public static final int btn_sku_quantity_minus = 0x7f090089;

    @IdRes
    public static final int btn_sku_quantity_plus = 0x7f09008a;

    @IdRes
    public static final int btn_submit = 0x7f09008b;

    @IdRes
    public static final int btn_three = 0x7f09008c;

    @IdRes
    public static final int btn_two = 0x7f09008d;

    @IdRes
    public static final int bufen = 0x7f09008e;

    @IdRes
    public static final int buttonPanel = 0x7f09008f;

    @IdRes
    public static final int buy_btn = 0x7f090090;

    @IdRes
    public static final int camera = 0x7f090091;

    @IdRes
    public static final int cancel_action = 0x7f090092;

    @IdRes
    public static final int cancle = 0x7f090093;

    @IdRes
    public static final int cancle_guanzhu = 0x7f090094;

    @IdRes
    public static final int cang_liner = 0x7f090095;

    @IdRes
    public static final int car_btn = 0x7f090096;

    @IdRes
    public static final int card = 0x7f090097;

    @IdRes
    public static final int center = 0x7f090098;

    @IdRes
    public static final int center_horizontal = 0x7f090099;

    @IdRes
    public static final int center_vertical = 0x7f09009a;

    @IdRes
    public static final int chains = 0x7f09009b;

    @IdRes
    public static final int change_vip_btn = 0x7f09009c;

    @IdRes
    public static final int chat_layout = 0x7f09009d;

    @IdRes
    public static final int chat_list_view = 0x7f09009e;

    @IdRes
    public static final int che = 0x7f09009f;

    @IdRes
    public static final int che_btn = 0x7f0900a0;

    @IdRes
    public static final int check = 0x7f0900a1;

    @IdRes
    public static final int check_img = 0x7f0900a2;

    @IdRes
    public static final int check_img_yes = 0x7f0900a3;

    @IdRes
    public static final int check_nei = 0x7f0900a4;

    @IdRes
    public static final int check_select = 0x7f0900a5;

    @IdRes
    public static final int check_wai = 0x7f0900a6;

    @IdRes
    public static final int check_wx = 0x7f0900a7;

    @IdRes
    public static final int check_zfb = 0x7f0900a8;

    @IdRes
    public static final int checkbox = 0x7f0900a9;

    @IdRes
    public static final int chos_camera = 0x7f0900aa;

    @IdRes
    public static final int chronometer = 0x7f0900ab;

    @IdRes
    public static final int cirToRect = 0x7f0900ac;

    @IdRes
    public static final int city_text = 0x7f0900ad;

    @IdRes
    public static final int clear = 0x7f0900ae;

    @IdRes
    public static final int clip_horizontal = 0x7f0900af;

    @IdRes
    public static final int clip_vertical = 0x7f0900b0;

    @IdRes
    public static final int close = 0x7f0900b1;

    @IdRes
    public static final int code = 0x7f0900b2;

    @IdRes
    public static final int code_img = 0x7f0900b3;

    @IdRes
    public static final int code_text = 0x7f0900b4;

    @IdRes
    public static final int collapseActionView = 0x7f0900b5;

    @IdRes
    public static final int color_btn = 0x7f0900b6;

    @IdRes
    public static final int color_text = 0x7f0900b7;

    @IdRes
    public static final int colortext = 0x7f0900b8;

    @IdRes
    public static final int commit = 0x7f0900b9;

    @IdRes
    public static final int commit_btn = 0x7f0900ba;

    @IdRes
    public static final int commit_img = 0x7f0900bb;

    @IdRes
    public static final int compony_name = 0x7f0900bc;

    @IdRes
    public static final int confirm_area = 0x7f0900bd;

    @IdRes
    public static final int confrim_btn = 0x7f0900be;

    @IdRes
    public static final int container = 0x7f0900bf;

    @IdRes
    public static final int content = 0x7f0900c0;

    @IdRes
    public static final int contentPanel = 0x7f0900c1;

    @IdRes
    public static final int content_container = 0x7f0900c2;

    @IdRes
    public static final int coordinator = 0x7f0900c3;

    @IdRes
    public static final int copy_btn = 0x7f0900c4;

    @IdRes
    public static final int copy_img_btn = 0x7f0900c5;

    @IdRes
    public static final int cover_img = 0x7f0900c6;

    @IdRes
    public static final int create_time = 0x7f0900c7;

    @IdRes
    public static final int cun_img_btn = 0x7f0900c8;

    @IdRes
    public static final int current = 0x7f0900c9;

    @IdRes
    public static final int custom = 0x7f0900ca;

    @IdRes
    public static final int customPanel = 0x7f0900cb;

    @IdRes
    public static final int dai_btn = 0x7f0900cc;

    @IdRes
    public static final int dai_pay_date = 0x7f0900cd;

    @IdRes
    public static final int dai_size = 0x7f0900ce;

    @IdRes
    public static final int dai_total = 0x7f0900cf;

    @IdRes
    public static final int daijeisuan_text = 0x7f0900d0;

    @IdRes
    public static final int date = 0x7f0900d1;

    @IdRes
    public static final int day = 0x7f0900d2;

    @IdRes
    public static final int de1 = 0x7f0900d3;

    @IdRes
    public static final int decor_content_parent = 0x7f0900d4;

    @IdRes
    public static final int default_activity_button = 0x7f0900d5;

    @IdRes
    public static final int default_img = 0x7f0900d6;

    @IdRes
    public static final int delete = 0x7f0900d7;

    @IdRes
    public static final int delete2 = 0x7f0900d8;

    @IdRes
    public static final int delete3 = 0x7f0900d9;

    @IdRes
    public static final int delete_bottom = 0x7f0900da;

    @IdRes
    public static final int delete_btn = 0x7f0900db;

    @IdRes
    public static final int delete_huan = 0x7f0900dc;

    @IdRes
    public static final int deposit = 0x7f0900dd;

    @IdRes
    public static final int depth = 0x7f0900de;

    @IdRes
    public static final int design_bottom_sheet = 0x7f0900df;

    @IdRes
    public static final int design_menu_item_action_area = 0x7f0900e0;

    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f0900e1;

    @IdRes
    public static final int design_menu_item_text = 0x7f0900e2;

    @IdRes
    public static final int design_navigation_view = 0x7f0900e3;

    @IdRes
    public static final int details_info = 0x7f0900e4;

    @IdRes
    public static final int determine = 0x7f0900e5;

    @IdRes
    public static final int dianji_number = 0x7f0900e6;

    @IdRes
    public static final int dimensions = 0x7f0900e7;

    @IdRes
    public static final int direct = 0x7f0900e8;

    @IdRes
    public static final int disableHome = 0x7f0900e9;

    @IdRes
    public static final int disabled = 0x7f0900ea;

    @IdRes
    public static final int divider_line_view = 0x7f0900eb;

    @IdRes
    public static final int download_status = 0x7f0900ec;

    @IdRes
    public static final int dui = 0x7f0900ed;

    @IdRes
    public static final int duration_image_tip = 0x7f0900ee;

    @IdRes
    public static final int duration_progressbar = 0x7f0900ef;

    @IdRes
    public static final int earn_money = 0x7f0900f0;

    @IdRes
    public static final int earn_money_layout = 0x7f0900f1;

    @IdRes
    public static final int earn_money_tv = 0x7f0900f2;

    @IdRes
    public static final int edit = 0x7f0900f3;

    @IdRes
    public static final int edit_address = 0x7f0900f4;

    @IdRes
    public static final int edit_address_details = 0x7f0900f5;

    @IdRes
    public static final int edit_bank_fen = 0x7f0900f6;

    @IdRes
    public static final int edit_bank_name = 0x7f0900f7;

    @IdRes
    public static final int edit_bank_number = 0x7f0900f8;

    @IdRes
    public static final int edit_beizhu = 0x7f0900f9;

    @IdRes
    public static final int edit_card_name = 0x7f0900fa;

    @IdRes
    public static final int edit_card_number = 0x7f0900fb;

    @IdRes
    public static final int edit_code = 0x7f0900fc;

    @IdRes
    public static final int edit_content = 0x7f0900fd;

    @IdRes
    public static final int edit_dan_mianfei = 0x7f0900fe;

    @IdRes
    public static final int edit_dan_more = 0x7f0900ff;

    @IdRes
    public static final int edit_danjian = 0x7f090100;

    @IdRes
    public static final int edit_jian = 0x7f090101;

    @IdRes
    public static final int edit_juan_money = 0x7f090102;

    @IdRes
    public static final int edit_juan_money_two = 0x7f090103;

    @IdRes
    public static final int edit_juan_name = 0x7f090104;

    @IdRes
    public static final int edit_juan_total = 0x7f090105;

    @IdRes
    public static final int edit_juan_xianling = 0x7f090106;

    @IdRes
    public static final int edit_kucun = 0x7f090107;

    @IdRes
    public static final int edit_liao = 0x7f090108;

    @IdRes
    public static final int edit_miaoshu = 0x7f090109;

    @IdRes
    public static final int edit_moban = 0x7f09010a;

    @IdRes
    public static final int edit_money = 0x7f09010b;

    @IdRes
    public static final int edit_name = 0x7f09010c;

    @IdRes
    public static final int edit_number = 0x7f09010d;

    @IdRes
    public static final int edit_one = 0x7f09010e;

    @IdRes
    public static final int edit_pass = 0x7f09010f;

    @IdRes
    public static final int edit_person_name = 0x7f090110;

    @IdRes
    public static final int edit_phone = 0x7f090111;

    @IdRes
    public static final int edit_price = 0x7f090112;

    @IdRes
    public static final int edit_query = 0x7f090113;

    @IdRes
    public static final int edit_question = 0x7f090114;

    @IdRes
    public static final int edit_search = 0x7f090115;

    @IdRes
    public static final int edit_shichang_price = 0x7f090116;

    @IdRes
    public static final int edit_shop_bank_name = 0x7f090117;

    @IdRes
    public static final int edit_shop_bank_number = 0x7f090118;

    @IdRes
    public static final int edit_shop_email = 0x7f090119;

    @IdRes
    public static final int edit_shop_name = 0x7f09011a;

    @IdRes
    public static final int edit_shop_phone = 0x7f09011b;

    @IdRes
    public static final int edit_shuoming = 0x7f09011c;

    @IdRes
    public static final int edit_title = 0x7f09011d;

    @IdRes
    public static final int edit_two = 0x7f09011e;

    @IdRes
    public static final int edit_yanzhengma = 0x7f09011f;

    @IdRes
    public static final int edit_yongjin = 0x7f090120;

    @IdRes
    public static final int elv_shopping_car = 0x7f090121;

    @IdRes
    public static final int empty_view = 0x7f090122;

    @IdRes
    public static final int end = 0x7f090123;

    @IdRes
    public static final int end_padder = 0x7f090124;

    @IdRes
    public static final int end_time = 0x7f090125;

    @IdRes
    public static final int enterAlways = 0x7f090126;

    @IdRes
    public static final int enterAlwaysCollapsed = 0x7f090127;

    @IdRes
    public static final int et_input_message = 0x7f090128;

    @IdRes
    public static final int et_sku_quantity_input = 0x7f090129;

    @IdRes
    public static final int exitUntilCollapsed = 0x7f09012a;

    @IdRes
    public static final int expand_activities_button = 0x7f09012b;

    @IdRes
    public static final int expanded_menu = 0x7f09012c;

    @IdRes
    public static final int fa_btn = 0x7f09012d;

    @IdRes
    public static final int fahuo_btn = 0x7f09012e;

    @IdRes
    public static final int fans = 0x7f09012f;

    @IdRes
    public static final int fans_number = 0x7f090130;

    @IdRes
    public static final int fen_text = 0x7f090131;

    @IdRes
    public static final int fenxiang_number = 0x7f090132;

    @IdRes
    public static final int fill = 0x7f090133;

    @IdRes
    public static final int fill_horizontal = 0x7f090134;

    @IdRes
    public static final int fill_vertical = 0x7f090135;

    @IdRes
    public static final int filled = 0x7f090136;

    @IdRes
    public static final int first_image = 0x7f090137;

    @IdRes
    public static final int fiv = 0x7f090138;

    @IdRes
    public static final int fixed = 0x7f090139;

    @IdRes
    public static final int fl_inner = 0x7f09013a;

    @IdRes
    public static final int flip = 0x7f09013b;

    @IdRes
    public static final int footer_money = 0x7f09013c;

    @IdRes
    public static final int forever = 0x7f09013d;

    @IdRes
    public static final int frameLayout = 0x7f09013e;

    @IdRes
    public static final int frame_one = 0x7f09013f;

    @IdRes
    public static final int fukaun_btn = 0x7f090140;

    @IdRes
    public static final int fullscreen = 0x7f090141;

    @IdRes
    public static final int geren_text = 0x7f090142;

    /**
     * getNumber and get_number are separate names with separate ids, 0x0143 and 0x0144. Code that
     * looks up one will not find a view tagged with the other.
     */
    @IdRes
    public static final int getNumber = 0x7f090143;

    @IdRes
    public static final int get_number = 0x7f090144;

    @IdRes
    public static final int ghost_view = 0x7f090145;

    @IdRes
    public static final int glide_custom_view_target_tag = 0x7f090146;

    @IdRes
    public static final int go_btn = 0x7f090147;

    @IdRes
    public static final int gone = 0x7f090148;

    @IdRes
    public static final int gou_btn = 0x7f090149;

    /**
     * Last id entry: 0x7f09014a has entry index 0x014a = 330. Counting from ALT at 0, this class
     * holds 331 ids.
     */
    @IdRes
    public static final int grid = 0x7f09014a;
  }
}
