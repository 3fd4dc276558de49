/*
 * Holds the label and value text views of one fee breakdown row, stored by the constructor and
 * never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FeeItemBaseBinding extends ViewDataBinding {

    public final TextView feeBreakdownLabelView;

    public final TextView feeBreakdownValueView;

    public FeeItemBaseBinding(DataBindingComponent component, View view, TextView labelView,  TextView valueView
    ) {
        // Zero observable local fields for this row.
        super(component, view, 0);

        this.feeBreakdownLabelView = labelView;
        this.feeBreakdownValueView = valueView;
    }
}
