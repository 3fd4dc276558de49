/*
 * Holds three text views for a label, a value and a hint, each set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBaseBinding extends ViewDataBinding {

    public final TextView labelView;

    public final TextView valueView;

    public final TextView hintView;

    public LabelValueBaseBinding(DataBindingComponent component, View view, TextView tv_label,
                                    TextView tv_value, TextView tv_hint
    ) {
        // No observable local fields; tv_hint becomes hintView.
        super(component, view, 0);

        this.labelView = tv_label;
        this.valueView = tv_value;
        this.hintView = tv_hint;
    }
}
