/*
 * Declares the app's resource ids as int constants, one nested class per resource type, so the
 * compiler treats each one as a constant expression that can appear in annotation arguments or
 * switch case labels. Every value packs three fields in the Android layout 0xPPTTEEEE: the package
 * byte 0x7f, a type byte that is fixed for each nested class, and a 16-bit entry index; id.ALT =
 * 0x7f090000, for instance, is type 0x09, entry 0. Nothing here runs or holds mutable state.
 * Callers hand these ints to platform lookups such as findViewById,
 * Resources.getDimensionPixelSize or Theme.obtainStyledAttributes. Constant fields are inlined
 * into every class that reads them, so each value must equal the id the build packaged, and
 * callers see a change only after they are recompiled.
 */
package com.torrirel.rongdulive;

import android.support.annotation.BoolRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Resource ids as compile-time constants, usable where constant expressions are required.
 */
public final class R2 {
  /**
   * Ids of integer resources, each of the form 0x7f0a00EE. A constant names the resource and does
   * not hold its number. To read the configured value, pass the id to Resources.getInteger, which
   * throws Resources.NotFoundException when no integer with that id is packaged.
   */
  public static final class integer {
    /**
     * Entry 0 of type 0x0a. The 19 constants in this class run without a break from 0x7f0a0000 to
     * 0x7f0a0012 and are sorted by name in character-code order. A name's position in the class
     * therefore equals its entry index, but only while no integer resource is added or removed
     * before it.
     */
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

    /**
     * The value 0x7f0a0008 is the id of an integer resource, not a line count of eight. The count
     * comes only from Resources.getInteger at run time, and it can differ between configurations
     * while this id stays the same.
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 0x7f0a0008;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0009;

    /**
     * Decodes as type 0x0a, entry 0x0a (10). The integer ids, the dimen ids and the attr ids use
     * different type bytes. Names that look related across those classes therefore never share a
     * value and cannot be swapped for one another.
     */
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
     * The last integer id, entry 0x12 = 18, so this class holds entries 0 through 18. In decimal
     * the value is 2131361810. That matters when matching it against a logged id, because
     * Resources error messages usually print ids in hex.
     */
    @IntegerRes
    public static final int ucrop_progress_loading_anim_time = 0x7f0a0012;
  }

  /**
   * View ids, each of the form 0x7f09EEEE. They are passed to findViewById, which returns null
   * when no view in the searched hierarchy has that id, so callers must not assume that every
   * layout contains every id listed here. The same id may appear in many layouts. An id can also
   * serve as a key for View.setTag(int, Object), which rejects keys that do not belong to the
   * app's own package.
   */
  public static final class id {
    /**
     * Entry 0 of type 0x09. The 331 constants from here to grid cover every entry from 0x000 to
     * 0x14a in order. Names are case-sensitive Java identifiers, so ALT and any lowercase alt
     * would be different fields with different ids.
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
     * Decodes as entry 0x13 = 19. Names are sorted by character code, and uppercase 'B' (0x42)
     * sorts before lowercase 'a' (0x61). That is why every capitalised name in this class comes
     * before about at 0x26.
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
     * The first lowercase name, at entry 0x26. Anything that looks ids up by alphabetical position
     * would disagree with this ordering, because the uppercase names take entries 0x00 to 0x25
     * first.
     */
    @IdRes
    public static final int about = 0x7f090026;

    /**
     * action0 is 0x27 and action_bar is 0x28, because the digit '0' (0x30) sorts before '_'
     * (0x5f). Neighbouring names can be unrelated resources that only happen to sort next to each
     * other.
     */
    @IdRes
    public static final int action0 = 0x7f090027;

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

    /**
     * btn_one is 0x88, but btn_three is 0x8c and btn_two is 0x8d, because the ordering is by
     * spelling and not by meaning. Code that assumes ids follow the one, two, three sequence would
     * pick the wrong view.
     */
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

