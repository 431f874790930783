package com.belvatro.safe.battery;

public final class R$drawable {
    // aapt resource value: 0x7f0202b6
    public static final int menu_box_pressed = 2130838198;
    // aapt resource value: 0x7f020000
    public static final int alert_button = 2130837504;
    // aapt resource value: 0x7f020001
    public static final int alert_button_press = 2130837505;
    // aapt resource value: 0x7f020002
    public static final int alert_default_button = 2130837506;
    // aapt resource value: 0x7f020003
    public static final int alert_default_button_press = 2130837507;
    // aapt resource value: 0x7f020004
    public static final int alert_dialog_button = 2130837508;
    // aapt resource value: 0x7f020005
    public static final int alert_dialog_button_default = 2130837509;
    // aapt resource value: 0x7f020006
    public static final int battery_bkg = 2130837510;
    // aapt resource value: 0x7f020007
    public static final int battery_center_bg_blue = 2130837511;
    // aapt resource value: 0x7f020008
    public static final int battery_center_bg_green = 2130837512;
    // aapt resource value: 0x7f020009
    public static final int battery_center_bg_pink = 2130837513;
    // aapt resource value: 0x7f02000a
    public static final int battery_center_bg_purple = 2130837514;
    // aapt resource value: 0x7f02000b
    public static final int battery_center_bg_yellow = 2130837515;
    // aapt resource value: 0x7f02000c
    public static final int battery_center_blue = 2130837516;
    // aapt resource value: 0x7f02000d
    public static final int battery_center_front = 2130837517;
    // aapt resource value: 0x7f02000e
    public static final int battery_color_bg = 2130837518;
    // aapt resource value: 0x7f02000f
    public static final int battery_digit_0 = 2130837519;
    // aapt resource value: 0x7f020010
    public static final int battery_digit_1 = 2130837520;
    // aapt resource value: 0x7f020011
    public static final int battery_digit_10 = 2130837521;
    // aapt resource value: 0x7f020012
    public static final int battery_digit_100 = 2130837522;
    // aapt resource value: 0x7f020013
    public static final int battery_digit_11 = 2130837523;
    // aapt resource value: 0x7f020014
    public static final int battery_digit_12 = 2130837524;
    // aapt resource value: 0x7f020015
    public static final int battery_digit_13 = 2130837525;
    // aapt resource value: 0x7f020016
    public static final int battery_digit_14 = 2130837526;
    // aapt resource value: 0x7f020017
    public static final int battery_digit_15 = 2130837527;
    // aapt resource value: 0x7f020018
    public static final int battery_digit_16 = 2130837528;
    // aapt resource value: 0x7f020019
    public static final int battery_digit_17 = 2130837529;
    // aapt resource value: 0x7f02001a
    public static final int battery_digit_18 = 2130837530;
    // aapt resource value: 0x7f02001b
    public static final int battery_digit_19 = 2130837531;
    // aapt resource value: 0x7f02001c
    public static final int battery_digit_2 = 2130837532;
    // aapt resource value: 0x7f02001d
    public static final int battery_digit_20 = 2130837533;
    // aapt resource value: 0x7f02001e
    public static final int battery_digit_21 = 2130837534;
    // aapt resource value: 0x7f02001f
    public static final int battery_digit_22 = 2130837535;
    // aapt resource value: 0x7f020020
    public static final int battery_digit_23 = 2130837536;
    // aapt resource value: 0x7f020021
    public static final int battery_digit_24 = 2130837537;
    // aapt resource value: 0x7f020022
    public static final int battery_digit_25 = 2130837538;
    // aapt resource value: 0x7f020023
    public static final int battery_digit_26 = 2130837539;
    // aapt resource value: 0x7f020024
    public static final int battery_digit_27 = 2130837540;
    // aapt resource value: 0x7f020025
    public static final int battery_digit_28 = 2130837541;
    // aapt resource value: 0x7f020026
    public static final int battery_digit_29 = 2130837542;
    // aapt resource value: 0x7f020027
    public static final int battery_digit_3 = 2130837543;
    // aapt resource value: 0x7f020028
    public static final int battery_digit_30 = 2130837544;
    // aapt resource value: 0x7f020029
    public static final int battery_digit_31 = 2130837545;
    // aapt resource value: 0x7f02002a
    public static final int battery_digit_32 = 2130837546;
    // aapt resource value: 0x7f02002b
    public static final int battery_digit_33 = 2130837547;
    // aapt resource value: 0x7f02002c
    public static final int battery_digit_34 = 2130837548;
    // aapt resource value: 0x7f02002d
    public static final int battery_digit_35 = 2130837549;
    // aapt resource value: 0x7f02002e
    public static final int battery_digit_36 = 2130837550;
    // aapt resource value: 0x7f02002f
    public static final int battery_digit_37 = 2130837551;
    // aapt resource value: 0x7f020030
    public static final int battery_digit_38 = 2130837552;
    // aapt resource value: 0x7f020031
    public static final int battery_digit_39 = 2130837553;
    // aapt resource value: 0x7f020032
    public static final int battery_digit_4 = 2130837554;
    // aapt resource value: 0x7f020033
    public static final int battery_digit_40 = 2130837555;
    // aapt resource value: 0x7f020034
    public static final int battery_digit_41 = 2130837556;
    // aapt resource value: 0x7f020035
    public static final int battery_digit_42 = 2130837557;
    // aapt resource value: 0x7f020036
    public static final int battery_digit_43 = 2130837558;
    // aapt resource value: 0x7f020037
    public static final int battery_digit_44 = 2130837559;
    // aapt resource value: 0x7f020038
    public static final int battery_digit_45 = 2130837560;
    // aapt resource value: 0x7f020039
    public static final int battery_digit_46 = 2130837561;
    // aapt resource value: 0x7f02003a
    public static final int battery_digit_47 = 2130837562;
    // aapt resource value: 0x7f02003b
    public static final int battery_digit_48 = 2130837563;
    // aapt resource value: 0x7f02003c
    public static final int battery_digit_49 = 2130837564;
    // aapt resource value: 0x7f02003d
    public static final int battery_digit_5 = 2130837565;
    // aapt resource value: 0x7f02003e
    public static final int battery_digit_50 = 2130837566;
    // aapt resource value: 0x7f02003f
    public static final int battery_digit_51 = 2130837567;
    // aapt resource value: 0x7f020040
    public static final int battery_digit_52 = 2130837568;
    // aapt resource value: 0x7f020041
    public static final int battery_digit_53 = 2130837569;
    // aapt resource value: 0x7f020042
    public static final int battery_digit_54 = 2130837570;
    // aapt resource value: 0x7f020043
    public static final int battery_digit_55 = 2130837571;
    // aapt resource value: 0x7f020044
    public static final int battery_digit_56 = 2130837572;
    // aapt resource value: 0x7f020045
    public static final int battery_digit_57 = 2130837573;
    // aapt resource value: 0x7f020046
    public static final int battery_digit_58 = 2130837574;
    // aapt resource value: 0x7f020047
    public static final int battery_digit_59 = 2130837575;
    // aapt resource value: 0x7f020048
    public static final int battery_digit_6 = 2130837576;
    // aapt resource value: 0x7f020049
    public static final int battery_digit_60 = 2130837577;
    // aapt resource value: 0x7f02004a
    public static final int battery_digit_61 = 2130837578;
    // aapt resource value: 0x7f02004b
    public static final int battery_digit_62 = 2130837579;
    // aapt resource value: 0x7f02004c
    public static final int battery_digit_63 = 2130837580;
    // aapt resource value: 0x7f02004d
    public static final int battery_digit_64 = 2130837581;
    // aapt resource value: 0x7f02004e
    public static final int battery_digit_65 = 2130837582;
    // aapt resource value: 0x7f02004f
    public static final int battery_digit_66 = 2130837583;
    // aapt resource value: 0x7f020050
    public static final int battery_digit_67 = 2130837584;
    // aapt resource value: 0x7f020051
    public static final int battery_digit_68 = 2130837585;
    // aapt resource value: 0x7f020052
    public static final int battery_digit_69 = 2130837586;
    // aapt resource value: 0x7f020053
    public static final int battery_digit_7 = 2130837587;
    // aapt resource value: 0x7f020054
    public static final int battery_digit_70 = 2130837588;
    // aapt resource value: 0x7f020055
    public static final int battery_digit_71 = 2130837589;
    // aapt resource value: 0x7f020056
    public static final int battery_digit_72 = 2130837590;
    // aapt resource value: 0x7f020057
    public static final int battery_digit_73 = 2130837591;
    // aapt resource value: 0x7f020058
    public static final int battery_digit_74 = 2130837592;
    // aapt resource value: 0x7f020059
    public static final int battery_digit_75 = 2130837593;
    // aapt resource value: 0x7f02005a
    public static final int battery_digit_76 = 2130837594;
    // aapt resource value: 0x7f02005b
    public static final int battery_digit_77 = 2130837595;
    // aapt resource value: 0x7f02005c
    public static final int battery_digit_78 = 2130837596;
    // aapt resource value: 0x7f02005d
    public static final int battery_digit_79 = 2130837597;
    // aapt resource value: 0x7f02005e
    public static final int battery_digit_8 = 2130837598;
    // aapt resource value: 0x7f02005f
    public static final int battery_digit_80 = 2130837599;
    // aapt resource value: 0x7f020060
    public static final int battery_digit_81 = 2130837600;
    // aapt resource value: 0x7f020061
    public static final int battery_digit_82 = 2130837601;
    // aapt resource value: 0x7f020062
    public static final int battery_digit_83 = 2130837602;
    // aapt resource value: 0x7f020063
    public static final int battery_digit_84 = 2130837603;
    // aapt resource value: 0x7f020064
    public static final int battery_digit_85 = 2130837604;
    // aapt resource value: 0x7f020065
    public static final int battery_digit_86 = 2130837605;
    // aapt resource value: 0x7f020066
    public static final int battery_digit_87 = 2130837606;
    // aapt resource value: 0x7f020067
    public static final int battery_digit_88 = 2130837607;
    // aapt resource value: 0x7f020068
    public static final int battery_digit_89 = 2130837608;
    // aapt resource value: 0x7f020069
    public static final int battery_digit_9 = 2130837609;
    // aapt resource value: 0x7f02006a
    public static final int battery_digit_90 = 2130837610;
    // aapt resource value: 0x7f02006b
    public static final int battery_digit_91 = 2130837611;
    // aapt resource value: 0x7f02006c
    public static final int battery_digit_92 = 2130837612;
    // aapt resource value: 0x7f02006d
    public static final int battery_digit_93 = 2130837613;
    // aapt resource value: 0x7f02006e
    public static final int battery_digit_94 = 2130837614;
    // aapt resource value: 0x7f02006f
    public static final int battery_digit_95 = 2130837615;
    // aapt resource value: 0x7f020070
    public static final int battery_digit_96 = 2130837616;
    // aapt resource value: 0x7f020071
    public static final int battery_digit_97 = 2130837617;
    // aapt resource value: 0x7f020072
    public static final int battery_digit_98 = 2130837618;
    // aapt resource value: 0x7f020073
    public static final int battery_digit_99 = 2130837619;
    // aapt resource value: 0x7f020074
    public static final int battery_widget_cell = 2130837620;
    // aapt resource value: 0x7f020075
    public static final int battery_widget_shell_level_1 = 2130837621;
    // aapt resource value: 0x7f020076
    public static final int battery_widget_shell_level_10 = 2130837622;
    // aapt resource value: 0x7f020077
    public static final int battery_widget_shell_level_2 = 2130837623;
    // aapt resource value: 0x7f020078
    public static final int battery_widget_shell_level_3 = 2130837624;
    // aapt resource value: 0x7f020079
    public static final int battery_widget_shell_level_4 = 2130837625;
    // aapt resource value: 0x7f02007a
    public static final int battery_widget_shell_level_5 = 2130837626;
    // aapt resource value: 0x7f02007b
    public static final int battery_widget_shell_level_6 = 2130837627;
    // aapt resource value: 0x7f02007c
    public static final int battery_widget_shell_level_7 = 2130837628;
    // aapt resource value: 0x7f02007d
    public static final int battery_widget_shell_level_8 = 2130837629;
    // aapt resource value: 0x7f02007e
    public static final int battery_widget_shell_level_9 = 2130837630;
    // aapt resource value: 0x7f02007f
    public static final int battery_widget_time_level = 2130837631;
    // aapt resource value: 0x7f020080
    public static final int bg_alert_dialog = 2130837632;
    // aapt resource value: 0x7f020081
    public static final int bg_alert_dialog_title = 2130837633;
    // aapt resource value: 0x7f020082
    public static final int bg_battery_state = 2130837634;
    // aapt resource value: 0x7f020083
    public static final int bg_battery_widget_time = 2130837635;
    // aapt resource value: 0x7f020084
    public static final int bg_bottom_corners = 2130837636;
    // aapt resource value: 0x7f020085
    public static final int bg_energy_saving_line = 2130837637;
    // aapt resource value: 0x7f020086
    public static final int bg_life_time = 2130837638;
    // aapt resource value: 0x7f020087
    public static final int bg_listitem_bottom_corner = 2130837639;
    // aapt resource value: 0x7f020088
    public static final int bg_listitem_top_corner = 2130837640;
    // aapt resource value: 0x7f020089
    public static final int bg_main_srceen_maintenance_tips = 2130837641;
    // aapt resource value: 0x7f02008a
    public static final int bg_maintenance_tips = 2130837642;
    // aapt resource value: 0x7f02008b
    public static final int bg_maintenance_tips_content = 2130837643;
    // aapt resource value: 0x7f02008c
    public static final int bg_maintenance_title = 2130837644;
    // aapt resource value: 0x7f02008d
    public static final int bg_one_key_widget = 2130837645;
    // aapt resource value: 0x7f02008e
    public static final int bg_quick_switch = 2130837646;
    // aapt resource value: 0x7f02008f
    public static final int bg_quick_switch_rectangle = 2130837647;
    // aapt resource value: 0x7f020090
    public static final int bg_quick_switch_widget = 2130837648;
    // aapt resource value: 0x7f020091
    public static final int bg_quick_switch_widget_selector = 2130837649;
    // aapt resource value: 0x7f020092
    public static final int bg_screen_main_bottom = 2130837650;
    // aapt resource value: 0x7f020093
    public static final int bg_screen_set_menu_blue = 2130837651;
    // aapt resource value: 0x7f020094
    public static final int bg_screen_set_menu_blue_normal = 2130837652;
    // aapt resource value: 0x7f020095
    public static final int bg_screen_set_menu_blue_press = 2130837653;
    // aapt resource value: 0x7f020096
    public static final int bg_screen_set_menu_green = 2130837654;
    // aapt resource value: 0x7f020097
    public static final int bg_screen_set_menu_green_normal = 2130837655;
    // aapt resource value: 0x7f020098
    public static final int bg_screen_set_menu_green_press = 2130837656;
    // aapt resource value: 0x7f020099
    public static final int bg_screen_set_menu_pink = 2130837657;
    // aapt resource value: 0x7f02009a
    public static final int bg_screen_set_menu_pink_normal = 2130837658;
    // aapt resource value: 0x7f02009b
    public static final int bg_screen_set_menu_pink_press = 2130837659;
    // aapt resource value: 0x7f02009c
    public static final int bg_screen_set_menu_purple = 2130837660;
    // aapt resource value: 0x7f02009d
    public static final int bg_screen_set_menu_purple_normal = 2130837661;
    // aapt resource value: 0x7f02009e
    public static final int bg_screen_set_menu_purple_press = 2130837662;
    // aapt resource value: 0x7f02009f
    public static final int bg_screen_set_menu_yellow = 2130837663;
    // aapt resource value: 0x7f0200a0
    public static final int bg_screen_set_menu_yellow_normal = 2130837664;
    // aapt resource value: 0x7f0200a1
    public static final int bg_screen_set_menu_yellow_press = 2130837665;
    // aapt resource value: 0x7f0200a2
    public static final int bg_settings_exit_press = 2130837666;
    // aapt resource value: 0x7f0200a3
    public static final int bg_settings_item = 2130837667;
    // aapt resource value: 0x7f0200a4
    public static final int bg_skin_update = 2130837668;
    // aapt resource value: 0x7f0200a5
    public static final int bg_splash = 2130837669;
    // aapt resource value: 0x7f0200a6
    public static final int bg_title_bar = 2130837670;
    // aapt resource value: 0x7f0200a7
    public static final int bg_title_more = 2130837671;
    // aapt resource value: 0x7f0200a8
    public static final int bg_toast_battery_charging = 2130837672;
    // aapt resource value: 0x7f0200a9
    public static final int bg_top_corners = 2130837673;
    // aapt resource value: 0x7f0200aa
    public static final int bg_ur_used_detail = 2130837674;
    // aapt resource value: 0x7f0200ab
    public static final int bg_ur_used_info = 2130837675;
    // aapt resource value: 0x7f0200ac
    public static final int bg_usage_app = 2130837676;
    // aapt resource value: 0x7f0200ad
    public static final int bg_usage_bar = 2130837677;
    // aapt resource value: 0x7f0200ae
    public static final int bg_white_fillet = 2130837678;
    // aapt resource value: 0x7f0200af
    public static final int bg_widget = 2130837679;
    // aapt resource value: 0x7f0200b0
    public static final int bg_widget_horizontal_line = 2130837680;
    // aapt resource value: 0x7f0200b1
    public static final int bg_widget_opaque = 2130837681;
    // aapt resource value: 0x7f0200b2
    public static final int bg_widget_vertical_lin = 2130837682;
    // aapt resource value: 0x7f0200b3
    public static final int black_dot = 2130837683;
    // aapt resource value: 0x7f0200b4
    public static final int blue_dot = 2130837684;
    // aapt resource value: 0x7f0200b5
    public static final int bottom_button_bg_selector = 2130837685;
    // aapt resource value: 0x7f0200b6
    public static final int bottom_vline = 2130837686;
    // aapt resource value: 0x7f0200b7
    public static final int btn_cancel = 2130837687;
    // aapt resource value: 0x7f0200b8
    public static final int btn_hardware_consumption = 2130837688;
    // aapt resource value: 0x7f0200b9
    public static final int btn_hardware_consumption_normal = 2130837689;
    // aapt resource value: 0x7f0200ba
    public static final int btn_hardware_consumption_press = 2130837690;
    // aapt resource value: 0x7f0200bb
    public static final int btn_intro_enter = 2130837691;
    // aapt resource value: 0x7f0200bc
    public static final int btn_intro_enter_normal = 2130837692;
    // aapt resource value: 0x7f0200bd
    public static final int btn_intro_enter_press = 2130837693;
    // aapt resource value: 0x7f0200be
    public static final int btn_manual_process = 2130837694;
    // aapt resource value: 0x7f0200bf
    public static final int btn_manual_process_default = 2130837695;
    // aapt resource value: 0x7f0200c0
    public static final int btn_manual_process_press = 2130837696;
    // aapt resource value: 0x7f0200c1
    public static final int btn_manual_revert = 2130837697;
    // aapt resource value: 0x7f0200c2
    public static final int btn_manual_revert_default = 2130837698;
    // aapt resource value: 0x7f0200c3
    public static final int btn_manual_revert_press = 2130837699;
    // aapt resource value: 0x7f0200c4
    public static final int btn_ok = 2130837700;
    // aapt resource value: 0x7f0200c5
    public static final int btn_one_key_blue = 2130837701;
    // aapt resource value: 0x7f0200c6
    public static final int btn_one_key_blue_normal = 2130837702;
    // aapt resource value: 0x7f0200c7
    public static final int btn_one_key_blue_press = 2130837703;
    // aapt resource value: 0x7f0200c8
    public static final int btn_one_key_green = 2130837704;
    // aapt resource value: 0x7f0200c9
    public static final int btn_one_key_green_normal = 2130837705;
    // aapt resource value: 0x7f0200ca
    public static final int btn_one_key_green_press = 2130837706;
    // aapt resource value: 0x7f0200cb
    public static final int btn_one_key_pink = 2130837707;
    // aapt resource value: 0x7f0200cc
    public static final int btn_one_key_pink_normal = 2130837708;
    // aapt resource value: 0x7f0200cd
    public static final int btn_one_key_pink_press = 2130837709;
    // aapt resource value: 0x7f0200ce
    public static final int btn_one_key_purple = 2130837710;
    // aapt resource value: 0x7f0200cf
    public static final int btn_one_key_purple_normal = 2130837711;
    // aapt resource value: 0x7f0200d0
    public static final int btn_one_key_purple_press = 2130837712;
    // aapt resource value: 0x7f0200d1
    public static final int btn_one_key_yellow = 2130837713;
    // aapt resource value: 0x7f0200d2
    public static final int btn_one_key_yellow_normal = 2130837714;
    // aapt resource value: 0x7f0200d3
    public static final int btn_one_key_yellow_press = 2130837715;
    // aapt resource value: 0x7f0200d4
    public static final int btn_onekey_shortcut_rotate = 2130837716;
    // aapt resource value: 0x7f0200d5
    public static final int btn_onekey_widget = 2130837717;
    // aapt resource value: 0x7f0200d6
    public static final int btn_settings_exit = 2130837718;
    // aapt resource value: 0x7f0200d7
    public static final int btn_soft_consumption = 2130837719;
    // aapt resource value: 0x7f0200d8
    public static final int btn_soft_consumption_normal = 2130837720;
    // aapt resource value: 0x7f0200d9
    public static final int btn_soft_consumption_press = 2130837721;
    // aapt resource value: 0x7f0200da
    public static final int btn_title_back = 2130837722;
    // aapt resource value: 0x7f0200db
    public static final int btn_title_back_normal = 2130837723;
    // aapt resource value: 0x7f0200dc
    public static final int btn_title_back_press = 2130837724;
    // aapt resource value: 0x7f0200dd
    public static final int btn_title_home = 2130837725;
    // aapt resource value: 0x7f0200de
    public static final int btn_title_home_normal = 2130837726;
    // aapt resource value: 0x7f0200df
    public static final int btn_title_home_press = 2130837727;
    // aapt resource value: 0x7f0200e0
    public static final int btn_title_more = 2130837728;
    // aapt resource value: 0x7f0200e1
    public static final int btn_title_more_normal = 2130837729;
    // aapt resource value: 0x7f0200e2
    public static final int btn_title_more_press = 2130837730;
    // aapt resource value: 0x7f0200e3
    public static final int btn_title_soft_category = 2130837731;
    // aapt resource value: 0x7f0200e4
    public static final int btn_title_soft_category_normal = 2130837732;
    // aapt resource value: 0x7f0200e5
    public static final int btn_title_soft_category_press = 2130837733;
    // aapt resource value: 0x7f0200e6
    public static final int btn_used_detail_bottom = 2130837734;
    // aapt resource value: 0x7f0200e7
    public static final int btn_used_detail_bottom_normal = 2130837735;
    // aapt resource value: 0x7f0200e8
    public static final int btn_used_detail_bottom_press = 2130837736;
    // aapt resource value: 0x7f0200e9
    public static final int button_4 = 2130837737;
    // aapt resource value: 0x7f0200ea
    public static final int button_4_clicked = 2130837738;
    // aapt resource value: 0x7f0200eb
    public static final int button_blue = 2130837739;
    // aapt resource value: 0x7f0200ec
    public static final int button_green = 2130837740;
    // aapt resource value: 0x7f0200ed
    public static final int button_green_selector = 2130837741;
    // aapt resource value: 0x7f0200ee
    public static final int button_nomal = 2130837742;
    // aapt resource value: 0x7f0200ef
    public static final int chat_history_selector = 2130837743;
    // aapt resource value: 0x7f0200f0
    public static final int checkbox_close = 2130837744;
    // aapt resource value: 0x7f0200f1
    public static final int checkbox_key_click = 2130837745;
    // aapt resource value: 0x7f0200f2
    public static final int checkbox_off = 2130837746;
    // aapt resource value: 0x7f0200f3
    public static final int checkbox_on = 2130837747;
    // aapt resource value: 0x7f0200f4
    public static final int checkbox_open = 2130837748;
    // aapt resource value: 0x7f0200f5
    public static final int checkbox_select = 2130837749;
    // aapt resource value: 0x7f0200f6
    public static final int com = 2130837750;
    // aapt resource value: 0x7f0200f7
    public static final int dialog_bottom_focus = 2130837751;
    // aapt resource value: 0x7f0200f8
    public static final int dialog_focus = 2130837752;
    // aapt resource value: 0x7f0200f9
    public static final int dialog_title = 2130837753;
    // aapt resource value: 0x7f0200fa
    public static final int dialog_top_focus = 2130837754;
    // aapt resource value: 0x7f0200fb
    public static final int editbox_focus = 2130837755;
    // aapt resource value: 0x7f0200fc
    public static final int editbox_normal = 2130837756;
    // aapt resource value: 0x7f0200fd
    public static final int edittextitem = 2130837757;
    // aapt resource value: 0x7f0200fe
    public static final int horizontal_line = 2130837758;
    // aapt resource value: 0x7f0200ff
    public static final int ic_battery_electric = 2130837759;
    // aapt resource value: 0x7f020100
    public static final int ic_launcher = 2130837760;
    // aapt resource value: 0x7f020101
    public static final int icon_battery_notification = 2130837761;
    // aapt resource value: 0x7f020102
    public static final int icon_battery_notification_middle = 2130837762;
    // aapt resource value: 0x7f020103
    public static final int icon_battery_notification_small = 2130837763;
    // aapt resource value: 0x7f020104
    public static final int icon_battery_title = 2130837764;
    // aapt resource value: 0x7f020105
    public static final int icon_bg = 2130837765;
    // aapt resource value: 0x7f020106
    public static final int icon_custom_mode = 2130837766;
    // aapt resource value: 0x7f020107
    public static final int icon_custom_mode_normal = 2130837767;
    // aapt resource value: 0x7f020108
    public static final int icon_custom_mode_press = 2130837768;
    // aapt resource value: 0x7f020109
    public static final int icon_custom_mode_select = 2130837769;
    // aapt resource value: 0x7f02010a
    public static final int icon_delete_maintenancetips = 2130837770;
    // aapt resource value: 0x7f02010b
    public static final int icon_intro_point = 2130837771;
    // aapt resource value: 0x7f02010c
    public static final int icon_intro_point_black = 2130837772;
    // aapt resource value: 0x7f02010d
    public static final int icon_intro_point_orange = 2130837773;
    // aapt resource value: 0x7f02010e
    public static final int icon_maintenance_tips1 = 2130837774;
    // aapt resource value: 0x7f02010f
    public static final int icon_maintenance_tips2 = 2130837775;
    // aapt resource value: 0x7f020110
    public static final int icon_maintenance_tips3 = 2130837776;
    // aapt resource value: 0x7f020111
    public static final int icon_maintenance_tips4 = 2130837777;
    // aapt resource value: 0x7f020112
    public static final int icon_maintenance_tips5 = 2130837778;
    // aapt resource value: 0x7f020113
    public static final int icon_maintenance_tips6 = 2130837779;
    // aapt resource value: 0x7f020114
    public static final int icon_maintenance_tips_point_blue = 2130837780;
    // aapt resource value: 0x7f020115
    public static final int icon_maintenance_tips_point_white = 2130837781;
    // aapt resource value: 0x7f020116
    public static final int icon_menu_bluetooth = 2130837782;
    // aapt resource value: 0x7f020117
    public static final int icon_menu_bluetooth_normal = 2130837783;
    // aapt resource value: 0x7f020118
    public static final int icon_menu_bluetooth_press = 2130837784;
    // aapt resource value: 0x7f020119
    public static final int icon_menu_brightness = 2130837785;
    // aapt resource value: 0x7f02011a
    public static final int icon_menu_brightness_normal = 2130837786;
    // aapt resource value: 0x7f02011b
    public static final int icon_menu_brightness_press_1 = 2130837787;
    // aapt resource value: 0x7f02011c
    public static final int icon_menu_brightness_press_2 = 2130837788;
    // aapt resource value: 0x7f02011d
    public static final int icon_menu_brightness_press_3 = 2130837789;
    // aapt resource value: 0x7f02011e
    public static final int icon_menu_brightness_press_4 = 2130837790;
    // aapt resource value: 0x7f02011f
    public static final int icon_menu_gps = 2130837791;
    // aapt resource value: 0x7f020120
    public static final int icon_menu_gps_normal = 2130837792;
    // aapt resource value: 0x7f020121
    public static final int icon_menu_gps_press = 2130837793;
    // aapt resource value: 0x7f020122
    public static final int icon_menu_net = 2130837794;
    // aapt resource value: 0x7f020123
    public static final int icon_menu_net_disable = 2130837795;
    // aapt resource value: 0x7f020124
    public static final int icon_menu_net_normal = 2130837796;
    // aapt resource value: 0x7f020125
    public static final int icon_menu_net_press = 2130837797;
    // aapt resource value: 0x7f020126
    public static final int icon_menu_syncronized = 2130837798;
    // aapt resource value: 0x7f020127
    public static final int icon_menu_syncronized_normal = 2130837799;
    // aapt resource value: 0x7f020128
    public static final int icon_menu_syncronized_press = 2130837800;
    // aapt resource value: 0x7f020129
    public static final int icon_menu_touch = 2130837801;
    // aapt resource value: 0x7f02012a
    public static final int icon_menu_touch_normal = 2130837802;
    // aapt resource value: 0x7f02012b
    public static final int icon_menu_touch_press = 2130837803;
    // aapt resource value: 0x7f02012c
    public static final int icon_menu_volume = 2130837804;
    // aapt resource value: 0x7f02012d
    public static final int icon_menu_volume_normal = 2130837805;
    // aapt resource value: 0x7f02012e
    public static final int icon_menu_volume_press = 2130837806;
    // aapt resource value: 0x7f02012f
    public static final int icon_menu_wifi = 2130837807;
    // aapt resource value: 0x7f020130
    public static final int icon_menu_wifi_normal = 2130837808;
    // aapt resource value: 0x7f020131
    public static final int icon_menu_wifi_press = 2130837809;
    // aapt resource value: 0x7f020132
    public static final int icon_one_key_guanjia_recommend = 2130837810;
    // aapt resource value: 0x7f020133
    public static final int icon_one_key_saved = 2130837811;
    // aapt resource value: 0x7f020134
    public static final int icon_one_key_saving_scaned_warning = 2130837812;
    // aapt resource value: 0x7f020135
    public static final int icon_one_key_saving_scanned_ok = 2130837813;
    // aapt resource value: 0x7f020136
    public static final int icon_one_key_saving_scanning = 2130837814;
    // aapt resource value: 0x7f020137
    public static final int icon_one_key_youhua_recommend = 2130837815;
    // aapt resource value: 0x7f020138
    public static final int icon_quick_switch_entry = 2130837816;
    // aapt resource value: 0x7f020139
    public static final int icon_quick_switch_entry_normal = 2130837817;
    // aapt resource value: 0x7f02013a
    public static final int icon_quick_switch_entry_press = 2130837818;
    // aapt resource value: 0x7f02013b
    public static final int icon_saving_mode = 2130837819;
    // aapt resource value: 0x7f02013c
    public static final int icon_saving_mode_normal = 2130837820;
    // aapt resource value: 0x7f02013d
    public static final int icon_saving_mode_press = 2130837821;
    // aapt resource value: 0x7f02013e
    public static final int icon_saving_mode_selec = 2130837822;
    // aapt resource value: 0x7f02013f
    public static final int icon_saving_mode_select = 2130837823;
    // aapt resource value: 0x7f020140
    public static final int icon_screen_main_title = 2130837824;
    // aapt resource value: 0x7f020141
    public static final int icon_settings = 2130837825;
    // aapt resource value: 0x7f020142
    public static final int icon_settings_normal = 2130837826;
    // aapt resource value: 0x7f020143
    public static final int icon_settings_press = 2130837827;
    // aapt resource value: 0x7f020144
    public static final int icon_skin_change = 2130837828;
    // aapt resource value: 0x7f020145
    public static final int icon_skin_change_normal = 2130837829;
    // aapt resource value: 0x7f020146
    public static final int icon_skin_change_press = 2130837830;
    // aapt resource value: 0x7f020147
    public static final int icon_sleep_mode = 2130837831;
    // aapt resource value: 0x7f020148
    public static final int icon_sleep_mode_normal = 2130837832;
    // aapt resource value: 0x7f020149
    public static final int icon_sleep_mode_press = 2130837833;
    // aapt resource value: 0x7f02014a
    public static final int icon_sleep_mode_select = 2130837834;
    // aapt resource value: 0x7f02014b
    public static final int icon_splash_anzhi_starting = 2130837835;
    // aapt resource value: 0x7f02014c
    public static final int icon_title_select_more = 2130837836;
    // aapt resource value: 0x7f02014d
    public static final int icon_title_select_more_normal = 2130837837;
    // aapt resource value: 0x7f02014e
    public static final int icon_title_select_more_press = 2130837838;
    // aapt resource value: 0x7f02014f
    public static final int icon_unfold = 2130837839;
    // aapt resource value: 0x7f020150
    public static final int icon_unfold_normal = 2130837840;
    // aapt resource value: 0x7f020151
    public static final int icon_unfold_press = 2130837841;
    // aapt resource value: 0x7f020152
    public static final int icon_user_mode = 2130837842;
    // aapt resource value: 0x7f020153
    public static final int icon_user_mode_normal = 2130837843;
    // aapt resource value: 0x7f020154
    public static final int icon_user_mode_press = 2130837844;
    // aapt resource value: 0x7f020155
    public static final int icon_user_mode_select = 2130837845;
    // aapt resource value: 0x7f020156
    public static final int icon_widget_menu_bluetooth = 2130837846;
    // aapt resource value: 0x7f020157
    public static final int icon_widget_menu_bluetooth_normal = 2130837847;
    // aapt resource value: 0x7f020158
    public static final int icon_widget_menu_bluetooth_press = 2130837848;
    // aapt resource value: 0x7f020159
    public static final int icon_widget_menu_brightness_normal = 2130837849;
    // aapt resource value: 0x7f02015a
    public static final int icon_widget_menu_brightness_press_1 = 2130837850;
    // aapt resource value: 0x7f02015b
    public static final int icon_widget_menu_brightness_press_2 = 2130837851;
    // aapt resource value: 0x7f02015c
    public static final int icon_widget_menu_brightness_press_3 = 2130837852;
    // aapt resource value: 0x7f02015d
    public static final int icon_widget_menu_brightness_press_4 = 2130837853;
    // aapt resource value: 0x7f02015e
    public static final int icon_widget_menu_gps = 2130837854;
    // aapt resource value: 0x7f02015f
    public static final int icon_widget_menu_gps_normal = 2130837855;
    // aapt resource value: 0x7f020160
    public static final int icon_widget_menu_gps_press = 2130837856;
    // aapt resource value: 0x7f020161
    public static final int icon_widget_menu_net = 2130837857;
    // aapt resource value: 0x7f020162
    public static final int icon_widget_menu_net_disable = 2130837858;
    // aapt resource value: 0x7f020163
    public static final int icon_widget_menu_net_normal = 2130837859;
    // aapt resource value: 0x7f020164
    public static final int icon_widget_menu_net_press = 2130837860;
    // aapt resource value: 0x7f020165
    public static final int icon_widget_menu_syncronized = 2130837861;
    // aapt resource value: 0x7f020166
    public static final int icon_widget_menu_syncronized_normal = 2130837862;
    // aapt resource value: 0x7f020167
    public static final int icon_widget_menu_syncronized_press = 2130837863;
    // aapt resource value: 0x7f020168
    public static final int icon_widget_menu_touch = 2130837864;
    // aapt resource value: 0x7f020169
    public static final int icon_widget_menu_touch_normal = 2130837865;
    // aapt resource value: 0x7f02016a
    public static final int icon_widget_menu_touch_press = 2130837866;
    // aapt resource value: 0x7f02016b
    public static final int icon_widget_menu_volume = 2130837867;
    // aapt resource value: 0x7f02016c
    public static final int icon_widget_menu_volume_normal = 2130837868;
    // aapt resource value: 0x7f02016d
    public static final int icon_widget_menu_volume_press = 2130837869;
    // aapt resource value: 0x7f02016e
    public static final int icon_widget_menu_wifi = 2130837870;
    // aapt resource value: 0x7f02016f
    public static final int icon_widget_menu_wifi_normal = 2130837871;
    // aapt resource value: 0x7f020170
    public static final int icon_widget_menu_wifi_press = 2130837872;
    // aapt resource value: 0x7f020171
    public static final int left_boult_back_normal = 2130837873;
    // aapt resource value: 0x7f020172
    public static final int list_divide = 2130837874;
    // aapt resource value: 0x7f020173
    public static final int listitem = 2130837875;
    // aapt resource value: 0x7f020174
    public static final int listitem2 = 2130837876;
    // aapt resource value: 0x7f020175
    public static final int low_prompt_checkbox = 2130837877;
    // aapt resource value: 0x7f020176
    public static final int low_prompt_checkbox_close = 2130837878;
    // aapt resource value: 0x7f020177
    public static final int low_prompt_checkbox_open = 2130837879;
    // aapt resource value: 0x7f020178
    public static final int main_title_bg_normal = 2130837880;
    // aapt resource value: 0x7f020179
    public static final int maintenance_tips_content_title_line = 2130837881;
    // aapt resource value: 0x7f02017a
    public static final int menu_set_normal = 2130837882;
    // aapt resource value: 0x7f02017b
    public static final int menu_set_press = 2130837883;
    // aapt resource value: 0x7f02017c
    public static final int menu_set_selector = 2130837884;
    // aapt resource value: 0x7f02017d
    public static final int model_add = 2130837885;
    // aapt resource value: 0x7f02017e
    public static final int model_add_normal = 2130837886;
    // aapt resource value: 0x7f02017f
    public static final int model_add_press = 2130837887;
    // aapt resource value: 0x7f020180
    public static final int model_delete_click = 2130837888;
    // aapt resource value: 0x7f020181
    public static final int model_delete_normal = 2130837889;
    // aapt resource value: 0x7f020182
    public static final int model_delete_press = 2130837890;
    // aapt resource value: 0x7f020183
    public static final int my_progress_bar = 2130837891;
    // aapt resource value: 0x7f020184
    public static final int my_progress_bar_blue = 2130837892;
    // aapt resource value: 0x7f020185
    public static final int my_progress_bar_green = 2130837893;
    // aapt resource value: 0x7f020186
    public static final int my_progress_bar_pink = 2130837894;
    // aapt resource value: 0x7f020187
    public static final int my_progress_bar_purple = 2130837895;
    // aapt resource value: 0x7f020188
    public static final int my_progress_bar_yellow = 2130837896;
    // aapt resource value: 0x7f020189
    public static final int my_usage_progress_bar = 2130837897;
    // aapt resource value: 0x7f02018a
    public static final int my_widget_progress_bar = 2130837898;
    // aapt resource value: 0x7f02018b
    public static final int notify_bg = 2130837899;
    // aapt resource value: 0x7f02018c
    public static final int panel_handler_line_blue = 2130837900;
    // aapt resource value: 0x7f02018d
    public static final int panel_handler_line_green = 2130837901;
    // aapt resource value: 0x7f02018e
    public static final int panel_handler_line_pink = 2130837902;
    // aapt resource value: 0x7f02018f
    public static final int panel_handler_line_purple = 2130837903;
    // aapt resource value: 0x7f020190
    public static final int panel_handler_line_yellow = 2130837904;
    // aapt resource value: 0x7f020191
    public static final int panel_handler_shrink_blue = 2130837905;
    // aapt resource value: 0x7f020192
    public static final int panel_handler_shrink_blue_normal = 2130837906;
    // aapt resource value: 0x7f020193
    public static final int panel_handler_shrink_blue_press = 2130837907;
    // aapt resource value: 0x7f020194
    public static final int panel_handler_shrink_green = 2130837908;
    // aapt resource value: 0x7f020195
    public static final int panel_handler_shrink_green_normal = 2130837909;
    // aapt resource value: 0x7f020196
    public static final int panel_handler_shrink_green_press = 2130837910;
    // aapt resource value: 0x7f020197
    public static final int panel_handler_shrink_pink = 2130837911;
    // aapt resource value: 0x7f020198
    public static final int panel_handler_shrink_pink_normal = 2130837912;
    // aapt resource value: 0x7f020199
    public static final int panel_handler_shrink_pink_press = 2130837913;
    // aapt resource value: 0x7f02019a
    public static final int panel_handler_shrink_purple = 2130837914;
    // aapt resource value: 0x7f02019b
    public static final int panel_handler_shrink_purple_normal = 2130837915;
    // aapt resource value: 0x7f02019c
    public static final int panel_handler_shrink_purple_press = 2130837916;
    // aapt resource value: 0x7f02019d
    public static final int panel_handler_shrink_yellow = 2130837917;
    // aapt resource value: 0x7f02019e
    public static final int panel_handler_shrink_yellow_normal = 2130837918;
    // aapt resource value: 0x7f02019f
    public static final int panel_handler_shrink_yellow_press = 2130837919;
    // aapt resource value: 0x7f0201a0
    public static final int panel_handler_stretch_blue = 2130837920;
    // aapt resource value: 0x7f0201a1
    public static final int panel_handler_stretch_blue_normal = 2130837921;
    // aapt resource value: 0x7f0201a2
    public static final int panel_handler_stretch_blue_press = 2130837922;
    // aapt resource value: 0x7f0201a3
    public static final int panel_handler_stretch_green = 2130837923;
    // aapt resource value: 0x7f0201a4
    public static final int panel_handler_stretch_green_normal = 2130837924;
    // aapt resource value: 0x7f0201a5
    public static final int panel_handler_stretch_green_press = 2130837925;
    // aapt resource value: 0x7f0201a6
    public static final int panel_handler_stretch_pink = 2130837926;
    // aapt resource value: 0x7f0201a7
    public static final int panel_handler_stretch_pink_normal = 2130837927;
    // aapt resource value: 0x7f0201a8
    public static final int panel_handler_stretch_pink_press = 2130837928;
    // aapt resource value: 0x7f0201a9
    public static final int panel_handler_stretch_purple = 2130837929;
    // aapt resource value: 0x7f0201aa
    public static final int panel_handler_stretch_purple_normal = 2130837930;
    // aapt resource value: 0x7f0201ab
    public static final int panel_handler_stretch_purple_press = 2130837931;
    // aapt resource value: 0x7f0201ac
    public static final int panel_handler_stretch_yellow = 2130837932;
    // aapt resource value: 0x7f0201ad
    public static final int panel_handler_stretch_yellow_normal = 2130837933;
    // aapt resource value: 0x7f0201ae
    public static final int panel_handler_stretch_yellow_press = 2130837934;
    // aapt resource value: 0x7f0201af
    public static final int pref_summary_color = 2130837935;
    // aapt resource value: 0x7f0201b0
    public static final int pref_title_color = 2130837936;
    // aapt resource value: 0x7f0201b1
    public static final int preview_battery = 2130837937;
    // aapt resource value: 0x7f0201b2
    public static final int progress_back = 2130837938;
    // aapt resource value: 0x7f0201b3
    public static final int progress_bar = 2130837939;
    // aapt resource value: 0x7f0201b4
    public static final int progress_bar_blue = 2130837940;
    // aapt resource value: 0x7f0201b5
    public static final int progress_bar_green = 2130837941;
    // aapt resource value: 0x7f0201b6
    public static final int progress_bar_pink = 2130837942;
    // aapt resource value: 0x7f0201b7
    public static final int progress_bar_purple = 2130837943;
    // aapt resource value: 0x7f0201b8
    public static final int progress_bar_yellow = 2130837944;
    // aapt resource value: 0x7f0201b9
    public static final int progress_rotate_outside = 2130837945;
    // aapt resource value: 0x7f0201ba
    public static final int progressbar_mini = 2130837946;
    // aapt resource value: 0x7f0201bb
    public static final int quick_switch_big_bubble = 2130837947;
    // aapt resource value: 0x7f0201bc
    public static final int quick_switch_small_bubble = 2130837948;
    // aapt resource value: 0x7f0201bd
    public static final int radiobutton_click = 2130837949;
    // aapt resource value: 0x7f0201be
    public static final int radiobutton_getfocused = 2130837950;
    // aapt resource value: 0x7f0201bf
    public static final int radiobutton_losefocus = 2130837951;
    // aapt resource value: 0x7f0201c0
    public static final int radiobutton_mode_getfocused = 2130837952;
    // aapt resource value: 0x7f0201c1
    public static final int radiobutton_mode_losefocus = 2130837953;
    // aapt resource value: 0x7f0201c2
    public static final int ring_style = 2130837954;
    // aapt resource value: 0x7f0201c3
    public static final int screen_battery_big_bubble_blue = 2130837955;
    // aapt resource value: 0x7f0201c4
    public static final int screen_battery_big_bubble_green = 2130837956;
    // aapt resource value: 0x7f0201c5
    public static final int screen_battery_big_bubble_pink = 2130837957;
    // aapt resource value: 0x7f0201c6
    public static final int screen_battery_big_bubble_purple = 2130837958;
    // aapt resource value: 0x7f0201c7
    public static final int screen_battery_big_bubble_yellow = 2130837959;
    // aapt resource value: 0x7f0201c8
    public static final int screen_battery_center_line = 2130837960;
    // aapt resource value: 0x7f0201c9
    public static final int screen_battery_main_bg = 2130837961;
    // aapt resource value: 0x7f0201ca
    public static final int screen_battery_middle_bubble_blue = 2130837962;
    // aapt resource value: 0x7f0201cb
    public static final int screen_battery_middle_bubble_green = 2130837963;
    // aapt resource value: 0x7f0201cc
    public static final int screen_battery_middle_bubble_pink = 2130837964;
    // aapt resource value: 0x7f0201cd
    public static final int screen_battery_middle_bubble_purple = 2130837965;
    // aapt resource value: 0x7f0201ce
    public static final int screen_battery_middle_bubble_yellow = 2130837966;
    // aapt resource value: 0x7f0201cf
    public static final int screen_battery_small_bubble_blue = 2130837967;
    // aapt resource value: 0x7f0201d0
    public static final int screen_battery_small_bubble_green = 2130837968;
    // aapt resource value: 0x7f0201d1
    public static final int screen_battery_small_bubble_pink = 2130837969;
    // aapt resource value: 0x7f0201d2
    public static final int screen_battery_small_bubble_purple = 2130837970;
    // aapt resource value: 0x7f0201d3
    public static final int screen_battery_small_bubble_yellow = 2130837971;
    // aapt resource value: 0x7f0201d4
    public static final int screen_left_1 = 2130837972;
    // aapt resource value: 0x7f0201d5
    public static final int screen_left_2 = 2130837973;
    // aapt resource value: 0x7f0201d6
    public static final int screen_left_3 = 2130837974;
    // aapt resource value: 0x7f0201d7
    public static final int screen_right_blue_1 = 2130837975;
    // aapt resource value: 0x7f0201d8
    public static final int screen_right_blue_2 = 2130837976;
    // aapt resource value: 0x7f0201d9
    public static final int screen_right_blue_3 = 2130837977;
    // aapt resource value: 0x7f0201da
    public static final int screen_right_green_1 = 2130837978;
    // aapt resource value: 0x7f0201db
    public static final int screen_right_green_2 = 2130837979;
    // aapt resource value: 0x7f0201dc
    public static final int screen_right_green_3 = 2130837980;
    // aapt resource value: 0x7f0201dd
    public static final int screen_right_pink_1 = 2130837981;
    // aapt resource value: 0x7f0201de
    public static final int screen_right_pink_2 = 2130837982;
    // aapt resource value: 0x7f0201df
    public static final int screen_right_pink_3 = 2130837983;
    // aapt resource value: 0x7f0201e0
    public static final int screen_right_purple_1 = 2130837984;
    // aapt resource value: 0x7f0201e1
    public static final int screen_right_purple_2 = 2130837985;
    // aapt resource value: 0x7f0201e2
    public static final int screen_right_purple_3 = 2130837986;
    // aapt resource value: 0x7f0201e3
    public static final int screen_right_yellow_1 = 2130837987;
    // aapt resource value: 0x7f0201e4
    public static final int screen_right_yellow_2 = 2130837988;
    // aapt resource value: 0x7f0201e5
    public static final int screen_right_yellow_3 = 2130837989;
    // aapt resource value: 0x7f0201e6
    public static final int screen_set_bg_blue = 2130837990;
    // aapt resource value: 0x7f0201e7
    public static final int screen_set_bg_green = 2130837991;
    // aapt resource value: 0x7f0201e8
    public static final int screen_set_bg_pink = 2130837992;
    // aapt resource value: 0x7f0201e9
    public static final int screen_set_bg_purple = 2130837993;
    // aapt resource value: 0x7f0201ea
    public static final int screen_set_bg_selector_blue = 2130837994;
    // aapt resource value: 0x7f0201eb
    public static final int screen_set_bg_selector_green = 2130837995;
    // aapt resource value: 0x7f0201ec
    public static final int screen_set_bg_selector_pink = 2130837996;
    // aapt resource value: 0x7f0201ed
    public static final int screen_set_bg_selector_purple = 2130837997;
    // aapt resource value: 0x7f0201ee
    public static final int screen_set_bg_selector_yellow = 2130837998;
    // aapt resource value: 0x7f0201ef
    public static final int screen_set_bg_yellow = 2130837999;
    // aapt resource value: 0x7f0201f0
    public static final int screen_set_blue = 2130838000;
    // aapt resource value: 0x7f0201f1
    public static final int screen_set_blue_icon = 2130838001;
    // aapt resource value: 0x7f0201f2
    public static final int screen_set_green = 2130838002;
    // aapt resource value: 0x7f0201f3
    public static final int screen_set_green_icon = 2130838003;
    // aapt resource value: 0x7f0201f4
    public static final int screen_set_pink = 2130838004;
    // aapt resource value: 0x7f0201f5
    public static final int screen_set_pink_icon = 2130838005;
    // aapt resource value: 0x7f0201f6
    public static final int screen_set_purple = 2130838006;
    // aapt resource value: 0x7f0201f7
    public static final int screen_set_purple_icon = 2130838007;
    // aapt resource value: 0x7f0201f8
    public static final int screen_set_yellow = 2130838008;
    // aapt resource value: 0x7f0201f9
    public static final int screen_set_yellow_icon = 2130838009;
    // aapt resource value: 0x7f0201fa
    public static final int screen_top_date_bg = 2130838010;
    // aapt resource value: 0x7f0201fb
    public static final int second_title_bg = 2130838011;
    // aapt resource value: 0x7f0201fc
    public static final int selector_bottom_main = 2130838012;
    // aapt resource value: 0x7f0201fd
    public static final int selector_main = 2130838013;
    // aapt resource value: 0x7f0201fe
    public static final int selector_top_main = 2130838014;
    // aapt resource value: 0x7f0201ff
    public static final int stat_battery_0 = 2130838015;
    // aapt resource value: 0x7f020200
    public static final int stat_battery_1 = 2130838016;
    // aapt resource value: 0x7f020201
    public static final int stat_battery_10 = 2130838017;
    // aapt resource value: 0x7f020202
    public static final int stat_battery_100 = 2130838018;
    // aapt resource value: 0x7f020203
    public static final int stat_battery_11 = 2130838019;
    // aapt resource value: 0x7f020204
    public static final int stat_battery_12 = 2130838020;
    // aapt resource value: 0x7f020205
    public static final int stat_battery_13 = 2130838021;
    // aapt resource value: 0x7f020206
    public static final int stat_battery_14 = 2130838022;
    // aapt resource value: 0x7f020207
    public static final int stat_battery_15 = 2130838023;
    // aapt resource value: 0x7f020208
    public static final int stat_battery_16 = 2130838024;
    // aapt resource value: 0x7f020209
    public static final int stat_battery_17 = 2130838025;
    // aapt resource value: 0x7f02020a
    public static final int stat_battery_18 = 2130838026;
    // aapt resource value: 0x7f02020b
    public static final int stat_battery_19 = 2130838027;
    // aapt resource value: 0x7f02020c
    public static final int stat_battery_2 = 2130838028;
    // aapt resource value: 0x7f02020d
    public static final int stat_battery_20 = 2130838029;
    // aapt resource value: 0x7f02020e
    public static final int stat_battery_21 = 2130838030;
    // aapt resource value: 0x7f02020f
    public static final int stat_battery_22 = 2130838031;
    // aapt resource value: 0x7f020210
    public static final int stat_battery_23 = 2130838032;
    // aapt resource value: 0x7f020211
    public static final int stat_battery_24 = 2130838033;
    // aapt resource value: 0x7f020212
    public static final int stat_battery_25 = 2130838034;
    // aapt resource value: 0x7f020213
    public static final int stat_battery_26 = 2130838035;
    // aapt resource value: 0x7f020214
    public static final int stat_battery_27 = 2130838036;
    // aapt resource value: 0x7f020215
    public static final int stat_battery_28 = 2130838037;
    // aapt resource value: 0x7f020216
    public static final int stat_battery_29 = 2130838038;
    // aapt resource value: 0x7f020217
    public static final int stat_battery_3 = 2130838039;
    // aapt resource value: 0x7f020218
    public static final int stat_battery_30 = 2130838040;
    // aapt resource value: 0x7f020219
    public static final int stat_battery_31 = 2130838041;
    // aapt resource value: 0x7f02021a
    public static final int stat_battery_32 = 2130838042;
    // aapt resource value: 0x7f02021b
    public static final int stat_battery_33 = 2130838043;
    // aapt resource value: 0x7f02021c
    public static final int stat_battery_34 = 2130838044;
    // aapt resource value: 0x7f02021d
    public static final int stat_battery_35 = 2130838045;
    // aapt resource value: 0x7f02021e
    public static final int stat_battery_36 = 2130838046;
    // aapt resource value: 0x7f02021f
    public static final int stat_battery_37 = 2130838047;
    // aapt resource value: 0x7f020220
    public static final int stat_battery_38 = 2130838048;
    // aapt resource value: 0x7f020221
    public static final int stat_battery_39 = 2130838049;
    // aapt resource value: 0x7f020222
    public static final int stat_battery_4 = 2130838050;
    // aapt resource value: 0x7f020223
    public static final int stat_battery_40 = 2130838051;
    // aapt resource value: 0x7f020224
    public static final int stat_battery_41 = 2130838052;
    // aapt resource value: 0x7f020225
    public static final int stat_battery_42 = 2130838053;
    // aapt resource value: 0x7f020226
    public static final int stat_battery_43 = 2130838054;
    // aapt resource value: 0x7f020227
    public static final int stat_battery_44 = 2130838055;
    // aapt resource value: 0x7f020228
    public static final int stat_battery_45 = 2130838056;
    // aapt resource value: 0x7f020229
    public static final int stat_battery_46 = 2130838057;
    // aapt resource value: 0x7f02022a
    public static final int stat_battery_47 = 2130838058;
    // aapt resource value: 0x7f02022b
    public static final int stat_battery_48 = 2130838059;
    // aapt resource value: 0x7f02022c
    public static final int stat_battery_49 = 2130838060;
    // aapt resource value: 0x7f02022d
    public static final int stat_battery_5 = 2130838061;
    // aapt resource value: 0x7f02022e
    public static final int stat_battery_50 = 2130838062;
    // aapt resource value: 0x7f02022f
    public static final int stat_battery_51 = 2130838063;
    // aapt resource value: 0x7f020230
    public static final int stat_battery_52 = 2130838064;
    // aapt resource value: 0x7f020231
    public static final int stat_battery_53 = 2130838065;
    // aapt resource value: 0x7f020232
    public static final int stat_battery_54 = 2130838066;
    // aapt resource value: 0x7f020233
    public static final int stat_battery_55 = 2130838067;
    // aapt resource value: 0x7f020234
    public static final int stat_battery_56 = 2130838068;
    // aapt resource value: 0x7f020235
    public static final int stat_battery_57 = 2130838069;
    // aapt resource value: 0x7f020236
    public static final int stat_battery_58 = 2130838070;
    // aapt resource value: 0x7f020237
    public static final int stat_battery_59 = 2130838071;
    // aapt resource value: 0x7f020238
    public static final int stat_battery_6 = 2130838072;
    // aapt resource value: 0x7f020239
    public static final int stat_battery_60 = 2130838073;
    // aapt resource value: 0x7f02023a
    public static final int stat_battery_61 = 2130838074;
    // aapt resource value: 0x7f02023b
    public static final int stat_battery_62 = 2130838075;
    // aapt resource value: 0x7f02023c
    public static final int stat_battery_63 = 2130838076;
    // aapt resource value: 0x7f02023d
    public static final int stat_battery_64 = 2130838077;
    // aapt resource value: 0x7f02023e
    public static final int stat_battery_65 = 2130838078;
    // aapt resource value: 0x7f02023f
    public static final int stat_battery_66 = 2130838079;
    // aapt resource value: 0x7f020240
    public static final int stat_battery_67 = 2130838080;
    // aapt resource value: 0x7f020241
    public static final int stat_battery_68 = 2130838081;
    // aapt resource value: 0x7f020242
    public static final int stat_battery_69 = 2130838082;
    // aapt resource value: 0x7f020243
    public static final int stat_battery_7 = 2130838083;
    // aapt resource value: 0x7f020244
    public static final int stat_battery_70 = 2130838084;
    // aapt resource value: 0x7f020245
    public static final int stat_battery_71 = 2130838085;
    // aapt resource value: 0x7f020246
    public static final int stat_battery_72 = 2130838086;
    // aapt resource value: 0x7f020247
    public static final int stat_battery_73 = 2130838087;
    // aapt resource value: 0x7f020248
    public static final int stat_battery_74 = 2130838088;
    // aapt resource value: 0x7f020249
    public static final int stat_battery_75 = 2130838089;
    // aapt resource value: 0x7f02024a
    public static final int stat_battery_76 = 2130838090;
    // aapt resource value: 0x7f02024b
    public static final int stat_battery_77 = 2130838091;
    // aapt resource value: 0x7f02024c
    public static final int stat_battery_78 = 2130838092;
    // aapt resource value: 0x7f02024d
    public static final int stat_battery_79 = 2130838093;
    // aapt resource value: 0x7f02024e
    public static final int stat_battery_8 = 2130838094;
    // aapt resource value: 0x7f02024f
    public static final int stat_battery_80 = 2130838095;
    // aapt resource value: 0x7f020250
    public static final int stat_battery_81 = 2130838096;
    // aapt resource value: 0x7f020251
    public static final int stat_battery_82 = 2130838097;
    // aapt resource value: 0x7f020252
    public static final int stat_battery_83 = 2130838098;
    // aapt resource value: 0x7f020253
    public static final int stat_battery_84 = 2130838099;
    // aapt resource value: 0x7f020254
    public static final int stat_battery_85 = 2130838100;
    // aapt resource value: 0x7f020255
    public static final int stat_battery_86 = 2130838101;
    // aapt resource value: 0x7f020256
    public static final int stat_battery_87 = 2130838102;
    // aapt resource value: 0x7f020257
    public static final int stat_battery_88 = 2130838103;
    // aapt resource value: 0x7f020258
    public static final int stat_battery_89 = 2130838104;
    // aapt resource value: 0x7f020259
    public static final int stat_battery_9 = 2130838105;
    // aapt resource value: 0x7f02025a
    public static final int stat_battery_90 = 2130838106;
    // aapt resource value: 0x7f02025b
    public static final int stat_battery_91 = 2130838107;
    // aapt resource value: 0x7f02025c
    public static final int stat_battery_92 = 2130838108;
    // aapt resource value: 0x7f02025d
    public static final int stat_battery_93 = 2130838109;
    // aapt resource value: 0x7f02025e
    public static final int stat_battery_94 = 2130838110;
    // aapt resource value: 0x7f02025f
    public static final int stat_battery_95 = 2130838111;
    // aapt resource value: 0x7f020260
    public static final int stat_battery_96 = 2130838112;
    // aapt resource value: 0x7f020261
    public static final int stat_battery_97 = 2130838113;
    // aapt resource value: 0x7f020262
    public static final int stat_battery_98 = 2130838114;
    // aapt resource value: 0x7f020263
    public static final int stat_battery_99 = 2130838115;
    // aapt resource value: 0x7f020264
    public static final int time_blue_0 = 2130838116;
    // aapt resource value: 0x7f020265
    public static final int time_blue_1 = 2130838117;
    // aapt resource value: 0x7f020266
    public static final int time_blue_2 = 2130838118;
    // aapt resource value: 0x7f020267
    public static final int time_blue_3 = 2130838119;
    // aapt resource value: 0x7f020268
    public static final int time_blue_4 = 2130838120;
    // aapt resource value: 0x7f020269
    public static final int time_blue_5 = 2130838121;
    // aapt resource value: 0x7f02026a
    public static final int time_blue_6 = 2130838122;
    // aapt resource value: 0x7f02026b
    public static final int time_blue_7 = 2130838123;
    // aapt resource value: 0x7f02026c
    public static final int time_blue_8 = 2130838124;
    // aapt resource value: 0x7f02026d
    public static final int time_blue_9 = 2130838125;
    // aapt resource value: 0x7f02026e
    public static final int time_blue_dot = 2130838126;
    // aapt resource value: 0x7f02026f
    public static final int time_green_0 = 2130838127;
    // aapt resource value: 0x7f020270
    public static final int time_green_1 = 2130838128;
    // aapt resource value: 0x7f020271
    public static final int time_green_2 = 2130838129;
    // aapt resource value: 0x7f020272
    public static final int time_green_3 = 2130838130;
    // aapt resource value: 0x7f020273
    public static final int time_green_4 = 2130838131;
    // aapt resource value: 0x7f020274
    public static final int time_green_5 = 2130838132;
    // aapt resource value: 0x7f020275
    public static final int time_green_6 = 2130838133;
    // aapt resource value: 0x7f020276
    public static final int time_green_7 = 2130838134;
    // aapt resource value: 0x7f020277
    public static final int time_green_8 = 2130838135;
    // aapt resource value: 0x7f020278
    public static final int time_green_9 = 2130838136;
    // aapt resource value: 0x7f020279
    public static final int time_green_dot = 2130838137;
    // aapt resource value: 0x7f02027a
    public static final int time_level_blue = 2130838138;
    // aapt resource value: 0x7f02027b
    public static final int time_level_green = 2130838139;
    // aapt resource value: 0x7f02027c
    public static final int time_level_pink = 2130838140;
    // aapt resource value: 0x7f02027d
    public static final int time_level_purple = 2130838141;
    // aapt resource value: 0x7f02027e
    public static final int time_level_yellow = 2130838142;
    // aapt resource value: 0x7f02027f
    public static final int time_pink_0 = 2130838143;
    // aapt resource value: 0x7f020280
    public static final int time_pink_1 = 2130838144;
    // aapt resource value: 0x7f020281
    public static final int time_pink_2 = 2130838145;
    // aapt resource value: 0x7f020282
    public static final int time_pink_3 = 2130838146;
    // aapt resource value: 0x7f020283
    public static final int time_pink_4 = 2130838147;
    // aapt resource value: 0x7f020284
    public static final int time_pink_5 = 2130838148;
    // aapt resource value: 0x7f020285
    public static final int time_pink_6 = 2130838149;
    // aapt resource value: 0x7f020286
    public static final int time_pink_7 = 2130838150;
    // aapt resource value: 0x7f020287
    public static final int time_pink_8 = 2130838151;
    // aapt resource value: 0x7f020288
    public static final int time_pink_9 = 2130838152;
    // aapt resource value: 0x7f020289
    public static final int time_pink_dot = 2130838153;
    // aapt resource value: 0x7f02028a
    public static final int time_purple_0 = 2130838154;
    // aapt resource value: 0x7f02028b
    public static final int time_purple_1 = 2130838155;
    // aapt resource value: 0x7f02028c
    public static final int time_purple_2 = 2130838156;
    // aapt resource value: 0x7f02028d
    public static final int time_purple_3 = 2130838157;
    // aapt resource value: 0x7f02028e
    public static final int time_purple_4 = 2130838158;
    // aapt resource value: 0x7f02028f
    public static final int time_purple_5 = 2130838159;
    // aapt resource value: 0x7f020290
    public static final int time_purple_6 = 2130838160;
    // aapt resource value: 0x7f020291
    public static final int time_purple_7 = 2130838161;
    // aapt resource value: 0x7f020292
    public static final int time_purple_8 = 2130838162;
    // aapt resource value: 0x7f020293
    public static final int time_purple_9 = 2130838163;
    // aapt resource value: 0x7f020294
    public static final int time_purple_dot = 2130838164;
    // aapt resource value: 0x7f020295
    public static final int time_yellow_0 = 2130838165;
    // aapt resource value: 0x7f020296
    public static final int time_yellow_1 = 2130838166;
    // aapt resource value: 0x7f020297
    public static final int time_yellow_2 = 2130838167;
    // aapt resource value: 0x7f020298
    public static final int time_yellow_3 = 2130838168;
    // aapt resource value: 0x7f020299
    public static final int time_yellow_4 = 2130838169;
    // aapt resource value: 0x7f02029a
    public static final int time_yellow_5 = 2130838170;
    // aapt resource value: 0x7f02029b
    public static final int time_yellow_6 = 2130838171;
    // aapt resource value: 0x7f02029c
    public static final int time_yellow_7 = 2130838172;
    // aapt resource value: 0x7f02029d
    public static final int time_yellow_8 = 2130838173;
    // aapt resource value: 0x7f02029e
    public static final int time_yellow_9 = 2130838174;
    // aapt resource value: 0x7f02029f
    public static final int time_yellow_dot = 2130838175;
    // aapt resource value: 0x7f0202a0
    public static final int tips = 2130838176;
    // aapt resource value: 0x7f0202a1
    public static final int title_img_click_default = 2130838177;
    // aapt resource value: 0x7f0202a2
    public static final int title_line = 2130838178;
    // aapt resource value: 0x7f0202a3
    public static final int toast_seperator = 2130838179;
    // aapt resource value: 0x7f0202a4
    public static final int trangle_bg = 2130838180;
    // aapt resource value: 0x7f0202a5
    public static final int translucence_bg = 2130838181;
    // aapt resource value: 0x7f0202a6
    public static final int ur_noti_battery = 2130838182;
    // aapt resource value: 0x7f0202a7
    public static final int ur_noti_battery_vol_blue = 2130838183;
    // aapt resource value: 0x7f0202a8
    public static final int ur_noti_battery_vol_red = 2130838184;
    // aapt resource value: 0x7f0202a9
    public static final int ur_noti_battery_vol_yellow = 2130838185;
    // aapt resource value: 0x7f0202aa
    public static final int ur_right_direct_normal = 2130838186;
    // aapt resource value: 0x7f0202ab
    public static final int ur_right_direct_press = 2130838187;
    // aapt resource value: 0x7f0202ac
    public static final int ur_right_direct_selector = 2130838188;
    // aapt resource value: 0x7f0202ad
    public static final int ur_switch_title_bg = 2130838189;
    // aapt resource value: 0x7f0202ae
    public static final int ur_usagetime_title = 2130838190;
    // aapt resource value: 0x7f0202af
    public static final int usage_progress_bar = 2130838191;
    // aapt resource value: 0x7f0202b0
    public static final int usage_progress_bar_back = 2130838192;
    // aapt resource value: 0x7f0202b1
    public static final int v_line_devide = 2130838193;
    // aapt resource value: 0x7f0202b2
    public static final int wheel_val = 2130838194;
    // aapt resource value: 0x7f0202b3
    public static final int widget_seekbar = 2130838195;
    // aapt resource value: 0x7f0202b4
    public static final int select = 2130838196;
    // aapt resource value: 0x7f0202b5
    public static final int notifybkg = 2130838197;
    // aapt resource value: 0x7f0202b7
    public static final int transparent = 2130838199;
    // aapt resource value: 0x7f0202b8
    public static final int battery_center_black = 2130838200;
    // aapt resource value: 0x7f0202b9
    public static final int quick_switch_level_blue = 2130838201;
}
