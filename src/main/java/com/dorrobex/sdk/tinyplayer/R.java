package com.dorrobex.sdk.tinyplayer;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        /** <p>Must be a floating point value, such as "<code>1.2</code>".
         */
        public static final int anim_scale_factor = 0x7f010000;
        /** 背景颜色
         */
        public static final int backgroundColour = 0x7f010001;
        /** <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
         * or "<code>#<i>aarrggbb</i></code>".
         */
        public static final int borderColor_Ri = 0x7f010002;
        /** border的宽度
         */
        public static final int borderWidth_Ri = 0x7f010003;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int circle_end_color = 0x7f010004;
        public static final int circle_music_view_progress_buffer_color = 0x7f010005;
        public static final int circle_music_view_progress_color = 0x7f010006;
        /**  旋转的slot的颜色。
         */
        public static final int circle_music_view_progress_slot_color = 0x7f010007;
        /** 音符进度条的宽度。
         */
        public static final int circle_music_view_progress_width = 0x7f010008;
        /**  设置音符的资源。
         */
        public static final int circle_music_view_res = 0x7f010009;
        /** 背景大小
         */
        public static final int circle_music_view_size = 0x7f01000a;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int circle_start_color = 0x7f01000b;
        public static final int civ_border_color = 0x7f01000c;
        /** 是否叠加边框
         */
        public static final int civ_border_overlay = 0x7f01000d;
        /** 绘制边框的厚度
         */
        public static final int civ_border_width = 0x7f01000e;
        /**  填充背景颜色
         */
        public static final int civ_circle_background_color = 0x7f01000f;
        /** 背景是clip的背景
         */
        public static final int clip_background = 0x7f010010;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int dots_primary_color = 0x7f010011;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int dots_secondary_color = 0x7f010012;
        /** 进度条动画周期时间(毫秒)
         */
        public static final int duration = 0x7f010013;
        /** 是否启用AudioFocus
         */
        public static final int enableAudioFocus = 0x7f010014;
        /** <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
         * Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font
         * size), in (inches), and mm (millimeters).
         */
        public static final int icon_size = 0x7f010020;
        /** <p>Must be one of the following constant values.</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * </thead>
         * <tr><td><code>Facebook</code></td><td>0</td><td></td></tr>
         * <tr><td><code>Heart</code></td><td>1</td><td></td></tr>
         * <tr><td><code>Thumb</code></td><td>2</td><td></td></tr>
         * <tr><td><code>Star</code></td><td>3</td><td></td></tr>
         * </table>
         */
        public static final int icon_type = 0x7f010021;
        /**  是否可以单击按钮。
         */
        public static final int is_enabled = 0x7f010023;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int like_drawable = 0x7f010024;
        /** <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         */
        public static final int liked = 0x7f010025;
        /** 是否循环播放
         */
        public static final int looping = 0x7f010027;
        /** <p>Must be one of the following constant values.</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * </thead>
         * <tr><td><code>RECTANGLE</code></td><td>0</td><td>矩形</td></tr>
         * <tr><td><code>CIRCLE</code></td><td>1</td><td>圆形</td></tr>
         * <tr><td><code>ROUNDRECTANGLE</code></td><td>2</td><td></td></tr>
         * <tr><td><code>ROUNDRECTANGLETOP</code></td><td>3</td><td></td></tr>
         * </table>
         */
        public static final int maskType = 0x7f010028;
        /**  进度条颜色。
         */
        public static final int matProg_barColor = 0x7f010029;
        /** 一个旋转循环的长度(毫秒)。
         */
        public static final int matProg_barSpinCycleTime = 0x7f01002a;
        /**  进度条的宽度。
         */
        public static final int matProg_barWidth = 0x7f01002b;
        /**  默认circle radius。
         */
        public static final int matProg_circleRadius = 0x7f01002c;
        public static final int matProg_fillRadius = 0x7f01002d;
        /**  线性加载进度条的突出布尔值。
         */
        public static final int matProg_linearProgress = 0x7f01002e;
        /**  加载动画的可绘制标志。
         */
        public static final int matProg_progressIndeterminate = 0x7f01002f;
        /**  轮辋的颜色。
         */
        public static final int matProg_rimColor = 0x7f010030;
        /**  轮子轮缘的宽度。
         */
        public static final int matProg_rimWidth = 0x7f010031;
        public static final int matProg_spinSpeed = 0x7f010032;
        /** 播放器背景色
         */
        public static final int playerBackgroundColor = 0x7f010034;
        /**  进度条颜色的值。
         */
        public static final int progressColour = 0x7f010035;
        /** 背景是否为圆形
         */
        public static final int round_as_circle = 0x7f010036;
        /**  背景每个角的默认圆角半径。
         */
        public static final int round_corner = 0x7f010037;
        /** 背景左下角圆角半径
         */
        public static final int round_corner_bottom_left = 0x7f010038;
        /** 背景右下角圆角半径
         */
        public static final int round_corner_bottom_right = 0x7f010039;
        /** 背景左上角圆角半径
         */
        public static final int round_corner_top_left = 0x7f01003a;
        /** 背景右上角圆角半径
         */
        public static final int round_corner_top_right = 0x7f01003b;
        /** <p>Must be one of the following constant values.</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * </thead>
         * <tr><td><code>default</code></td><td>0</td><td>默认模式</td></tr>
         * <tr><td><code>4_3</code></td><td>1</td><td>按4:3录制的视频，采用此方式显示可以正常观看</td></tr>
         * <tr><td><code>16_9</code></td><td>2</td><td>按16:9录制的视频，采用此方式显示可以正常观看</td></tr>
         * <tr><td><code>original</code></td><td>3</td><td>原始尺寸模式，一般针对PC分辨率</td></tr>
         * <tr><td><code>match_parent</code></td><td>4</td><td>窗口大小，会产生拉伸效果</td></tr>
         * <tr><td><code>center_crop</code></td><td>5</td><td>窗口大小，部分不在窗口的视频区域会自动裁剪</td></tr>
         * </table>
         */
        public static final int screenScaleType = 0x7f01003c;
        /**  进度条组提示颜色。
         */
        public static final int secondaryProgressColour = 0x7f01003d;
        /** 背景边框线颜色
         */
        public static final int stroke_color = 0x7f01003e;
        /** 背景边框线宽度
         */
        public static final int stroke_width = 0x7f01003f;
        /** <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         * or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int unlike_drawable = 0x7f010040;
    }
    public static final class color {
        private color() {}

        public static final int active = 0x7f030000;
        public static final int bg_black = 0x7f030001;
        public static final int bg_click = 0x7f030002;
        public static final int bg_gray = 0x7f030003;
        public static final int bg_primary = 0x7f030004;
        public static final int bg_select = 0x7f030005;
        public static final int bg_topbar = 0x7f030006;
        public static final int bg_white = 0x7f030007;
        public static final int black = 0x7f030008;
        public static final int blue = 0x7f030009;
        public static final int bottomNavigationBar = 0x7f03000a;
        public static final int brown = 0x7f03000b;
        public static final int colorAccent = 0x7f03000c;
        public static final int colorDivider = 0x7f03000d;
        public static final int colorPrimary = 0x7f03000e;
        public static final int colorPrimaryDark = 0x7f03000f;
        public static final int div_white = 0x7f030010;
        public static final int dkplayer_background_color = 0x7f030011;
        public static final int dkplayer_theme_color = 0x7f030012;
        public static final int dkplayer_theme_color_translucent = 0x7f030013;
        public static final int dkplayer_thumb_press_color = 0x7f030014;
        public static final int dkplayer_translucent_color = 0x7f030015;
        public static final int grey = 0x7f030016;
        public static final int light_grey = 0x7f030017;
        public static final int ltgray = 0x7f030018;
        public static final int orange = 0x7f03001c;
        public static final int page_background = 0x7f03001d;
        public static final int selected = 0x7f030022;
        public static final int swipeoption_blue = 0x7f030023;
        public static final int swipeoption_green = 0x7f030024;
        public static final int swipeoption_purple = 0x7f030025;
        public static final int teal = 0x7f030026;
        public static final int text_gray = 0x7f030027;
        public static final int text_topbar = 0x7f030028;
        public static final int text_white = 0x7f030029;
        public static final int text_yellow = 0x7f03002a;
        public static final int theme_color = 0x7f03002b;
        public static final int translucent = 0x7f03002c;
        public static final int transparent = 0x7f03002d;
        public static final int unselected = 0x7f03002e;
        public static final int white = 0x7f03002f;
    }
    public static final class dimen {
        private dimen() {}

        public static final int controller_height = 0x7f040005;
        public static final int controller_icon_padding = 0x7f040006;
        public static final int controller_seekbar_max_size = 0x7f040007;
        public static final int controller_seekbar_size_n = 0x7f040008;
        public static final int controller_seekbar_size_s = 0x7f040009;
        public static final int controller_text_size = 0x7f04000a;
        public static final int controller_time_text_size = 0x7f04000b;
        public static final int default_spacing = 0x7f04000c;
        public static final int dkplayer_controller_back = 0x7f04000d;
        public static final int dkplayer_controller_full = 0x7f04000e;
        public static final int dkplayer_controller_height = 0x7f04000f;
        public static final int dkplayer_controller_icon_padding = 0x7f040010;
        public static final int dkplayer_controller_power = 0x7f040011;
        public static final int dkplayer_controller_seekbar_max_size = 0x7f040012;
        public static final int dkplayer_controller_seekbar_size_n = 0x7f040013;
        public static final int dkplayer_controller_seekbar_size_s = 0x7f040014;
        public static final int dkplayer_controller_text_size = 0x7f040015;
        public static final int dkplayer_controller_time_text_size = 0x7f040016;
        public static final int dkplayer_controller_volume_padding = 0x7f040017;
        public static final int dkplayer_default_spacing = 0x7f040018;
        public static final int dkplayer_default_spacing_lock = 0x7f040019;
        public static final int dkplayer_play_btn_size = 0x7f04001a;
        public static final int player_default_spacing = 0x7f04002a;
        public static final int player_play_btn_size = 0x7f04002b;
        public static final int swipeWidth = 0x7f04002c;
    }
    public static final class drawable {
        private drawable() {}

        public static final int btn_danmaku_normal = 0x7f050000;
        public static final int btn_danmaku_select = 0x7f050001;
        public static final int btn_dlna = 0x7f050002;
        public static final int btn_dlna_normal = 0x7f050003;
        public static final int btn_dlna_select = 0x7f050004;
        public static final int btn_download_normal = 0x7f050005;
        public static final int btn_download_select = 0x7f050006;
        public static final int btn_dunmaku = 0x7f050007;
        public static final int btn_lock = 0x7f050008;
        public static final int btn_lock_close = 0x7f050009;
        public static final int btn_lock_open = 0x7f05000a;
        public static final int btn_loop = 0x7f05000b;
        public static final int btn_loop_normal = 0x7f05000c;
        public static final int btn_loop_select = 0x7f05000d;
        public static final int btn_more = 0x7f05000e;
        public static final int btn_more_normal = 0x7f05000f;
        public static final int btn_more_select = 0x7f050010;
        public static final int btn_pan = 0x7f050011;
        public static final int btn_screen = 0x7f050012;
        public static final int btn_screen_normal = 0x7f050013;
        public static final int btn_screen_select = 0x7f050014;
        public static final int btn_shot = 0x7f050015;
        public static final int btn_shot_normal = 0x7f050016;
        public static final int btn_shot_select = 0x7f050017;
        public static final int ic_add_black_24dp = 0x7f050018;
        public static final int ic_build_black_24dp = 0x7f050019;
        public static final int ic_delete_black_24px = 0x7f05001a;
        public static final int ic_favorite_black_24px = 0x7f05001b;
        public static final int ic_mode_edit_black_24dp = 0x7f05001c;
        public static final int ic_star_black_24px = 0x7f05001d;
        public static final int ic_thumb_up_black_24px = 0x7f05001e;
        public static final int loading_01 = 0x7f05001f;
        public static final int loading_02 = 0x7f050020;
        public static final int loading_03 = 0x7f050021;
        public static final int loading_04 = 0x7f050022;
        public static final int loading_05 = 0x7f050023;
        public static final int loading_06 = 0x7f050024;
        public static final int loading_07 = 0x7f050025;
        public static final int loading_08 = 0x7f050026;
        public static final int loading_09 = 0x7f050027;
        public static final int oxplayer_full_layer_progress_bar = 0x7f050040;
        public static final int oxplayer_ic_action_arrow_back = 0x7f050041;
        public static final int oxplayer_ic_action_arrow_back_select = 0x7f050042;
        public static final int oxplayer_ic_action_autorenew = 0x7f050043;
        public static final int oxplayer_ic_action_brightness = 0x7f050044;
        public static final int oxplayer_ic_action_capture = 0x7f050045;
        public static final int oxplayer_ic_action_capture_pressed = 0x7f050046;
        public static final int oxplayer_ic_action_close = 0x7f050047;
        public static final int oxplayer_ic_action_dlna = 0x7f050048;
        public static final int oxplayer_ic_action_fast_forward = 0x7f050049;
        public static final int oxplayer_ic_action_fast_rewind = 0x7f05004a;
        public static final int oxplayer_ic_action_full_pause = 0x7f05004b;
        public static final int oxplayer_ic_action_fullscreen = 0x7f05004c;
        public static final int oxplayer_ic_action_fullscreen_exit = 0x7f05004d;
        public static final int oxplayer_ic_action_next = 0x7f05004e;
        public static final int oxplayer_ic_action_pause = 0x7f05004f;
        public static final int oxplayer_ic_action_play = 0x7f050050;
        public static final int oxplayer_ic_action_play_arrow = 0x7f050051;
        public static final int oxplayer_ic_action_power = 0x7f050052;
        public static final int oxplayer_ic_action_replay = 0x7f050053;
        public static final int oxplayer_ic_action_volume_off = 0x7f050054;
        public static final int oxplayer_ic_action_volume_up = 0x7f050055;
        public static final int oxplayer_img_find_default = 0x7f050056;
        public static final int oxplayer_layer_progress_bar = 0x7f050057;
        public static final int oxplayer_progress_loading = 0x7f050058;
        public static final int oxplayer_seekbar_thumb = 0x7f050059;
        public static final int oxplayer_seekbar_thumb_normal = 0x7f05005a;
        public static final int oxplayer_seekbar_thumb_pressed = 0x7f05005b;
        public static final int oxplayer_selector_back_button = 0x7f05005c;
        public static final int oxplayer_selector_capture_button = 0x7f05005d;
        public static final int oxplayer_selector_full_screen_button = 0x7f05005e;
        public static final int oxplayer_selector_play_button = 0x7f05005f;
        public static final int oxplayer_shape_back_bg = 0x7f050060;
        public static final int oxplayer_shape_play_bg = 0x7f050061;
        public static final int oxplayer_shape_standard_controller_top_bg = 0x7f050062;
        public static final int oxplayer_shape_stardard_controller_bottom_bg = 0x7f050063;
        public static final int oxplayer_shape_status_view_btn = 0x7f050064;
        public static final int shape_ad_bg = 0x7f050065;
        public static final int shape_ad_full_bg = 0x7f050066;
        public static final int vip_bt_shape = 0x7f05006b;
    }
    public static final class id {
        private id() {}

        public static final int CIRCLE = 0x7f060000;
        public static final int RECTANGLE = 0x7f060001;
        public static final int ROUNDRECTANGLE = 0x7f060002;
        public static final int ROUNDRECTANGLETOP = 0x7f060003;
        public static final int activity_main_webview = 0x7f06000a;
        public static final int ad2_layout = 0x7f06000b;
        public static final int ad_back_icon = 0x7f06000c;
        public static final int ad_close = 0x7f06000d;
        public static final int ad_detail = 0x7f06000e;
        public static final int ad_image = 0x7f06000f;
        public static final int ad_time = 0x7f060010;
        public static final int ad_title = 0x7f060011;
        public static final int ad_top_bar = 0x7f060012;
        public static final int auto_full_style = 0x7f060014;
        public static final int auto_small_style = 0x7f060015;
        public static final int back = 0x7f060016;
        public static final int backgroundHolder = 0x7f060017;
        public static final int bottom_container = 0x7f06001a;
        public static final int bottom_controller = 0x7f06001b;
        public static final int bottom_normal = 0x7f06001c;
        public static final int bottom_progress = 0x7f06001d;
        public static final int bs_gridView = 0x7f06001f;
        public static final int bs_textView = 0x7f060020;
        public static final int center_container = 0x7f060024;
        public static final int complete_container = 0x7f060026;
        public static final int cover_image = 0x7f060027;
        public static final int curr_time = 0x7f060028;
        public static final int dlna_gridView = 0x7f060029;
        public static final int dlna_textView = 0x7f06002a;
        public static final int explore_progressBar = 0x7f06002c;
        public static final int full_style = 0x7f060036;
        public static final int fullscreen = 0x7f060037;
        public static final int fullscreen1 = 0x7f060038;
        public static final int gridView = 0x7f060039;
        public static final int iv_dlna = 0x7f060043;
        public static final int iv_dunmaku = 0x7f060044;
        public static final int iv_icon = 0x7f060045;
        public static final int iv_loop = 0x7f060046;
        public static final int iv_more = 0x7f060047;
        public static final int iv_next = 0x7f060048;
        public static final int iv_play = 0x7f060049;
        public static final int iv_play1 = 0x7f06004a;
        public static final int iv_power = 0x7f06004b;
        public static final int iv_refresh = 0x7f06004c;
        public static final int iv_replay = 0x7f06004d;
        public static final int iv_screen = 0x7f06004e;
        public static final int iv_shot = 0x7f06004f;
        public static final int iv_volume = 0x7f060050;
        public static final int layout_bs = 0x7f060051;
        public static final int layout_dlna = 0x7f060052;
        public static final int layout_more = 0x7f060053;
        public static final int layout_rate = 0x7f060054;
        public static final int loading = 0x7f060058;
        public static final int lock = 0x7f060059;
        public static final int message = 0x7f06005b;
        public static final int music_view_id = 0x7f060061;
        public static final int net_warning_layout = 0x7f060062;
        public static final int pro_percent = 0x7f060068;
        public static final int seekBar = 0x7f06006d;
        public static final int small_style = 0x7f06006f;
        public static final int snapshot = 0x7f060070;
        public static final int snapshot_image = 0x7f060071;
        public static final int start_play = 0x7f060072;
        public static final int status_btn = 0x7f060074;
        public static final int stop_fullscreen = 0x7f060075;
        public static final int textView = 0x7f060078;
        public static final int title = 0x7f06007a;
        public static final int title_container = 0x7f06007c;
        public static final int total_time = 0x7f06007e;
        public static final int tv_back = 0x7f06007f;
        public static final int tv_backgroud = 0x7f060080;
        public static final int tv_beishu = 0x7f060081;
        public static final int tv_definition = 0x7f060082;
        public static final int tv_imgview = 0x7f060083;
        public static final int tv_pan = 0x7f060084;
        public static final int tv_percent = 0x7f060085;
        public static final int tv_process = 0x7f060086;
        public static final int tv_textview = 0x7f060087;
        public static final int type_16_9 = 0x7f060088;
        public static final int type_4_3 = 0x7f060089;
        public static final int type_center_crop = 0x7f06008a;
        public static final int type_default = 0x7f06008b;
        public static final int type_match_parent = 0x7f06008c;
        public static final int type_original = 0x7f06008d;
        public static final int vip = 0x7f06008e;
        public static final int vip_login = 0x7f06008f;
        public static final int vv = 0x7f060090;
    }
    public static final class layout {
        private layout() {}

        public static final int img_text_bt = 0x7f080004;
        public static final int layout_ad_activity = 0x7f080005;
        public static final int layout_ad_activity_title = 0x7f080006;
        public static final int layout_ad_control_view = 0x7f080007;
        public static final int layout_ad_image_view = 0x7f080008;
        public static final int layout_ad_video_view = 0x7f080009;
        public static final int layout_bs_item = 0x7f08000a;
        public static final int layout_bs_pop = 0x7f08000b;
        public static final int layout_complete_view = 0x7f08000c;
        public static final int layout_dlna_control_view = 0x7f08000d;
        public static final int layout_dlna_item = 0x7f08000e;
        public static final int layout_dlna_pop = 0x7f08000f;
        public static final int layout_error_view = 0x7f080010;
        public static final int layout_fixd_main_view = 0x7f080011;
        public static final int layout_gesture_control_view = 0x7f080012;
        public static final int layout_live_control_view = 0x7f080013;
        public static final int layout_more_pop = 0x7f080014;
        public static final int layout_prepare_view = 0x7f080015;
        public static final int layout_rate_item = 0x7f080016;
        public static final int layout_rate_pop = 0x7f080017;
        public static final int layout_remote_pop = 0x7f080018;
        public static final int layout_standard_controller = 0x7f080019;
        public static final int layout_title_view = 0x7f08001a;
        public static final int layout_vip_view = 0x7f08001b;
        public static final int layout_vod_control_view = 0x7f08001c;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int ad_back = 0x7f090000;
        public static final int ad_cancel = 0x7f090001;
    }
    public static final class string {
        private string() {}

        public static final int chat_hint = 0x7f0a0003;
        public static final int dkplayer_complete = 0x7f0a0005;
        public static final int dkplayer_continue_play = 0x7f0a0006;
        public static final int dkplayer_error_message = 0x7f0a0007;
        public static final int dkplayer_lock_tip = 0x7f0a0008;
        public static final int dkplayer_locked = 0x7f0a0009;
        public static final int dkplayer_name = 0x7f0a000a;
        /**  播放复位
         */
        public static final int dkplayer_replay = 0x7f0a000b;
        public static final int dkplayer_retry = 0x7f0a000c;
        public static final int dkplayer_unlocked = 0x7f0a000d;
        public static final int dkplayer_wifi_tip = 0x7f0a000e;
        public static final int loading = 0x7f0a0012;
        public static final int no_more_data = 0x7f0a0013;
        public static final int vip_login = 0x7f0a0016;
        public static final int vip_look = 0x7f0a0017;
    }
    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f0b0000;
        /**  Application theme.
         */
        public static final int AppTheme = 0x7f0b0001;
        public static final int TransparentTheme = 0x7f0b000c;
        public static final int adIcon = 0x7f0b000f;
        public static final int adText = 0x7f0b0010;
        public static final int translucent = 0x7f0b0011;
    }
    public static final class styleable {
        private styleable() {}

        /** Attributes that can be used with a CircleImageView.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#CircleImageView_civ_border_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#CircleImageView_civ_border_overlay
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#CircleImageView_civ_border_width
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#CircleImageView_civ_circle_background_color
         */
        public static final int[] CircleImageView = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#civ_border_color}
          attribute's value can be found in the {@link #CircleImageView} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:civ_border_color
        */
        public static final int CircleImageView_civ_border_color = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#civ_border_overlay}
          attribute's value can be found in the {@link #CircleImageView} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:civ_border_overlay
        */
        public static final int CircleImageView_civ_border_overlay = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#civ_border_width}
          attribute's value can be found in the {@link #CircleImageView} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:civ_border_width
        */
        public static final int CircleImageView_civ_border_width = 2;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#civ_circle_background_color}
          attribute's value can be found in the {@link #CircleImageView} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:civ_circle_background_color
        */
        public static final int CircleImageView_civ_circle_background_color = 3;
        /** Attributes that can be used with a CircleMusicView.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#CircleMusicView_circle_music_view_progress_buffer_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#CircleMusicView_circle_music_view_progress_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#CircleMusicView_circle_music_view_progress_slot_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#CircleMusicView_circle_music_view_progress_width
         */
        public static final int[] CircleMusicView = {
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#circle_music_view_progress_buffer_color}
          attribute's value can be found in the {@link #CircleMusicView} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:circle_music_view_progress_buffer_color
        */
        public static final int CircleMusicView_circle_music_view_progress_buffer_color = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#circle_music_view_progress_color}
          attribute's value can be found in the {@link #CircleMusicView} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:circle_music_view_progress_color
        */
        public static final int CircleMusicView_circle_music_view_progress_color = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#circle_music_view_progress_slot_color}
          attribute's value can be found in the {@link #CircleMusicView} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:circle_music_view_progress_slot_color
        */
        public static final int CircleMusicView_circle_music_view_progress_slot_color = 2;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#circle_music_view_progress_width}
          attribute's value can be found in the {@link #CircleMusicView} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:circle_music_view_progress_width
        */
        public static final int CircleMusicView_circle_music_view_progress_width = 3;
        /** Attributes that can be used with a LikeButton.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_anim_scale_factor
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_circle_end_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_circle_start_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_dots_primary_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_dots_secondary_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_icon_size
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_icon_type
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_is_enabled
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_like_drawable
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_liked
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#LikeButton_unlike_drawable
         */
        public static final int[] LikeButton = {
            0x7f010000, 0x7f010004, 0x7f01000b, 0x7f010011, 0x7f010012,
            0x7f010020, 0x7f010021, 0x7f010023, 0x7f010024, 0x7f010025,
            0x7f010040
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#anim_scale_factor}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a floating point value, such as "<code>1.2</code>".
          @attr name com.dorrobex.sdk.tinyplayer:anim_scale_factor
        */
        public static final int LikeButton_anim_scale_factor = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#circle_end_color}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:circle_end_color
        */
        public static final int LikeButton_circle_end_color = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#circle_start_color}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:circle_start_color
        */
        public static final int LikeButton_circle_start_color = 2;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#dots_primary_color}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:dots_primary_color
        */
        public static final int LikeButton_dots_primary_color = 3;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#dots_secondary_color}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:dots_secondary_color
        */
        public static final int LikeButton_dots_secondary_color = 4;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#icon_size}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:icon_size
        */
        public static final int LikeButton_icon_size = 5;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#icon_type}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be one of the following constant values.

<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<thead>
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
</thead>
<tr><td><code>Facebook</code></td><td>0</td><td></td></tr>
<tr><td><code>Heart</code></td><td>1</td><td></td></tr>
<tr><td><code>Thumb</code></td><td>2</td><td></td></tr>
<tr><td><code>Star</code></td><td>3</td><td></td></tr>
</table>
          @attr name com.dorrobex.sdk.tinyplayer:icon_type
        */
        public static final int LikeButton_icon_type = 6;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#is_enabled}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:is_enabled
        */
        public static final int LikeButton_is_enabled = 7;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#like_drawable}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:like_drawable
        */
        public static final int LikeButton_like_drawable = 8;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#liked}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:liked
        */
        public static final int LikeButton_liked = 9;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#unlike_drawable}
          attribute's value can be found in the {@link #LikeButton} array.

          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:unlike_drawable
        */
        public static final int LikeButton_unlike_drawable = 10;
        /** Attributes that can be used with a MaterialProgressBar.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#MaterialProgressBar_backgroundColour
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#MaterialProgressBar_duration
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#MaterialProgressBar_progressColour
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#MaterialProgressBar_secondaryProgressColour
         */
        public static final int[] MaterialProgressBar = {
            0x7f010001, 0x7f010013, 0x7f010035, 0x7f01003d
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#backgroundColour}
          attribute's value can be found in the {@link #MaterialProgressBar} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:backgroundColour
        */
        public static final int MaterialProgressBar_backgroundColour = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#duration}
          attribute's value can be found in the {@link #MaterialProgressBar} array.

          <p>Must be an integer value, such as "<code>100</code>".
          @attr name com.dorrobex.sdk.tinyplayer:duration
        */
        public static final int MaterialProgressBar_duration = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#progressColour}
          attribute's value can be found in the {@link #MaterialProgressBar} array.

          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:progressColour
        */
        public static final int MaterialProgressBar_progressColour = 2;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#secondaryProgressColour}
          attribute's value can be found in the {@link #MaterialProgressBar} array.

          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:secondaryProgressColour
        */
        public static final int MaterialProgressBar_secondaryProgressColour = 3;
        /** Attributes that can be used with a MusicalNoteLayout.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#MusicalNoteLayout_circle_music_view_res
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#MusicalNoteLayout_circle_music_view_size
         */
        public static final int[] MusicalNoteLayout = {
            0x7f010009, 0x7f01000a
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#circle_music_view_res}
          attribute's value can be found in the {@link #MusicalNoteLayout} array.

          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:circle_music_view_res
        */
        public static final int MusicalNoteLayout_circle_music_view_res = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#circle_music_view_size}
          attribute's value can be found in the {@link #MusicalNoteLayout} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:circle_music_view_size
        */
        public static final int MusicalNoteLayout_circle_music_view_size = 1;
        /** Attributes that can be used with a ProgressWheel.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_barColor
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_barSpinCycleTime
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_barWidth
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_circleRadius
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_fillRadius
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_linearProgress
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_progressIndeterminate
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_rimColor
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_rimWidth
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#ProgressWheel_matProg_spinSpeed
         */
        public static final int[] ProgressWheel = {
            0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d,
            0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_barColor}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:matProg_barColor
        */
        public static final int ProgressWheel_matProg_barColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_barSpinCycleTime}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be an integer value, such as "<code>100</code>".
          @attr name com.dorrobex.sdk.tinyplayer:matProg_barSpinCycleTime
        */
        public static final int ProgressWheel_matProg_barSpinCycleTime = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_barWidth}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:matProg_barWidth
        */
        public static final int ProgressWheel_matProg_barWidth = 2;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_circleRadius}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:matProg_circleRadius
        */
        public static final int ProgressWheel_matProg_circleRadius = 3;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_fillRadius}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:matProg_fillRadius
        */
        public static final int ProgressWheel_matProg_fillRadius = 4;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_linearProgress}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:matProg_linearProgress
        */
        public static final int ProgressWheel_matProg_linearProgress = 5;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_progressIndeterminate}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:matProg_progressIndeterminate
        */
        public static final int ProgressWheel_matProg_progressIndeterminate = 6;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_rimColor}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:matProg_rimColor
        */
        public static final int ProgressWheel_matProg_rimColor = 7;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_rimWidth}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:matProg_rimWidth
        */
        public static final int ProgressWheel_matProg_rimWidth = 8;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#matProg_spinSpeed}
          attribute's value can be found in the {@link #ProgressWheel} array.

          <p>Must be a floating point value, such as "<code>1.2</code>".
          @attr name com.dorrobex.sdk.tinyplayer:matProg_spinSpeed
        */
        public static final int ProgressWheel_matProg_spinSpeed = 9;
        /** Attributes that can be used with a RCRelativeLayout.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCRelativeLayout_clip_background
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCRelativeLayout_round_as_circle
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCRelativeLayout_round_corner
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCRelativeLayout_round_corner_bottom_left
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCRelativeLayout_round_corner_bottom_right
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCRelativeLayout_round_corner_top_left
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCRelativeLayout_round_corner_top_right
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCRelativeLayout_stroke_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCRelativeLayout_stroke_width
         */
        public static final int[] RCRelativeLayout = {
            0x7f010010, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039,
            0x7f01003a, 0x7f01003b, 0x7f01003e, 0x7f01003f
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#clip_background}
          attribute's value can be found in the {@link #RCRelativeLayout} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:clip_background
        */
        public static final int RCRelativeLayout_clip_background = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_as_circle}
          attribute's value can be found in the {@link #RCRelativeLayout} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:round_as_circle
        */
        public static final int RCRelativeLayout_round_as_circle = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner}
          attribute's value can be found in the {@link #RCRelativeLayout} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner
        */
        public static final int RCRelativeLayout_round_corner = 2;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner_bottom_left}
          attribute's value can be found in the {@link #RCRelativeLayout} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner_bottom_left
        */
        public static final int RCRelativeLayout_round_corner_bottom_left = 3;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner_bottom_right}
          attribute's value can be found in the {@link #RCRelativeLayout} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner_bottom_right
        */
        public static final int RCRelativeLayout_round_corner_bottom_right = 4;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner_top_left}
          attribute's value can be found in the {@link #RCRelativeLayout} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner_top_left
        */
        public static final int RCRelativeLayout_round_corner_top_left = 5;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner_top_right}
          attribute's value can be found in the {@link #RCRelativeLayout} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner_top_right
        */
        public static final int RCRelativeLayout_round_corner_top_right = 6;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#stroke_color}
          attribute's value can be found in the {@link #RCRelativeLayout} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:stroke_color
        */
        public static final int RCRelativeLayout_stroke_color = 7;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#stroke_width}
          attribute's value can be found in the {@link #RCRelativeLayout} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:stroke_width
        */
        public static final int RCRelativeLayout_stroke_width = 8;
        /** Attributes that can be used with a RCAttrs.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCAttrs_clip_background
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCAttrs_round_as_circle
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCAttrs_round_corner
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCAttrs_round_corner_bottom_left
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCAttrs_round_corner_bottom_right
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCAttrs_round_corner_top_left
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCAttrs_round_corner_top_right
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCAttrs_stroke_color
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RCAttrs_stroke_width
         */
        public static final int[] RCAttrs = {
            0x7f010010, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039,
            0x7f01003a, 0x7f01003b, 0x7f01003e, 0x7f01003f
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#clip_background}
          attribute's value can be found in the {@link #RCAttrs} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:clip_background
        */
        public static final int RCAttrs_clip_background = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_as_circle}
          attribute's value can be found in the {@link #RCAttrs} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:round_as_circle
        */
        public static final int RCAttrs_round_as_circle = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner}
          attribute's value can be found in the {@link #RCAttrs} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner
        */
        public static final int RCAttrs_round_corner = 2;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner_bottom_left}
          attribute's value can be found in the {@link #RCAttrs} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner_bottom_left
        */
        public static final int RCAttrs_round_corner_bottom_left = 3;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner_bottom_right}
          attribute's value can be found in the {@link #RCAttrs} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner_bottom_right
        */
        public static final int RCAttrs_round_corner_bottom_right = 4;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner_top_left}
          attribute's value can be found in the {@link #RCAttrs} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner_top_left
        */
        public static final int RCAttrs_round_corner_top_left = 5;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#round_corner_top_right}
          attribute's value can be found in the {@link #RCAttrs} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:round_corner_top_right
        */
        public static final int RCAttrs_round_corner_top_right = 6;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#stroke_color}
          attribute's value can be found in the {@link #RCAttrs} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:stroke_color
        */
        public static final int RCAttrs_stroke_color = 7;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#stroke_width}
          attribute's value can be found in the {@link #RCAttrs} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:stroke_width
        */
        public static final int RCAttrs_stroke_width = 8;
        /** Attributes that can be used with a RoundImageView.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RoundImageView_borderColor_Ri
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RoundImageView_borderWidth_Ri
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#RoundImageView_maskType
         */
        public static final int[] RoundImageView = {
            0x7f010002, 0x7f010003, 0x7f010028
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#borderColor_Ri}
          attribute's value can be found in the {@link #RoundImageView} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:borderColor_Ri
        */
        public static final int RoundImageView_borderColor_Ri = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#borderWidth_Ri}
          attribute's value can be found in the {@link #RoundImageView} array.

          <p>Must be a dimension value, which is a floating point number appended with a unit such as "<code>14.5sp</code>".
Available units are: px (pixels), dp (density-independent pixels), sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
          @attr name com.dorrobex.sdk.tinyplayer:borderWidth_Ri
        */
        public static final int RoundImageView_borderWidth_Ri = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#maskType}
          attribute's value can be found in the {@link #RoundImageView} array.

          <p>Must be one of the following constant values.

<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<thead>
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
</thead>
<tr><td><code>RECTANGLE</code></td><td>0</td><td>矩形</td></tr>
<tr><td><code>CIRCLE</code></td><td>1</td><td>圆形</td></tr>
<tr><td><code>ROUNDRECTANGLE</code></td><td>2</td><td></td></tr>
<tr><td><code>ROUNDRECTANGLETOP</code></td><td>3</td><td></td></tr>
</table>
          @attr name com.dorrobex.sdk.tinyplayer:maskType
        */
        public static final int RoundImageView_maskType = 2;
        /** Attributes that can be used with a VideoView.
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#VideoView_enableAudioFocus
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#VideoView_looping
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#VideoView_playerBackgroundColor
         * @attr ref com.dorrobex.sdk.tinyplayer.R.styleable#VideoView_screenScaleType
         */
        public static final int[] VideoView = {
            0x7f010014, 0x7f010027, 0x7f010034, 0x7f01003c
        };
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#enableAudioFocus}
          attribute's value can be found in the {@link #VideoView} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:enableAudioFocus
        */
        public static final int VideoView_enableAudioFocus = 0;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#looping}
          attribute's value can be found in the {@link #VideoView} array.

          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
          @attr name com.dorrobex.sdk.tinyplayer:looping
        */
        public static final int VideoView_looping = 1;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#playerBackgroundColor}
          attribute's value can be found in the {@link #VideoView} array.

          <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>",
          or "<code>#<i>aarrggbb</i></code>".
          @attr name com.dorrobex.sdk.tinyplayer:playerBackgroundColor
        */
        public static final int VideoView_playerBackgroundColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.dorrobex.sdk.tinyplayer.R.attr#screenScaleType}
          attribute's value can be found in the {@link #VideoView} array.

          <p>Must be one of the following constant values.

<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<thead>
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
</thead>
<tr><td><code>default</code></td><td>0</td><td>默认模式</td></tr>
<tr><td><code>4_3</code></td><td>1</td><td>按4:3录制的视频，采用此方式显示可以正常观看</td></tr>
<tr><td><code>16_9</code></td><td>2</td><td>按16:9录制的视频，采用此方式显示可以正常观看</td></tr>
<tr><td><code>original</code></td><td>3</td><td>原始尺寸模式，一般针对PC分辨率</td></tr>
<tr><td><code>match_parent</code></td><td>4</td><td>窗口大小，会产生拉伸效果</td></tr>
<tr><td><code>center_crop</code></td><td>5</td><td>窗口大小，部分不在窗口的视频区域会自动裁剪</td></tr>
</table>
          @attr name com.dorrobex.sdk.tinyplayer:screenScaleType
        */
        public static final int VideoView_screenScaleType = 3;
    }
}
