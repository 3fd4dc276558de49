/*
 * Holds the continue and reset Buttons of the dialog_cancel_order layout. Static methods inflate
 * the layout or bind an existing view of it, then cast the result to this type.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

public abstract class DialogCancelOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Button btnReset;
    /**
     * Both Buttons come from the subclass and stay fixed, since the fields are final.
     */
    protected DialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnContinue, Button btnReset) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnContinue = btnContinue;
      this.btnReset = btnReset;
    }
    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes DataBindingUtil's default component, which stays null unless one was set.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
      // When attachToRoot is true, the dialog layout is added to root; when it is false, root is
      // used only for layout parameters.
      return (DialogCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // Inflates with no parent, so the root is unattached and gets no parent layout parameters
      // until the caller adds it.
      return (DialogCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_order, null, false, bindingComponent);
    }
    public static DialogCancelOrderBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCancelOrderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // Wraps a view already inflated from dialog_cancel_order rather than inflating it again.
      return (DialogCancelOrderBinding)bind(bindingComponent, view, R.layout.dialog_cancel_order);
    }
}
