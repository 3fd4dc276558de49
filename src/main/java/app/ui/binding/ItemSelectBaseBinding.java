/*
 * Abstract binding holder for a selectable list item. It keeps the item's container frame,
 * selection icon and name text as public final fields, and observes no fields because the count
 * passed to ViewDataBinding is 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView selectIcon;
    public final TextView nameText;

    public ItemSelectBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, ImageView selectIcon, TextView nameText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.selectIcon = selectIcon;
        this.nameText = nameText;
    }
}
