/*
 * Holds typed references to the views of the R.layout.activity_grab_order layout, among them an
 * address and time area, info boxes, a route MapView and an AppCompatButton, plus a nullable
 * GrabOrderViewModel. The static inflate and bind methods all pass this one layout id to
 * ViewDataBinding's inflateInternal or bind and return the runtime's concrete subclass as this
 * type. The view fields are set once in the constructor; the view model is the only part that
 * changes later, through the subclass's setViewModel.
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
import com.vellara.driver.viewmodel.GrabOrderViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityGrabOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so after a successful inflate or
   * bind it can be used without a null check.
   */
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
  public final TextView endAddress;

  @NonNull
  public final ImageView grabBack;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final TextView iconVip;

  @NonNull
  public final ConstraintLayout orderDetailLayout;

  @NonNull
  public final TextView orderLocation;

  @NonNull
  public final MapView routeMap;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPort;

  @Bindable
  protected GrabOrderViewModel mViewModel;

  /**
   * Subclasses pass the views they found in the inflated hierarchy in this fixed order; a swapped
   * argument would attach a field to the wrong view.
   */
  protected ActivityGrabOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgOne, View bgTwo, ConstraintLayout bottomBox, LinearLayout boxFlightInfo,
      LinearLayout boxPortInfo, LinearLayout boxPosition, LinearLayout boxTips, TextView btnCustomer,
      AppCompatButton btnGrabOrder, TextView endAddress, ImageView grabBack, ImageView iconEnd,
      ImageView iconStart, ImageView iconTime, TextView iconVip, ConstraintLayout orderDetailLayout,
      TextView orderLocation, MapView routeMap, TextView startAddress, TextView startTime,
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
    this.endAddress = endAddress;
    this.grabBack = grabBack;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.iconTime = iconTime;
    this.iconVip = iconVip;
    this.orderDetailLayout = orderDetailLayout;
    this.orderLocation = orderLocation;
    this.routeMap = routeMap;
    this.startAddress = startAddress;
    this.startTime = startTime;
    this.tvInfo = tvInfo;
    this.tvPort = tvPort;
  }

  /**
   * Left abstract so the implementation can schedule a rebind as well as storing the model.
   */
  public abstract void setViewModel(@Nullable GrabOrderViewModel viewModel);

  /**
   * Returns null until a model has been set, and again after setViewModel(null).
   */
  @Nullable
  public GrabOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component; with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrabOrderBinding>inflateInternal(inflater, R.layout.activity_grab_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view of the layout gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the parentless inflate overload above, with the
    // caller's component used instead of the default one.
    return ViewDataBinding.<ActivityGrabOrderBinding>inflateInternal(inflater, R.layout.activity_grab_order, null, false, component);
  }

  @NonNull
  public static ActivityGrabOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrabOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_grab_order layout; the base bind result is
    // cast to this type.
    return (ActivityGrabOrderBinding)bind(component, view, R.layout.activity_grab_order);
  }
}
