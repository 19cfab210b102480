// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.view.TimePickerView: year, month, day,
// hour, minute and second wheels (shown as the type flags say), kept within the range dates;
// submit hands the chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new Calendar.Builder().setDate(1900, 0, 1).build();
        end = options.endDate != null ? options.endDate : new Calendar.Builder().setDate(2100, 11, 31)
                .setTimeOfDay(23, 59, 59).build();
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        for (int i = 0; i < 6; i++) {
            final String label = options.labels[i] == null ? "" : options.labels[i];
            final boolean month = i == 1;
            wheels[i] = addWheel();
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (month ? value + 1 : value) + label;
                }
            });
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateRanges();
                }
            });
        }
        wheels[0].setMaxValue(end.get(Calendar.YEAR));
        wheels[0].setMinValue(start.get(Calendar.YEAR));
        wheels[0].setValue(date.get(Calendar.YEAR));
        for (int i = 1; i < 6; i++) {
            wheels[i].setMaxValue(date.getActualMaximum(FIELDS[i]));
            wheels[i].setMinValue(date.getActualMinimum(FIELDS[i]));
            wheels[i].setValue(date.get(FIELDS[i]));
        }
        updateRanges();
    }

    /** Narrows month, day, hour, minute and second to what the chosen year (month, ...) allows. */
    private void updateRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, wheels[0].getValue());
        for (int i = 0; i < 6; i++) {
            int min = c.getActualMinimum(FIELDS[i]);
            int max = c.getActualMaximum(FIELDS[i]);
            if (atStart) min = Math.max(min, start.get(FIELDS[i]));
            if (atEnd) max = Math.min(max, end.get(FIELDS[i]));
            int value = Math.min(Math.max(wheels[i].getValue(), min), max);
            wheels[i].setMinValue(min);
            wheels[i].setMaxValue(max);
            wheels[i].setValue(value);
            wheels[i].setWrapSelectorWheel(options.cyclic);
            atStart &= value == start.get(FIELDS[i]);
            atEnd &= value == end.get(FIELDS[i]);
            c.set(FIELDS[i], value);
        }
    }

    @Override
    protected void returnData() {
        if (options.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            for (int i = 0; i < 6; i++) c.set(FIELDS[i], wheels[i].getValue());
            // The second argument is always null in this stub, where the library passes the view
            // that was clicked to submit.
            options.timeSelectListener.onTimeSelect(c.getTime(), null);
        }
    }
}
