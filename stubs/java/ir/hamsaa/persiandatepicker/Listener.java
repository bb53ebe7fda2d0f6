// Stand-in for PersianDatePicker (com.github.aliab:Persian-Date-Picker-Dialog, not served): Listener.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * Answer of the picker: the chosen day, or that the dialog was closed without one.
 */
public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
