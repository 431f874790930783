package com.belvatro.safe.battery;

/**
 * Generated animation resource IDs in the form 0xPPTTEEEE. For example, 2130968576 is 0x7F040000:
 * package 0x7F, type 0x04, entry 0. The entry indices here follow alphabetical name order rather
 * than field order, so adding an animation file can shift the IDs after it.
 */
public final class R$anim
{
  public static final int popup_enter = 2130968590;
  public static final int popup_exit = 2130968591;
  public static final int ss_enter = 2130968597;
  public static final int ss_exit = 2130968598;
  public static final int open_quick_switch = 2130968588;
  public static final int close_quick_switch = 2130968577;
  public static final int rotate_anti = 2130968594;
  public static final int rotate_positive = 2130968596;
  public static final int rotate_inverse = 2130968595;
  public static final int panel_animation = 2130968589;
  public static final int grow_from_left_to_right = 2130968580;
  public static final int grow_from_right_to_left = 2130968581;
  public static final int fade_in = 2130968578;
  public static final int fade_out = 2130968579;
  public static final int bacak_push_left = 2130968576;
  public static final int push_left_in = 2130968592;
  public static final int push_left_out = 2130968593;
  public static final int one_key_ratate = 2130968587;
  public static final int inside_panel_animation_green = 2130968583;
  public static final int inside_panel_animation_yellow = 2130968586;
  public static final int inside_panel_animation_blue = 2130968582;
  public static final int inside_panel_animation_pink = 2130968584;
  public static final int inside_panel_animation_purple = 2130968585;
}
