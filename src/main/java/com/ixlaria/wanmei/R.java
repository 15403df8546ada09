package com.ixlaria.wanmei;

public final class R {

    public static final class attr {
        public static final int anim_scale_factor = 2130771968;
        public static final int backgroundColour = 2130771969;
        public static final int borderColor_Ri = 2130771970;
        public static final int borderWidth_Ri = 2130771971;
        public static final int circle_end_color = 2130771972;
        public static final int circle_music_view_progress_buffer_color = 2130771973;
        public static final int circle_music_view_progress_color = 2130771974;
        public static final int circle_music_view_progress_slot_color = 2130771975;
        public static final int circle_music_view_progress_width = 2130771976;
        public static final int circle_music_view_res = 2130771977;
        public static final int circle_music_view_size = 2130771978;
        public static final int circle_start_color = 2130771979;
        public static final int civ_border_color = 2130771980;
        public static final int civ_border_overlay = 2130771981;
        public static final int civ_border_width = 2130771982;
        public static final int civ_circle_background_color = 2130771983;
        public static final int clip_background = 2130771984;
        public static final int dots_primary_color = 2130771985;
        public static final int dots_secondary_color = 2130771986;
        public static final int duration = 2130771987;
        public static final int enableAudioFocus = 2130771988;
        public static final int font = 2130771989;
        public static final int fontProviderAuthority = 2130771990;
        public static final int fontProviderCerts = 2130771991;
        public static final int fontProviderFetchStrategy = 2130771992;
        public static final int fontProviderFetchTimeout = 2130771993;
        public static final int fontProviderPackage = 2130771994;
        public static final int fontProviderQuery = 2130771995;
        public static final int fontStyle = 2130771996;
        public static final int fontWeight = 2130771997;
        public static final int freezesAnimation = 2130771998;
        public static final int gifSource = 2130771999;
        public static final int icon_size = 2130772000;
        public static final int icon_type = 2130772001;
        public static final int isOpaque = 2130772002;
        public static final int is_enabled = 2130772003;
        public static final int like_drawable = 2130772004;
        public static final int liked = 2130772005;
        public static final int loopCount = 2130772006;
        public static final int looping = 2130772007;
        public static final int maskType = 2130772008;
        public static final int matProg_barColor = 2130772009;
        public static final int matProg_barSpinCycleTime = 2130772010;
        public static final int matProg_barWidth = 2130772011;
        public static final int matProg_circleRadius = 2130772012;
        public static final int matProg_fillRadius = 2130772013;
        public static final int matProg_linearProgress = 2130772014;
        public static final int matProg_progressIndeterminate = 2130772015;
        public static final int matProg_rimColor = 2130772016;
        public static final int matProg_rimWidth = 2130772017;
        public static final int matProg_spinSpeed = 2130772018;
        public static final int orientation = 2130772019;
        public static final int playerBackgroundColor = 2130772020;
        public static final int progressColour = 2130772021;
        public static final int round_as_circle = 2130772022;
        public static final int round_corner = 2130772023;
        public static final int round_corner_bottom_left = 2130772024;
        public static final int round_corner_bottom_right = 2130772025;
        public static final int round_corner_top_left = 2130772026;
        public static final int round_corner_top_right = 2130772027;
        public static final int screenScaleType = 2130772028;
        public static final int secondaryProgressColour = 2130772029;
        public static final int stroke_color = 2130772030;
        public static final int stroke_width = 2130772031;
        public static final int unlike_drawable = 2130772032;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130837504;

        private bool() {
        }
    }

