package ir.almelix.mpapp.libraries;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import ir.hamsaa.persiandatepicker.g_2;

/**
 * Opens a Persian-calendar picker seeded from the stored yyyy-mm-dd value.
 */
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
        // Defaults used when the field is empty or not three dash-separated parts; bad parts fall
        // back one by one.
        int year = 1370;
        int month = 1;
        int day = 1;
        final String datdval = isoDateField.getText().toString().trim();
        if (!datdval.equals("")) {
            String[] dates = datdval.split("-");
            if (dates.length == 3) {
                year = AppUtil.toInt(1370, dates[0]);
                month = AppUtil.toInt(1, dates[1]);
                day = AppUtil.toInt(1, dates[2]);
            }
        }
        g_2 datePicker = new g_2();

        // picker defaults
        datePicker.b = "تایید";
        datePicker.c = "انصراف";
        datePicker.e = 0;
        datePicker.f = 0;
        datePicker.g = 0;
        datePicker.h = 0;
        n8.a_2 initialDate = datePicker.i = new n8.a_2();
        datePicker.j = "امروز";
        datePicker.k = false;
        datePicker.l = Color.GRAY;
        datePicker.m = 12;
        datePicker.n = 12;
        datePicker.o = 12;
        datePicker.p = Color.WHITE;
        datePicker.q = Color.parseColor("#111111");
        datePicker.r = true;
        datePicker.s = 0;

        datePicker.a = screen.activity;

        datePicker.b = screen.appText.getOk();
        datePicker.c = screen.appText.getCancel();
        datePicker.j = screen.appText.getToday();
        datePicker.k = true;
        // Selectable years are limited to 1300 through 1500.
        datePicker.h = 1300;
        datePicker.e = 1500;

        initialDate.d(year, month, day);
        datePicker.l = AppUtil.parseColor(screen.appConfig.getMainAppElementsColor());
        // Static field, so this typeface applies to every picker made afterwards.
        g_2.u = screen.fontProvider.getTypeface(screen.appConfig.getFontOfAppEnvironment(), false);
        datePicker.s = 1;
        datePicker.t = false;

        datePicker.d = new m8.a_2() {};
        datePicker.a();
    }
}
