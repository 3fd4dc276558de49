/*
 * Base binding for the activity_process_order layout, exposing its one FrameLayout as content. The
 * inflate and bind overloads resolve that layout and use DataBindingUtil's default component
 * unless one is passed.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

public abstract class ActivityProcessOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  protected ActivityProcessOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    // Stores the view that the concrete subclass hands in after mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityProcessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityProcessOrderBinding>inflateInternal(inflater, R.layout.activity_process_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProcessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityProcessOrderBinding>inflateInternal(inflater, R.layout.activity_process_order, null, false, bindingComponent);
  }

  public static ActivityProcessOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_process_order; the cast assumes that layout.
    return (ActivityProcessOrderBinding)bind(bindingComponent, view, R.layout.activity_process_order);
  }
}
