package com.belvatro.safe.battery;

public final class R
{
    /**
     * Generated animation resource IDs in the form 0xPPTTEEEE. For example, 2130968576 is 0x7F040000:
     * package 0x7F, type 0x04, entry 0. The entry indices here follow alphabetical name order rather
     * than field order, so adding an animation file can shift the IDs after it.
     */
    public static final class anim {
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
        public static final int flip_wracle = 2130968599;
        public static final int key_indicator_anim = 2130968600;
        public static final int onekey_optimal = 2130968601;
        public static final int tip_close_anim = 2130968602;
        public static final int tip_close_icon_anim = 2130968603;
        public static final int tip_show_anim = 2130968604;
    }
    public static final class array {
      /**
       * 2131099648 is 0x7F060000: type 0x06, entry 0, the only array.
       */
      public static final int choose_lock_time = 2131099648;
    }
    /**
     * Custom attribute IDs use type 0x01. 2130771968 is 0x7F010000, and the entries run 0 to 8 in the
     * order declared.
     */
    public static final class attr {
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
    /**
     * Generated color resource IDs use type 0x08. 2131230720 is 0x7F080000, entry 0. The numbers are
     * reassigned on each resource build, so a stored or copied ID can name a different color after a
     * rebuild. Reference these fields instead.
     */
    public static final class color {
      public static final int item_bg = 2131230720;
      public static final int ur_grat_bg = 2131230721;
      public static final int ur_translu = 2131230722;
      public static final int ur_black = 2131230723;
      public static final int ur_white = 2131230724;
      public static final int ur_blue = 2131230725;
      public static final int ur_red = 2131230726;
      public static final int ur_blue_deep = 2131230727;
      public static final int ur_yellow = 2131230728;
      public static final int ur_green = 2131230729;
      public static final int ur_gray_1 = 2131230730;
      public static final int ur_gray_2 = 2131230731;
      public static final int fur_text_color_gray = 2131230732;
      public static final int fur_text_color_white = 2131230733;
      public static final int ur_blue_1 = 2131230734;
      public static final int ur_swtich_text_gray = 2131230735;
      public static final int ur_swtich_bg = 2131230736;
      public static final int ur_text_gray_2 = 2131230737;
      public static final int ur_text_gray_3 = 2131230738;
      public static final int ur_text_gray_4 = 2131230739;
      public static final int ur_text_gray_5 = 2131230740;
      public static final int ur_text_gray_6 = 2131230741;
      public static final int ur_text_gray_7 = 2131230742;
      /**
       * Entry order is not field order: text_bg is entry 23 (0x17) and list_bg is entry 24 (0x18). Do
       * not assume the fields ascend.
       */
      public static final int list_bg = 2131230744;
      public static final int text_bg = 2131230743;
      public static final int text_color = 2131230745;
      public static final int text_color_white = 2131230746;
      public static final int text_dark_gray_color = 2131230747;
      public static final int text_light_gray_color = 2131230748;
      public static final int partition_color = 2131230749;
      public static final int transparent = 2131230750;
      /**
       * Only the resource holds the color value. The ID says nothing about it, whatever hex string the
       * name carries.
       */
      public static final int ur_color_ffffff = 2131230751;
      public static final int ur_color_4c4c4c = 2131230752;
      public static final int ur_color_7dddfa = 2131230753;
      public static final int ur_color_277401 = 2131230754;
      public static final int ur_color_e6e6e6 = 2131230755;
      public static final int default_bule = 2131230756;
      public static final int ur_main_bag = 2131230757;
      public static final int ur_color_3691b3 = 2131230758;
      public static final int ur_color_f7f7f7 = 2131230759;
      public static final int ur_color_cccccc = 2131230760;
      public static final int ur_color_333333 = 2131230761;
      public static final int ur_color_9000 = 2131230762;
      public static final int item_divide_color = 2131230763;
      public static final int ur_color_b3b3b3 = 2131230764;
      public static final int ur_color_136b81 = 2131230765;
      public static final int ur_color_4f4f4f = 2131230766;
      public static final int ur_color_454e51 = 2131230767;
      /**
       * Each blue, green, yellow, purple, pink set takes five consecutive entries in the same order.
       * Any offset arithmetic from a blue ID works only while that order and adjacency are kept.
       */
      public static final int screen_color_blue = 2131230768;
      public static final int screen_color_green = 2131230769;
      public static final int screen_color_yellow = 2131230770;
      public static final int screen_color_purple = 2131230771;
      public static final int screen_color_pink = 2131230772;
      public static final int tv_logo_color_blue = 2131230773;
      public static final int tv_logo_color_green = 2131230774;
      public static final int tv_logo_color_yellow = 2131230775;
      public static final int tv_logo_color_purple = 2131230776;
      public static final int tv_logo_color_pink = 2131230777;
      public static final int ur_color_737373 = 2131230778;
      public static final int select = 2131230779;
      public static final int transparent_background = 2131230780;
      public static final int battery_color_blue = 2131230781;
      public static final int battery_color_green = 2131230782;
      public static final int battery_color_yellow = 2131230783;
      public static final int battery_color_purple = 2131230784;
      public static final int battery_color_pink = 2131230785;
      public static final int text_color_menu_item = 2131230786;
      public static final int text_color_usage_title_bar = 2131230787;
        public static final int battery_main_water_color = 2131230788;
        public static final int gray = 2131230789;
        public static final int quick_switch_off = 2131230790;
        public static final int set_item_title_disable = 2131230791;
        public static final int set_item_title_enalbed = 2131230792;
        public static final int white = 2131230793;
        public static final int widget_item_title_inactive = 2131230794;
    }
    /**
     * Generated dimension resource IDs use type 0x09. 2131296256 is 0x7F090000, entry 0. The last
     * field, tv_maintenance_tips_content_maxWidth, is 0x7F090060, entry 96. One ID can resolve to a
     * different size for each screen configuration, so numbers inside names such as ur_text_size_4 or
     * ur_padding_2 are only part of the name. The actual size comes from the resource at lookup time.
     */
    public static final class dimen {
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
    public static final class drawable {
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
        public static final int ak_bubble_big = 0x7f0202ba;
        public static final int ak_bubble_small = 0x7f0202bb;
        public static final int ak_qs_light_auto = 0x7f0202bc;
        public static final int ak_qs_light_lv1 = 0x7f0202bd;
        public static final int ak_qs_light_lv2 = 0x7f0202be;
        public static final int ak_qs_light_lv3 = 0x7f0202bf;
        public static final int ak_qs_light_lv4 = 0x7f0202c0;
        public static final int ak_qs_network_off = 0x7f0202c1;
        public static final int ak_qs_network_on = 0x7f0202c2;
        public static final int app_ico = 0x7f0202c3;
        public static final int battery_intro_dot_active = 0x7f0202c4;
        public static final int battery_intro_dot_inactive = 0x7f0202c5;
        public static final int brightness_auto_on = 0x7f0202c6;
        public static final int brightness_low_on = 0x7f0202c7;
        public static final int brightness_medium_on = 0x7f0202c8;
        public static final int brightness_strong_on = 0x7f0202c9;
        public static final int brightness_very_strong_on = 0x7f0202ca;
        public static final int ic_appstore_default = 0x7f0202cb;
        public static final int item_background_middle_selector = 0x7f0202cc;
        public static final int item_background_up_selector = 0x7f0202cd;
        public static final int logo_icon = 0x7f0202ce;
        public static final int network_off = 0x7f0202cf;
        public static final int network_on = 0x7f0202d0;
        public static final int network_on_gs = 0x7f0202d1;
        public static final int one_key_optimization_button_drawable = 0x7f0202d2;
        public static final int one_key_revert_button_drawable = 0x7f0202d3;
        public static final int pf_icon_00 = 0x7f0202d4;
        public static final int quick_switch_img_bluetooth_close = 0x7f0202d5;
        public static final int quick_switch_img_bluetooth_open = 0x7f0202d6;
        public static final int quick_switch_img_location_close = 0x7f0202d7;
        public static final int quick_switch_img_location_open = 0x7f0202d8;
        public static final int quick_switch_img_mobiledata_close = 0x7f0202d9;
        public static final int quick_switch_img_mobiledata_disable = 0x7f0202da;
        public static final int quick_switch_img_mobiledata_open = 0x7f0202db;
        public static final int quick_switch_img_mode_1 = 0x7f0202dc;
        public static final int quick_switch_img_mode_2 = 0x7f0202dd;
        public static final int quick_switch_img_mode_3 = 0x7f0202de;
        public static final int quick_switch_img_mode_4 = 0x7f0202df;
        public static final int quick_switch_img_mode_5 = 0x7f0202e0;
        public static final int quick_switch_img_ring = 0x7f0202e1;
        public static final int quick_switch_img_silent = 0x7f0202e2;
        public static final int quick_switch_img_sync_close = 0x7f0202e3;
        public static final int quick_switch_img_sync_open = 0x7f0202e4;
        public static final int quick_switch_img_touched_hint_close = 0x7f0202e5;
        public static final int quick_switch_img_touched_hint_open = 0x7f0202e6;
        public static final int quick_switch_img_wifi_close = 0x7f0202e7;
        public static final int quick_switch_img_wifi_open = 0x7f0202e8;
        public static final int ringmode_vibration_off = 0x7f0202e9;
        public static final int ringmode_vibration_on = 0x7f0202ea;
        public static final int silent_off = 0x7f0202eb;
        public static final int silent_on = 0x7f0202ec;
        public static final int widget_light_auto = 0x7f0202ed;
        public static final int widget_light_high = 0x7f0202ee;
        public static final int widget_light_low = 0x7f0202ef;
        public static final int widget_light_mid = 0x7f0202f0;
        public static final int widget_light_top = 0x7f0202f1;
        public static final int widget_ringer_off = 0x7f0202f2;
        public static final int widget_ringer_on = 0x7f0202f3;
        public static final int widget_traffic_disabled = 0x7f0202f4;
        public static final int widget_traffic_off = 0x7f0202f5;
        public static final int widget_traffic_on = 0x7f0202f6;
        public static final int widget_wifi_active = 0x7f0202f7;
        public static final int widget_wifi_changing = 0x7f0202f8;
    }
    /**
     * Each constant is an Android view ID in the form 0xPPTTEEEE: package byte 0x7f, type byte 0x07
     * for IDs, then a 16-bit entry index. For example, 0x7f07009e splits into package 0x7f, type 0x07
     * and entry 0x009e (158). Each value must match the matching entry in the packaged resource table.
     * A value changed here alone makes findViewById return a different view, or null.
     */
    public static final class id {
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
        public id()
        {
        }
        public static final int Linearlayout_all = 0x7f07017d;
        public static final int Linearlayout_fresh = 0x7f07017e;
        public static final int Linearlayout_sys = 0x7f07017f;
        public static final int Linearlayout_use = 0x7f070180;
        public static final int act_title = 0x7f070181;
        public static final int ad_title = 0x7f070182;
        public static final int ad_title_view = 0x7f070183;
        public static final int ak_oke_main_action = 0x7f070184;
        public static final int ak_oke_main_optimizer_button = 0x7f070185;
        public static final int ak_oke_save_item_container = 0x7f070186;
        public static final int ak_save_item_title = 0x7f070187;
        public static final int ak_save_title = 0x7f070188;
        public static final int animalview = 0x7f070189;
        public static final int app_detail_title = 0x7f07018a;
        public static final int arrow = 0x7f07018b;
        public static final int arrow_button = 0x7f07018c;
        public static final int arrow_layout = 0x7f07018d;
        public static final int auto_start_container = 0x7f07018e;
        public static final int battery_mode_2_icon = 0x7f07018f;
        public static final int battery_mode_2_main_layout = 0x7f070190;
        public static final int battery_mode_2_option_1_icon = 0x7f070191;
        public static final int battery_mode_2_option_1_layout = 0x7f070192;
        public static final int battery_mode_2_option_1_text = 0x7f070193;
        public static final int battery_mode_2_option_2_icon = 0x7f070194;
        public static final int battery_mode_2_option_2_layout = 0x7f070195;
        public static final int battery_mode_2_option_2_text = 0x7f070196;
        public static final int battery_mode_2_option_3_icon = 0x7f070197;
        public static final int battery_mode_2_option_3_layout = 0x7f070198;
        public static final int battery_mode_2_option_3_text = 0x7f070199;
        public static final int battery_mode_2_text = 0x7f07019a;
        public static final int batterylevel = 0x7f07019b;
        public static final int batterymodel_optiontext = 0x7f07019c;
        public static final int batteryview = 0x7f07019d;
        public static final int brightness_adjust = 0x7f07019e;
        public static final int brightness_number = 0x7f07019f;
        public static final int brightness_seekbar = 0x7f0701a0;
        public static final int btnCloseToolbar = 0x7f0701a1;
        public static final int button_action = 0x7f0701a3;
        public static final int cancel_button = 0x7f0701a6;
        public static final int change_skin_frame = 0x7f0701a7;
        public static final int change_skin_root = 0x7f0701a8;
        public static final int check = 0x7f0701a9;
        public static final int checkbox = 0x7f0701ab;
        public static final int close_icon = 0x7f0701ac;
        public static final int comment_content = 0x7f0701ad;
        public static final int comment_title = 0x7f0701ae;
        public static final int customPanel = 0x7f0701af;
        public static final int dateView = 0x7f0701b0;
        public static final int date_colon = 0x7f0701b1;
        public static final int date_hours_ones = 0x7f0701b2;
        public static final int date_hours_tens = 0x7f0701b3;
        public static final int date_minutes_ones = 0x7f0701b4;
        public static final int date_minutes_tens = 0x7f0701b5;
        public static final int detail_head_icon = 0x7f0701b6;
        public static final int detail_head_name = 0x7f0701b7;
        public static final int detail_head_power = 0x7f0701b8;
        public static final int detail_items = 0x7f0701b9;
        public static final int divider = 0x7f0701ba;
        public static final int edge_handle = 0x7f0701bb;
        public static final int edit_name = 0x7f0701bc;
        public static final int feedback_button = 0x7f0701bd;
        public static final int flowview_previous_handle = 0x7f0701be;
        public static final int freeze_sys_item_desc = 0x7f0701bf;
        public static final int freeze_sys_item_title = 0x7f0701c0;
        public static final int gauge_view = 0x7f0701c1;
        public static final int img_qs_icon_bluetooth = 0x7f0701c2;
        public static final int img_qs_icon_gps = 0x7f0701c3;
        public static final int img_qs_icon_joint_3 = 0x7f0701c4;
        public static final int img_qs_icon_joint_4 = 0x7f0701c5;
        public static final int img_qs_icon_joint_7 = 0x7f0701c6;
        public static final int img_qs_icon_network = 0x7f0701c7;
        public static final int img_qs_icon_thumb_brightness = 0x7f0701c8;
        public static final int img_qs_icon_wifi = 0x7f0701c9;
        public static final int img_splash = 0x7f0701ca;
        public static final int indicator = 0x7f0701cb;
        public static final int indicator_one_key = 0x7f0701cc;
        public static final int item0_icon = 0x7f0701cd;
        public static final int item0_label = 0x7f0701ce;
        public static final int item0_layout = 0x7f0701cf;
        public static final int item1_icon = 0x7f0701d0;
        public static final int item1_label = 0x7f0701d1;
        public static final int item2_icon = 0x7f0701d2;
        public static final int item2_label = 0x7f0701d3;
        public static final int item3_icon = 0x7f0701d4;
        public static final int item3_label = 0x7f0701d5;
        public static final int item3_layout = 0x7f0701d6;
        public static final int item4_icon = 0x7f0701d7;
        public static final int item4_label = 0x7f0701d8;
        public static final int item5_icon = 0x7f0701d9;
        public static final int item5_label = 0x7f0701da;
        public static final int item5_layout = 0x7f0701db;
        public static final int item6_icon = 0x7f0701dc;
        public static final int item6_label = 0x7f0701dd;
        public static final int item6_layout = 0x7f0701de;
        public static final int item7_icon = 0x7f0701df;
        public static final int item7_label = 0x7f0701e0;
        public static final int item7_layout = 0x7f0701e1;
        public static final int item8_layout = 0x7f0701e2;
        public static final int item9_layout = 0x7f0701e3;
        public static final int item_layout = 0x7f0701e4;
        public static final int iv_charging = 0x7f0701e5;
        public static final int leftpart = 0x7f0701e6;
        public static final int light_image = 0x7f0701e7;
        public static final int light_item_switch = 0x7f0701e8;
        public static final int light_text = 0x7f0701e9;
        public static final int linearLayout = 0x7f0701ea;
        public static final int listview = 0x7f0701eb;
        public static final int ll_percent = 0x7f0701ec;
        public static final int ll_predict = 0x7f0701ed;
        public static final int ll_tip = 0x7f0701ee;
        public static final int location_layout = 0x7f0701ef;
        public static final int logo_view = 0x7f0701f0;
        public static final int low_power_container = 0x7f0701f1;
        public static final int mBluetooth_image = 0x7f0701f2;
        public static final int mHour = 0x7f0701f3;
        public static final int mHour_text = 0x7f0701f4;
        public static final int mSBattery_layout = 0x7f0701f5;
        public static final int mSBattery_power_img = 0x7f0701f6;
        public static final int mSobot = 0x7f0701f7;
        public static final int mSynchronizer = 0x7f0701f8;
        public static final int mWifi_image = 0x7f0701f9;
        public static final int main_icon = 0x7f0701fa;
        public static final int menu_button = 0x7f0701fb;
        public static final int mode_container = 0x7f0701fc;
        public static final int mode_layout = 0x7f0701fd;
        public static final int mode_name_panel = 0x7f0701fe;
        public static final int modeicon = 0x7f0701ff;
        public static final int my_progress_bar = 0x7f070200;
        public static final int night_not_disturb_container = 0x7f070201;
        public static final int notification_bar_container = 0x7f070202;
        public static final int one_key_manual_items = 0x7f070203;
        public static final int one_key_manual_items_title = 0x7f070204;
        public static final int one_key_quick_data = 0x7f070205;
        public static final int one_key_quick_data_icon = 0x7f070206;
        public static final int one_key_quick_data_text = 0x7f070207;
        public static final int one_key_quick_switch_brightness = 0x7f070208;
        public static final int one_key_quick_switch_brightness_icon = 0x7f070209;
        public static final int one_key_quick_switch_brightness_text = 0x7f07020a;
        public static final int one_key_quick_switch_ringmode = 0x7f07020b;
        public static final int one_key_quick_switch_ringmode_icon = 0x7f07020c;
        public static final int one_key_quick_switch_ringmode_text = 0x7f07020d;
        public static final int one_key_quick_switch_vibration_mode = 0x7f07020e;
        public static final int one_key_quick_switch_vibration_mode_icon = 0x7f07020f;
        public static final int one_key_quick_switch_vibration_mode_text = 0x7f070210;
        public static final int one_key_save_item_action_button = 0x7f070211;
        public static final int one_key_save_item_divider = 0x7f070212;
        public static final int one_key_save_item_name = 0x7f070213;
        public static final int onekey_activity_main = 0x7f070214;
        public static final int onekey_widgets_home = 0x7f070215;
        public static final int option0 = 0x7f070216;
        public static final int option0value = 0x7f070217;
        public static final int option1 = 0x7f070218;
        public static final int option1value = 0x7f070219;
        public static final int option2 = 0x7f07021a;
        public static final int option2value = 0x7f07021b;
        public static final int option3 = 0x7f07021c;
        public static final int option3value = 0x7f07021d;
        public static final int option4 = 0x7f07021e;
        public static final int option4value = 0x7f07021f;
        public static final int option5 = 0x7f070220;
        public static final int option5value = 0x7f070221;
        public static final int option6 = 0x7f070222;
        public static final int option6value = 0x7f070223;
        public static final int option7 = 0x7f070224;
        public static final int option7value = 0x7f070225;
        public static final int option9 = 0x7f070226;
        public static final int option9value = 0x7f070227;
        public static final int option_view = 0x7f070228;
        public static final int overlay = 0x7f070229;
        public static final int panelHandleCenter = 0x7f07022a;
        public static final int panelHandleLeftLine = 0x7f07022b;
        public static final int panelHandleRightLine = 0x7f07022c;
        public static final int panelHandle_left = 0x7f07022d;
        public static final int panelHandle_right = 0x7f07022e;
        public static final int panel_edge_handle = 0x7f07022f;
        public static final int panel_logo = 0x7f070230;
        public static final int popup_battery_state = 0x7f070231;
        public static final int popup_battery_stats = 0x7f070232;
        public static final int popup_operation_guide = 0x7f070233;
        public static final int popup_provide_feedback = 0x7f070234;
        public static final int popup_work_mode = 0x7f070235;
        public static final int preview_skin = 0x7f070236;
        public static final int quick_widgets_home = 0x7f070237;
        public static final int rightpart = 0x7f070238;
        public static final int ringer_image = 0x7f070239;
        public static final int ringer_item_switch = 0x7f07023a;
        public static final int ringer_text = 0x7f07023b;
        public static final int rootlayout_app_detail = 0x7f07023c;
        public static final int save_button = 0x7f07023d;
        public static final int screen_saver_container = 0x7f07023e;
        public static final int screen_saversbattery = 0x7f070240;
        public static final int screen_saversbattery_bubblesView = 0x7f070241;
        public static final int screen_saversbattery_center_bg = 0x7f070242;
        public static final int setting_button = 0x7f070243;
        public static final int setting_content = 0x7f070244;
        public static final int show = 0x7f070245;
        public static final int simple_item_txtview1 = 0x7f070246;
        public static final int simple_item_txtview2 = 0x7f070247;
        public static final int skin_blue = 0x7f070248;
        public static final int skin_button = 0x7f070249;
        public static final int skin_green = 0x7f07024a;
        public static final int skin_pink = 0x7f07024b;
        public static final int skin_purple = 0x7f07024c;
        public static final int skin_yellow = 0x7f07024d;
        public static final int sliding = 0x7f07024e;
        public static final int sound_container = 0x7f07024f;
        public static final int sound_pick_container = 0x7f070250;
        public static final int spacer = 0x7f070251;
        public static final int splash_version = 0x7f070252;
        public static final int statistics_container = 0x7f070253;
        public static final int tips_container = 0x7f070254;
        public static final int tips_page_icon = 0x7f070255;
        public static final int tips_page_summary = 0x7f070256;
        public static final int tips_page_title = 0x7f070257;
        public static final int toast_text = 0x7f070258;
        public static final int toggle_bluetoothh = 0x7f070259;
        public static final int toggle_gps = 0x7f07025a;
        public static final int toggle_join3 = 0x7f07025b;
        public static final int toggle_join4 = 0x7f07025c;
        public static final int toggle_join7 = 0x7f07025d;
        public static final int toggle_network_mobile = 0x7f07025e;
        public static final int toggle_wifi = 0x7f07025f;
        public static final int traffic_image = 0x7f070260;
        public static final int traffic_item_switch = 0x7f070261;
        public static final int traffic_text = 0x7f070262;
        public static final int tv_maintenance = 0x7f070263;
        public static final int tv_percent = 0x7f070264;
        public static final int tv_predict_hours = 0x7f070265;
        public static final int tv_predict_min = 0x7f070266;
        public static final int tv_screen_charge_state = 0x7f070267;
        public static final int tv_screen_date = 0x7f070268;
        public static final int tv_screen_title = 0x7f070269;
        public static final int tv_tip = 0x7f07026a;
        public static final int txt_qs_bluetooth = 0x7f07026b;
        public static final int txt_qs_brightness = 0x7f07026c;
        public static final int txt_qs_gps = 0x7f07026d;
        public static final int txt_qs_join_3 = 0x7f07026e;
        public static final int txt_qs_join_4 = 0x7f07026f;
        public static final int txt_qs_join_7 = 0x7f070270;
        public static final int txt_qs_network = 0x7f070271;
        public static final int txt_qs_wifi = 0x7f070272;
        public static final int usage_item_power_bar = 0x7f070273;
        public static final int user_habit_container = 0x7f070274;
        public static final int vPager = 0x7f070275;
        public static final int version = 0x7f070276;
        public static final int widget_frame = 0x7f070277;
        public static final int widget_gotosettings = 0x7f070278;
        public static final int wifi_image = 0x7f070279;
        public static final int wifi_item_switch = 0x7f07027a;
        public static final int wifi_layout = 0x7f07027b;
        public static final int wifi_text = 0x7f07027c;
    }
    /**
     * Each constant is a layout resource ID with type byte 0x03. The entries run without a gap from
     * 0x0000 (about_page) to 0x004f (ur_view_flipper), which is 80 layouts in name order. The values
     * must match the packaged resource table, or setContentView and inflate load a different layout.
     */
    public static final class layout {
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
        public layout()
        {
        }
        public static final int ak_oke_save_item = 0x7f030050;
        public static final int alertswitchtype = 0x7f030051;
        public static final int battery_one_key_save_item = 0x7f030052;
        public static final int batterymodel_screen_brightness_dialog = 0x7f030053;
        public static final int download_notification = 0x7f030054;
        public static final int dropdown_main = 0x7f030055;
        public static final int ecs = 0x7f030056;
        public static final int intro = 0x7f030057;
        public static final int maintenance_tips_page = 0x7f030058;
        public static final int one_key_widget_show = 0x7f030059;
        public static final int onekey_activity = 0x7f03005a;
        public static final int onekey_quick_widget = 0x7f03005b;
        public static final int onekey_widget = 0x7f03005c;
        public static final int popup = 0x7f03005d;
        public static final int quick_switch_activity_2 = 0x7f03005e;
        public static final int quick_widgets = 0x7f03005f;
        public static final int switch_widget = 0x7f030060;
        public static final int usage_detail_layout = 0x7f030061;
        public static final int usage_detail_simpleitem = 0x7f030062;
        public static final int view_charge_time_toast = 0x7f030063;
        public static final int widget_quick_switch = 0x7f030064;
    }
    /**
     * Generated string resource IDs, listed by name rather than by value. Together they use every
     * value from 2131361792 to 2131361952 exactly once: 161 entries with no gaps. Each ID must match
     * its entry in the packaged string table. A hand-edited value makes a lookup return a different
     * string or fail at runtime.
     */
    public static final class string {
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
        public static final int about_button = 2131361953;
        public static final int ak_go_to_install = 2131361954;
        public static final int ak_launch_app_failed = 2131361955;
        public static final int ak_no_network = 2131361956;
        public static final int ak_no_sd = 2131361957;
        public static final int ak_open_immediately = 2131361958;
        public static final int alert_data_update_message = 2131361959;
        public static final int battery_conserting = 2131361960;
        public static final int batterymodel_alert_message_noname = 2131361961;
        public static final int btn_one_key_quick_data = 2131361962;
        public static final int btn_one_key_quick_switch_brightness_on = 2131361963;
        public static final int btn_one_key_quick_switch_ringmode_silent = 2131361964;
        public static final int btn_one_key_quick_switch_wifi = 2131361965;
        public static final int btn_one_key_quick_switch_wifi_disabling = 2131361966;
        public static final int btn_one_key_quick_switch_wifi_enabling = 2131361967;
        public static final int cancel_button = 2131361968;
        public static final int charging_estimate_time = 2131361969;
        public static final int charging_full_estimate_time = 2131361970;
        public static final int common_brightness_auto_adjust = 2131361971;
        public static final int common_brightness_auto_adjust_open = 2131361972;
        public static final int common_disable = 2131361973;
        public static final int common_enable = 2131361974;
        public static final int common_optimization = 2131361975;
        public static final int common_revert = 2131361976;
        public static final int common_time_sleep_long = 2131361977;
        public static final int common_time_sleep_long_15 = 2131361978;
        public static final int disinvest_mode_title = 2131361979;
        public static final int download = 2131361980;
        public static final int formatted_duration = 2131361981;
        public static final int formatted_duration1 = 2131361982;
        public static final int formatted_duration2 = 2131361983;
        public static final int formatted_duration3 = 2131361984;
        public static final int high_model = 2131361985;
        public static final int input_vibration_close = 2131361986;
        public static final int input_vibration_open = 2131361987;
        public static final int location_service_close = 2131361988;
        public static final int location_service_open = 2131361989;
        public static final int low_power_protect = 2131361990;
        public static final int low_power_protect_open = 2131361991;
        public static final int mobile_data_operate_tip = 2131361992;
        public static final int mobile_net_close = 2131361993;
        public static final int mobile_net_open = 2131361994;
        public static final int mode_default_transfer = 2131361995;
        public static final int no_lockscreen = 2131361996;
        public static final int notopen = 2131361997;
        public static final int ok_button = 2131361998;
        public static final int powerless_saving = 2131361999;
        public static final int quick_switch_bluetooth = 2131362000;
        public static final int quick_switch_location = 2131362001;
        public static final int quick_switch_mobiledata = 2131362002;
        public static final int quick_switch_mode = 2131362003;
        public static final int quick_switch_sync = 2131362004;
        public static final int quick_switch_touched_hint = 2131362005;
        public static final int quick_switch_vibrate = 2131362006;
        public static final int quick_switch_wifi = 2131362007;
        public static final int regular_mode_title = 2131362008;
        public static final int repeat_model_name = 2131362009;
        public static final int reset_confirm_message = 2131362010;
        public static final int reset_confirm_title = 2131362011;
        public static final int sleep_saving = 2131362012;
        public static final int sound_nomal = 2131362013;
        public static final int sound_silent = 2131362014;
        public static final int splash_permission_denied = 2131362015;
        public static final int str_23_to_8 = 2131362016;
        public static final int str_myname = 2131362017;
        public static final int str_opened = 2131362018;
        public static final int str_share_result = 2131362019;
        public static final int str_version_prefix = 2131362020;
        public static final int strtitledefaultmode = 2131362021;
        public static final int strtitlewmesmode = 2131362022;
        public static final int sync_close = 2131362023;
        public static final int sync_open = 2131362024;
        public static final int tip_maintenance = 2131362025;
        public static final int travel_mode_title = 2131362026;
        public static final int update_version = 2131362027;
        public static final int update_version_description = 2131362028;
        public static final int update_version_error_retry = 2131362029;
        public static final int update_version_install = 2131362030;
        public static final int update_version_is_downloaded = 2131362031;
        public static final int update_version_is_latest = 2131362032;
        public static final int widget_btn_connected = 2131362033;
        public static final int widget_light_label = 2131362034;
        public static final int widget_ringer_label = 2131362035;
        public static final int widget_traffic_label = 2131362036;
        public static final int widget_wifi_changing = 2131362037;
        public static final int widget_wifi_disabled = 2131362038;
        public static final int wifi_connecting = 2131362039;
    }
    /**
     * Generated style IDs. The 21 fields fill 2131427328 to 2131427348 with no gaps, with dialog at
     * the low end. Values must agree with the packaged resources, and they are copied into callers at
     * compile time.
     */
    public static final class style {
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
        public static final int AlertDialog = 2131427349;
        public static final int AnimationTopRight = 2131427350;
        public static final int Theme_Dialog = 2131427351;
    }
    public static final class styleable {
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
    /**
     * Generated XML resource IDs: six consecutive values starting at 2131034112, which must stay in
     * step with the packaged resources.
     */
    public static final class xml {
        public static final int battery_widget_provider = 2131034112;
        public static final int battery_widget_quick_switch_provider = 2131034113;
        public static final int one_key_widget_provider = 2131034114;
        public static final int power_profile = 2131034115;
        public static final int quick_switch_widget_provider = 2131034116;
        public static final int setting = 2131034117;
    }
}
