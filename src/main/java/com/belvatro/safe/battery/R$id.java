package com.belvatro.safe.battery;

/**
 * Each constant is an Android view ID in the form 0xPPTTEEEE: package byte 0x7f, type byte 0x07
 * for IDs, then a 16-bit entry index. For example, 0x7f07009e splits into package 0x7f, type 0x07
 * and entry 0x009e (158). Each value must match the matching entry in the packaged resource table.
 * A value changed here alone makes findViewById return a different view, or null.
 */
public final class R$id
{

    /**
     * Names are case-sensitive and used exactly as spelled, including Syncronized and screem. A
     * name cannot be renamed here without also renaming the matching ID in the layouts.
     */
    public static final int Bluetooth = 0x7f07009e;
    public static final int Bluetooth_icon = 0x7f07009f;
    public static final int Bluetooth_text = 0x7f0700a0;
    public static final int FrameLayout = 0x7f07003a;
    public static final int GPRS = 0x7f07004a;
    public static final int GPRS_icon = 0x7f07004b;
    public static final int GPRS_text = 0x7f07004c;
    public static final int GPS = 0x7f070095;
    public static final int GPS_icon = 0x7f070096;
    public static final int GPS_text = 0x7f070097;
    public static final int Light = 0x7f07004d;
    public static final int Light_icon = 0x7f07004e;
    public static final int Light_text = 0x7f07004f;
    /**
     * LinearLayout2 (0x7f070157) and linearLayout2 (0x7f07006d) differ only in the case of the
     * first letter. They are separate views, so a typo in case silently finds a different view, or
     * none.
     */
    public static final int LinearLayout2 = 0x7f070157;
    public static final int Ring = 0x7f070050;
    public static final int Ring_icon = 0x7f070051;
    public static final int Ring_text = 0x7f070052;
    public static final int Syncronized = 0x7f07009b;
    public static final int Syncronized_icon = 0x7f07009c;
    public static final int Syncronized_text = 0x7f07009d;
    public static final int Touch = 0x7f070098;
    public static final int Touch_icon = 0x7f070099;
    public static final int Touch_text = 0x7f07009a;
    public static final int WIFI = 0x7f070047;
    public static final int WIFI_icon = 0x7f070048;
    public static final int WIFI_text = 0x7f070049;
    public static final int add_model_choose0 = 0x7f070010;
    public static final int add_model_choose1 = 0x7f070014;
    public static final int add_model_choose2 = 0x7f070017;
    public static final int add_model_choose3 = 0x7f07001a;
    public static final int add_model_choose4 = 0x7f07001c;
    public static final int add_model_choose5 = 0x7f07001e;
    public static final int add_model_choose6 = 0x7f070020;
    public static final int add_model_choose7 = 0x7f070022;
    public static final int add_model_choose8 = 0x7f070024;
    public static final int alertTitle = 0x7f07002b;
    public static final int auto_close_screem = 0x7f070018;
    public static final int battery_anim_view = 0x7f0700d3;
    public static final int battery_cancel = 0x7f07000e;
    public static final int battery_center_view = 0x7f0700dd;
    public static final int battery_charge_time_text = 0x7f0700df;
    public static final int battery_level_text = 0x7f070043;
    public static final int battery_save = 0x7f07000d;
    /**
     * The numeric suffixes do not follow value order. battery_set_item_5 is 0x7f0700e7, which is
     * lower than battery_set_item_2 at 0x7f0700ee, and item_12 (0x7f0700ea) sits below item_11
     * (0x7f0700eb). No code may derive one of these IDs from another by adding an offset.
     */
    public static final int battery_set_item_10 = 0x7f0700e9;
    public static final int battery_set_item_11 = 0x7f0700eb;
    public static final int battery_set_item_12 = 0x7f0700ea;
    public static final int battery_set_item_2 = 0x7f0700ee;
    public static final int battery_set_item_3 = 0x7f0700ef;
    public static final int battery_set_item_4 = 0x7f0700f0;
    public static final int battery_set_item_5 = 0x7f0700e7;
    public static final int battery_set_item_6 = 0x7f0700ec;
    public static final int battery_set_item_7 = 0x7f0700e8;
    public static final int battery_set_item_8 = 0x7f0700ed;
    public static final int battery_set_item_9 = 0x7f0700f1;
    public static final int battery_title = 0x7f07003e;
    public static final int battery_total_view = 0x7f0700d1;
    public static final int battery_view = 0x7f0700d2;
    public static final int body = 0x7f07008d;
    public static final int bottom = 0x7f070001;
    public static final int bottomLayout01 = 0x7f07000c;
    public static final int bottom_Linear = 0x7f0700a2;
    public static final int bottom_but_ll = 0x7f070054;
    public static final int bottom_ll = 0x7f07000b;
    public static final int btn_exit = 0x7f0700f2;
    public static final int btn_manual_processing_item_status = 0x7f070076;
    public static final int btn_one_key = 0x7f070155;
    public static final int btn_one_key_guanjia_recommend_item_status = 0x7f070085;
    public static final int btn_one_key_youhua_recommend_item_status = 0x7f070087;
    public static final int bubbles_view = 0x7f070091;
    public static final int button1 = 0x7f070033;
    public static final int button11 = 0x7f07006e;
    public static final int button2 = 0x7f070035;
    public static final int button3 = 0x7f070034;
    public static final int button4 = 0x7f07006f;
    public static final int button5 = 0x7f070070;
    public static final int buttonPanel = 0x7f070031;
    public static final int button_1 = 0x7f07013d;
    public static final int button_2 = 0x7f07013e;
    public static final int button_bottom_1 = 0x7f070055;
    public static final int button_bottom_2 = 0x7f070056;
    public static final int button_bottom_3 = 0x7f070057;
    public static final int button_bottom_4 = 0x7f070058;
    /**
     * The choose_checkbox numbers are not tied to the add_model_choose numbers by value.
     * add_model_choose0 is 0x7f070010 but choose_checkbox0 is 0x7f070013, so any pairing between
     * them must be written out name by name.
     */
    public static final int choose_checkbox0 = 0x7f070013;
    public static final int choose_checkbox3 = 0x7f07001b;
    public static final int choose_checkbox4 = 0x7f07001d;
    public static final int choose_checkbox5 = 0x7f07001f;
    public static final int choose_checkbox6 = 0x7f070021;
    public static final int choose_checkbox7 = 0x7f070023;
    public static final int choose_checkbox8 = 0x7f070025;
    public static final int ck_next_prompt = 0x7f070068;
    public static final int clickUnfold = 0x7f070053;
    public static final int contentPanel = 0x7f07002d;
    public static final int copyfight = 0x7f070005;
    public static final int date_text2 = 0x7f0700db;
    /**
     * date_view also exists in R$layout as 0x7f03000c. The two are different resources: the type
     * byte 0x07 here means a view ID, and 0x03 there means a layout. Passing one where the other
     * is expected finds or inflates the wrong thing.
     */
    public static final int date_view = 0x7f0700da;
    public static final int delete_button = 0x7f07016d;
    public static final int edit_model_view = 0x7f07016c;
    public static final int end_hour = 0x7f070139;
    public static final int end_mins = 0x7f07013a;
    /**
     * flipper, at 0x7f07017c, holds the highest entry index in this class (0x17c, or 380).
     * Together with top at index 0, that gives 381 positions for the 381 names listed here.
     */
    public static final int flipper = 0x7f07017c;
    public static final int frameLayout1 = 0x7f07006b;
    public static final int gl_intro_indicator = 0x7f070067;
    public static final int hzhb_info = 0x7f070006;
    public static final int icon = 0x7f070029;
    public static final int image = 0x7f0700bd;
    public static final int imageView = 0x7f07008a;
    public static final int imageView1 = 0x7f070165;
    public static final int imageView2 = 0x7f070177;
    public static final int img_battery_electric = 0x7f070149;
    public static final int img_channel_logo = 0x7f070132;
    public static final int img_enter_main = 0x7f070065;
    public static final int img_icon = 0x7f070071;
    public static final int img_intro = 0x7f070064;
    public static final int img_level_blue = 0x7f070090;
    public static final int img_maintanance_tips_close = 0x7f07014f;
    public static final int img_menu_blue_icon = 0x7f07012b;
    public static final int img_menu_bluetooth_icon = 0x7f0700ad;
    public static final int img_menu_brightness_icon = 0x7f0700b9;
    public static final int img_menu_gps_icon = 0x7f0700b6;
    public static final int img_menu_green_icon = 0x7f07012c;
    public static final int img_menu_icon = 0x7f0700be;
    public static final int img_menu_net_icon = 0x7f0700a4;
    public static final int img_menu_pink_icon = 0x7f07012f;
    public static final int img_menu_purple_icon = 0x7f07012d;
    public static final int img_menu_syncronized_icon = 0x7f0700aa;
    public static final int img_menu_touch_icon = 0x7f0700b0;
    public static final int img_menu_volume_icon = 0x7f0700b3;
    public static final int img_menu_wifi_icon = 0x7f0700a7;
    public static final int img_menu_yellow_icon = 0x7f07012e;
    public static final int img_mode_1 = 0x7f0700c6;
    public static final int img_mode_2 = 0x7f0700c9;
    public static final int img_mode_3 = 0x7f0700cc;
    public static final int img_mode_4 = 0x7f0700cf;
    public static final int img_more = 0x7f0700e6;
    public static final int img_one_key_guanjia_recommend_item = 0x7f070084;
    public static final int img_one_key_saving_scan_status = 0x7f070079;
    public static final int img_one_key_youhua_recommend_item = 0x7f070086;
    public static final int img_onekey = 0x7f070046;
    public static final int img_quick_switch = 0x7f070092;
    public static final int img_quick_switch_entry = 0x7f070145;
    public static final int img_rotate = 0x7f07008c;
    public static final int img_screen_center = 0x7f070130;
    public static final int img_select_energy_saving_mode = 0x7f0700c3;
    public static final int img_set = 0x7f070146;
    public static final int img_skin_change = 0x7f070147;
    public static final int img_title_back = 0x7f070009;
    public static final int img_unfolder = 0x7f0700bb;
    public static final int imgswich_background = 0x7f070143;
    public static final int inside_panelHandle = 0x7f0700e3;
    public static final int inside_panelHandle_line = 0x7f0700e2;
    public static final int item_devide = 0x7f070077;
    public static final int item_parent_view = 0x7f0700f3;
    public static final int lay_about = 0x7f0700fd;
    public static final int lay_all_software = 0x7f070060;
    public static final int lay_battery_electric = 0x7f07014a;
    public static final int lay_battery_state = 0x7f070074;
    public static final int lay_battery_state_title = 0x7f070144;
    public static final int lay_center_battery = 0x7f0700dc;
    public static final int lay_center_circle = 0x7f07008f;
    public static final int lay_check_update = 0x7f0700f9;
    public static final int lay_comment = 0x7f0700fa;
    public static final int lay_container = 0x7f07008b;
    public static final int lay_endurance = 0x7f070151;
    public static final int lay_hardware = 0x7f070063;
    public static final int lay_help = 0x7f0700fc;
    public static final int lay_maintanance_tips = 0x7f07014d;
    public static final int lay_manual_processing_item_container = 0x7f070081;
    public static final int lay_manual_processing_items = 0x7f07007f;
    public static final int lay_menu_bluetooth = 0x7f0700ac;
    public static final int lay_menu_brightness = 0x7f0700b8;
    public static final int lay_menu_gps = 0x7f0700b5;
    public static final int lay_menu_net = 0x7f0700a3;
    public static final int lay_menu_syncronized = 0x7f0700a9;
    public static final int lay_menu_touch = 0x7f0700af;
    public static final int lay_menu_volume = 0x7f0700b2;
    public static final int lay_menu_wifi = 0x7f0700a6;
    public static final int lay_mode_1 = 0x7f0700c5;
    public static final int lay_mode_2 = 0x7f0700c8;
    public static final int lay_mode_3 = 0x7f0700cb;
    public static final int lay_mode_4 = 0x7f0700ce;
    public static final int lay_next_prompt = 0x7f07013c;
    public static final int lay_one_key_recommend_items = 0x7f070082;
    public static final int lay_one_key_saved_item_container = 0x7f07007e;
    public static final int lay_one_key_saved_items = 0x7f07007c;
    public static final int lay_recommend_friend = 0x7f0700fb;
    public static final int lay_saveing_mode = 0x7f07014c;
    public static final int lay_screen_main_battery = 0x7f070148;
    public static final int lay_selected_mode = 0x7f0700c2;
    public static final int lay_skin_update = 0x7f07012a;
    public static final int lay_system_software = 0x7f070062;
    public static final int lay_title_back = 0x7f070008;
    public static final int lay_title_soft_category = 0x7f070178;
    public static final int lay_user_software = 0x7f070061;
    public static final int left = 0x7f070002;
    public static final int leftPanel1 = 0x7f0700d4;
    public static final int leftSpacer = 0x7f070032;
    public static final int linear = 0x7f0700bc;
    public static final int linearLayout1 = 0x7f07006a;
    public static final int linearLayout2 = 0x7f07006d;
    public static final int linearLayout3 = 0x7f07015d;
    public static final int linearLayout4 = 0x7f070159;
    public static final int linearLayout5 = 0x7f070158;
    public static final int linearLayout6 = 0x7f07015f;
    /**
     * The ll_n, rl_n and textn_open IDs interleave, but with an uneven stride. ll_1 is 0x104, rl_1
     * 0x105 and text1_open 0x106, while ll_3 is 0x10a and ll_4 is 0x10e because text3 slots in
     * between. Index arithmetic across this run picks the wrong view.
     */
    public static final int ll_1 = 0x7f070104;
    public static final int ll_10 = 0x7f070126;
    public static final int ll_2 = 0x7f070107;
    public static final int ll_3 = 0x7f07010a;
    public static final int ll_4 = 0x7f07010e;
    public static final int ll_5 = 0x7f070112;
    public static final int ll_6 = 0x7f070116;
    public static final int ll_7 = 0x7f07011a;
    public static final int ll_8 = 0x7f07011e;
    public static final int ll_9 = 0x7f070122;
    public static final int main_notify_info = 0x7f070041;
    public static final int main_notify_statue = 0x7f070040;
    public static final int menu_view = 0x7f070174;
    public static final int message = 0x7f07002f;
    public static final int model_name = 0x7f07000f;
    public static final int my_custom = 0x7f070030;
    public static final int myprogress = 0x7f07008e;
    public static final int notify_block_status = 0x7f07003f;
    public static final int notify_icon = 0x7f07003c;
    public static final int notify_icon_bg = 0x7f07003b;
    public static final int panelContent = 0x7f0700d8;
    public static final int panelContent1 = 0x7f0700d9;
    public static final int panelContentHandle = 0x7f0700e1;
    public static final int panelHandle = 0x7f0700d5;
    public static final int panelHandle_img = 0x7f0700d6;
    public static final int panelHandle_line = 0x7f0700d7;
    public static final int parentPanel = 0x7f070026;
    public static final int percent_text = 0x7f07003d;
    public static final int plugin_view = 0x7f070142;
    public static final int progress = 0x7f070037;
    public static final int progressBar1 = 0x7f07015c;
    public static final int progress_bar = 0x7f070156;
    public static final int progress_number = 0x7f070039;
    public static final int progress_percent = 0x7f070038;
    public static final int quick_switch_round = 0x7f070093;
    public static final int relativeLayout1 = 0x7f070069;
    public static final int right = 0x7f070003;
    public static final int rightSpacer = 0x7f070036;
    public static final int right_icon = 0x7f07002a;
    public static final int rl_1 = 0x7f070105;
    public static final int rl_10 = 0x7f070127;
    public static final int rl_2 = 0x7f070108;
    public static final int rl_3 = 0x7f07010b;
    public static final int rl_4 = 0x7f07010f;
    public static final int rl_5 = 0x7f070113;
    public static final int rl_6 = 0x7f070117;
    public static final int rl_7 = 0x7f07011b;
    public static final int rl_8 = 0x7f07011f;
    public static final int rl_9 = 0x7f070123;
    public static final int screem_light = 0x7f070015;
    public static final int screen_center_battery = 0x7f070042;
    public static final int screen_center_bg = 0x7f0700de;
    public static final int screen_item_desc = 0x7f070019;
    public static final int screen_light_text = 0x7f070016;
    public static final int screen_savers_bubbles_view = 0x7f0700e4;
    public static final int scrollView = 0x7f07002e;
    public static final int scrollView1 = 0x7f07013f;
    public static final int second_title_ll = 0x7f070175;
    public static final int second_title_text1 = 0x7f070078;
    public static final int second_title_text2 = 0x7f070176;
    public static final int select_dialog_listview = 0x7f0700e5;
    public static final int set_checkbox = 0x7f0700f4;
    public static final int set_img = 0x7f0700f8;
    public static final int set_item_devide = 0x7f0700f7;
    public static final int set_summary = 0x7f0700f6;
    public static final int set_title = 0x7f0700f5;
    public static final int shake_strength_rel = 0x7f0700fe;
    public static final int shake_strength_seekbar = 0x7f070102;
    public static final int shake_strength_txtleft = 0x7f0700ff;
    public static final int shake_strength_txtmiddle = 0x7f070100;
    public static final int shake_strength_txtright = 0x7f070101;
    public static final int show_battery_model_info = 0x7f070103;
    public static final int soft_version = 0x7f070004;
    public static final int start_hour = 0x7f070136;
    public static final int start_mins = 0x7f070137;
    public static final int text = 0x7f07005a;
    /**
     * text1 (0x7f0700c0) and text2 (0x7f0700c1) sit far from text3 (0x7f07010c) and from
     * text1_open (0x7f070106). The textN names do not form one continuous block.
     */
    public static final int text1 = 0x7f0700c0;
    public static final int text10 = 0x7f070128;
    public static final int text10_open = 0x7f070129;
    public static final int text1_open = 0x7f070106;
    public static final int text2 = 0x7f0700c1;
    public static final int text2_open = 0x7f070109;
    public static final int text3 = 0x7f07010c;
    public static final int text3_open = 0x7f07010d;
    public static final int text4 = 0x7f070110;
    public static final int text4_open = 0x7f070111;
    public static final int text5 = 0x7f070114;
    public static final int text5_open = 0x7f070115;
    public static final int text6 = 0x7f070118;
    public static final int text6_open = 0x7f070119;
    public static final int text7 = 0x7f07011c;
    public static final int text7_open = 0x7f07011d;
    public static final int text8 = 0x7f070120;
    public static final int text8_open = 0x7f070121;
    public static final int text9 = 0x7f070124;
    public static final int text9_open = 0x7f070125;
    public static final int textView1 = 0x7f070140;
    public static final int textView2 = 0x7f070164;
    public static final int text_checkbox_ll = 0x7f070173;
    public static final int time_dot = 0x7f07005d;
    public static final int time_hour1 = 0x7f07005b;
    public static final int time_hour2 = 0x7f07005c;
    public static final int time_minute1 = 0x7f07005e;
    public static final int time_minute2 = 0x7f07005f;
    public static final int timelinear = 0x7f070135;
    public static final int timelinear_end = 0x7f070138;
    public static final int title = 0x7f070059;
    public static final int titleDivider = 0x7f07002c;
    public static final int title_back_view = 0x7f07016e;
    public static final int title_img_1 = 0x7f070170;
    public static final int title_img_2 = 0x7f070171;
    public static final int title_img_view1 = 0x7f07016f;
    public static final int title_name = 0x7f070141;
    public static final int title_template = 0x7f070028;
    public static final int title_text_view = 0x7f070172;
    /**
     * top has entry index 0, the lowest in this type, so 0x7f070000 is still a real ID and not an
     * empty or unset marker.
     */
    public static final int top = 0x7f070000;
    public static final int topPanel = 0x7f070027;
    public static final int top_Linear = 0x7f0700a1;
    public static final int trojanview_item_desc = 0x7f070012;
    public static final int trojanview_item_title = 0x7f070011;
    public static final int tv_battery_charging_info = 0x7f07013b;
    public static final int tv_battery_electric = 0x7f07014b;
    public static final int tv_battery_time_tips = 0x7f070150;
    public static final int tv_endurance_finished = 0x7f070154;
    public static final int tv_endurance_hours = 0x7f070152;
    public static final int tv_endurance_minute = 0x7f070153;
    public static final int tv_logo = 0x7f0700e0;
    public static final int tv_maintanance_tips = 0x7f07014e;
    public static final int tv_maintenance_tips_content = 0x7f070073;
    public static final int tv_maintenance_tips_content_title = 0x7f070072;
    public static final int tv_manual_processing_item_name = 0x7f070075;
    public static final int tv_menu_bluetooth_label = 0x7f0700ae;
    public static final int tv_menu_brightness_label = 0x7f0700ba;
    public static final int tv_menu_gps_label = 0x7f0700b7;
    public static final int tv_menu_label = 0x7f0700bf;
    public static final int tv_menu_net_label = 0x7f0700a5;
    public static final int tv_menu_syncronized_label = 0x7f0700ab;
    public static final int tv_menu_touch_label = 0x7f0700b1;
    public static final int tv_menu_volume_label = 0x7f0700b4;
    public static final int tv_menu_wifi_label = 0x7f0700a8;
    public static final int tv_mode_1 = 0x7f0700c7;
    public static final int tv_mode_2 = 0x7f0700ca;
    public static final int tv_mode_3 = 0x7f0700cd;
    public static final int tv_mode_4 = 0x7f0700d0;
    public static final int tv_one_key_guanjia_recommend_item_desc = 0x7f070134;
    public static final int tv_one_key_guanjia_recommend_item_name = 0x7f070133;
    public static final int tv_one_key_saving_item_name = 0x7f070088;
    public static final int tv_one_key_saving_item_status = 0x7f070089;
    public static final int tv_one_key_saving_scan_bottom_status = 0x7f07007b;
    public static final int tv_one_key_saving_scan_top_status = 0x7f07007a;
    public static final int tv_select_energy_saving_mode_name = 0x7f0700c4;
    public static final int tv_time = 0x7f070045;
    public static final int tv_time_label = 0x7f070044;
    public static final int tv_title = 0x7f07000a;
    public static final int tv_title_soft_category = 0x7f070179;
    public static final int txt_manual_processing_title = 0x7f070080;
    public static final int txt_one_key_recommend_title = 0x7f070083;
    public static final int txt_one_key_saved_title = 0x7f07007d;
    /**
     * ur_battery_model is also a layout name (0x7f03004a5 is not it; the layout is 0x7f030045).
     * The view ID 0x7f07006c and the layout ID share only the name.
     */
    public static final int ur_battery_model = 0x7f07006c;
    public static final int ur_hw_usage_info = 0x7f070160;
    public static final int ur_item_icon = 0x7f07015a;
    public static final int ur_item_name = 0x7f07015b;
    public static final int ur_item_text_percent = 0x7f07015e;
    public static final int ur_mode_RelativeLayout1 = 0x7f070163;
    public static final int ur_mode_RelativeLayout2 = 0x7f070166;
    public static final int ur_mode_item_imageView1 = 0x7f070169;
    public static final int ur_mode_item_textView1 = 0x7f07016a;
    public static final int ur_mode_item_textView2 = 0x7f07016b;
    public static final int ur_mode_linearLayout1 = 0x7f070167;
    public static final int ur_mode_list = 0x7f070168;
    public static final int ur_statics_text_view = 0x7f070162;
    public static final int ur_statics_usage_info = 0x7f070161;
    public static final int ur_title = 0x7f070007;
    /**
     * ur_usage_list also names a layout (0x7f03004d). This value, 0x7f07017b, refers only to the
     * view with that ID inside an inflated hierarchy.
     */
    public static final int ur_usage_list = 0x7f07017b;
    public static final int ur_used_info = 0x7f07017a;
    public static final int version_text = 0x7f070131;
    public static final int viewPager = 0x7f070066;
    public static final int widget_view = 0x7f070094;

    /**
     * The class carries only static constants. The public no-argument constructor creates an
     * instance that holds no state, and final stops any subclass from adding fields.
     */
    public R$id()
    {
    }
}
