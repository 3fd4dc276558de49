/*
 * Holds references to the toolbar view and the webviewContener LinearLayout of the
 * activity_web_view layout. Static methods inflate the layout or bind an existing view of it and
 * cast the result to this type.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final View toolbar;
    @NonNull
    public final LinearLayout webviewContener;
    /**
     * Subclasses pass the located views here; both fields are final, so they stay fixed for the
     * binding's lifetime.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View toolbar, LinearLayout webviewContener) {
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbar = toolbar;
      this.webviewContener = webviewContener;
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component, which is null unless one was registered.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
      // With attachToRoot true, the layout is added to root; otherwise root only supplies layout
      // parameters.
      return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // Passes no parent and never attaches, so the caller must add the returned root view itself.
      return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
    }
    public static ActivityWebViewBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // Binds a view already inflated from activity_web_view rather than inflating a new one.
      return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
    }
}
