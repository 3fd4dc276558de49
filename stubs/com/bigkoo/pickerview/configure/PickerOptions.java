// Stand-in for Android-PickerView's picker settings (Android-PickerView is not served by Maven Central).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = new boolean[] {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String textContentTitle;
    public String textContentConfirm;
    public String textContentCancel;
    public int option1;
}
