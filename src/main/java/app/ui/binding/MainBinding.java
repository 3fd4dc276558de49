package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MainBinding extends androidx.databinding.s_2 {

    // views
    public final ViewGroup container;

    /**
     * Holds only the container view, stored without a null check.
     */
    public MainBinding(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root, ViewGroup container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }
}
