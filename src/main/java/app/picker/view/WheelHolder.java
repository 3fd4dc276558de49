package app.picker.view;

import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * The six wheels of a time picker and the date range they cover. Month and day items count from
 * startMonth/startDay only in the first month of startYear, and from 1 otherwise.
 */
public final class WheelHolder {
    public View timePickerView;
    /** Which of year, month, day, hour, minute and second are shown. */
    public boolean[] type;
    public int startYear;
    public int endYear;
    public int startMonth;
    public int endMonth;
    public int startDay;
    public int endDay;
    public int currentYear;
    public WheelView year;
    public WheelView month;
    public WheelView day;
    public WheelView hour;
    public WheelView min;
    public WheelView second;

    /** The time the wheels show. */
    public Date getTime() {
        int y = year.getCurrentItem() + startYear;
        int m = month.getCurrentItem() + (y == startYear ? startMonth : 1);
        int d = day.getCurrentItem() + (y == startYear && m == startMonth ? startDay : 1);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(y, m - 1, d, hour.getCurrentItem(), min.getCurrentItem(), second.getCurrentItem());
        return calendar.getTime();
    }
}
