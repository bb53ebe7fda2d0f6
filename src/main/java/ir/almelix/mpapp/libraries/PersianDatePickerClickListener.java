/*
 * Opens a Persian (Jalali) calendar picker when a date field is clicked, starting at the date
 * already stored in isoDateField. The dialog is set up with default values, which are then
 * overridden with the app's text, colour, font and a 1300–1500 year range. On selection the
 * listener writes a padded day-month-year string to secondaryField and a year-month-day string to
 * isoDateField. That stored string is what the next click reads back.
 */
package ir.almelix.mpapp.libraries;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public final class PersianDatePickerClickListener implements View.OnClickListener {
    public final PostItemRenderer screen;
    public final TextView isoDateField;
    public final TextView secondaryField;

    public PersianDatePickerClickListener(PostItemRenderer screen, TextView isoDateField, TextView secondaryField) {
        this.screen = screen;
        this.isoDateField = isoDateField;
        this.secondaryField = secondaryField;
    }

    @Override
    public void onClick(View v) {
        boolean dark = screen.isDarkTheme;
        // Without a stored date the picker opens at 1370/1/1. Any part that does not parse falls
        // back to that same part of the default.
        int year = 1370;
        int month = 1;
        int day = 1;
        final String datdval = isoDateField.getText().toString().trim();
        if (!datdval.equals("")) {
            String[] dates = datdval.split("-");
            // Only a dash-separated value with exactly three parts is read. For example,
            // "1402-03-05" opens at 1402, 3, 5, while "1402/03/05" splits into a single part and
            // keeps the defaults.
            if (dates.length == 3) {
                year = AppUtil.parseIntOrDefault(1370, dates[0]);
                month = AppUtil.parseIntOrDefault(1, dates[1]);
                day = AppUtil.parseIntOrDefault(1, dates[2]);
            }
        }
        PersianDatePickerDialog datePicker = new PersianDatePickerDialog();

        // picker defaults
        datePicker.positiveButtonString = "تایید";
        datePicker.negativeButtonString = "انصراف";
        datePicker.maxYear = 0;
        datePicker.maxMonth = 0;
        datePicker.maxDay = 0;
        datePicker.minYear = 0;
        // Keeps a reference to the calendar assigned as initDate, so the setPersianDate call below
        // changes the date the dialog opens at.
        PersianCalendar initialDate = datePicker.initDate = new PersianCalendar();
        datePicker.todayButtonString = "امروز";
        datePicker.todayButtonVisible = false;
        datePicker.actionColor = Color.GRAY;
        datePicker.actionTextSize = 12;
        datePicker.negativeTextSize = 12;
        datePicker.todayTextSize = 12;
        datePicker.backgroundColor = Color.WHITE;
        datePicker.titleColor = Color.parseColor("#111111");
        datePicker.cancelable = true;
        datePicker.titleType = 0;

        datePicker.context = screen.activity;

        // These assignments replace several defaults set above, so the app's own labels, the
        // visible today button and the 1300–1500 year range are what take effect.
        datePicker.positiveButtonString = screen.appText.getOk();
        datePicker.negativeButtonString = screen.appText.getCancel();
        datePicker.todayButtonString = screen.appText.getToday();
        datePicker.todayButtonVisible = true;
        datePicker.minYear = 1300;
        datePicker.maxYear = 1500;

        initialDate.setPersianDate(year, month, day);
        datePicker.actionColor = AppUtil.parseColor(screen.appConfig.getMainAppElementsColor());
        // typeFace is a static field of the dialog class, so this font also applies to any other
        // PersianDatePickerDialog shown later.
        PersianDatePickerDialog.typeFace = screen.fontProvider.getTypeface(screen.appConfig.getFontOfAppEnvironment(), false);
        datePicker.titleType = 1;
        datePicker.showInBottomSheet = false;

        datePicker.listener = new Listener() {
            @Override
            public void onDateSelected(PersianCalendar date) {
                // Zero-padded like the Gregorian picker: day 5 of month 3 of 1402 gives
                // "05 - 03 - 1402" to show and "1402-03-05" to store.
                String month = (date.getPersianMonth() < 10 ? "0" : "") + date.getPersianMonth();
                String day = (date.getPersianDay() < 10 ? "0" : "") + date.getPersianDay();
                secondaryField.setText(day + " - " + month + " - " + date.getPersianYear());
                isoDateField.setText(date.getPersianYear() + "-" + month + "-" + day);
            }

            @Override
            public void onDismissed() {
            }
        };
        datePicker.show();
    }
}
