package com.belvatro.safe.battery;

/**
 * Custom attribute IDs use type 0x01. 2130771968 is 0x7F010000, and the entries run 0 to 8 in the
 * order declared.
 */
public final class R$attr
{
  public static final int animationDuration = 2130771968;
  public static final int position = 2130771969;
  public static final int linearFlying = 2130771970;
  public static final int openedHandle = 2130771971;
  public static final int closedHandle = 2130771972;
  public static final int transitionDrawable = 2130771973;
  public static final int transitionDrawableLength = 2130771974;
  public static final int transitionTextColorUp = 2130771975;
  public static final int transitionTextColorDown = 2130771976;
}
