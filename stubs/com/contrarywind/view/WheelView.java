// Stand-in for Android-PickerView's WheelView (Android-PickerView is not served by Maven Central):
// instead of a scrolling wheel it shows the current item (with its label) as text; a tap moves to
// the next item (wrapping round when cyclic) and tells the selection listener.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends TextView {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter adapter;
    private int currentItem;
    private String label;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private int textXOffset;
    private int textColorOut;
    private int dividerColor;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 11;
    private boolean alphaGradient;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> selectNext());
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        refresh();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        refresh();
    }

    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public void setLabel(String label) {
        this.label = label;
        refresh();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        setTranslationX(textXOffset);
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setTextColorCenter(int textColorCenter) {
        setTextColor(textColorCenter);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setItemsVisibleCount(int visibleCount) {
        this.itemsVisibleCount = visibleCount;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Moves to the next item, as one step of the wheel would, and tells the listener. */
    public void selectNext() {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            next = cyclic ? 0 : count - 1;
        }
        setCurrentItem(next);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(next);
        }
    }

    private void refresh() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            setText(label);
            return;
        }
        Object item = adapter.getItem(getCurrentItem());
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        setText(label == null ? text : text + label);
    }
}
