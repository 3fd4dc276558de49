/*
 * Stores the two country-code text views of dialog_country_code and supplies an inflate that
 * returns the binding the default component creates for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CountryCodeBaseBinding extends ViewDataBinding {

    public final TextView countryCodeCh;

    public final TextView countryCodeHk;

    public CountryCodeBaseBinding(DataBindingComponent obj, View view, TextView chNumber,  TextView hkNumber
    ) {
        // Zero observable local fields; the two views are only held, never bound here.
        super(obj, view, 0);

        this.countryCodeCh = chNumber;
        this.countryCodeHk = hkNumber;
    }

    /** Inflates dialog_country_code and binds it through the data-binding mapper. */
    public static CountryCodeBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The inflated root has no parent and is not attached, so the caller decides where it
        // goes.
        return androidx.databinding.ViewDataBinding.<CountryCodeBaseBinding>inflateInternal(inflater, app.drawable.LayoutIds.dialog_country_code, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
