/*
 * Declares the binding type for the activity_grab_realtime_order layout. It holds a final
 * reference to each mapped view in that layout and keeps a bindable view model for a subclass to
 * bind. Static factories either inflate the layout or bind a view that is already inflated. Views
 * are assigned once in the constructor; the view model is set through the abstract setViewModel
 * and read back with getViewModel.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vellara.driver.R;
import com.vellara.driver.viewmodel.GrabRealTimeOrderViewModel;
import com.liys.view.LineProView;

/**
 * Abstract, so a concrete subclass supplies setViewModel and the binding logic; the public final
 * fields let callers reach views directly.
 */
public abstract class ActivityGrabRealtimeOrderBinding extends ViewDataBinding {
  @NonNull
  public final View bgOne;

  @NonNull
  public final View bgTwo;

  @NonNull
  public final ConstraintLayout bottomBox;

  @NonNull
  public final LinearLayout boxFlightInfo;

  @NonNull
  public final LinearLayout boxPortInfo;

  @NonNull
  public final LinearLayout boxPosition;

  @NonNull
  public final LinearLayout boxTips;

  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final AppCompatButton btnGrabOrder;

  @NonNull
  public final ImageView grabBack;

  @NonNull
  public final TextView iconPhone;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView iconVip;

  @NonNull
  public final LineProView lineProgressView;

  @NonNull
  public final ConstraintLayout orderDetailLayout;

  @NonNull
  public final TextView orderLocation;

  @NonNull
  public final MapView routeMap;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPort;

  /**
   * Marked bindable so changes to it can be announced to observers; it is null until a subclass
   * assigns it.
   */
  @Bindable
  protected GrabRealTimeOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; every
   * view argument is stored exactly as given.
   */
  protected ActivityGrabRealtimeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgOne, View bgTwo, ConstraintLayout bottomBox, LinearLayout boxFlightInfo,
      LinearLayout boxPortInfo, LinearLayout boxPosition, LinearLayout boxTips, TextView btnCustomer,
      AppCompatButton btnGrabOrder, ImageView grabBack, TextView iconPhone, ImageView iconStart,
      TextView iconVip, LineProView lineProgressView, ConstraintLayout orderDetailLayout,
      TextView orderLocation, MapView routeMap, TextView startAddress, TextView startDistance,
      TextView tvInfo, TextView tvPort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.bottomBox = bottomBox;
    this.boxFlightInfo = boxFlightInfo;
    this.boxPortInfo = boxPortInfo;
    this.boxPosition = boxPosition;
    this.boxTips = boxTips;
    this.btnCustomer = btnCustomer;
    this.btnGrabOrder = btnGrabOrder;
    this.grabBack = grabBack;
    this.iconPhone = iconPhone;
    this.iconStart = iconStart;
    this.iconVip = iconVip;
    this.lineProgressView = lineProgressView;
    this.orderDetailLayout = orderDetailLayout;
    this.orderLocation = orderLocation;
    this.routeMap = routeMap;
    this.startAddress = startAddress;
    this.startDistance = startDistance;
    this.tvInfo = tvInfo;
    this.tvPort = tvPort;
  }

  /**
   * Implemented by the concrete binding for this layout; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable GrabRealTimeOrderViewModel viewModel);

  @Nullable
  public GrabRealTimeOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityGrabRealtimeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrabRealtimeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityGrabRealtimeOrderBinding>inflateInternal(inflater, R.layout.activity_grab_realtime_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrabRealtimeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrabRealtimeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrabRealtimeOrderBinding>inflateInternal(inflater, R.layout.activity_grab_realtime_order, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityGrabRealtimeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrabRealtimeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout's ID, so the binding it returns is for
    // activity_grab_realtime_order before being cast to this type.
    return (ActivityGrabRealtimeOrderBinding)bind(component, view, R.layout.activity_grab_realtime_order);
  }
}