    /**
     * Carries the app package byte 0x7f (0x7f0900c0), so it is a different id from the platform's
     * android.R.id.content, whose package byte is 0x01. The same rule separates text1 and other
     * names that also exist in android.R.id.
     */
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

    /**
     * edit_one is 0x10e and edit_two is 0x11e. Sixteen other edit_ names sort between them, so the
     * pair is not adjacent and cannot be reached from each other by adding one.
     */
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
     * getNumber (0x143) and get_number (0x144) differ only in spelling, but they are separate ids.
     * A layout that declares one is not found by findViewById with the other, which returns null
     * instead.
     */
    @IdRes
    public static final int getNumber = 0x7f090143;

    @IdRes
    public static final int get_number = 0x7f090144;

    @IdRes
    public static final int ghost_view = 0x7f090145;

    /**
     * Decodes as 0x7f090146. An id like this one, or tag_first and tag_second, is a valid key for
     * View.setTag(int, Object) because its package byte is the app's. That keeps keys from
     * clashing with tags stored by other code on the same view.
     */
    @IdRes
    public static final int glide_custom_view_target_tag = 0x7f090146;

    @IdRes
    public static final int go_btn = 0x7f090147;

    @IdRes
    public static final int gone = 0x7f090148;

    @IdRes
    public static final int gou_btn = 0x7f090149;

    /**
     * The last entry of the first run, 0x14a = 330. The next constant, re_yes, is 0x2ba. Ids in
     * this class are ascending but do not form one unbroken range, so they cannot be enumerated by
     * stepping from the first value to the last.
     */
    @IdRes
    public static final int grid = 0x7f09014a;


    /**
     * Starts a second run at entry 0x2ba = 698. The 348 constants from here to zuori_text cover
     * every entry up to 0x415 = 1045 without a break.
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
     * recyclerView (0x2c3), recycler_view (0x2c4) and recyclerview (0x2c5) are three separate ids.
     * Each layout has to use the spelling that its Java lookup uses, and a mismatch shows up only
     * at run time as a null view.
     */
    @IdRes
    public static final int recyclerView = 0x7f0902c3;

    @IdRes
    public static final int recycler_view = 0x7f0902c4;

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
     * scrollView is 0x2e7 and scrollview is 0x2ea. Since Java is case-sensitive, changing one
     * letter's case in a lookup switches to a different id and not just a different spelling.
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

    /**
     * status1 to status3 take consecutive entries 0x349, 0x34a and 0x34b, directly after status at
     * 0x348. This adjacency comes only from sorting. Adding any id whose name sorts among them
     * would move the later values.
     */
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

    /**
     * tag_first (0x356) and tag_second (0x357) are two distinct keys. Storing two objects on one
     * view needs both, because a second setTag call with the same key replaces the first object.
     */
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

    @IdRes
    public static final int text = 0x7f09035c;

    /**
     * text1 to text5 take entries 0x35d to 0x361 in order. An index such as text1 + i works only
     * while nothing new sorts between them, so an explicit array of these constants stays correct
     * when resources change.
     */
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

    /**
     * title (0x373), titleId (0x375), title_text (0x37b), tvTitle (0x39f) and tv_title (0x3b4) are
     * all different ids. Only the exact name used in the layout finds the view.
     */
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

    @IdRes
    public static final int tv = 0x7f090397;

    /**
     * tv1 to tv6 are consecutive, from 0x398 to 0x39d. Names with more than one digit would break
     * this, since tv10 would sort between tv1 and tv2.
     */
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

    /**
     * view1 (0x3d6) and view2 (0x3d7) are adjacent, but view_one (0x3da) and view_two (0x3de) are
     * not. Names that look alike can still get unrelated entries.
     */
    @IdRes
    public static final int view1 = 0x7f0903d6;

    @IdRes
    public static final int view2 = 0x7f0903d7;

