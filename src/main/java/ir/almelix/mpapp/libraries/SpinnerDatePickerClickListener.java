/*
 * Opens the platform DatePickerDialog in spinner mode, with a light or dark theme chosen from the
 * renderer's theme flag. It starts at the Gregorian date stored in isoDateField, or at 2014-01-01
 * when the field is empty. On selection it writes a padded day-month-year string to
 * displayDateField and a year-month-day string to isoDateField, which the next click reads back.
 */
package ir.almelix.mpapp.libraries;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import ir.almelix.mpapp.R;

public final class SpinnerDatePickerClickListener implements View.OnClickListener {
    public final PostItemRenderer screen;
    public final TextView isoDateField;
    public final TextView displayDateField;

    public SpinnerDatePickerClickListener(PostItemRenderer screen, TextView isoDateField, TextView displayDateField) {
        this.screen = screen;
        this.isoDateField = isoDateField;
        this.displayDateField = displayDateField;
    }

    @Override
    public void onClick(View v) {
        boolean dark = screen.isDarkTheme;
        int datepickerTheme = R.style.SpinnerDatePickerDialogTheme;
        int year = 2014;
        int month = 1;
        int day = 1;
        if (dark) {
            datepickerTheme = R.style.SpinnerDatePickerDialogThemeDark;
        }
        final String datdval = isoDateField.getText().toString().trim();
        if (!datdval.equals("")) {
            String[] dates = datdval.split("-");
            if (dates.length == 3) {
                // When the field has three parts but the year part does not parse, the picker
                // falls back to 1995 rather than the empty-field default of 2014.
                year = AppUtil.parseIntOrDefault(1995, dates[0]);
                // DatePickerDialog months are zero-based, so a stored "03" becomes 2 here.
                month = AppUtil.parseIntOrDefault(1, dates[1]) - 1;
                day = AppUtil.parseIntOrDefault(1, dates[2]);
            }
        }

        DatePickerDialog pickerDialog = new DatePickerDialog(screen.activity, datepickerTheme,
        new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                // Adds the month offset back and zero-pads. For example, (2023, 2, 5) gives "05 -
                // 03 - 2023" for display and "2023-03-05" to store.
                String month = String.valueOf(selectedMonth + 1);
                if (selectedMonth + 1 < 10) {
                    month = "0" + month;
                }
                String day = String.valueOf(selectedDay);
                if (selectedDay < 10) {
                    day = "0" + day;
                }
                displayDateField
                        .setText(day + " - " + month + " - " + selectedYear);
                isoDateField
                        .setText(selectedYear + "-" + month + "-" + day);
            }

        }, year, month, day);

        // Shows only the spinners and hides the calendar view, so the choice is made with the
        // spinners alone.
        pickerDialog.getDatePicker().setSpinnersShown(true);
        pickerDialog.getDatePicker().setCalendarViewShown(false);
        // The buttons are relabelled with the app's text. Passing the dialog itself as the click
        // handler keeps its own handling, so the positive button still delivers onDateSet.
        pickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, screen.appText.getOk(), pickerDialog);
        pickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, screen.appText.getCancel(), pickerDialog);
        pickerDialog.show();
    }
}
