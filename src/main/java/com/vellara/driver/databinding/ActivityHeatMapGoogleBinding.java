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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;
import com.vellara.driver.viewmodel.HeatMapViewModel;

/**
 * Binding of activity_heat_map_google as the Google heat-map screen uses it: the views below by
 * the names that screen reads, on top of app.ui.binding.OrderMapBindingBase (navIcon is ivNavi,
 * legendLayout ll_legend, infoCard orderBtnLocation, bottomPanel the infoBox panel). The mapper
 * builds app.ui.binding.OrderMapBinding for this layout, which extends this class, so both kinds of
 * caller get the one binding.
 */
public abstract class ActivityHeatMapGoogleBinding extends app.ui.binding.OrderMapBindingBase {
  @NonNull
  public final ImageView navIcon;
  @NonNull
  public final LinearLayout legendLayout;
  @NonNull
  public final CardView infoCard;
  @NonNull
  public final ConstraintLayout bottomPanel;

  protected ActivityHeatMapGoogleBinding(DataBindingComponent _bindingComponent, View _root, View bgOne, View bgTwo,
      ImageView btnBack, ImageView fixedMarker, ConstraintLayout infoBox, ConstraintLayout infoLayout,
      ImageView ivNavi, LinearLayout llLegend, CardView orderBtnLocation, TextView titleText,
      TextView subtitleText, TextView legendText) {
    super(_bindingComponent, _root, bgOne, bgTwo, btnBack, fixedMarker, infoBox, infoLayout, ivNavi, llLegend,
        orderBtnLocation, titleText, subtitleText, legendText);
    this.navIcon = ivNavi;
    this.legendLayout = llLegend;
    this.infoCard = orderBtnLocation;
    this.bottomPanel = infoLayout;
  }

  @Nullable
  public HeatMapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HeatMapViewModel viewModel);

  @NonNull
  public static ActivityHeatMapGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatMapGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHeatMapGoogleBinding>inflateInternal(inflater, R.layout.activity_heat_map_google, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHeatMapGoogleBinding bind(@NonNull View view) {
    return (ActivityHeatMapGoogleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_heat_map_google);
  }
}
