/*
 * Gives typed access to every view of the fragment_navi_view layout and to the
 * ProcessOrderViewModel it binds, so callers use fields instead of looking views up by id. A
 * concrete subclass passes all views through the protected constructor and implements
 * setViewModel. Callers get an instance only through the static inflate and bind factories, which
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_navi_view. Overloads
 * without a component argument fill in DataBindingUtil's default component. The view fields are
 * final and set once; only mViewModel can change later.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.vellara.driver.R;
import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.ProcessOrderViewModel;
import com.liys.view.LineProView;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class FragmentNaviViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final View bgOne;

  @NonNull
  public final View bgTwo;

  @NonNull
  public final ConstraintLayout bottomBox;

  @NonNull
  public final LinearLayout boxFixedPrice;

  @NonNull
  public final LinearLayout boxFlightInfo;

  @NonNull
  public final CardView boxNavi;

  @NonNull
  public final LinearLayout boxPortInfo;

  @NonNull
  public final LinearLayout boxTips;

  @NonNull
  public final TextView btnStartNavi;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final CustomFloatingActionButton fbtnBack;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final TextView iconVip;

  @NonNull
  public final FrameLayout lineProgressBox;

  @NonNull
  public final LineProView lineProgressView;

  @NonNull
  public final ConstraintLayout naviContent;

  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final ImageView orderBack;

  @NonNull
  public final CardView orderBtnLocation;

  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through it; orderBtnsNavi below is a second field of the same binding type.
   */
  @NonNull
  public final LayoutProcessButtonsBinding orderBtns;

  @NonNull
  public final LayoutProcessButtonsBinding orderBtnsNavi;

  @NonNull
  public final ConstraintLayout orderDetailLayout;

  @NonNull
  public final LinearLayout orderDetailLayoutTitle;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final TextView orderDownTime;

  @NonNull
  public final TextView orderDownTimeout;

  @NonNull
  public final TextView pathInfo;

  /**
   * One of two SlidingButton fields; slidingButtonNavi is set from a separate constructor
   * argument.
   */
  @NonNull
  public final SlidingButton slidingButton;

  @NonNull
  public final SlidingButton slidingButtonNavi;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPort;

  @Bindable
  protected ProcessOrderViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * views in exactly this parameter order; _localFieldCount goes to the base class, which sizes
   * its observer slots with it.
   */
  protected FragmentNaviViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ConstraintLayout addressLayout, View bgOne, View bgTwo,
      ConstraintLayout bottomBox, LinearLayout boxFixedPrice, LinearLayout boxFlightInfo,
      CardView boxNavi, LinearLayout boxPortInfo, LinearLayout boxTips, TextView btnStartNavi,
      TextView endAddress, CustomFloatingActionButton fbtnBack, ImageView iconEnd,
      ImageView iconStart, ImageView iconTime, TextView iconVip, FrameLayout lineProgressBox,
      LineProView lineProgressView, ConstraintLayout naviContent, AMapNaviView naviView,
      ImageView orderBack, CardView orderBtnLocation, LayoutProcessButtonsBinding orderBtns,
      LayoutProcessButtonsBinding orderBtnsNavi, ConstraintLayout orderDetailLayout,
      LinearLayout orderDetailLayoutTitle, TextView orderDetailTitle, TextView orderDownTime,
      TextView orderDownTimeout, TextView pathInfo, SlidingButton slidingButton,
      SlidingButton slidingButtonNavi, TextView startAddress, TextView startTime, View statusBar,
      TextView tvInfo, TextView tvPort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLayout = addressLayout;
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.bottomBox = bottomBox;
    this.boxFixedPrice = boxFixedPrice;
    this.boxFlightInfo = boxFlightInfo;
    this.boxNavi = boxNavi;
    this.boxPortInfo = boxPortInfo;
    this.boxTips = boxTips;
    this.btnStartNavi = btnStartNavi;
    this.endAddress = endAddress;
    this.fbtnBack = fbtnBack;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.iconTime = iconTime;
    this.iconVip = iconVip;
    this.lineProgressBox = lineProgressBox;
    this.lineProgressView = lineProgressView;
    this.naviContent = naviContent;
    this.naviView = naviView;
    this.orderBack = orderBack;
    this.orderBtnLocation = orderBtnLocation;
    this.orderBtns = orderBtns;
    this.orderBtnsNavi = orderBtnsNavi;
    this.orderDetailLayout = orderDetailLayout;
    this.orderDetailLayoutTitle = orderDetailLayoutTitle;
    this.orderDetailTitle = orderDetailTitle;
    this.orderDownTime = orderDownTime;
    this.orderDownTimeout = orderDownTimeout;
    this.pathInfo = pathInfo;
    this.slidingButton = slidingButton;
    this.slidingButtonNavi = slidingButtonNavi;
    this.startAddress = startAddress;
    this.startTime = startTime;
    this.statusBar = statusBar;
    this.tvInfo = tvInfo;
    this.tvPort = tvPort;
  }

  /**
   * Left abstract; getViewModel returns whatever the implementing subclass stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable ProcessOrderViewModel viewModel);

  @Nullable
  public ProcessOrderViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNaviViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaviViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; a non-null root also supplies
    // the layout params for the inflated root view.
    return ViewDataBinding.<FragmentNaviViewBinding>inflateInternal(inflater, R.layout.fragment_navi_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNaviViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaviViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new tree is detached and its root view
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentNaviViewBinding>inflateInternal(inflater, R.layout.fragment_navi_view, null, false, component);
  }

  public static FragmentNaviViewBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from R.layout.fragment_navi_view instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNaviViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding registered for this layout id being a
    // FragmentNaviViewBinding.
    return (FragmentNaviViewBinding)bind(component, view, R.layout.fragment_navi_view);
  }
}
