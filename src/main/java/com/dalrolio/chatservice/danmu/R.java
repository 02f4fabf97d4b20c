package com.dalrolio.chatservice.danmu;

public final class R {
    private R() {}

    public static final class dimen {
        public static int activity_horizontal_margin=2131099730;
        public static int activity_vertical_margin=2131099731;

        private dimen() {}
    }

    public static final class drawable {
        public static int btn_chat_send=2131165409;
        public static int chuzheng_frame02=2131165593;
        public static int ic_launcher=2131166264;
        public static int text_field_bg2=2131166586;

        private drawable() {}
    }

    public static final class id {
        public static int btn_hide=2131231079;
        public static int btn_pause=2131231081;
        public static int btn_resume=2131231087;
        public static int btn_send=2131231089;
        public static int btn_send_danmakus=2131231090;
        public static int btn_send_image_text=2131231091;
        public static int btn_show=2131231092;
        public static int danmu_checkbox=2131231271;
        public static int danmu_edittext=2131231272;
        public static int danmu_input_layout=2131231273;
        public static int icon=2131231664;
        public static int media_controller=2131231799;
        public static int rotate=2131232067;
        public static int sendDanmuBtn=2131232116;
        public static int sv_danmaku=2131232187;
        public static int text=2131232214;

        private id() {}
    }

    public static final class layout {
        public static int danmu_activity=2131427514;
        public static int layout_view_cache=2131427645;
        public static int media_controller=2131427653;

        private layout() {}
    }

    public static final class raw {
        public static int comments=2131689472;

        private raw() {}
    }

    public static final class string {
        public static int action_settings=2131755059;
        public static int app_name=2131755108;
        public static int cancel_sending_danmakus=2131755126;
        public static int hide_danmaku=2131755169;
        public static int pause_danmaku=2131755307;
        public static int release=2131755344;
        public static int resume_danmaku=2131755346;
        public static int rotate=2131755347;
        public static int send_danmaku=2131755356;
        public static int send_danmaku_image_text=2131755357;
        public static int send_danmakus=2131755358;
        public static int show_danmaku=2131755365;

        private string() {}
    }

    public static final class style {
        public static int AppBaseTheme=2131820565;
        public static int AppTheme=2131820566;

        private style() {}
    }
}
