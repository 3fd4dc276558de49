/*
 * Concrete binding for a version-update dialog: it passes the title, content and two button views
 * to DialogVersionUpdateBinding and binds no expressions, so a single dirty bit is all it tracks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class UpdateDialogBinding extends com.vellara.driver.databinding.DialogVersionUpdateBinding {

    /**
     * Maps seven view ids to slots 1 to 7 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.top_icon, 1);
        viewIdMap.put(ViewIds.title, 2);
        viewIdMap.put(ViewIds.tvVersionName, 3);
        viewIdMap.put(ViewIds.tv_info, 4);
        viewIdMap.put(ViewIds.content, 5);
        viewIdMap.put(ViewIds.negative_button, 6);
        viewIdMap.put(ViewIds.positive_button, 7);
    }

    public long dirtyFlags;

    public UpdateDialogBinding(

            DataBindingComponent bindingComponent, View root,
            TextView titleText, Button negativeButton, Button positiveButton, TextView contentText) {
        // Passed through in the base's order: title, negative button, positive button, content.
        super(bindingComponent, root, titleText, negativeButton, positiveButton, contentText);
    }

    // Clears the dirty flags; this layout has no bound expressions
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Whether bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings() true until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Called when an observed field changes; nothing is observed here
    @Override
    public final boolean onFieldChange(int index, Object value, int field) {
        // Nothing is observed, so no change reports a need to rebind.
        return false;
    }

}
