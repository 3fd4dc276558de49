/*
 * Binding for a screen with a toolbar, a button, a content list and a fab, built on
 * ViewBaseBinding. invalidateAll sets its one dirty flag and executeBindings clears it, and no
 * pass writes a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.drawable.ViewIds;

public final class WithdrawBinding extends ViewBaseBinding {
    public long dirtyFlags;
    /**
     * toolbar, btn_tixian, contentList and fab map to slots 1 to 4.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * flags reaches ViewDataBinding as its count of observable local fields; 0, for example,
     * leaves no slots for watched values.
     */
    public WithdrawBinding(View view, int flags, Object objArr) {
        super(view, flags, objArr);
    }

    static {
        SparseIntArray parermArr = new SparseIntArray();
        viewIndexes = parermArr;

        parermArr.put(ViewIds.toolbar, 1);

        viewIndexes.put(ViewIds.btn_tixian, 2);

        viewIndexes.put(ViewIds.contentList, 3);

        viewIndexes.put(ViewIds.fab, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
        // No change is handled, so nothing observed triggers a rebind.
        return false;
    }
}
