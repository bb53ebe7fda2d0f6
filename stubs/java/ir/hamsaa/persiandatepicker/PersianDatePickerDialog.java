// Stand-in for PersianDatePicker (com.github.aliab:Persian-Date-Picker-Dialog, not served):
// PersianDatePickerDialog.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * Dialog with day, month and year wheels in the Persian calendar. Set the fields, then call
 * {@link #show()}; the listener gets the chosen day or hears that the dialog was dismissed. A max
 * month or day of 0 means no limit inside the max year. The dialog is shown as a dialog whether or
 * not showInBottomSheet is set.
 */
public class PersianDatePickerDialog {
    public static final int NO_TITLE = 0;
    public static final int WEEKDAY_DAY_MONTH_YEAR = 1;

    public static Typeface typeFace;

    public Context context;
    public String positiveButtonString = "تایید";
    public String negativeButtonString = "انصراف";
    public Listener listener;
    public int maxYear = 0;
    public int maxMonth = 0;
    public int maxDay = 0;
    public int minYear = 0;
    public PersianCalendar initDate = new PersianCalendar();
    public String todayButtonString = "امروز";
    public boolean todayButtonVisible = false;
    public int actionColor = Color.GRAY;
    public int actionTextSize = 12;
    public int negativeTextSize = 12;
    public int todayTextSize = 12;
    public int backgroundColor = Color.WHITE;
    public int titleColor = Color.parseColor("#111111");
    public boolean cancelable = true;
    public int titleType = NO_TITLE;
    public boolean showInBottomSheet = false;

    private NumberPicker dayPicker;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;
    private TextView title;
    private boolean answered;

    public void show() {
        answered = false;
        PersianCalendar today = new PersianCalendar();
        int lastYear = maxYear > 0 ? maxYear : today.getPersianYear() + 100;
        int firstYear = minYear > 0 ? minYear : lastYear - 200;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, 0);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        if (typeFace != null) {
            title.setTypeface(typeFace);
        }
        title.setVisibility(titleType == NO_TITLE ? View.GONE : View.VISIBLE);
        root.addView(title);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // right to left: day, month, year
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        wheels.addView(yearPicker);
        wheels.addView(monthPicker);
        wheels.addView(dayPicker);
        root.addView(wheels);

        yearPicker.setMinValue(firstYear);
        yearPicker.setMaxValue(lastYear);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(new String[]{"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
                "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"});
        dayPicker.setMinValue(1);
        NumberPicker.OnValueChangeListener update = (picker, oldValue, newValue) -> updateLimits();
        yearPicker.setOnValueChangedListener(update);
        monthPicker.setOnValueChangedListener(update);
        dayPicker.setOnValueChangedListener(update);
        select(initDate.getPersianYear(), initDate.getPersianMonth(), initDate.getPersianDay());

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(root)
                .setCancelable(cancelable)
                .setPositiveButton(positiveButtonString, (dialog, which) -> {
                    answered = true;
                    if (listener != null) {
                        listener.onDateSelected(selected());
                    }
                })
                .setNegativeButton(negativeButtonString, null)
                .setOnDismissListener(dialog -> {
                    if (!answered && listener != null) {
                        listener.onDismissed();
                    }
                });
        if (todayButtonVisible) {
            builder.setNeutralButton(todayButtonString, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(shown -> {
            styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), actionTextSize);
            styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeTextSize);
            Button todayButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (todayButton != null) {
                styleButton(todayButton, todayTextSize);
                // the today button moves the wheels and keeps the dialog open
                todayButton.setOnClickListener(v -> select(today.getPersianYear(), today.getPersianMonth(),
                        today.getPersianDay()));
            }
        });
        dialog.show();
    }

    private void styleButton(Button button, int textSize) {
        if (button == null) {
            return;
        }
        button.setTextColor(actionColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (typeFace != null) {
            button.setTypeface(typeFace);
        }
    }

    private void select(int year, int month, int day) {
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        updateLimits();
        dayPicker.setValue(day);
        updateLimits();
    }

    private void updateLimits() {
        int year = yearPicker.getValue();
        boolean lastYear = year == yearPicker.getMaxValue();
        monthPicker.setMaxValue(lastYear && maxMonth > 0 ? maxMonth : 12);
        int lastDay = PersianCalendar.daysInMonth(year, monthPicker.getValue());
        if (lastYear && maxDay > 0 && monthPicker.getValue() == monthPicker.getMaxValue()) {
            lastDay = Math.min(lastDay, maxDay);
        }
        dayPicker.setMaxValue(lastDay);
        title.setText(selected().getPersianLongDate());
    }

    private PersianCalendar selected() {
        PersianCalendar date = new PersianCalendar();
        date.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        return date;
    }
}
