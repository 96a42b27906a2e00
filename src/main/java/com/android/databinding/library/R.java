package com.android.databinding.library;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int font = 2130968794;

    public static final int fontProviderAuthority = 2130968796;

    public static final int fontProviderCerts = 2130968797;

    public static final int fontProviderFetchStrategy = 2130968798;

    public static final int fontProviderFetchTimeout = 2130968799;

    public static final int fontProviderPackage = 2130968800;

    public static final int fontProviderQuery = 2130968801;

    public static final int fontStyle = 2130968802;

    public static final int fontWeight = 2130968804;

    private attr() {
    }
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131099781;

    public static final int notification_icon_bg_color = 2131099782;

    public static final int ripple_material_light = 2131099817;

    public static final int secondary_text_default_material_light = 2131099820;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165272;

    public static final int compat_button_inset_vertical_material = 2131165273;

    public static final int compat_button_padding_horizontal_material = 2131165274;

    public static final int compat_button_padding_vertical_material = 2131165275;

    public static final int compat_control_corner_material = 2131165276;

    public static final int notification_action_icon_size = 2131165414;

    public static final int notification_action_text_size = 2131165415;

    public static final int notification_big_circle_margin = 2131165416;

    public static final int notification_content_margin_start = 2131165417;

    public static final int notification_large_icon_height = 2131165418;

    public static final int notification_large_icon_width = 2131165419;

    public static final int notification_main_column_padding_top = 2131165420;

    public static final int notification_media_narrow_margin = 2131165421;

    public static final int notification_right_icon_size = 2131165422;

    public static final int notification_right_side_padding_top = 2131165423;

    public static final int notification_small_icon_background_padding = 2131165424;

    public static final int notification_small_icon_size_as_large = 2131165425;

    public static final int notification_subtext_size = 2131165426;

    public static final int notification_top_pad = 2131165427;

    public static final int notification_top_pad_large_text = 2131165428;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131230873;

    public static final int notification_bg = 2131230874;

    public static final int notification_bg_low = 2131230875;

    public static final int notification_bg_low_normal = 2131230876;

    public static final int notification_bg_low_pressed = 2131230877;

    public static final int notification_bg_normal = 2131230878;

    public static final int notification_bg_normal_pressed = 2131230879;

    public static final int notification_icon_background = 2131230880;

    public static final int notification_template_icon_bg = 2131230881;

    public static final int notification_template_icon_low_bg = 2131230882;

    public static final int notification_tile_bg = 2131230883;

    public static final int notify_panel_notification_icon_bg = 2131230884;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_container = 2131296274;

    public static final int action_divider = 2131296276;

    public static final int action_image = 2131296278;

    public static final int action_text = 2131296284;

    public static final int actions = 2131296287;

    public static final int async = 2131296298;

    public static final int blocking = 2131296305;

    public static final int chronometer = 2131296340;

    public static final int dataBinding = 2131296351;

    public static final int forever = 2131296383;

    public static final int icon = 2131296398;

    public static final int icon_group = 2131296399;

    public static final int info = 2131296404;

    public static final int italic = 2131296408;

    public static final int line1 = 2131296433;

    public static final int line3 = 2131296434;

    public static final int normal = 2131296496;

    public static final int notification_background = 2131296497;

    public static final int notification_main_column = 2131296498;

    public static final int notification_main_column_container = 2131296499;

    public static final int right_icon = 2131296544;

    public static final int right_side = 2131296545;

    public static final int text = 2131296629;

    public static final int text2 = 2131296630;

    public static final int time = 2131296640;

    public static final int title = 2131296642;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361807;

    private integer() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131492984;

    public static final int notification_action_tombstone = 2131492985;

    public static final int notification_template_custom_big = 2131492986;

    public static final int notification_template_icon_group = 2131492987;

    public static final int notification_template_part_chronometer = 2131492988;

    public static final int notification_template_part_time = 2131492989;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131624040;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131689786;

    public static final int TextAppearance_Compat_Notification_Info = 2131689787;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131689788;

    public static final int TextAppearance_Compat_Notification_Time = 2131689789;

    public static final int TextAppearance_Compat_Notification_Title = 2131689790;

    public static final int Widget_Compat_NotificationActionContainer = 2131689976;

    public static final int Widget_Compat_NotificationActionText = 2131689977;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] FontFamily = { 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968794, 2130968802, 2130968803, 2130968804, 2130969198 };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    private styleable() {
    }
  }
}
