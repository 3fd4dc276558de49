/*
 * Holds the seven views of an in-service order item (VIP and title labels, an image, info and two
 * tip texts, and a call text) for a layout with no observed sources.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ServersInfoBaseBinding extends ViewDataBinding {

    public final TextView callText;
    public final ImageView inImage;
    public final TextView infoText;
    public final TextView tipsText;
    public final TextView tipsSubText;
    public final TextView titleText;
    public final TextView vipText;

    public ServersInfoBaseBinding(DataBindingComponent bindingComponent, View root,
                                  TextView vipText, TextView titleText, ImageView inImage, TextView infoText,
                                  TextView tipsText, TextView tipsSubText, TextView callText) {
        // Zero local fields: nothing in this layout is observed, so subclasses have no change
        // callbacks to handle.
        super(bindingComponent, root, 0);
        this.vipText = vipText;
        this.titleText = titleText;
        this.inImage = inImage;
        this.infoText = infoText;
        this.tipsText = tipsText;
        this.tipsSubText = tipsSubText;
        this.callText = callText;
    }

}
