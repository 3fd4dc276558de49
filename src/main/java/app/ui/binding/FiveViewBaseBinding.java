/*
 * Holds five caller-supplied views as public final fields on a data-binding base that has no
 * observable state of its own; subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FiveViewBaseBinding extends ViewDataBinding {
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;

    public FiveViewBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive) {
        // The 0 tells ViewDataBinding to reserve no local observable field slots.
        super(bindingComponent, root, 0);
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
    }
}
