package app.picker.adapter;

import com.contrarywind.adapter.WheelAdapter;

/** Wheel items for the whole numbers from min to max, both included (years, months, days, hours...). */
public final class NumericAdapter implements WheelAdapter<Integer> {
    public final int min;
    public final int max;

    public NumericAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        // An index outside the range shows 0 rather than throwing.
        return index >= 0 && index < getItemsCount() ? min + index : 0;
    }

    @Override
    public int indexOf(Integer o) {
        return o - min;
    }
}
