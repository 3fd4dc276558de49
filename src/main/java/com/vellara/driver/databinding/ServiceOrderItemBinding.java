/*
 * Exposes typed references to the twelve views of the service_order_item layout (five TextViews,
 * six ImageViews and one Button) and static factories that either inflate that layout or wrap a
 * view already inflated from it. The class is abstract: a concrete subclass resolves the views
 * once and passes them to the constructor, so each reference is final and fixed for the binding's
 * lifetime. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.service_order_item, so callers never supply a layout id.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

public abstract class ServiceOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView endAddress;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView iconPort;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final TextView portName;

  @NonNull
  public final Button serviceBtn;

  @NonNull
  public final TextView serviceTips;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startTime;

  /**
   * The views arrive already located, and each is assigned to the field of the same name. Several
   * arguments share the type ImageView or TextView, so swapping two of them in a caller would
   * still compile but would wire the wrong view to a field.
   */
  protected ServiceOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endAddress, ImageView iconEnd, ImageView iconPhone, ImageView iconPort,
      ImageView iconStart, ImageView iconTime, ImageView iconVip, TextView portName,
      Button serviceBtn, TextView serviceTips, TextView startAddress, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endAddress = endAddress;
    this.iconEnd = iconEnd;
    this.iconPhone = iconPhone;
    this.iconPort = iconPort;
    this.iconStart = iconStart;
    this.iconTime = iconTime;
    this.iconVip = iconVip;
    this.portName = portName;
    this.serviceBtn = serviceBtn;
    this.serviceTips = serviceTips;
    this.startAddress = startAddress;
    this.startTime = startTime;
  }

  @NonNull
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated row is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding typed through the explicit generic
    // argument.
    return ViewDataBinding.<ServiceOrderItemBinding>inflateInternal(inflater, R.layout.service_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no container layout
    // parameters and the caller must add it to a hierarchy.
    return ViewDataBinding.<ServiceOrderItemBinding>inflateInternal(inflater, R.layout.service_order_item, null, false, component);
  }

  public static ServiceOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a service_order_item layout, because the cast assumes bind
    // yields this binding type for that layout id.
    return (ServiceOrderItemBinding)bind(component, view, R.layout.service_order_item);
  }
}
