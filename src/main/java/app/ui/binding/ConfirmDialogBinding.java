/*
 * Concrete binding for the confirm dialog, with no binding expressions. sViewsWithIds maps the
 * content, positive-button and negative-button ids to slots 1, 2 and 3 of a bindings array.
 * mDirtyFlags only records whether a rebind was requested, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class ConfirmDialogBinding extends com.vellara.driver.databinding.DialogPrivacyPolicyNoBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing is pending; invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ViewIds.content, 1);
        viewsWithIds.put(ViewIds.positive_button, 2);
        viewsWithIds.put(ViewIds.negative_button, 3);
    }

    public ConfirmDialogBinding(View root, Button negativeButton, Button positiveButton, TextView content, DataBindingComponent bindingComponent) {
        super(root, negativeButton, positiveButton, content, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only clears the pending flag.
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
        // requestRebind schedules executeBindings, which resets the flag; until then
        // hasPendingBindings returns true.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change callback is declined.
        return false;
    }
}
