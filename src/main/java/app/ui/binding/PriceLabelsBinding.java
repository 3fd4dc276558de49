/*
 * Concrete binding for a price-list item, with no binding expressions. sViewsWithIds maps two
 * label ids and the price-text id to slots 1 to 3, and mDirtyFlags only tracks whether a rebind
 * was requested. executeBindings clears the flag and never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class PriceLabelsBinding extends com.vellara.driver.databinding.ItemOrderDetailPriceListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ViewIds.price_label, 1);
        viewsWithIds.put(ViewIds.price_label2, 2);
        viewsWithIds.put(ViewIds.tv_price, 3);
    }

    public PriceLabelsBinding(DataBindingComponent bindingComponent, View root, TextView priceLabel, TextView priceLabel2, TextView priceText) {
        // The views are forwarded unchanged, in the superclass's order: first label, second label,
        // then price text.
        super(bindingComponent, root, priceLabel, priceLabel2, priceText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Setting 1 before requestRebind keeps hasPendingBindings true until the scheduled bind
        // clears it.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so every change callback is declined.
        return false;
    }
}
