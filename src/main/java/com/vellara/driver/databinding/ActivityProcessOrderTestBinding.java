/*
 * Holds typed references to the views of the activity_process_order_test layout, including an AMap
 * MapView and a SlidingButton. Static entry points either inflate that layout or attach to a view
 * already built from it, and cast the result to this type. Subclasses supply the located views
 * through the constructor, and the public final fields keep them for the binding's lifetime.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vellara.driver.R;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class ActivityProcessOrderTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final AppCompatImageView btnStartNavi;
    @NonNull
    public final ImageView orderLocation;
    @NonNull
    public final TextView pathInfo;
    @NonNull
    public final MapView routeMap;
    @NonNull
    public final SlidingButton slidingButton;
    /**
     * toolbar is typed only as View, so callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View toolbar;
    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * ActivityProcessOrderTestBindingImpl passes 0.
     */
    protected ActivityProcessOrderTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, ConstraintLayout addressLayout, AppCompatImageView btnStartNavi,
        ImageView orderLocation, TextView pathInfo, MapView routeMap, SlidingButton slidingButton,
        View toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.address = address;
      this.addressLayout = addressLayout;
      this.btnStartNavi = btnStartNavi;
      this.orderLocation = orderLocation;
      this.pathInfo = pathInfo;
      this.routeMap = routeMap;
      this.slidingButton = slidingButton;
      this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityProcessOrderTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with DataBindingUtil's default component, which is null unless one was set.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProcessOrderTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
      // When attachToRoot is true the inflated layout is added to root; when it is false, root
      // only supplies layout parameters. The cast narrows the ViewDataBinding result to this type.
      return (ActivityProcessOrderTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_process_order_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProcessOrderTestBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProcessOrderTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // With no parent, the layout root receives no parent layout parameters and is not attached
      // anywhere.
      return (ActivityProcessOrderTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_process_order_test, null, false, bindingComponent);
    }
    public static ActivityProcessOrderTestBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProcessOrderTestBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // Binds to a view that already came from activity_process_order_test instead of inflating a
      // new one.
      return (ActivityProcessOrderTestBinding)bind(bindingComponent, view, R.layout.activity_process_order_test);
    }
}
