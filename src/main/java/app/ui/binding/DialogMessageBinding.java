/*
 * Binds the confirm dialog's title, content and two action views by passing them to the parent. It
 * tracks whether a binding pass is due with one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class DialogMessageBinding extends com.vellara.driver.databinding.DialogConfirmBinding {
    public long dirtyFlags;
    /**
     * Slots 1 to 4 go, in order, to title, content, negative_button and positive_button.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * The types differ from what the names suggest: contentView and negativeView are Buttons,
     * while titleView and positiveView are TextViews; all go to the parent in this order.
     */
    public DialogMessageBinding(DataBindingComponent component, View root, TextView titleView, Button contentView, Button negativeView, TextView positiveView) {
        super(component, root, titleView, contentView, negativeView, positiveView);

    }

    static {
        SparseIntArray parermArr = new SparseIntArray();
        viewIndexes = parermArr;

        parermArr.put(ViewIds.title, 1);

        viewIndexes.put(ViewIds.content, 2);

        viewIndexes.put(ViewIds.negative_button, 3);

        viewIndexes.put(ViewIds.positive_button, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass writes no views; it only resets the flag so hasPendingBindings turns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so a check right after this call already sees pending
            // work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
        // No field changes are tracked; each one returns false.
        return false;
    }
}
