package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.drawable.ViewIds;

/**
 * Title layout with no bound expressions. A single dirty bit tracks whether a rebind is pending.
 */
public final class LoginTitleBinding extends ViewBaseBinding {

    /**
     * The table has a single entry, mapped to index 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.loginTitle, 1);
    }

    /**
     * Only 0 or 1 is ever written here, always under the instance lock.
     */
    public long dirtyFlags;

    public LoginTitleBinding(

            View root, int localFieldCount, Object bindingComponent) {
        // Unlike the other bindings, this one does not fix the count. Both the count and the
        // component come from the caller.
        super(root, localFieldCount, bindingComponent);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Called when an observed field changes; nothing is observed here
    @Override
    public final boolean onFieldChange(int index, Object value, int field) {
        return false;
    }

}
