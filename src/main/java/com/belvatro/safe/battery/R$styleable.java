package com.belvatro.safe.battery;

public final class R$styleable {
    /**
     * Each Panel_* constant is an index into this array and into the TypedArray obtained with it.
     * For example, Panel_position = 1 selects 2130771969.
     */
    public static final int[] Panel = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
    public static final int Panel_animationDuration = 0;
    public static final int Panel_closedHandle = 4;
    public static final int Panel_linearFlying = 2;
    public static final int Panel_openedHandle = 3;
    public static final int Panel_position = 1;
    /**
     * Same scheme: SmoothButton_transitionTextColorUp = 2 selects 2130771975.
     */
    public static final int[] SmoothButton = {2130771973, 2130771974, 2130771975, 2130771976};
    public static final int SmoothButton_transitionDrawable = 0;
    public static final int SmoothButton_transitionDrawableLength = 1;
    public static final int SmoothButton_transitionTextColorDown = 3;
    public static final int SmoothButton_transitionTextColorUp = 2;
}
