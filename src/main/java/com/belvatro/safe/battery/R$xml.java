package com.belvatro.safe.battery;

/**
 * Generated XML resource IDs: six consecutive values starting at 2131034112, which must stay in
 * step with the packaged resources.
 */
public final class R$xml {
    public static final int battery_widget_provider = 2131034112;
    public static final int battery_widget_quick_switch_provider = 2131034113;
    public static final int one_key_widget_provider = 2131034114;
    public static final int power_profile = 2131034115;
    public static final int quick_switch_widget_provider = 2131034116;
    public static final int setting = 2131034117;
}