    public static final class color {
        public static final int active = 2130903040;
        public static final int bg_black = 2130903041;
        public static final int bg_click = 2130903042;
        public static final int bg_gray = 2130903043;
        public static final int bg_primary = 2130903044;
        public static final int bg_select = 2130903045;
        public static final int bg_topbar = 2130903046;
        public static final int bg_white = 2130903047;
        public static final int black = 2130903048;
        public static final int blue = 2130903049;
        public static final int bottomNavigationBar = 2130903050;
        public static final int brown = 2130903051;
        public static final int colorAccent = 2130903052;
        public static final int colorDivider = 2130903053;
        public static final int colorPrimary = 2130903054;
        public static final int colorPrimaryDark = 2130903055;
        public static final int div_white = 2130903056;
        public static final int dkplayer_background_color = 2130903057;
        public static final int dkplayer_theme_color = 2130903058;
        public static final int dkplayer_theme_color_translucent = 2130903059;
        public static final int dkplayer_thumb_press_color = 2130903060;
        public static final int dkplayer_translucent_color = 2130903061;
        public static final int grey = 2130903062;
        public static final int light_grey = 2130903063;
        public static final int ltgray = 2130903064;
        public static final int notification_action_color_filter = 2130903065;
        public static final int notification_icon_bg_color = 2130903066;
        public static final int notification_material_background_media_default_color = 2130903067;
        public static final int orange = 2130903068;
        public static final int page_background = 2130903069;
        public static final int primary_text_default_material_dark = 2130903070;
        public static final int ripple_material_light = 2130903071;
        public static final int secondary_text_default_material_dark = 2130903072;
        public static final int secondary_text_default_material_light = 2130903073;
        public static final int selected = 2130903074;
        public static final int swipeoption_blue = 2130903075;
        public static final int swipeoption_green = 2130903076;
        public static final int swipeoption_purple = 2130903077;
        public static final int teal = 2130903078;
        public static final int text_gray = 2130903079;
        public static final int text_topbar = 2130903080;
        public static final int text_white = 2130903081;
        public static final int text_yellow = 2130903082;
        public static final int theme_color = 2130903083;
        public static final int translucent = 2130903084;
        public static final int transparent = 2130903085;
        public static final int unselected = 2130903086;
        public static final int white = 2130903087;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2130968576;
        public static final int compat_button_inset_vertical_material = 2130968577;
        public static final int compat_button_padding_horizontal_material = 2130968578;
        public static final int compat_button_padding_vertical_material = 2130968579;
        public static final int compat_control_corner_material = 2130968580;
        public static final int controller_height = 2130968581;
        public static final int controller_icon_padding = 2130968582;
        public static final int controller_seekbar_max_size = 2130968583;
        public static final int controller_seekbar_size_n = 2130968584;
        public static final int controller_seekbar_size_s = 2130968585;
        public static final int controller_text_size = 2130968586;
        public static final int controller_time_text_size = 2130968587;
        public static final int default_spacing = 2130968588;
        public static final int dkplayer_controller_back = 2130968589;
        public static final int dkplayer_controller_full = 2130968590;
        public static final int dkplayer_controller_height = 2130968591;
        public static final int dkplayer_controller_icon_padding = 2130968592;
        public static final int dkplayer_controller_power = 2130968593;
        public static final int dkplayer_controller_seekbar_max_size = 2130968594;
        public static final int dkplayer_controller_seekbar_size_n = 2130968595;
        public static final int dkplayer_controller_seekbar_size_s = 2130968596;
        public static final int dkplayer_controller_text_size = 2130968597;
        public static final int dkplayer_controller_time_text_size = 2130968598;
        public static final int dkplayer_controller_volume_padding = 2130968599;
        public static final int dkplayer_default_spacing = 2130968600;
        public static final int dkplayer_default_spacing_lock = 2130968601;
        public static final int dkplayer_play_btn_size = 2130968602;
        public static final int notification_action_icon_size = 2130968603;
        public static final int notification_action_text_size = 2130968604;
        public static final int notification_big_circle_margin = 2130968605;
        public static final int notification_content_margin_start = 2130968606;
        public static final int notification_large_icon_height = 2130968607;
        public static final int notification_large_icon_width = 2130968608;
        public static final int notification_main_column_padding_top = 2130968609;
        public static final int notification_media_narrow_margin = 2130968610;
        public static final int notification_right_icon_size = 2130968611;
        public static final int notification_right_side_padding_top = 2130968612;
        public static final int notification_small_icon_background_padding = 2130968613;
        public static final int notification_small_icon_size_as_large = 2130968614;
        public static final int notification_subtext_size = 2130968615;
        public static final int notification_top_pad = 2130968616;
        public static final int notification_top_pad_large_text = 2130968617;
        public static final int player_default_spacing = 2130968618;
        public static final int player_play_btn_size = 2130968619;
        public static final int swipeWidth = 2130968620;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn_danmaku_normal = 2131034112;
        public static final int btn_danmaku_select = 2131034113;
        public static final int btn_dlna = 2131034114;
        public static final int btn_dlna_normal = 2131034115;
        public static final int btn_dlna_select = 2131034116;
        public static final int btn_download_normal = 2131034117;
        public static final int btn_download_select = 2131034118;
        public static final int btn_dunmaku = 2131034119;
        public static final int btn_lock = 2131034120;
        public static final int btn_lock_close = 2131034121;
        public static final int btn_lock_open = 2131034122;
        public static final int btn_loop = 2131034123;
        public static final int btn_loop_normal = 2131034124;
        public static final int btn_loop_select = 2131034125;
        public static final int btn_more = 2131034126;
        public static final int btn_more_normal = 2131034127;
        public static final int btn_more_select = 2131034128;
        public static final int btn_pan = 2131034129;
        public static final int btn_screen = 2131034130;
        public static final int btn_screen_normal = 2131034131;
        public static final int btn_screen_select = 2131034132;
        public static final int btn_shot = 2131034133;
        public static final int btn_shot_normal = 2131034134;
        public static final int btn_shot_select = 2131034135;
        public static final int ic_add_black_24dp = 2131034136;
        public static final int ic_build_black_24dp = 2131034137;
        public static final int ic_delete_black_24px = 2131034138;
        public static final int ic_favorite_black_24px = 2131034139;
        public static final int ic_mode_edit_black_24dp = 2131034140;
        public static final int ic_star_black_24px = 2131034141;
        public static final int ic_thumb_up_black_24px = 2131034142;
        public static final int loading_01 = 2131034143;
        public static final int loading_02 = 2131034144;
        public static final int loading_03 = 2131034145;
        public static final int loading_04 = 2131034146;
        public static final int loading_05 = 2131034147;
        public static final int loading_06 = 2131034148;
        public static final int loading_07 = 2131034149;
        public static final int loading_08 = 2131034150;
        public static final int loading_09 = 2131034151;
        public static final int mo_back = 2131034152;
        public static final int mo_flash_off = 2131034153;
        public static final int mo_flash_on = 2131034154;
        public static final int mo_fnscanner_album = 2131034155;
        public static final int mo_fnscanner_arrow = 2131034156;
        public static final int mo_fnscanner_back_img = 2131034157;
        public static final int mo_fnscanner_bg = 2131034158;
        public static final int mo_fnscanner_heaer_bg = 2131034159;
        public static final int mo_fnscanner_light = 2131034160;
        public static final int mo_fnscanner_light_light = 2131034161;
        public static final int mo_light = 2131034162;
        public static final int mo_light_light = 2131034163;
        public static final int notification_action_background = 2131034164;
        public static final int notification_bg = 2131034165;
        public static final int notification_bg_low = 2131034166;
        public static final int notification_bg_low_normal = 2131034167;
        public static final int notification_bg_low_pressed = 2131034168;
        public static final int notification_bg_normal = 2131034169;
        public static final int notification_bg_normal_pressed = 2131034170;
        public static final int notification_icon_background = 2131034171;
        public static final int notification_template_icon_bg = 2131034172;
        public static final int notification_template_icon_low_bg = 2131034173;
        public static final int notification_tile_bg = 2131034174;
        public static final int notify_panel_notification_icon_bg = 2131034175;
        public static final int oxplayer_full_layer_progress_bar = 2131034176;
        public static final int oxplayer_ic_action_arrow_back = 2131034177;
        public static final int oxplayer_ic_action_arrow_back_select = 2131034178;
        public static final int oxplayer_ic_action_autorenew = 2131034179;
        public static final int oxplayer_ic_action_brightness = 2131034180;
        public static final int oxplayer_ic_action_capture = 2131034181;
        public static final int oxplayer_ic_action_capture_pressed = 2131034182;
        public static final int oxplayer_ic_action_close = 2131034183;
        public static final int oxplayer_ic_action_dlna = 2131034184;
        public static final int oxplayer_ic_action_fast_forward = 2131034185;
        public static final int oxplayer_ic_action_fast_rewind = 2131034186;
        public static final int oxplayer_ic_action_full_pause = 2131034187;
        public static final int oxplayer_ic_action_fullscreen = 2131034188;
        public static final int oxplayer_ic_action_fullscreen_exit = 2131034189;
        public static final int oxplayer_ic_action_next = 2131034190;
        public static final int oxplayer_ic_action_pause = 2131034191;
        public static final int oxplayer_ic_action_play = 2131034192;
        public static final int oxplayer_ic_action_play_arrow = 2131034193;
        public static final int oxplayer_ic_action_power = 2131034194;
        public static final int oxplayer_ic_action_replay = 2131034195;
        public static final int oxplayer_ic_action_volume_off = 2131034196;
        public static final int oxplayer_ic_action_volume_up = 2131034197;
        public static final int oxplayer_img_find_default = 2131034198;
        public static final int oxplayer_layer_progress_bar = 2131034199;
        public static final int oxplayer_progress_loading = 2131034200;
        public static final int oxplayer_seekbar_thumb = 2131034201;
        public static final int oxplayer_seekbar_thumb_normal = 2131034202;
        public static final int oxplayer_seekbar_thumb_pressed = 2131034203;
        public static final int oxplayer_selector_back_button = 2131034204;
        public static final int oxplayer_selector_capture_button = 2131034205;
        public static final int oxplayer_selector_full_screen_button = 2131034206;
        public static final int oxplayer_selector_play_button = 2131034207;
        public static final int oxplayer_shape_back_bg = 2131034208;
        public static final int oxplayer_shape_play_bg = 2131034209;
        public static final int oxplayer_shape_standard_controller_top_bg = 2131034210;
        public static final int oxplayer_shape_stardard_controller_bottom_bg = 2131034211;
        public static final int oxplayer_shape_status_view_btn = 2131034212;
        public static final int shape_ad_bg = 2131034213;
        public static final int shape_ad_full_bg = 2131034214;
        public static final int uz_copyright = 2131034215;
        public static final int uz_icon = 2131034216;
        public static final int uz_pull_down_refresh_arrow = 2131034217;
        public static final int uz_splash_bg = 2131034218;
        public static final int vip_bt_shape = 2131034219;

