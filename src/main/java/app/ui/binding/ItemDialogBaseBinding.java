/*
 * Abstract binding holder for a dialog with a title, content text and one positive button, all
 * kept as public final fields; it registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogBaseBinding extends ViewDataBinding {
    public final TextView content;
    public final Button positiveButton;
    public final TextView title;
    public static final int sPlaceholderId;

    public ItemDialogBaseBinding(DataBindingComponent bindingComponent, View root, TextView title, Button positiveButton, TextView content) {
        // Zero observable local fields, so no LiveData is observed through this base.
        super(bindingComponent, root, 0);
        this.title = title;
        this.positiveButton = positiveButton;
        this.content = content;
    }

    static {
        sPlaceholderId = 0;
    }
}
