/*
 * Holds a flat table of named int constants, one per drawable name, with no methods and no
 * instance state. Other code reads the fields directly by class and field name. Each field is a
 * static final int with a literal initializer, so the Java compiler copies the number into every
 * class that uses it. A changed value therefore only reaches callers once they are recompiled as
 * well. The fields are listed in ascending name order, and their values rise in that same order
 * with no two equal, so where a name sorts tells you where its number falls.
 */
package com.alvorio.module.findastro;

/**
 * Declared final so it cannot be subclassed. Every member is static, so callers use forms such as
 * FindAstroDrawableIds.et_style and never need an instance. Because the fields are compile-time
 * constants with distinct values, they can serve as case labels in one switch statement without a
 * duplicate-label error.
 */
public final class FindAstroDrawableIds {
    /**
     * This is the lowest value in the table. The run of abc_ names from here down to
     * abc_vector_test has no holes: it has 79 fields with values from 2131230789 to 2131230867,
     * and 2131230867 minus 2131230789 is 78. A new name placed inside this block would need a
     * number that is already taken, so it could not keep both orderings.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230789;

    public static final int abc_action_bar_item_background_material = 2131230790;

    public static final int abc_btn_borderless_material = 2131230791;

    public static final int abc_btn_check_material = 2131230792;

    public static final int abc_btn_check_material_anim = 2131230793;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230794;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230795;

    public static final int abc_btn_colored_material = 2131230796;

    public static final int abc_btn_default_mtrl_shape = 2131230797;

    public static final int abc_btn_radio_material = 2131230798;

    public static final int abc_btn_radio_material_anim = 2131230799;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230800;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230801;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230802;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230803;

    public static final int abc_cab_background_internal_bg = 2131230804;

    public static final int abc_cab_background_top_material = 2131230805;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230806;

    public static final int abc_control_background_material = 2131230807;

    public static final int abc_dialog_material_background = 2131230808;

    public static final int abc_edit_text_material = 2131230809;

    public static final int abc_ic_ab_back_material = 2131230810;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230811;

    public static final int abc_ic_clear_material = 2131230812;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230813;

    public static final int abc_ic_go_search_api_material = 2131230814;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230815;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230816;

    public static final int abc_ic_menu_overflow_material = 2131230817;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230818;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230819;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230820;

    public static final int abc_ic_search_api_material = 2131230821;

    public static final int abc_ic_voice_search_api_material = 2131230822;

    public static final int abc_item_background_holo_dark = 2131230823;

    public static final int abc_item_background_holo_light = 2131230824;

    public static final int abc_list_divider_material = 2131230825;

    public static final int abc_list_divider_mtrl_alpha = 2131230826;

    public static final int abc_list_focused_holo = 2131230827;

    public static final int abc_list_longpressed_holo = 2131230828;

    public static final int abc_list_pressed_holo_dark = 2131230829;

    public static final int abc_list_pressed_holo_light = 2131230830;

    /**
     * The long transition names still fit the alphabetical order:
     * abc_list_selector_background_transition_holo_dark sorts before
     * abc_list_selector_disabled_holo_dark, and its value, 2131230831, is below 2131230833.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230831;

    public static final int abc_list_selector_background_transition_holo_light = 2131230832;

    public static final int abc_list_selector_disabled_holo_dark = 2131230833;

    public static final int abc_list_selector_disabled_holo_light = 2131230834;

    public static final int abc_list_selector_holo_dark = 2131230835;

    public static final int abc_list_selector_holo_light = 2131230836;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230837;

    public static final int abc_popup_background_mtrl_mult = 2131230838;

    public static final int abc_ratingbar_indicator_material = 2131230839;

    public static final int abc_ratingbar_material = 2131230840;

    public static final int abc_ratingbar_small_material = 2131230841;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230842;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230843;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230844;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230845;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230846;

    public static final int abc_seekbar_thumb_material = 2131230847;

    public static final int abc_seekbar_tick_mark_material = 2131230848;

    public static final int abc_seekbar_track_material = 2131230849;

    public static final int abc_spinner_mtrl_am_alpha = 2131230850;

    public static final int abc_spinner_textfield_background_material = 2131230851;

    public static final int abc_star_black_48dp = 2131230852;

    public static final int abc_star_half_black_48dp = 2131230853;

    public static final int abc_switch_thumb_material = 2131230854;

    public static final int abc_switch_track_mtrl_alpha = 2131230855;

    public static final int abc_tab_indicator_material = 2131230856;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230857;

    public static final int abc_text_cursor_material = 2131230858;

    public static final int abc_text_select_handle_left_mtrl = 2131230859;

    public static final int abc_text_select_handle_middle_mtrl = 2131230860;

    public static final int abc_text_select_handle_right_mtrl = 2131230861;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230862;

    public static final int abc_textfield_default_mtrl_alpha = 2131230863;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230864;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230865;

    public static final int abc_textfield_search_material = 2131230866;

    /**
     * This field ends the contiguous abc_ run. The next value, 2131230881 for avd_hide_password,
     * is 14 higher, so no field in the table uses the numbers between them.
     */
    public static final int abc_vector_test = 2131230867;

