package com.dorlarex.libui.db.model;

import org.litepal.crud.LitePalSupport;

/**
 * One day's step total, stored by LitePal in the table "stepmodel".
 */
public class StepModel extends LitePalSupport {
    /** "yyyy-MM-dd", as from DateUtils.getCurrentDate(). */
    public String date;
    /** "周一".."周日", as from DateUtils.getDayOfWeek(). */
    public String dayOfWeek;
    public int steps;
}
