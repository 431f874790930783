package com.belvatro.safe.battery;

/**
 * Generated color resource IDs use type 0x08. 2131230720 is 0x7F080000, entry 0. The numbers are
 * reassigned on each resource build, so a stored or copied ID can name a different color after a
 * rebuild. Reference these fields instead.
 */
public final class R$color
{
  public static final int item_bg = 2131230720;
  public static final int ur_grat_bg = 2131230721;
  public static final int ur_translu = 2131230722;
  public static final int ur_black = 2131230723;
  public static final int ur_white = 2131230724;
  public static final int ur_blue = 2131230725;
  public static final int ur_red = 2131230726;
  public static final int ur_blue_deep = 2131230727;
  public static final int ur_yellow = 2131230728;
  public static final int ur_green = 2131230729;
  public static final int ur_gray_1 = 2131230730;
  public static final int ur_gray_2 = 2131230731;
  public static final int fur_text_color_gray = 2131230732;
  public static final int fur_text_color_white = 2131230733;
  public static final int ur_blue_1 = 2131230734;
  public static final int ur_swtich_text_gray = 2131230735;
  public static final int ur_swtich_bg = 2131230736;
  public static final int ur_text_gray_2 = 2131230737;
  public static final int ur_text_gray_3 = 2131230738;
  public static final int ur_text_gray_4 = 2131230739;
  public static final int ur_text_gray_5 = 2131230740;
  public static final int ur_text_gray_6 = 2131230741;
  public static final int ur_text_gray_7 = 2131230742;
  /**
   * Entry order is not field order: text_bg is entry 23 (0x17) and list_bg is entry 24 (0x18). Do
   * not assume the fields ascend.
   */
  public static final int list_bg = 2131230744;
  public static final int text_bg = 2131230743;
  public static final int text_color = 2131230745;
  public static final int text_color_white = 2131230746;
  public static final int text_dark_gray_color = 2131230747;
  public static final int text_light_gray_color = 2131230748;
  public static final int partition_color = 2131230749;
  public static final int transparent = 2131230750;
  /**
   * Only the resource holds the color value. The ID says nothing about it, whatever hex string the
   * name carries.
   */
  public static final int ur_color_ffffff = 2131230751;
  public static final int ur_color_4c4c4c = 2131230752;
  public static final int ur_color_7dddfa = 2131230753;
  public static final int ur_color_277401 = 2131230754;
  public static final int ur_color_e6e6e6 = 2131230755;
  public static final int default_bule = 2131230756;
  public static final int ur_main_bag = 2131230757;
  public static final int ur_color_3691b3 = 2131230758;
  public static final int ur_color_f7f7f7 = 2131230759;
  public static final int ur_color_cccccc = 2131230760;
  public static final int ur_color_333333 = 2131230761;
  public static final int ur_color_9000 = 2131230762;
  public static final int item_divide_color = 2131230763;
  public static final int ur_color_b3b3b3 = 2131230764;
  public static final int ur_color_136b81 = 2131230765;
  public static final int ur_color_4f4f4f = 2131230766;
  public static final int ur_color_454e51 = 2131230767;
  /**
   * Each blue, green, yellow, purple, pink set takes five consecutive entries in the same order.
   * Any offset arithmetic from a blue ID works only while that order and adjacency are kept.
   */
  public static final int screen_color_blue = 2131230768;
  public static final int screen_color_green = 2131230769;
  public static final int screen_color_yellow = 2131230770;
  public static final int screen_color_purple = 2131230771;
  public static final int screen_color_pink = 2131230772;
  public static final int tv_logo_color_blue = 2131230773;
  public static final int tv_logo_color_green = 2131230774;
  public static final int tv_logo_color_yellow = 2131230775;
  public static final int tv_logo_color_purple = 2131230776;
  public static final int tv_logo_color_pink = 2131230777;
  public static final int ur_color_737373 = 2131230778;
  public static final int select = 2131230779;
  public static final int transparent_background = 2131230780;
  public static final int battery_color_blue = 2131230781;
  public static final int battery_color_green = 2131230782;
  public static final int battery_color_yellow = 2131230783;
  public static final int battery_color_purple = 2131230784;
  public static final int battery_color_pink = 2131230785;
  public static final int text_color_menu_item = 2131230786;
  public static final int text_color_usage_title_bar = 2131230787;
}
