/*
 * Turns the date picked in a DatePickerDialog into a year-month-day string joined by "-" and
 * passes it to the callback. Every kind builds the same string.
 */
package app.project.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	
	public final int kind;
	public final b5.Function1 callback;
	
	public DatePickerListener(int kind, b5.Function1 callback) {
		this.kind = kind;
		this.callback = callback;
	}
	
	@Override
	public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		switch (kind) {
			case 0: {
				// DatePicker months run from 0 to 11, so month + 1 turns January's 0 into 1.
				String date = year + "-" + w6.p_2.i0(2, String.valueOf(month + 1)) + "-" + w6.p_2.i0(2, String.valueOf(dayOfMonth));
				callback.invoke(date);
				break;
			}
			default: {
				String date = year + "-" + w6.p_2.i0(2, String.valueOf(month + 1)) + "-" + w6.p_2.i0(2, String.valueOf(dayOfMonth));
				callback.invoke(date);
				break;
			}
		}
	}
}
