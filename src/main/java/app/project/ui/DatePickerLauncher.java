/*
 * Shows an Android DatePickerDialog preset from a stored ISO text date and hands the chosen date
 * to a DatePickerListener built around the callback. The two switch branches are identical except
 * for the number given to DatePickerListener: 0 for variant 0, and 1 for every other variant.
 */
package app.project.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import java.time.LocalDate;

public final class DatePickerLauncher implements b5.Function0 {

    public final String initialDate;

    public final Context context;

    public final b5.Function1 onDateSelected;

    public final int variant;

    public DatePickerLauncher(String str, Context context, b5.Function1 function1, int i) {
        this.variant = i;
        this.initialDate = str;
        this.context = context;
        this.onDateSelected = function1;
    }

    // Opens a date picker at the stored date, or today if it cannot be parsed.
    @Override // b5.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String dateText = this.initialDate;
                // Starts at today, so a null or unparseable text, whose exception is swallowed
                // below, still opens the picker; LocalDate.parse accepts only the ISO yyyy-MM-dd
                // form.
                LocalDate date = LocalDate.now();
                try {
                    date = LocalDate.parse(dateText);
                } catch (Exception ignored) {
                }
                b5.Function1 callback = this.onDateSelected;
                DatePickerListener listener = new DatePickerListener(0, callback);
                int year = date.getYear();
                // DatePickerDialog counts months from zero, so a March date with month value 3 is
                // passed as 2.
                int monthValue = date.getMonthValue() - 1;
                int dayOfMonth = date.getDayOfMonth();
                Context context = this.context;
                new DatePickerDialog(context, listener, year, monthValue, dayOfMonth).show();
                return M4.Unit.a;
            }
            default: {
                String dateText = this.initialDate;
                LocalDate date = LocalDate.now();
                try {
                    date = LocalDate.parse(dateText);
                } catch (Exception ignored) {
                }
                b5.Function1 callback = this.onDateSelected;
                // This is the only difference from variant 0: the listener receives 1.
                DatePickerListener listener = new DatePickerListener(1, callback);
                int year = date.getYear();
                int monthValue = date.getMonthValue() - 1;
                int dayOfMonth = date.getDayOfMonth();
                Context context = this.context;
                new DatePickerDialog(context, listener, year, monthValue, dayOfMonth).show();
                return M4.Unit.a;
            }
        }
    }
}
