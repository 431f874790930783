package com.belvatro.safe.battery;

/**
 * Generated string resource IDs, listed by name rather than by value. Together they use every
 * value from 2131361792 to 2131361952 exactly once: 161 entries with no gaps. Each ID must match
 * its entry in the packaged string table. A hand-edited value makes a lookup return a different
 * string or fail at runtime.
 */
public final class R$string {
    /**
     * These are compile-time constants, so every class that reads one gets a copy of the value. A
     * changed value only takes effect in callers that are recompiled. app_name holds the lowest
     * value in the range.
     */
    public static final int app_name = 2131361792;
    /**
     * The four history unit strings sit on consecutive IDs, 2131361853 through 2131361856, in the
     * order days, hours, minutes, seconds.
     */
    public static final int battery_history_days = 2131361853;
    public static final int battery_history_hours = 2131361854;
    public static final int battery_history_minutes = 2131361855;
    public static final int battery_history_seconds = 2131361856;
    public static final int battery_model_info_title1 = 2131361805;
    public static final int battery_model_info_title2 = 2131361806;
    public static final int battery_service_close_label = 2131361807;
    public static final int cancel = 2131361801;
    public static final int cancel_label_update_app = 2131361859;
    public static final int checkcpuinfo = 2131361795;
    public static final int checkinfo = 2131361794;
    public static final int clean = 2131361798;
    public static final int closeing = 2131361852;
    public static final int comment_menu = 2131361836;
    public static final int comment_title = 2131361861;
    public static final int confirm_app_update_title = 2131361857;
    public static final int confirm_update_app = 2131361860;
    public static final int content_update_app = 2131361823;
    public static final int copyright1 = 2131361817;
    public static final int cpuinfomonitior = 2131361799;
    public static final int custom_model_name = 2131361841;
    public static final int custom_model_name_desc = 2131361845;
    public static final int custom_model_name_desc2 = 2131361846;
    public static final int edit = 2131361802;
    public static final int end_time = 2131361848;
    public static final int error_activity_open = 2131361867;
    public static final int error_add_model_name_empty = 2131361904;
    public static final int error_add_model_name_exits = 2131361905;
    public static final int error_invalide_apk = 2131361819;
    public static final int error_network_unavailable = 2131361870;
    public static final int error_no_brower = 2131361868;
    public static final int error_no_sim = 2131361869;
    public static final int error_sdcard_unavailable = 2131361871;
    public static final int error_update_app_check = 2131361820;
    public static final int exception_delete_mode = 2131361899;
    public static final int exception_set_net_on_flymode = 2131361881;
    public static final int exception_set_net_on_sim_error = 2131361882;
    public static final int label_default_model_optimize_time = 2131361901;
    public static final int label_down = 2131361826;
    public static final int label_install = 2131361824;
    public static final int label_model_optimize_decrease_time = 2131361903;
    public static final int label_model_optimize_increase_time = 2131361902;
    public static final int label_open = 2131361825;
    public static final int menu_item_bluetooth = 2131361877;
    public static final int menu_item_brightness = 2131361874;
    public static final int menu_item_gps = 2131361875;
    public static final int menu_item_net = 2131361873;
    /**
     * The eight menu item strings occupy one consecutive run, from wifi at 2131361872 to volume at
     * 2131361879, although their names sort differently here.
     */
    public static final int menu_item_syncronized = 2131361876;
    public static final int menu_item_touch = 2131361878;
    public static final int menu_item_volume = 2131361879;
    public static final int menu_item_wifi = 2131361872;
    public static final int notify_title = 2131361849;
    public static final int ok = 2131361803;
    public static final int ok_label_update_app = 2131361858;
    public static final int opening = 2131361851;
    public static final int plugged_tips_low_battery = 2131361884;
    public static final int prompt_safe = 2131361793;
    public static final int saving_model_name = 2131361839;
    public static final int saving_model_name_desc = 2131361843;
    public static final int send_comment_ok = 2131361863;
    public static final int send_comment_title = 2131361862;
    public static final int sendto_friend_type = 2131361829;
    public static final int setting_menu = 2131361830;
    public static final int sleeping_model_name = 2131361840;
    public static final int sleeping_model_name_desc = 2131361844;
    public static final int start = 2131361796;
    public static final int start_time = 2131361847;
    public static final int stop = 2131361797;
    public static final int stop_service_text = 2131361850;
    public static final int tips_charge_ok = 2131361866;
    public static final int tips_charge_time = 2131361864;
    public static final int tips_delete_mode = 2131361900;
    public static final int tips_delete_success = 2131361827;
    public static final int tips_install_downed_new_version_apk = 2131361822;
    public static final int tips_update_app_for_lastest = 2131361821;
    public static final int to_friend_text = 2131361818;
    public static final int toast_charge_time = 2131361865;
    public static final int tofriend_subject = 2131361828;
    public static final int txt_maintanance_tips = 2131361883;
    /**
     * The six content IDs, 2131361893 to 2131361898, come directly after the six title IDs,
     * 2131361887 to 2131361892. Content N is always title N plus 6.
     */
    public static final int txt_maintanance_tips_content1 = 2131361893;
    public static final int txt_maintanance_tips_content2 = 2131361894;
    public static final int txt_maintanance_tips_content3 = 2131361895;
    public static final int txt_maintanance_tips_content4 = 2131361896;
    public static final int txt_maintanance_tips_content5 = 2131361897;
    public static final int txt_maintanance_tips_content6 = 2131361898;
    public static final int txt_maintanance_tips_title1 = 2131361887;
    public static final int txt_maintanance_tips_title2 = 2131361888;
    public static final int txt_maintanance_tips_title3 = 2131361889;
    public static final int txt_maintanance_tips_title4 = 2131361890;
    public static final int txt_maintanance_tips_title5 = 2131361891;
    public static final int txt_maintanance_tips_title6 = 2131361892;
    public static final int txt_manual_process = 2131361946;
    public static final int txt_manual_processing_item = 2131361945;
    public static final int txt_manual_revert = 2131361947;
    public static final int txt_one_key_anquanguanjia_recommend = 2131361949;
    public static final int txt_one_key_anquanguanjia_recommend_desc = 2131361950;
    public static final int txt_one_key_anquanyouhua_recommend = 2131361951;
    public static final int txt_one_key_anquanyouhua_recommend_desc = 2131361952;
    public static final int txt_one_key_recommend = 2131361948;
    public static final int txt_one_key_saving_bluetooth_item = 2131361928;
    /**
     * Each disable item has its enable counterpart exactly one ID higher. For example,
     * disable_3gor2g is 2131361933 and enable_3gor2g is 2131361934. The bluetooth and wifi items
     * have a single ID each.
     */
    public static final int txt_one_key_saving_disable_3gor2g_item = 2131361933;
    public static final int txt_one_key_saving_disable_auto_saving_item = 2131361941;
    public static final int txt_one_key_saving_disable_gps_item = 2131361943;
    public static final int txt_one_key_saving_disable_screen_brightness_item = 2131361929;
    public static final int txt_one_key_saving_disable_screen_lock_item = 2131361931;
    public static final int txt_one_key_saving_disable_sync_item = 2131361937;
    public static final int txt_one_key_saving_disable_touch_item = 2131361935;
    public static final int txt_one_key_saving_disable_voice_item = 2131361939;
    public static final int txt_one_key_saving_enable_3gor2g_item = 2131361934;
    public static final int txt_one_key_saving_enable_auto_saving_item = 2131361942;
    public static final int txt_one_key_saving_enable_gps_item = 2131361944;
    public static final int txt_one_key_saving_enable_screen_brightness_item = 2131361930;
    public static final int txt_one_key_saving_enable_screen_lock_item = 2131361932;
    public static final int txt_one_key_saving_enable_sync_item = 2131361938;
    public static final int txt_one_key_saving_enable_touch_item = 2131361936;
    public static final int txt_one_key_saving_enable_voice_item = 2131361940;
    public static final int txt_one_key_saving_item = 2131361925;
    public static final int txt_one_key_saving_item_status = 2131361926;
    public static final int txt_one_key_saving_scanned_has_manual_bottom_status = 2131361923;
    public static final int txt_one_key_saving_scanned_has_manual_top_status = 2131361922;
    public static final int txt_one_key_saving_scanned_no_manual_bottom_status = 2131361924;
    public static final int txt_one_key_saving_scanned_top_status = 2131361921;
    public static final int txt_one_key_saving_scanning_bottom_status = 2131361918;
    /**
     * The general scanning status at 2131361906 is followed by the ten per-item scanning statuses
     * at 2131361907 through 2131361916. Their order by value differs from the alphabetical order
     * shown here.
     */
    public static final int txt_one_key_saving_scanning_top_status = 2131361906;
    public static final int txt_one_key_saving_scanning_top_status_2gor3g_item = 2131361911;
    public static final int txt_one_key_saving_scanning_top_status_auto_saving_item = 2131361916;
    public static final int txt_one_key_saving_scanning_top_status_bluetooth_item = 2131361908;
    public static final int txt_one_key_saving_scanning_top_status_gps_item = 2131361915;
    public static final int txt_one_key_saving_scanning_top_status_screen_lock_item = 2131361910;
    public static final int txt_one_key_saving_scanning_top_status_screenstate_item = 2131361909;
    public static final int txt_one_key_saving_scanning_top_status_sync_item = 2131361913;
    public static final int txt_one_key_saving_scanning_top_status_touch_item = 2131361912;
    public static final int txt_one_key_saving_scanning_top_status_voice_item = 2131361914;
    public static final int txt_one_key_saving_scanning_top_status_wifi_item = 2131361907;
    public static final int txt_one_key_saving_solving_top_status = 2131361917;
    public static final int txt_one_key_saving_title = 2131361886;
    public static final int txt_one_key_saving_to_the_best_bottom_status = 2131361920;
    public static final int txt_one_key_saving_to_the_best_top_status = 2131361919;
    public static final int txt_one_key_saving_wifi_item = 2131361927;
    public static final int tyubatteryinfo = 2131361800;
    public static final int un_plugged_tips_low_battery = 2131361885;
    public static final int update_menu = 2131361837;
    public static final int ur_set_about = 2131361835;
    public static final int ur_set_frend = 2131361831;
    public static final int ur_set_gift = 2131361832;
    public static final int ur_set_help = 2131361834;
    public static final int ur_set_update = 2131361833;
    public static final int user_model_name = 2131361838;
    public static final int user_model_name_desc = 2131361842;
    public static final int version = 2131361816;
    public static final int widget_big_mobilenet_reflect_fail = 2131361880;
    public static final int wx_auto = 2131361810;
    public static final int wx_battery_youhua = 2131361815;
    public static final int wx_close = 2131361809;
    public static final int wx_low_power_protect = 2131361814;
    public static final int wx_never = 2131361811;
    public static final int wx_notification_sound = 2131361812;
    public static final int wx_notification_un_trouble = 2131361813;
    public static final int wx_open = 2131361808;
    public static final int yes = 2131361804;
}
