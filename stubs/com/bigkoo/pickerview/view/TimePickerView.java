// Stand-in for Android-PickerView's TimePickerView (Android-PickerView is not served by Maven
// Central): a dialog with the platform date and/or time pickers; confirming reports the chosen
// time to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private Calendar date;

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
    }

    public void setDate(Calendar date) {
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
    }

    public Calendar getDate() {
        return date;
    }

    @Override
    protected Dialog createDialog() {
        boolean[] type = mPickerOptions.type;
        LinearLayout content = new LinearLayout(mPickerOptions.context);
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = null;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(mPickerOptions.context);
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            if (mPickerOptions.startDate != null) {
                datePicker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
            }
            if (mPickerOptions.endDate != null) {
                datePicker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
            }
            content.addView(datePicker);
        }
        TimePicker timePicker = null;
        if (type[3] || type[4]) {
            timePicker = new TimePicker(mPickerOptions.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        final DatePicker dateField = datePicker;
        final TimePicker timeField = timePicker;
        return new AlertDialog.Builder(mPickerOptions.context)
                .setTitle(mPickerOptions.textContentTitle)
                .setView(content)
                .setPositiveButton(text(mPickerOptions.textContentConfirm, android.R.string.ok), (d, which) -> {
                    Calendar chosen = (Calendar) date.clone();
                    if (dateField != null) {
                        chosen.set(dateField.getYear(), dateField.getMonth(), dateField.getDayOfMonth());
                    }
                    if (timeField != null) {
                        chosen.set(Calendar.HOUR_OF_DAY, timeField.getHour());
                        chosen.set(Calendar.MINUTE, timeField.getMinute());
                    }
                    date = chosen;
                    if (mPickerOptions.timeSelectListener != null) {
                        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), content);
                    }
                })
                .setNegativeButton(text(mPickerOptions.textContentCancel, android.R.string.cancel), null)
                .create();
    }
}
