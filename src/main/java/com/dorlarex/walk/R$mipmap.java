/*
 * Maps each mipmap name to a fixed int constant for static reads; the class is final and cannot be
 * instantiated. Because every field is a compile-time constant, its value is inlined into the
 * classes that read it, so a renumbered entry takes effect there only after recompiling. Names
 * here are independent of the other classes in this package: a similar name elsewhere, such as
 * R$drawable.dotted_line beside lib_home_dotted_line, holds a different value.
 */
package com.dorlarex.walk;

public final class R$mipmap {

    public static final int about_us_ic = 2131558401;
    public static final int accum_habit_bg = 2131558403;
    public static final int add_habit_ic = 2131558407;
    public static final int eat_breakfast_bg = 2131558456;
    public static final int eat_breakfast_ic = 2131558457;
    /**
     * eat_fruit_bg and eat_fruits_ic differ in spelling beyond their suffixes, unlike the
     * eat_breakfast pair.
     */
    public static final int eat_fruit_bg = 2131558458;
    public static final int eat_fruits_ic = 2131558459;
    public static final int end_hiking_dialog_bg = 2131558460;
    /**
     * The eight tab constants pair up, and in each pair the selected value is one below the
     * unselected one, yet first and fourth sit together while second and third lie far from them,
     * so look each one up by name rather than by offset.
     */
    public static final int first_tab_selected = 2131558469;
    public static final int first_tab_unselected = 2131558470;
    public static final int fourth_tab_selected = 2131558471;
    public static final int fourth_tab_unselected = 2131558472;
    public static final int habit_checked_ic = 2131558476;
    public static final int help_and_feedback_ic = 2131558477;
    public static final int hiking_item_bg = 2131558478;
    public static final int ic_launcher = 2131558506;
    public static final int lib_add_habit_item_background = 2131558527;
    public static final int lib_already_sign_in_btn = 2131558528;
    public static final int lib_app_bg = 2131558529;
    public static final int lib_assistant_add_log = 2131558530;
    public static final int lib_assistant_back_icon = 2131558531;
    public static final int lib_assistant_bg1 = 2131558532;
    public static final int lib_assistant_top_bg = 2131558533;
    /**
     * lib_back_button, lib_back_icon, lib_home_back_icon and lib_assistant_back_icon are four
     * separate values.
     */
    public static final int lib_back_button = 2131558534;
    public static final int lib_back_icon = 2131558535;
    public static final int lib_bmi_bg = 2131558536;
    public static final int lib_bmi_edit_text_bg = 2131558537;
    public static final int lib_btn_checked_in = 2131558538;
    public static final int lib_calories_ic = 2131558539;
    /**
     * lib_cancel_end_sleep_btn and lib_save_end_sleep_btn are separate values, as are
     * lib_end_sleep_btn and lib_end_sleep_dialog_bg.
     */
    public static final int lib_cancel_end_sleep_btn = 2131558540;
    public static final int lib_click_check_in = 2131558541;
    public static final int lib_click_record_steps = 2131558542;
    public static final int lib_close_dialog_ic = 2131558543;
    public static final int lib_cur_weigh_edt = 2131558544;
    public static final int lib_delete_ic = 2131558545;
    public static final int lib_edit_target = 2131558546;
    public static final int lib_end_sleep_btn = 2131558547;
    public static final int lib_end_sleep_dialog_bg = 2131558548;
    public static final int lib_eyes_exercise_complete_btn = 2131558549;
    public static final int lib_eyes_exercise_complete_dialog_bg = 2131558550;
    public static final int lib_eyes_exercise_in_progress = 2131558551;
    public static final int lib_habit_item_bg = 2131558552;
    public static final int lib_habit_item_selector = 2131558553;
    /**
     * lib_habit_stats_bg and lib_habit_stats_bg2 are distinct, consecutive values.
     */
    public static final int lib_habit_stats_bg = 2131558554;
    public static final int lib_habit_stats_bg2 = 2131558555;
    /**
     * lib_hiking_pause_bg, lib_hiking_pause_ic and lib_hiking_play_ic are three consecutive
     * values, one per name.
     */
    public static final int lib_hiking_pause_bg = 2131558556;
    public static final int lib_hiking_pause_ic = 2131558557;
    public static final int lib_hiking_play_ic = 2131558558;
    public static final int lib_hiking_stats_bg = 2131558559;
    public static final int lib_home_add_bmi_ic = 2131558560;
    public static final int lib_home_back_icon = 2131558561;
    public static final int lib_home_bk_ic = 2131558562;
    public static final int lib_home_calc_bmi_bg = 2131558563;
    public static final int lib_home_check_in_calendar = 2131558564;
    /**
     * Both check-in states, done and pending, have a plain entry and an _ic entry, four distinct
     * values in all.
     */
    public static final int lib_home_check_in_done = 2131558565;
    public static final int lib_home_check_in_done_ic = 2131558566;
    public static final int lib_home_check_in_pending = 2131558567;
    public static final int lib_home_check_in_pending_ic = 2131558568;
    public static final int lib_home_click_obtain_perm_ic = 2131558569;
    public static final int lib_home_dotted_line = 2131558570;
    public static final int lib_home_one_punch = 2131558571;
    public static final int lib_home_record_punch_bg = 2131558572;
    public static final int lib_home_running_img = 2131558573;
    public static final int lib_home_small_img = 2131558574;
    public static final int lib_home_tip_bg = 2131558575;
    public static final int lib_home_top_bg = 2131558576;
    public static final int lib_ic_moon = 2131558577;
    public static final int lib_in_sleep_circle = 2131558578;
    public static final int lib_last_weight_edt = 2131558579;
    public static final int lib_profile_dummy = 2131558580;
    /**
     * lib_profile_item_1 and lib_profile_item_2 are separate from lib_profile_item_one and
     * lib_profile_item_two; the digit and word spellings do not alias each other.
     */
    public static final int lib_profile_item_1 = 2131558581;
    public static final int lib_profile_item_2 = 2131558582;
    public static final int lib_profile_item_one = 2131558583;
    public static final int lib_profile_item_two = 2131558584;
    public static final int lib_save_end_sleep_btn = 2131558585;
    public static final int lib_sleep_log_empty = 2131558586;
    public static final int lib_sleep_log_item_bg = 2131558587;
    public static final int lib_steps_ic = 2131558588;
    public static final int lib_tab_bg = 2131558589;
    public static final int lib_target_cancel = 2131558590;
    public static final int lib_target_confirm = 2131558591;
    public static final int lib_target_edt = 2131558592;
    public static final int lib_target_steps_bg = 2131558593;
    public static final int lib_tool_top_bg = 2131558594;
    public static final int lib_weight_stats = 2131558595;
    public static final int log_out_ic = 2131558596;
    public static final int manage_plan_btn = 2131558615;
    public static final int manage_plan_dialog_bg = 2131558616;
    public static final int manage_plan_edt = 2131558617;
    public static final int nl_chevron_right = 2131558637;
    public static final int no_today_record_ic = 2131558638;
    public static final int privacy_policy_ic = 2131558650;
    public static final int run_habit_bg = 2131558660;
    public static final int run_habit_ic = 2131558661;
    public static final int second_tab_selected = 2131558663;
    public static final int second_tab_unselected = 2131558664;
    public static final int sleep_early_bg = 2131558666;
    public static final int sleep_early_ic = 2131558667;
    public static final int third_tab_selected = 2131558670;
    public static final int third_tab_unselected = 2131558671;
    public static final int tool_img = 2131558674;
    public static final int user_agree_ic = 2131558678;

    /**
     * The only constructor is private and unused, leaving static reads as the sole use.
     */
    private R$mipmap() {}
}
