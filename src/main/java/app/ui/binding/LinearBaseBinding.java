/*
 * Abstract binding that holds two divider views and a content LinearLayout for subclasses to bind.
 * It passes 0 observed fields to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public abstract class LinearBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View topDivider;
    public static final int layoutId;

    /**
     * Parameters arrive in the order bottomDivider, topDivider, contentLayout, not the order the
     * fields are declared in, so positional callers must follow this signature.
     */
    public LinearBaseBinding(@Nullable DataBindingComponent component, @NonNull View root, @NonNull View bottomDivider, @NonNull View topDivider, @NonNull LinearLayout contentLayout) {
        super(component, root, 0);
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
    }

    static {
        layoutId = 0;
    }
}