        private drawable() {
        }
    }

    public static final class id {
        public static final int CIRCLE = 2131099648;
        public static final int RECTANGLE = 2131099649;
        public static final int ROUNDRECTANGLE = 2131099650;
        public static final int ROUNDRECTANGLETOP = 2131099651;
        public static final int action0 = 2131099652;
        public static final int action_container = 2131099653;
        public static final int action_divider = 2131099654;
        public static final int action_image = 2131099655;
        public static final int action_text = 2131099656;
        public static final int actions = 2131099657;
        public static final int activity_main_webview = 2131099658;
        public static final int ad2_layout = 2131099659;
        public static final int ad_back_icon = 2131099660;
        public static final int ad_close = 2131099661;
        public static final int ad_detail = 2131099662;
        public static final int ad_image = 2131099663;
        public static final int ad_time = 2131099664;
        public static final int ad_title = 2131099665;
        public static final int ad_top_bar = 2131099666;
        public static final int async = 2131099667;
        public static final int auto_full_style = 2131099668;
        public static final int auto_small_style = 2131099669;
        public static final int back = 2131099670;
        public static final int backgroundHolder = 2131099671;
        public static final int blocking = 2131099672;
        public static final int border = 2131099673;
        public static final int bottom_container = 2131099674;
        public static final int bottom_controller = 2131099675;
        public static final int bottom_normal = 2131099676;
        public static final int bottom_progress = 2131099677;
        public static final int browserPager = 2131099678;
        public static final int bs_gridView = 2131099679;
        public static final int bs_textView = 2131099680;
        public static final int btn_cancle = 2131099681;
        public static final int btn_enter = 2131099682;
        public static final int cancel_action = 2131099683;
        public static final int center_container = 2131099684;
        public static final int chronometer = 2131099685;
        public static final int complete_container = 2131099686;
        public static final int cover_image = 2131099687;
        public static final int curr_time = 2131099688;
        public static final int dlna_gridView = 2131099689;
        public static final int dlna_textView = 2131099690;
        public static final int end_padder = 2131099691;
        public static final int explore_progressBar = 2131099692;
        public static final int fn_auto_focus = 2131099693;
        public static final int fn_decode = 2131099694;
        public static final int fn_decode_failed = 2131099695;
        public static final int fn_decode_succeeded = 2131099696;
        public static final int fn_launch_product_query = 2131099697;
        public static final int fn_quit = 2131099698;
        public static final int fn_restart_preview = 2131099699;
        public static final int fn_return_scan_result = 2131099700;
        public static final int forever = 2131099701;
        public static final int full_style = 2131099702;
        public static final int fullscreen = 2131099703;
        public static final int fullscreen1 = 2131099704;
        public static final int gridView = 2131099705;
        public static final int icon = 2131099706;
        public static final int icon_group = 2131099707;
        public static final int id_area = 2131099708;
        public static final int id_city = 2131099709;
        public static final int id_province = 2131099710;
        public static final int imgClipView = 2131099711;
        public static final int imgView = 2131099712;
        public static final int info = 2131099713;
        public static final int italic = 2131099714;
        public static final int iv_dlna = 2131099715;
        public static final int iv_dunmaku = 2131099716;
        public static final int iv_icon = 2131099717;
        public static final int iv_loop = 2131099718;
        public static final int iv_more = 2131099719;
        public static final int iv_next = 2131099720;
        public static final int iv_play = 2131099721;
        public static final int iv_play1 = 2131099722;
        public static final int iv_power = 2131099723;
        public static final int iv_refresh = 2131099724;
        public static final int iv_replay = 2131099725;
        public static final int iv_screen = 2131099726;
        public static final int iv_shot = 2131099727;
        public static final int iv_volume = 2131099728;
        public static final int layout_bs = 2131099729;
        public static final int layout_dlna = 2131099730;
        public static final int layout_more = 2131099731;
        public static final int layout_rate = 2131099732;
        public static final int line1 = 2131099733;
        public static final int line3 = 2131099734;
        public static final int loadProgress = 2131099735;
        public static final int loading = 2131099736;
        public static final int lock = 2131099737;
        public static final int media_actions = 2131099738;
        public static final int message = 2131099739;
        public static final int mo_fnscanner_back = 2131099740;
        public static final int mo_fnscanner_light = 2131099741;
        public static final int mo_fnscanner_photo = 2131099742;
        public static final int mo_fnscanner_preview_view = 2131099743;
        public static final int mo_fnscanner_viewfinder_view = 2131099744;
        public static final int music_view_id = 2131099745;
        public static final int net_warning_layout = 2131099746;
        public static final int normal = 2131099747;
        public static final int notification_background = 2131099748;
        public static final int notification_main_column = 2131099749;
        public static final int notification_main_column_container = 2131099750;
        public static final int photoView = 2131099751;
        public static final int pro_percent = 2131099752;
        public static final int right_icon = 2131099753;
        public static final int right_side = 2131099754;
        public static final int rl_navigation = 2131099755;
        public static final int rl_root = 2131099756;
        public static final int seekBar = 2131099757;
        public static final int selectorContainer = 2131099758;
        public static final int small_style = 2131099759;
        public static final int snapshot = 2131099760;
        public static final int snapshot_image = 2131099761;
        public static final int start_play = 2131099762;
        public static final int status_bar_latest_event_content = 2131099763;
        public static final int status_btn = 2131099764;
        public static final int stop_fullscreen = 2131099765;
        public static final int text = 2131099766;
        public static final int text2 = 2131099767;
        public static final int textView = 2131099768;
        public static final int time = 2131099769;
        public static final int title = 2131099770;
        public static final int titleText = 2131099771;
        public static final int title_container = 2131099772;
        public static final int topbar = 2131099773;
        public static final int total_time = 2131099774;
        public static final int tv_back = 2131099775;
        public static final int tv_backgroud = 2131099776;
        public static final int tv_beishu = 2131099777;
        public static final int tv_definition = 2131099778;
        public static final int tv_imgview = 2131099779;
        public static final int tv_pan = 2131099780;
        public static final int tv_percent = 2131099781;
        public static final int tv_process = 2131099782;
        public static final int tv_textview = 2131099783;
        public static final int type_16_9 = 2131099784;
        public static final int type_4_3 = 2131099785;
        public static final int type_center_crop = 2131099786;
        public static final int type_default = 2131099787;
        public static final int type_match_parent = 2131099788;
        public static final int type_original = 2131099789;
        public static final int vip = 2131099790;
        public static final int vip_login = 2131099791;
        public static final int vv = 2131099792;
        public static final int wheel_layout = 2131099793;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131165184;
        public static final int status_bar_notification_info_maxnum = 2131165185;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_land_scanner = 2131230720;
        public static final int activity_open_land_scanner = 2131230721;
        public static final int activity_open_scanner = 2131230722;
        public static final int activity_scanner = 2131230723;
        public static final int img_text_bt = 2131230724;
        public static final int layout_ad_activity = 2131230725;
        public static final int layout_ad_activity_title = 2131230726;
        public static final int layout_ad_control_view = 2131230727;
        public static final int layout_ad_image_view = 2131230728;
        public static final int layout_ad_video_view = 2131230729;
        public static final int layout_bs_item = 2131230730;
        public static final int layout_bs_pop = 2131230731;
        public static final int layout_complete_view = 2131230732;
        public static final int layout_dlna_control_view = 2131230733;
        public static final int layout_dlna_item = 2131230734;
        public static final int layout_dlna_pop = 2131230735;
        public static final int layout_error_view = 2131230736;
        public static final int layout_fixd_main_view = 2131230737;
        public static final int layout_gesture_control_view = 2131230738;
        public static final int layout_live_control_view = 2131230739;
        public static final int layout_more_pop = 2131230740;
        public static final int layout_prepare_view = 2131230741;
        public static final int layout_rate_item = 2131230742;
        public static final int layout_rate_pop = 2131230743;
        public static final int layout_remote_pop = 2131230744;
        public static final int layout_standard_controller = 2131230745;
        public static final int layout_title_view = 2131230746;
        public static final int layout_vip_view = 2131230747;
        public static final int layout_vod_control_view = 2131230748;
        public static final int mo_fnimgclip = 2131230749;
        public static final int mo_fnscanner_main = 2131230750;
        public static final int mo_ui_action_selector_citys = 2131230751;
        public static final int mo_ui_action_selector_main = 2131230752;
        public static final int notification_action = 2131230753;
        public static final int notification_action_tombstone = 2131230754;
        public static final int notification_media_action = 2131230755;
        public static final int notification_media_cancel_action = 2131230756;
        public static final int notification_template_big_media = 2131230757;
        public static final int notification_template_big_media_custom = 2131230758;
        public static final int notification_template_big_media_narrow = 2131230759;
        public static final int notification_template_big_media_narrow_custom = 2131230760;
        public static final int notification_template_custom_big = 2131230761;
        public static final int notification_template_icon_group = 2131230762;
        public static final int notification_template_lines_media = 2131230763;
        public static final int notification_template_media = 2131230764;
        public static final int notification_template_media_custom = 2131230765;
        public static final int notification_template_part_chronometer = 2131230766;
        public static final int notification_template_part_time = 2131230767;
        public static final int photo_browser_item_layout = 2131230768;
        public static final int photobrowser_main_layout = 2131230769;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ad_back = 2131296256;
        public static final int ad_cancel = 2131296257;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131361792;
        public static final int back = 2131361793;
        public static final int cancel = 2131361794;
        public static final int chat_hint = 2131361795;
        public static final int confirm = 2131361796;
        public static final int dkplayer_complete = 2131361797;
        public static final int dkplayer_continue_play = 2131361798;
        public static final int dkplayer_error_message = 2131361799;
        public static final int dkplayer_lock_tip = 2131361800;
        public static final int dkplayer_locked = 2131361801;
        public static final int dkplayer_name = 2131361802;
        public static final int dkplayer_replay = 2131361803;
        public static final int dkplayer_retry = 2131361804;
        public static final int dkplayer_unlocked = 2131361805;
        public static final int dkplayer_wifi_tip = 2131361806;
        public static final int fnscanner_album = 2131361807;
        public static final int fnscanner_flash_off = 2131361808;
        public static final int fnscanner_flash_on = 2131361809;
        public static final int loading = 2131361810;
        public static final int no_more_data = 2131361811;
        public static final int prompt = 2131361812;
        public static final int status_bar_notification_info_overflow = 2131361813;
        public static final int vip_login = 2131361814;
        public static final int vip_look = 2131361815;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131427328;
        public static final int AppTheme = 2131427329;
        public static final int TextAppearance_Compat_Notification = 2131427330;
        public static final int TextAppearance_Compat_Notification_Info = 2131427331;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131427332;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427333;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131427334;
        public static final int TextAppearance_Compat_Notification_Media = 2131427335;
        public static final int TextAppearance_Compat_Notification_Time = 2131427336;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131427337;
        public static final int TextAppearance_Compat_Notification_Title = 2131427338;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131427339;
        public static final int TransparentTheme = 2131427340;
        public static final int Widget_Compat_NotificationActionContainer = 2131427341;
        public static final int Widget_Compat_NotificationActionText = 2131427342;
        public static final int adIcon = 2131427343;
        public static final int adText = 2131427344;
        public static final int translucent = 2131427345;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int CircleMusicView_circle_music_view_progress_buffer_color = 0;
        public static final int CircleMusicView_circle_music_view_progress_color = 1;
        public static final int CircleMusicView_circle_music_view_progress_slot_color = 2;
        public static final int CircleMusicView_circle_music_view_progress_width = 3;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int GifView_freezesAnimation = 0;
        public static final int GifView_loopCount = 1;
        public static final int LikeButton_anim_scale_factor = 0;
        public static final int LikeButton_circle_end_color = 1;
        public static final int LikeButton_circle_start_color = 2;
        public static final int LikeButton_dots_primary_color = 3;
        public static final int LikeButton_dots_secondary_color = 4;
        public static final int LikeButton_icon_size = 5;
        public static final int LikeButton_icon_type = 6;
        public static final int LikeButton_is_enabled = 7;
        public static final int LikeButton_like_drawable = 8;
        public static final int LikeButton_liked = 9;
        public static final int LikeButton_unlike_drawable = 10;
        public static final int MaterialProgressBar_backgroundColour = 0;
        public static final int MaterialProgressBar_duration = 1;
        public static final int MaterialProgressBar_progressColour = 2;
        public static final int MaterialProgressBar_secondaryProgressColour = 3;
        public static final int MusicalNoteLayout_circle_music_view_res = 0;
        public static final int MusicalNoteLayout_circle_music_view_size = 1;
        public static final int ProgressWheel_matProg_barColor = 0;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 1;
        public static final int ProgressWheel_matProg_barWidth = 2;
        public static final int ProgressWheel_matProg_circleRadius = 3;
        public static final int ProgressWheel_matProg_fillRadius = 4;
        public static final int ProgressWheel_matProg_linearProgress = 5;
        public static final int ProgressWheel_matProg_progressIndeterminate = 6;
        public static final int ProgressWheel_matProg_rimColor = 7;
        public static final int ProgressWheel_matProg_rimWidth = 8;
        public static final int ProgressWheel_matProg_spinSpeed = 9;
        public static final int RCAttrs_clip_background = 0;
        public static final int RCAttrs_round_as_circle = 1;
        public static final int RCAttrs_round_corner = 2;
        public static final int RCAttrs_round_corner_bottom_left = 3;
        public static final int RCAttrs_round_corner_bottom_right = 4;
        public static final int RCAttrs_round_corner_top_left = 5;
        public static final int RCAttrs_round_corner_top_right = 6;
        public static final int RCAttrs_stroke_color = 7;
        public static final int RCAttrs_stroke_width = 8;
        public static final int RCRelativeLayout_clip_background = 0;
        public static final int RCRelativeLayout_round_as_circle = 1;
        public static final int RCRelativeLayout_round_corner = 2;
        public static final int RCRelativeLayout_round_corner_bottom_left = 3;
        public static final int RCRelativeLayout_round_corner_bottom_right = 4;
        public static final int RCRelativeLayout_round_corner_top_left = 5;
        public static final int RCRelativeLayout_round_corner_top_right = 6;
        public static final int RCRelativeLayout_stroke_color = 7;
        public static final int RCRelativeLayout_stroke_width = 8;
        public static final int RoundImageView_borderColor_Ri = 0;
        public static final int RoundImageView_borderWidth_Ri = 1;
        public static final int RoundImageView_maskType = 2;
        public static final int VideoView_enableAudioFocus = 0;
        public static final int VideoView_looping = 1;
        public static final int VideoView_playerBackgroundColor = 2;
        public static final int VideoView_screenScaleType = 3;
        public static final int ViewfinderView_orientation = 0;
        public static final int[] CircleImageView = {R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_circle_background_color};
        public static final int[] CircleMusicView = {R.attr.circle_music_view_progress_buffer_color, R.attr.circle_music_view_progress_color, R.attr.circle_music_view_progress_slot_color, R.attr.circle_music_view_progress_width};
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int[] GifTextureView = {R.attr.gifSource, R.attr.isOpaque};
        public static final int[] GifView = {R.attr.freezesAnimation, R.attr.loopCount};
        public static final int[] LikeButton = {R.attr.anim_scale_factor, R.attr.circle_end_color, R.attr.circle_start_color, R.attr.dots_primary_color, R.attr.dots_secondary_color, R.attr.icon_size, R.attr.icon_type, R.attr.is_enabled, R.attr.like_drawable, R.attr.liked, R.attr.unlike_drawable};
        public static final int[] MaterialProgressBar = {R.attr.backgroundColour, R.attr.duration, R.attr.progressColour, R.attr.secondaryProgressColour};
        public static final int[] MusicalNoteLayout = {R.attr.circle_music_view_res, R.attr.circle_music_view_size};
        public static final int[] ProgressWheel = {R.attr.matProg_barColor, R.attr.matProg_barSpinCycleTime, R.attr.matProg_barWidth, R.attr.matProg_circleRadius, R.attr.matProg_fillRadius, R.attr.matProg_linearProgress, R.attr.matProg_progressIndeterminate, R.attr.matProg_rimColor, R.attr.matProg_rimWidth, R.attr.matProg_spinSpeed};
        public static final int[] RCAttrs = {R.attr.clip_background, R.attr.round_as_circle, R.attr.round_corner, R.attr.round_corner_bottom_left, R.attr.round_corner_bottom_right, R.attr.round_corner_top_left, R.attr.round_corner_top_right, R.attr.stroke_color, R.attr.stroke_width};
        public static final int[] RCRelativeLayout = {R.attr.clip_background, R.attr.round_as_circle, R.attr.round_corner, R.attr.round_corner_bottom_left, R.attr.round_corner_bottom_right, R.attr.round_corner_top_left, R.attr.round_corner_top_right, R.attr.stroke_color, R.attr.stroke_width};
        public static final int[] RoundImageView = {R.attr.borderColor_Ri, R.attr.borderWidth_Ri, R.attr.maskType};
        public static final int[] VideoView = {R.attr.enableAudioFocus, R.attr.looping, R.attr.playerBackgroundColor, R.attr.screenScaleType};
        public static final int[] ViewfinderView = {R.attr.orientation};

        private styleable() {
        }
    }

    private R() {
    }
}
