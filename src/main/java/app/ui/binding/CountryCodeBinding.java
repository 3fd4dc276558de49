/*
 * Concrete binding for the country-code dialog that forwards its two text views and keeps one
 * dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings returns whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class CountryCodeBinding extends com.vellara.driver.databinding.DialogCountryCodeBinding {
    public long dirtyFlags;
    /**
     * Maps ViewIds.countryCodeCh to slot 1 and ViewIds.countryCodeHk to slot 2.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Both arguments are TextViews passed on in the given order; the first is named sparseIntArray
     * but is a TextView.
     */
    public CountryCodeBinding(DataBindingComponent component, View root, TextView sparseIntArray, TextView textView) {
        super(component, root, sparseIntArray, textView);

    }

    static {
        SparseIntArray parermArr = new SparseIntArray();
        viewIndexes = parermArr;

        parermArr.put(ViewIds.countryCodeCh, 1);

        viewIndexes.put(ViewIds.countryCodeHk, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag is the whole pass.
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
        // Returns false for every change, so nothing observed schedules a rebind.
        return false;
    }
}
