/*
 * Concrete binding for a selectable item, with no binding expressions. sViewsWithIds maps the
 * name-text id to slot 1 and the selection-icon id to slot 2. mDirtyFlags only records whether a
 * rebind was requested, and executeBindings clears it without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class ItemSelectBinding extends com.vellara.driver.databinding.ItemSelectLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ViewIds.tv_name, 1);
        viewsWithIds.put(ViewIds.iv_slt, 2);
    }

    public ItemSelectBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, ImageView selectIcon, TextView nameText) {
        // Arguments are forwarded in the superclass constructor's order: container, then icon,
        // then name text.
        super(bindingComponent, root, container, selectIcon, nameText);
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
        // The flag is set to 1 before requestRebind, so hasPendingBindings reports true until the
        // scheduled executeBindings clears it.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
