/*
 * Concrete binding for a dialog with a title, content and one positive button, with no binding
 * expressions. sViewsWithIds maps those three ids to slots 1 to 3. mDirtyFlags only records that a
 * rebind was requested, and executeBindings clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class TitleDialogBinding extends com.vellara.driver.databinding.DialogToastBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ViewIds.title, 1);
        viewsWithIds.put(ViewIds.content, 2);
        viewsWithIds.put(ViewIds.positive_button, 3);
    }

    public TitleDialogBinding(DataBindingComponent bindingComponent, View root, TextView title, Button positiveButton, TextView content) {
        // The arguments follow the superclass constructor's order: title, positive button, then
        // content.
        super(bindingComponent, root, title, positiveButton, content);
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
            // Setting 1 makes hasPendingBindings return true until the requested bind clears the
            // flag.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so no change is ever handled.
        return false;
    }
}
