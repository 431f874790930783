package com.belvatro.safe.battery;

/**
 * Generated style IDs. The 21 fields fill 2131427328 to 2131427348 with no gaps, with dialog at
 * the low end. Values must agree with the packaged resources, and they are copied into callers at
 * compile time.
 */
public final class R$style {
    public static final int MyCheckBox_key = 2131427333;
    public static final int OneKeyWidgetAnimation = 2131427348;
    public static final int PopupAnimation = 2131427338;
    public static final int QuickSwitch = 2131427343;
    public static final int RotateAnimation = 2131427344;
    public static final int Theme_NoTitle = 2131427342;
    public static final int Theme_Translucent = 2131427345;
    public static final int common_edittext_style = 2131427332;
    public static final int common_list_item_style = 2131427329;
    public static final int common_list_style = 2131427330;
    public static final int common_toolbar_bar = 2131427334;
    public static final int common_toolbar_button = 2131427335;
    public static final int common_toolbar_v_line = 2131427336;
    public static final int dialog = 2131427328;
    public static final int menu_text_style = 2131427339;
    public static final int one_key_widget = 2131427347;
    public static final int pick_proof_button_style = 2131427331;
    public static final int prop_line_text = 2131427341;
    public static final int prop_linelayout = 2131427340;
    public static final int system_widget = 2131427346;
    public static final int translucent = 2131427337;
}