    public static final int avd_hide_password = 2131230881;

    public static final int avd_show_password = 2131230882;

    /**
     * The two bg_ names are not adjacent numbers: 2131230951 and 2131230957 differ by 6. Only
     * their relative order matches the names.
     */
    public static final int bg_plainstyle = 2131230951;

    public static final int bg_resend = 2131230957;

    /**
     * The four btn_checkbox_ fields take 2131230986 through 2131230989 in sequence. 2131230990 is
     * skipped before btn_radio_off_mtrl takes 2131230991.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230986;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230987;

    public static final int btn_checkbox_unchecked_mtrl = 2131230988;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230989;

    public static final int btn_radio_off_mtrl = 2131230991;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230992;

    public static final int btn_radio_on_mtrl = 2131230993;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230994;

    /**
     * The common_ names form one unbroken block of 19 fields. It runs from 2131231062 here to
     * 2131231080 at common_google_signin_btn_text_light_normal_background.
     */
    public static final int common_full_open_on_phone = 2131231062;

    public static final int common_google_signin_btn_icon_dark = 2131231063;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231064;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231065;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231066;

    public static final int common_google_signin_btn_icon_disabled = 2131231067;

    public static final int common_google_signin_btn_icon_light = 2131231068;

    public static final int common_google_signin_btn_icon_light_focused = 2131231069;

    public static final int common_google_signin_btn_icon_light_normal = 2131231070;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231071;

    public static final int common_google_signin_btn_text_dark = 2131231072;

    public static final int common_google_signin_btn_text_dark_focused = 2131231073;

    public static final int common_google_signin_btn_text_dark_normal = 2131231074;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231075;

    public static final int common_google_signin_btn_text_disabled = 2131231076;

    public static final int common_google_signin_btn_text_light = 2131231077;

    public static final int common_google_signin_btn_text_light_focused = 2131231078;

    public static final int common_google_signin_btn_text_light_normal = 2131231079;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231080;

    /**
     * The five design_ fields are consecutive, from 2131231091 to 2131231095. The next value,
     * 2131231107 for et_style, leaves a gap of 12.
     */
    public static final int design_fab_background = 2131231091;

    public static final int design_ic_visibility = 2131231092;

    public static final int design_ic_visibility_off = 2131231093;

    public static final int design_password_eye = 2131231094;

    public static final int design_snackbar_background = 2131231095;

    public static final int et_style = 2131231107;

    /**
     * The googleg_ pair is adjacent, at 2131231123 and 2131231124. Like the other names, disabled
     * sorts before standard, and its number is lower as well.
     */
    public static final int googleg_disabled_color_18 = 2131231123;

    public static final int googleg_standard_color_18 = 2131231124;

    /**
     * The ic_ values are spread out: 2131231141, 2131231146, 2131231170, 2131231220 and so on. No
     * field here holds the numbers between them, so code that walks a range of values would hit
     * numbers with no name in this class.
     */
    public static final int ic_baseline_arrow_back_24 = 2131231141;

    public static final int ic_baseline_keyboard_arrow_right_24 = 2131231146;

    public static final int ic_clock_black_24dp = 2131231170;

    public static final int ic_keyboard_black_24dp = 2131231220;

    public static final int ic_launcher_background = 2131231224;

    public static final int ic_launcher_foreground = 2131231225;

    /**
     * The ic_m3_chip_ trio takes 2131231228 to 2131231230. The ic_mtrl_ group starts three higher,
     * at 2131231233.
     */
    public static final int ic_m3_chip_check = 2131231228;