    /**
     * viewPager (0x3d8) and view_pager (0x3dc) are two separate ids. A switch over clicked view
     * ids can list both without a duplicate-label error, because their values differ.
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
     * webView is 0x3e4 and webview is 0x3e5. They are adjacent only because of sorting, and each
     * one finds only a view declared with its exact spelling.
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

    /**
     * This view id is 0x7f0903f1. The attr constants whose names begin with xTab are in type 0x04,
     * so no attribute id can be mistaken for this view id or compared equal to it.
     */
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

    /**
     * The view id zhuan is 0x7f090412, while the drawable zhuan is 0x7f0802dc. The nested class
     * chosen decides which one is meant, and passing the view id to getDrawable throws
     * Resources.NotFoundException.
     */
    @IdRes
    public static final int zhuan = 0x7f090412;

    @IdRes
    public static final int zijin_liner = 0x7f090413;

    @IdRes
    public static final int zoom = 0x7f090414;

    /**
     * The last view id, entry 0x415, which is 2131297301 in decimal. Every id in this class lies
     * between 0x7f090000 and this value, and all of them are positive ints because 0x7f is below
     * 0x80.
     */
    @IdRes
    public static final int zuori_text = 0x7f090415;
  }

  /**
   * Drawable ids, each of the form 0x7f08EEEE, for calls such as ContextCompat.getDrawable or
   * ImageView.setImageResource. The id names a resource, and Resources picks the file that matches
   * the current configuration, such as screen density, only when the id is resolved.
   */
  public static final class drawable {

    /**
     * The first drawable entry here is 0x007. Entry numbers in this class therefore do not equal a
     * constant's position. The nine hex constants run from 0x007 to 0x00f.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f080008;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f080009;

    @DrawableRes
    public static final int abc_btn_check_material = 0x7f08000a;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f08000d;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;

    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f08000f;

    /**
     * From here the values are written in decimal. 2131230736 is 0x7f080010, which directly
     * follows the hex value 0x7f08000f (2131230735) just above. The notation does not change the
     * type, so the int values and their ordering carry on.
     */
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
    /**
     * avd_hide_password is 2131230845 (0x7f08007d) and avd_show_password just below is 0x7f08007e.
     * Converting the decimal value back to hex is the way to compare a constant here with an id
     * that appears in a log or a stack trace.
     */
    @DrawableRes
    public final static int avd_hide_password = 2131230845;
    @DrawableRes
    public final static int avd_show_password = 2131230846;
    /**
     * back_fff is 2131230848, which is 0x7f080080, so the values skip entry 0x07f after
     * avd_show_password. Within the decimal run, the skipped entries are 0x07f, 0x082, 0x08a,
     * 0x0b2 and 0x0ba, which leaves 288 constants from 0x010 to 0x134.
     */
    @DrawableRes
    public final static int back_fff = 2131230848;
    @DrawableRes
    public final static int back_home = 2131230849;
    /**
     * bailan is 2131230851 (0x083), after back_home at 0x081. This bailan is a different drawable
     * from filter_bailan at 0x0d6, so the two names are not interchangeable.
     */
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
    /**
     * bianji_co is 2131230859 (0x08b), while begin_live is 0x089 two lines above. Subtracting
     * 2131230720 (0x7f080000) from any decimal value in this class gives its entry index: here
     * 2131230859 − 2131230720 = 139 = 0x8b.
     */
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
    /**
     * default_img_moren is 0x0b3 and def_qq above is 0x0b1. Drawables close together by name are
     * not always one entry apart, so no id here should be derived from another by adding a fixed
     * offset.
     */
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
    /**
     * delete_address is 2131230907 (0x0bb), two entries past delet_zhaopian_1x at 0x0b9. The
     * spelling of every name is part of the field, so calling code must use the name exactly as
     * declared.
     */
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
     * filter_bailan through filter_yunshang are 17 consecutive drawables, from 2131230934 (0x0d6)
     * to 2131230950 (0x0e6). Indexing them as filter_bailan + i holds only while no drawable is
     * added whose name sorts inside that range.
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
    /**
     * flash_off is 0x0e7 and flash_on is 0x0e8. Code that toggles between a pair like this keeps
     * both constants and chooses one, and it never computes one from the other.
     */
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
     * heart0 to heart8 are nine consecutive ids, 2131230966 to 2131230974 (0x0f6 to 0x0fe). The
     * single digit in each name keeps them in numeric order; a heart10 would sort between heart1
     * and heart2.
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
    /**
     * ic_launcher is 2131231016 (0x128). This is the app's drawable of that name; ids with the
     * 0x7f package byte never refer to a platform drawable.
     */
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
    /**
     * ic_placeholder is 2131231028 (0x134), the last value of the decimal run that begins at
     * 0x010. The next constant, ucrop_ic_reset, is 0x26a, so the drawable ids do not form one
     * unbroken range.
     */
    @DrawableRes
    public final static int ic_placeholder = 2131231028;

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
    /**
     * user_buy, user_img_no and user_img_yes are 0x290, 0x291 and 0x292. This run of consecutive
     * entries goes straight into the video_ drawables that follow.
     */
    @android.support.annotation.DrawableRes
    public static final int user_img_no=2131231377;
    @android.support.annotation.DrawableRes
    public static final int user_img_yes=2131231378;
    /**
     * video_baby_agetest through video_yuansufugu are 26 consecutive drawables, from 2131231379
     * (0x293) to 2131231404 (0x2ac). A table that maps positions to these ids stays correct only
     * as long as the names and their sort order do not change.
     */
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
    /**
     * The last drawable, 2131231452 (0x7f0802dc). It shares its name with the view id zhuan, but
     * the type byte differs (0x08 against 0x09), so the two values can never be equal.
     */
    @android.support.annotation.DrawableRes
    public static final int zhuan=2131231452;
  }

