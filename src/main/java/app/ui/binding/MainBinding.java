/*
 * Base binding for a layout that observes no data: the constructor declares zero observable local
 * fields to ViewDataBinding and keeps the container view it is given.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final ViewGroup container;

    public MainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, ViewGroup container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
