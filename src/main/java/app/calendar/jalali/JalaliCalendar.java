/*
 * Converts a Gregorian date into Jalali year, month and day by whole-day arithmetic and keeps them
 * in public fields that getMonthName reads. Call fromGregorian first: month starts at 0, and
 * getMonthName would then index outside the name table and throw.
 */
package app.calendar.jalali;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Persian (Jalali) date of a Gregorian day: fromGregorian fills year, month (1-12) and day.
 */
public final class JalaliCalendar {
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** Month names style; 0, the only style used, gives Persian names. */
    public final int style;
    public int year;
    public int month;
    public int day;

    public JalaliCalendar(int style) {
        this.style = style;
    }

    /**
     * Converts the calendar's Gregorian date (the usual arithmetic conversion).
     */
    public void fromGregorian(GregorianCalendar gregorian) {
        int gy = gregorian.get(Calendar.YEAR);
        int gm = gregorian.get(Calendar.MONTH) + 1;
        int gd = gregorian.get(Calendar.DAY_OF_MONTH);
        // From March on, the leap-day terms count up to the next year, so a leap year's February
        // 29 is counted only for dates after it.
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + DAYS_BEFORE_MONTH[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        // The first 186 days fill six 31-day months and the rest fill 30-day months: days 40 gives
        // month 2, day 10, and days 200 gives month 7, day 15.
        if (days < 186) {
            jm = 1 + days / 31;
            jd = 1 + days % 31;
        } else {
            jm = 7 + (days - 186) / 30;
            jd = 1 + (days - 186) % 30;
        }
        year = jy;
        month = jm;
        day = jd;
    }

    public String getMonthName() {
        return MONTH_NAMES[month - 1];
    }
}
