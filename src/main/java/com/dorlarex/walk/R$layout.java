/*
 * Maps each layout name to a fixed int constant; as compile-time constants the values are copied
 * into the classes that read them, so changing one needs those classes recompiled.
 */
package com.dorlarex.walk;

public final class R$layout {

    /**
     * Values rise down the list and none repeats, so two names never share a number.
     */
    public static final int activity_cancel_account_lib = 2131492893;
    public static final int activity_in_sleep_page = 2131492895;
    public static final int activity_record_hiking_page = 2131492897;
    public static final int activity_sleep_benefits_page = 2131492898;
    public static final int activity_this_week_hiking_records = 2131492900;
    public static final int daily_check_in_item_layout = 2131492905;
    public static final int end_hiking_dialog = 2131492930;
    public static final int end_sleep_dialog_layout = 2131492931;
    public static final int eye_exercise_complete_dialog = 2131492932;
    public static final int fragment_eye_protect_page = 2131492935;
    public static final int fragment_home_page = 2131492937;
    public static final int fragment_settings_page = 2131492938;
    public static final int fragment_sleep_log_page = 2131492939;
    public static final int hiking_record_item = 2131492941;
    public static final int hiking_record_item_sub = 2131492942;
    public static final int nl_radio_group = 2131492971;
    public static final int sleep_log_item_layout = 2131492992;
    public static final int target_steps_dialog = 2131492995;

    /**
     * Private and unused here, so the class cannot be instantiated.
     */
    private R$layout() {}
}
