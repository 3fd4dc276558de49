package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.f_2;

public abstract class LinearBaseBinding extends androidx.databinding.s_2 {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View topDivider;
    public static final int layoutId;

    /**
     * topDivider comes second here, out of field order. Both dividers are plain Views, so swapping
     * them still compiles.
     */
    public LinearBaseBinding(@Nullable f_2 component, @NonNull View root, @NonNull View bottomDivider, @NonNull View topDivider, @NonNull LinearLayout contentLayout) {
        super(root, 0, component);
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
    }

    static {
        layoutId = 0;
    }
}
