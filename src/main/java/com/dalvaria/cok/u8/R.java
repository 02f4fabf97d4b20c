package com.dalvaria.cok.u8;

public final class R {
    private R() {}

    public static final class drawable {
        public static int loading = 2131166327;
        private drawable() {}
    }

    public static final class mipmap {
        public static int cok_icon = 2131558400;
        public static int cok_icon_background = 2131558401;
        public static int cok_icon_foreground = 2131558402;
        public static int cok_icon_round = 2131558403;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131755108;
        public static int privacy_btn_agree = 2131755317;
        public static int privacy_btn_cancel = 2131755318;
        public static int privacy_key = 2131755319;
        public static int privacy_title = 2131755320;
        public static int privacy_url = 2131755321;
        public static int sdk_privacy_agree = 2131755348;
        public static int sdk_privacy_cancel = 2131755349;
        public static int sdk_privacy_content = 2131755350;
        public static int sdk_privacy_title = 2131755351;
        public static int user_agreement_key = 2131755424;
        public static int user_agreement_url = 2131755425;
        private string() {}
    }

}
