/*
 * Holds typed references to the heat-map screen's views and a bindable HeatMapViewModel variable.
 * Static inflate and bind methods produce an instance through ViewDataBinding for the
 * activity_heat_map layout. A subclass supplies the views in constructor order and implements
 * setViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vellara.driver.R;
import com.vellara.driver.viewmodel.HeatMapViewModel;

public abstract class ActivityHeatMapBinding extends ViewDataBinding {
  @NonNull
  public final View bgOne;

  @NonNull
  public final View bgTwo;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView fixedMarker;

  @NonNull
  public final ConstraintLayout heatContent;

  @NonNull
  public final ConstraintLayout infoBox;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final CardView orderBtnLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; stays null until a view
   * model is set.
   */
  @Bindable
  protected HeatMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are stored
   * in the order the subclass passes them.
   */
  protected ActivityHeatMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgOne, View bgTwo, ImageView btnBack, ImageView fixedMarker,
      ConstraintLayout heatContent, ConstraintLayout infoBox, ImageView ivNavi,
      LinearLayout llLegend, MapView mapview, CardView orderBtnLocation, TextView tvAddress,
      TextView tvOrderNum, TextView tvOrderNumTitle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.btnBack = btnBack;
    this.fixedMarker = fixedMarker;
    this.heatContent = heatContent;
    this.infoBox = infoBox;
    this.ivNavi = ivNavi;
    this.llLegend = llLegend;
    this.mapview = mapview;
    this.orderBtnLocation = orderBtnLocation;
    this.tvAddress = tvAddress;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable HeatMapViewModel viewModel);

  @Nullable
  public HeatMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_heat_map; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<ActivityHeatMapBinding>inflateInternal(inflater, R.layout.activity_heat_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityHeatMapBinding>inflateInternal(inflater, R.layout.activity_heat_map, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static ActivityHeatMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeatMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_heat_map.
    return (ActivityHeatMapBinding)bind(component, view, R.layout.activity_heat_map);
  }
}
