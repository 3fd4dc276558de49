/*
 * Reorders constructor arguments for ViewDataBinding: the int becomes its count of observable
 * local fields and the Object becomes its binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public  abstract  class ViewBaseBinding extends ViewDataBinding {

    public ViewBaseBinding(View view, int position, Object objects) {
        super(objects, view, position);

    }

}
