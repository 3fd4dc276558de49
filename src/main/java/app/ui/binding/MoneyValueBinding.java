/*
 * Binding for a label and value pair built on ViewBaseBinding; it keeps one dirty flag that
 * invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.drawable.ViewIds;

public final class MoneyValueBinding extends ViewBaseBinding {
    public long dirtyFlags;
    /**
     * tv_money_base_label is slot 1 and tv_money_base_value is slot 2.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * ViewBaseBinding passes flags on as ViewDataBinding's count of observable local fields and
     * objArr as its binding component.
     */
    public MoneyValueBinding(View view, int flags, Object objArr) {
        super(view, flags, objArr);
    }

    static {
        SparseIntArray parermArr = new SparseIntArray();
        viewIndexes = parermArr;

        parermArr.put(ViewIds.tv_money_base_label, 1);

        viewIndexes.put(ViewIds.tv_money_base_value, 2);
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
        // No field change is acted on.
        return false;
    }
}
