package com.belvatro.safe.battery;

/**
 * Each constant is a layout resource ID with type byte 0x03. The entries run without a gap from
 * 0x0000 (about_page) to 0x004f (ur_view_flipper), which is 80 layouts in name order. The values
 * must match the packaged resource table, or setContentView and inflate load a different layout.
 */
public final class R$layout
{

    /**
     * about_page has entry index 0, so 0x7f030000 is a valid layout ID and cannot serve as a "no
     * layout" marker.
     */
    public static final int about_page = 0x7f030000;
    public static final int add_battery_model = 0x7f030001;
    public static final int alert_dialog = 0x7f030002;
    public static final int alert_dialog_content = 0x7f030003;
    public static final int alert_dialog_progress = 0x7f030004;
    public static final int battery_charge_screen = 0x7f030005;
    public static final int battery_notification_view = 0x7f030006;
    public static final int battery_quick_switch_widget = 0x7f030007;
    public static final int battery_widget = 0x7f030008;
    public static final int battery_widget2 = 0x7f030009;
    public static final int bottom_4 = 0x7f03000a;
    public static final int comments = 0x7f03000b;
    public static final int date_view = 0x7f03000c;
    public static final int energy_consumption_statistics_more = 0x7f03000d;
    public static final int intro_indicator = 0x7f03000e;
    public static final int intro_item = 0x7f03000f;
    public static final int intro_page = 0x7f030010;
    public static final int low_battery_prompt = 0x7f030011;
    public static final int main = 0x7f030012;
    public static final int maintanance_tips_item = 0x7f030013;
    public static final int maintenance_tips = 0x7f030014;
    public static final int manual_processing_item = 0x7f030015;
    /**
     * Names such as nidaye, splashsctiity and tyu_battery_info are resource file names and must be
     * used exactly as spelled.
     */
    public static final int nidaye = 0x7f030016;
    public static final int notification = 0x7f030017;
    public static final int one_key_saving = 0x7f030018;
    public static final int one_key_saving_item = 0x7f030019;
    public static final int one_key_widget = 0x7f03001a;
    public static final int one_key_widget_rotate = 0x7f03001b;
    public static final int one_key_widget_rotate1 = 0x7f03001c;
    public static final int pref_category = 0x7f03001d;
    public static final int pref_list_item = 0x7f03001e;
    public static final int pref_title_color = 0x7f03001f;
    public static final int pref_widget_checkbox = 0x7f030020;
    public static final int pref_widget_more = 0x7f030021;
    public static final int progress_dialog = 0x7f030022;
    public static final int quick_switch = 0x7f030023;
    public static final int quick_switch2 = 0x7f030024;
    public static final int quick_switch_full_widget = 0x7f030025;
    public static final int quick_switch_menu = 0x7f030026;
    public static final int quick_switch_menu_x8 = 0x7f030027;
    public static final int quick_switch_widget = 0x7f030028;
    public static final int quick_switch_widget_item = 0x7f030029;
    public static final int quick_switch_x8 = 0x7f03002a;
    public static final int quick_switchmenu_item = 0x7f03002b;
    public static final int resolve_list_item = 0x7f03002c;
    public static final int saving_mode = 0x7f03002d;
    public static final int screen_main_battery = 0x7f03002e;
    public static final int screen_panel = 0x7f03002f;
    public static final int select_dialog = 0x7f030030;
    public static final int select_dialog_item = 0x7f030031;
    public static final int select_dialog_multichoice = 0x7f030032;
    public static final int select_dialog_singlechoice = 0x7f030033;
    public static final int set_center_view = 0x7f030034;
    public static final int set_item_checkbox = 0x7f030035;
    public static final int set_item_img = 0x7f030036;
    public static final int setting_view = 0x7f030037;
    public static final int settings_more = 0x7f030038;
    public static final int shake_strength_set = 0x7f030039;
    public static final int show_battery_model = 0x7f03003a;
    public static final int skin_update = 0x7f03003b;
    public static final int skin_update_x8 = 0x7f03003c;
    public static final int splashsctiity = 0x7f03003d;
    public static final int test = 0x7f03003e;
    public static final int timepick = 0x7f03003f;
    public static final int toast_battery_charging = 0x7f030040;
    public static final int two_button = 0x7f030041;
    public static final int tyu_battery_info = 0x7f030042;
    public static final int update_info = 0x7f030043;
    public static final int ur_base_frame = 0x7f030044;
    public static final int ur_battery_model = 0x7f030045;
    public static final int ur_battery_stat_view = 0x7f030046;
    public static final int ur_battery_usage_detail = 0x7f030047;
    public static final int ur_mode_config = 0x7f030048;
    public static final int ur_mode_item = 0x7f030049;
    public static final int ur_pair_text = 0x7f03004a;
    public static final int ur_title_view = 0x7f03004b;
    public static final int ur_usage_item = 0x7f03004c;
    public static final int ur_usage_list = 0x7f03004d;
    /**
     * ur_usage_list_old (0x7f03004e) and ur_usage_list (0x7f03004d) are separate layouts. Picking
     * one over the other changes which view hierarchy is inflated.
     */
    public static final int ur_usage_list_old = 0x7f03004e;
    public static final int ur_view_flipper = 0x7f03004f;

    /**
     * This is a constants-only class. An instance made with this constructor holds no data.
     */
    public R$layout()
    {
    }
}