    public static final int ic_m3_chip_checked_circle = 2131231229;

    public static final int ic_m3_chip_close = 2131231230;

    public static final int ic_mtrl_checked_circle = 2131231233;

    public static final int ic_mtrl_chip_checked_black = 2131231234;

    public static final int ic_mtrl_chip_checked_circle = 2131231235;

    public static final int ic_mtrl_chip_close_circle = 2131231236;

    public static final int ic_phoneverfication = 2131231256;

    /**
     * m3_appbar_background, at 2131231351, stands alone. The remaining m3_ fields begin four
     * higher at 2131231355 and then run unbroken to 2131231361.
     */
    public static final int m3_appbar_background = 2131231351;

    public static final int m3_popupmenu_background_overlay = 2131231355;

    public static final int m3_radiobutton_ripple = 2131231356;

    public static final int m3_selection_control_ripple = 2131231357;

    public static final int m3_tabs_background = 2131231358;

    public static final int m3_tabs_line_indicator = 2131231359;

    public static final int m3_tabs_rounded_line_indicator = 2131231360;

    public static final int m3_tabs_transparent_background = 2131231361;

    /**
     * The ten material_ fields are consecutive, from 2131231365 through 2131231374.
     */
    public static final int material_cursor_drawable = 2131231365;

    public static final int material_ic_calendar_black_24dp = 2131231366;

    public static final int material_ic_clear_black_24dp = 2131231367;

    public static final int material_ic_edit_black_24dp = 2131231368;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231369;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231370;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231371;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231372;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231373;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231374;

    /**
     * Among the mtrl_ names, the values run 2131231410 to 2131231414, then jump to 2131231418,
     * then 2131231420 to 2131231422, then 2131231435. So consecutive names here do not imply
     * consecutive numbers.
     */
    public static final int mtrl_dialog_background = 2131231410;

    public static final int mtrl_dropdown_arrow = 2131231411;

    public static final int mtrl_ic_arrow_drop_down = 2131231412;

    public static final int mtrl_ic_arrow_drop_up = 2131231413;

    public static final int mtrl_ic_cancel = 2131231414;

    public static final int mtrl_ic_error = 2131231418;

    public static final int mtrl_navigation_bar_item_background = 2131231420;

    public static final int mtrl_popupmenu_background = 2131231421;

    public static final int mtrl_popupmenu_background_overlay = 2131231422;

    public static final int mtrl_tabs_default_indicator = 2131231435;

    /**
     * navigation_empty_icon and nointernetgif sit next to each other, at 2131231438 and
     * 2131231439. They sort correctly because navigation precedes nointernetgif letter by letter.
     */
    public static final int navigation_empty_icon = 2131231438;

    public static final int nointernetgif = 2131231439;

    /**
     * From here, the notification_ fields and notify_panel_notification_icon_bg take 2131231442,
     * then 2131231444 through 2131231454 without a break, 11 values in that inner run.
     */
    public static final int notification_action_background = 2131231442;

    public static final int notification_bg = 2131231444;

    public static final int notification_bg_low = 2131231445;

    public static final int notification_bg_low_normal = 2131231446;

    public static final int notification_bg_low_pressed = 2131231447;

    public static final int notification_bg_normal = 2131231448;

    public static final int notification_bg_normal_pressed = 2131231449;

    public static final int notification_icon_background = 2131231450;

    public static final int notification_template_icon_bg = 2131231451;

    public static final int notification_template_icon_low_bg = 2131231452;

    public static final int notification_tile_bg = 2131231453;

    public static final int notify_panel_notification_icon_bg = 2131231454;

    /**
     * The largest gap in the table comes before this field. 2131231690 minus 2131231454 is 236.
     */
    public static final int roundshapebtn = 2131231690;

    /**
     * The value is 42 above roundshapebtn (2131231732 minus 2131231690).
     */
    public static final int test_level_drawable = 2131231732;

    public static final int tooltip_frame_dark = 2131231740;

    /**
     * This is the highest value in the table, one above tooltip_frame_dark. Appending a name that
     * sorts after tooltip_frame_light keeps both orderings only if its number is greater than
     * 2131231741.
     */
    public static final int tooltip_frame_light = 2131231741;
}
