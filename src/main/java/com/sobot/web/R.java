package com.sobot.web;

public final class R {
  private R() {}

  public static final class color {
    public static int bottom_bar_bg_color = 2131034169;

    public static int bottom_bar_text_color = 2131034170;

    public static int nav_bg_color = 2131034612;

    public static int nav_text_color = 2131034613;

    public static int sobot_color_dialog_bg = 2131034688;

    public static int sobot_color_half_transparent = 2131034689;

    public static int sobot_color_line_divider = 2131034690;

    public static int sobot_color_link = 2131034691;

    public static int sobot_color_text_first = 2131034692;

    public static int sobot_color_text_second = 2131034693;

    public static int sobot_color_text_third = 2131034694;

    public static int sobot_common_blue = 2131034695;

    public static int webview_bg_color = 2131034767;

    private color() {}
  }

  public static final class dimen {
    public static int sobot_line_height_dp = 2131100343;

    public static int sobot_text_font_10 = 2131100344;

    public static int sobot_text_font_11 = 2131100345;

    public static int sobot_text_font_12 = 2131100346;

    public static int sobot_text_font_13 = 2131100347;

    public static int sobot_text_font_14 = 2131100348;

    public static int sobot_text_font_15 = 2131100349;

    public static int sobot_text_font_16 = 2131100350;

    public static int sobot_text_font_17 = 2131100351;

    public static int sobot_text_font_18 = 2131100352;

    public static int sobot_text_font_19 = 2131100353;

    public static int sobot_text_font_20 = 2131100354;

    public static int sobot_text_font_21 = 2131100355;

    public static int sobot_text_font_22 = 2131100356;

    public static int sobot_text_font_7 = 2131100357;

    public static int sobot_text_font_8 = 2131100358;

    public static int sobot_text_font_9 = 2131100359;

    public static int sobot_text_line_spacing_extra = 2131100360;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_back = 2131166262;

    public static int sobot_doalig_bg_style = 2131166574;

    private drawable() {}
  }

  public static final class id {
    public static int btn_backward = 2131231078;

    public static int btn_copy_link = 2131231081;

    public static int btn_forward = 2131231083;

    public static int btn_left = 2131231085;

    public static int btn_refresh = 2131231091;

    public static int btn_right = 2131231093;

    public static int iv_back = 2131231701;

    public static int ll_bottom_bar = 2131231747;

    public static int ll_info = 2131231756;

    public static int ll_setting = 2131231761;

    public static int ll_title = 2131231762;

    public static int tv_content = 2131232300;

    public static int tv_setting_content = 2131232329;

    public static int tv_setting_title = 2131232330;

    public static int tv_title = 2131232331;

    public static int view_root = 2131232365;

    public static int web_view = 2131232387;

    private id() {}
  }

  public static final class layout {
    public static int activity_sobot_webview = 2131427383;

    public static int sobot_layout_overlay = 2131427728;

    private layout() {}
  }

  public static final class string {
    public static int sobot_album_permission_yongtu = 2131755366;

    public static int sobot_btn_cancle = 2131755367;

    public static int sobot_camera_permission_yongtu = 2131755368;

    public static int sobot_go_setting = 2131755369;

    public static int sobot_microphone_permission_yongtu = 2131755370;

    public static int sobot_permission_use_info = 2131755371;

    public static int sobot_please_open_album = 2131755372;

    public static int sobot_please_open_camera = 2131755373;

    public static int sobot_please_open_microphone = 2131755374;

    public static int sobot_please_open_storage = 2131755375;

    public static int sobot_storage_permission_yongtu = 2131755376;

    public static int sobot_use_album = 2131755377;

    public static int sobot_use_camera = 2131755378;

    public static int sobot_use_microphone = 2131755379;

    public static int sobot_use_storage = 2131755380;

    private string() {}
  }

  public static final class xml {
    public static int sobot_provider_paths = 2131951618;

    private xml() {}
  }
}