  /**
   * Ids of dimension resources, each of the form 0x7f07EEEE. The size they name comes from
   * Resources.getDimension, which returns a float in pixels, from getDimensionPixelSize, which
   * rounds to an int and gives at least one pixel for a non-zero size, or from
   * getDimensionPixelOffset, which truncates.
   */
  public static final class dimen {
    /**
     * Entry 0 of type 0x07: 2131165184 is 0x7f070000. The 466 constants in this class cover every
     * entry from 0x000 to 0x1d1 with no skips, even though half are written in decimal and half in
     * hex.
     */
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
    /**
     * Resource names cannot contain a dot in a Java identifier, so dp0_5 spells a point as an
     * underscore. Its id is 2131165327 (0x08f), and it is the first dp name because '0' sorts
     * before '1'.
     */
    @android.support.annotation.DimenRes
    public static final int dp0_5=2131165327;
    /**
     * dp1 is 0x090 and dp10 is 0x091: sorting by spelling places dp10 through dp19 between dp1 and
     * dp2. The number in the name is never the value of the constant.
     */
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
    /**
     * dp2 is 2131165339 (0x09b), straight after dp19 at 0x09a. Code that maps a size n to an id by
     * arithmetic on these constants would land on the wrong dimension.
     */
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
    /**
     * dp38 is 2131165359, which is 0x7f0700af, the last dimen written in decimal. The next line,
     * dp39 = 0x7f0700b0, is the very next entry, so the change of notation breaks nothing.
     */
    @android.support.annotation.DimenRes
    public static final int dp38=2131165359;
    /**
     * From here dimen ids are written in hex. The entry 0x0b0 is 176, not 39, so any reading of
     * the name as a size has to go through Resources.
     */
    @DimenRes
    public static final int dp39 = 0x7f0700b0;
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
     * dp_10 (0x0d6) is a different resource from dp10 (0x091). The underscore variants sort after
     * dp9 because '_' (0x5f) is greater than every digit, and each one may have its own configured
     * size.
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
     * sp_12 is 0x1b1, while text_size_12 is 0x1c3. Both names suggest twelve, but they are
     * separate resources, and only Resources can tell whether their sizes agree.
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
     * The last dimen, entry 0x1d1 = 465, which is 2131165649 in decimal. Counting from entry 0
     * gives the 466 constants in this class.
     */
    @DimenRes
    public static final int text_size_26 = 0x7f0701d1;

  }

