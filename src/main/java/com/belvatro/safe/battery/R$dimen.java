package com.belvatro.safe.battery;

/**
 * Generated dimension resource IDs use type 0x09. 2131296256 is 0x7F090000, entry 0. The last
 * field, tv_maintenance_tips_content_maxWidth, is 0x7F090060, entry 96. One ID can resolve to a
 * different size for each screen configuration, so numbers inside names such as ur_text_size_4 or
 * ur_padding_2 are only part of the name. The actual size comes from the resource at lookup time.
 */
public final class R$dimen
{
  public static final int ur_text_size_small_1 = 2131296256;
  public static final int ur_text_size_A = 2131296257;
  public static final int ur_text_size_B = 2131296258;
  public static final int ur_text_size_C = 2131296259;
  public static final int ur_layout_margin_0 = 2131296260;
  public static final int ur_layout_margin_03 = 2131296261;
  public static final int ur_layout_margin_1 = 2131296262;
  public static final int ur_layout_margin_2 = 2131296263;
  public static final int ur_layout_margin_21 = 2131296264;
  public static final int ur_layout_margin_22 = 2131296265;
  public static final int ur_layout_margin_23 = 2131296266;
  public static final int ur_layout_margin_3 = 2131296267;
  /**
   * Field names copy the resource names exactly, spelling included. Renaming the resource renames
   * the field and breaks every reference to the old name.
   */
  public static final int ur_layout_margin_negtive_3 = 2131296268;
  public static final int ur_padding_1 = 2131296269;
  public static final int ur_padding_1_1 = 2131296270;
  public static final int ur_padding_2 = 2131296271;
  public static final int ur_padding_3 = 2131296272;
  public static final int ur_image_height = 2131296273;
  public static final int item_divide_height = 2131296274;
  public static final int item_divide_height_2 = 2131296275;
  public static final int item_divide_height_3 = 2131296276;
  public static final int item_divide_height_4 = 2131296277;
  public static final int main_title_height = 2131296278;
  public static final int main_title_height1 = 2131296279;
  public static final int second_title_height = 2131296280;
  public static final int second_tltle_left_space = 2131296281;
  public static final int bottom_button_height = 2131296282;
  public static final int ur_text_size_4 = 2131296283;
  public static final int ur_text_size_4_5 = 2131296284;
  public static final int ur_text_size_5 = 2131296285;
  public static final int ur_text_size_5_5 = 2131296286;
  public static final int ur_text_size_6 = 2131296287;
  public static final int ur_text_size_7 = 2131296288;
  public static final int ur_text_size_8 = 2131296289;
  public static final int ur_text_size_10 = 2131296290;
  public static final int ur_text_size_11 = 2131296291;
  public static final int ur_text_size_11_5 = 2131296292;
  public static final int ur_text_size_14 = 2131296293;
  public static final int ur_view_padding_2 = 2131296294;
  public static final int ur_view_padding_18 = 2131296295;
  public static final int ur_view_padding_10 = 2131296296;
  public static final int ur_view_padding_12 = 2131296297;
  public static final int ur_view_padding_14 = 2131296298;
  public static final int ur_view_padding_24 = 2131296299;
  public static final int tv_version_text_marginRight = 2131296300;
  public static final int tv_version_text_marginTop = 2131296301;
  public static final int img_channel_logo_width = 2131296302;
  public static final int img_channel_logo_height = 2131296303;
  public static final int img_screen_main_battery_width = 2131296304;
  public static final int img_screen_main_battery_height = 2131296305;
  public static final int battery_wave_view_height = 2131296306;
  public static final int battery_wave_view_width = 2131296307;
  public static final int battery_wave_view_marginTop = 2131296308;
  public static final int lay_screen_main_parent_bottom_height = 2131296309;
  public static final int lay_battery_state_title_marginTop = 2131296310;
  public static final int lay_maintanance_tips_marginTop = 2131296311;
  public static final int lay_screen_main_bottom_height = 2131296312;
  public static final int lay_continuous_running_time_marginBottom = 2131296313;
  public static final int lay_one_key_marginBottom = 2131296314;
  public static final int lay_screen_main_battery_marginTop = 2131296315;
  /**
   * radius is entry 60 (0x3C). The eight sinDifference and cosDifference pairs follow on entries
   * 61 to 76, with sin directly before cos for each name. Inserting a dimension among them
   * renumbers everything after it.
   */
  public static final int radius = 2131296316;
  public static final int net_sinDifference = 2131296317;
  public static final int net_cosDifference = 2131296318;
  public static final int wifi_sinDifference = 2131296319;
  public static final int wifi_cosDifference = 2131296320;
  public static final int gps_sinDifference = 2131296321;
  public static final int gps_cosDifference = 2131296322;
  public static final int volume_sinDifference = 2131296323;
  public static final int volume_cosDifference = 2131296324;
  public static final int brightness_sinDifference = 2131296325;
  public static final int brightness_cosDifference = 2131296326;
  public static final int touch_sinDifference = 2131296327;
  public static final int touch_cosDifference = 2131296328;
  public static final int bluetooth_sinDifference = 2131296329;
  public static final int bluetooth_cosDifference = 2131296330;
  public static final int syncronized_sinDifference = 2131296331;
  public static final int syncronized_cosDifference = 2131296332;
  public static final int img_center_circle_width = 2131296333;
  public static final int img_center_circle_height = 2131296334;
  public static final int img_level_blue_width = 2131296335;
  public static final int lay_screen_center_bg_marginTop = 2131296336;
  public static final int battery_charge_time_text_marginTop = 2131296337;
  public static final int gl_intro_paddingBottom = 2131296338;
  public static final int gl_intro_indicator_marginBottom = 2131296339;
  public static final int maintenance_tips_item_paddingTop = 2131296340;
  public static final int maintenance_tips_item_height = 2131296341;
  public static final int maintenance_tips_hint_paddingTop = 2131296342;
  /**
   * Each widget size is a width entry directly followed by its height entry. Here
   * quick_switch_widget_width is entry 87 and height is entry 88, and the battery pair is 89 and
   * 90.
   */
  public static final int quick_switch_widget_width = 2131296343;
  public static final int quick_switch_widget_height = 2131296344;
  public static final int battery_quick_switch_widget_width = 2131296345;
  public static final int battery_quick_switch_widget_height = 2131296346;
  public static final int tv_battery_widget_time_textSize = 2131296347;
  public static final int maintenance_tips_fisrt_hint_textSize = 2131296348;
  public static final int maintenance_tips_second_hint_textSize = 2131296349;
  public static final int tv_maintenance_tips_content_title_textSize = 2131296350;
  public static final int tv_maintenance_tips_content_textSize = 2131296351;
  public static final int tv_maintenance_tips_content_maxWidth = 2131296352;
}
