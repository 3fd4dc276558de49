/*
 * Concrete FragmentLoginTestBinding that tracks a single dirty bit. invalidateAll() sets the bit
 * and requests a rebind, hasPendingBindings() reads it, and executeBindings() clears it, each
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * This binding has no bound expressions: onFieldChange() ignores every change, and executeBindings() only clears the flags.
 */
public final class LoginBinding2 extends com.vellara.driver.databinding.FragmentLoginTestBinding {

    /**
     * Maps five layout view ids to slots 1 through 5; the map is filled once, when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mLoginDirtyFlags;

    static {
        sViewsWithIds.put(app.drawable.ViewIds.loginTitle, 1);
        sViewsWithIds.put(app.drawable.ViewIds.btnLogin, 2);
        sViewsWithIds.put(app.drawable.ViewIds.btnLoginTest, 3);
        sViewsWithIds.put(app.drawable.ViewIds.btnCountryCode, 4);
        sViewsWithIds.put(app.drawable.ViewIds.fab, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mLoginDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mLoginDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Setting bit 0 makes hasPendingBindings() report pending work until the next executeBindings() clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mLoginDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes all three arguments straight to the base constructor and leaves the dirty flag at 0
     * until invalidateAll() runs.
     */
    public LoginBinding2(View rootView, int localFieldCount, Object bindingComponent) {
        super(rootView, localFieldCount, bindingComponent);
    }
}