  /**
   * Ids of boolean resources, each of the form 0x7f0500EE, read with Resources.getBoolean. The
   * same id can yield true on one device configuration and false on another.
   */
  public static final class bool {
    /**
     * 2131034112 is 0x7f050000, entry 0 of type 0x05. The four constants here take entries 0 to 3
     * in name order.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 2131034112;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 2131034113;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    /**
     * Entry 3: 2131034115 is 0x7f050003. This is the last boolean id, so a new boolean resource
     * whose name sorts earlier would move this value up by one.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 2131034115;
  }

  /**
   * Ids of attributes, each of the form 0x7f04EEEE. They are what goes into the int array given to
   * Theme.obtainStyledAttributes or to resolveAttribute. The returned TypedArray is indexed by
   * position in that array and not by these values, and it must be recycled after use.
   */
  public static final class attr {
    /**
     * 2130968576 is 0x7f040000, entry 0 of type 0x04. The 299 constants up to hintTextAppearance
     * span entries 0x000 to 0x12c, with two entries skipped.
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
    /**
     * arc_auto_fix is 2130968620 (0x02c), while animLengthRand just above is 0x02a. This is the
     * first of the two skipped entries in this run, so no attribute id here should be computed
     * from its neighbour.
     */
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
    /**
     * This is the app's own attribute named background (0x7f04003b). It is not the platform's
     * android:background attribute, whose package byte is 0x01, and looking one up in a styled
     * array does not return the other.
     */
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
    /**
     * contentDescription is 2130968782 (0x0ce), two past constraint_referenced_ids at 0x0cc, which
     * is the second skip in this run. Like background, it is an app-package attribute that is
     * separate from the platform one with the same name.
     */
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
    /**
     * hintTextAppearance is 2130968876 (0x12c), the end of the first attr run. The next constant
     * is textAppearanceSmallPopupMenu at 0x260, so ids in this class cannot be enumerated by
     * counting up from the first.
     */
    @android.support.annotation.AttrRes
    public static final int hintTextAppearance = 2130968876;

    /**
     * textAppearanceSmallPopupMenu is 2130969184 (0x7f040260). The 106 constants from here to
     * xTabTextSize span entries 0x260 to 0x2ca, with one entry skipped.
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
    /**
     * titleEnabled is 2130969205 (0x275), while tintMode just above is 0x273. This is the only
     * skipped entry in the second run.
     */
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
     * ucrop_artv_ratio_title is 0x289. The ucrop_ attributes run consecutively to
     * ucrop_show_oval_crop_frame at 0x298. They are attribute ids only; the values a style or
     * layout gives them are read through a TypedArray.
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
     * xTabBackgroundColor is 2130969262 (0x2ae). Although the name starts with xTab, it is an
     * attribute, distinct from the view id xTab (0x7f0903f1) because the type byte differs.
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
    /**
     * The last attribute, 2130969290 (0x7f0402ca). Every attr value lies between 0x7f040000 and
     * this one, and no attr id can equal an id in another nested class because the type byte
     * differs.
     */
    @android.support.annotation.AttrRes
    public static final int xTabTextSize = 2130969290;
  }

  /**
   * Ids of array resources, each of the form 0x7f0300EE. They are read with
   * Resources.getStringArray, getIntArray or obtainTypedArray. The right accessor depends on how
   * the array is declared, which these ints do not encode, and a TypedArray from obtainTypedArray
   * must be recycled.
   */
  public static final class array {
    /**
     * 2130903040 is 0x7f030000, entry 0 of type 0x03. The nine array ids take entries 0 to 8 in
     * name order.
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
    /**
     * Entry 8: 2130903048 is 0x7f030008, the last array id. No constant in this file shares a
     * value with any other, because each nested class has its own type byte and its entries
     * strictly increase, so any mix of them can appear together in one switch.
     */
    @android.support.annotation.ArrayRes
    public static final int motion_type = 2130903048;
  }
}
