package app.picker.view;

import app.picker.adapter.NumericAdapter;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Keeps a time picker's month and day wheels within the range when the year (kind 0) or the
 * month (kind 1) wheel turns. months31/months30 hold the month numbers, as text, that have 31
 * and 30 days; February has 28 or 29.
 */
public final class WheelSelectListener implements OnItemSelectedListener {
    public final WheelHolder holder;
    public final List<String> months31;
    public final List<String> months30;
    public final int kind;

    public WheelSelectListener(WheelHolder holder, List<String> months31, List<String> months30, int kind) {
        this.holder = holder;
        this.months31 = months31;
        this.months30 = months30;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(int index) {
        WheelHolder h = holder;
        int firstMonth;
        int month;
        if (kind == 0) {
            h.currentYear = index + h.startYear;
            firstMonth = h.currentYear == h.startYear ? h.startMonth : 1;
            int lastMonth = h.currentYear == h.endYear ? h.endMonth : 12;
            // The month item keeps its month number where the new range still has it.
            month = Math.max(firstMonth, Math.min(lastMonth, valueOf(h.month)));
            h.month.setAdapter(new NumericAdapter(firstMonth, lastMonth));
            h.month.setCurrentItem(month - firstMonth);
        } else {
            firstMonth = h.currentYear == h.startYear ? h.startMonth : 1;
            month = index + firstMonth;
        }
        int firstDay = h.currentYear == h.startYear && month == h.startMonth ? h.startDay : 1;
        int lastDay = daysIn(h.currentYear, month);
        if (h.currentYear == h.endYear && month == h.endMonth) {
            lastDay = Math.min(lastDay, h.endDay);
        }
        int day = valueOf(h.day);
        h.day.setAdapter(new NumericAdapter(firstDay, lastDay));
        h.day.setCurrentItem(Math.max(firstDay, Math.min(lastDay, day)) - firstDay);
    }

    /** The number a wheel shows, before its range changes. */
    private static int valueOf(WheelView wheel) {
        Object item = wheel.getAdapter() != null ? wheel.getAdapter().getItem(wheel.getCurrentItem()) : null;
        return item instanceof Integer ? (Integer) item : wheel.getCurrentItem() + 1;
    }

    private int daysIn(int year, int month) {
        if (months31.contains(String.valueOf(month))) {
            return 31;
        }
        if (months30.contains(String.valueOf(month))) {
            return 30;
        }
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 29 : 28;
    }
}
