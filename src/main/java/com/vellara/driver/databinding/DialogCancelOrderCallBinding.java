/*
 * Holds the call and continue Buttons of the dialog_cancel_order_call layout. Static methods
 * inflate that layout or bind an existing view of it, then cast the result to this type.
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

public abstract class DialogCancelOrderCallBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCall;
    @NonNull
    public final Button btnContinue;
    /**
     * Subclasses pass the two buttons in the order btnCall, then btnContinue. Both have the same
     * type, so swapping them would still compile.
     */
    protected DialogCancelOrderCallBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnCall, Button btnContinue) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnCall = btnCall;
      this.btnContinue = btnContinue;
    }
    @NonNull
    public static DialogCancelOrderCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with DataBindingUtil's default component, which is null unless one has been set.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCancelOrderCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
      // With attachToRoot true, the layout joins root; with false, root only supplies layout
      // parameters.
      return (DialogCancelOrderCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_order_call, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCancelOrderCallBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCancelOrderCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // No parent is used, so the returned root view is unattached.
      return (DialogCancelOrderCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_order_call, null, false, bindingComponent);
    }
    public static DialogCancelOrderCallBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCancelOrderCallBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // Binds a view already inflated from dialog_cancel_order_call instead of creating new views.
      return (DialogCancelOrderCallBinding)bind(bindingComponent, view, R.layout.dialog_cancel_order_call);
    }
}
