/*
 * Holds the confirm button and the team radio group as public final fields of a binding whose
 * local field count of 0 leaves no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

public abstract class TeamSelectBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final Button confirmButton;
    public final RadioGroup teamRadioGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    public TeamSelectBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Button confirmButton, RadioGroup teamRadioGroup) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.teamRadioGroup = teamRadioGroup;
    }
}
