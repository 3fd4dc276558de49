package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class TipsDialogBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final Button cancelButton;
    public final Button continueButton;
    public final TextView tipsText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bases, the root comes first and the binding component last, so callers must
     * keep this order.
     */
    public TipsDialogBindingBase(View _root, Button cancelButton, Button continueButton, TextView tipsText, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.tipsText = tipsText;
    }
}
