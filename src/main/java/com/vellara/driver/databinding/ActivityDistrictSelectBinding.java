/*
 * Holds typed references to the views of the R.layout.activity_district_select layout, plus a
 * nullable DistrictSelectViewModel. Its static factories either inflate that layout or bind a view
 * that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id, and the concrete subclass the runtime returns is cast to this type. The view
 * fields are fixed once in the constructor; afterwards only the view model changes, through the
 * subclass's setViewModel.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.vellara.driver.R;
import com.vellara.driver.viewmodel.DistrictSelectViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityDistrictSelectBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so after a successful inflate
   * or bind callers can use it without a null check.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final View line;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ConstraintLayout regionBox;

  @NonNull
  public final ConstraintLayout regionContent;

  @NonNull
  public final TextView regionTitle;

  @NonNull
  public final RecyclerView rvDistrict;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvSaveTitle;

  @NonNull
  public final TextView tvSaveTitleSub;

  @Bindable
  protected DistrictSelectViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks; the subclass below passes
   * 1.
   */
  protected ActivityDistrictSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView btnRetry, View line, MapView mapview, ConstraintLayout regionBox,
      ConstraintLayout regionContent, TextView regionTitle, RecyclerView rvDistrict, View toolbar,
      TextView tvSaveTitle, TextView tvSaveTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnRetry = btnRetry;
    this.line = line;
    this.mapview = mapview;
    this.regionBox = regionBox;
    this.regionContent = regionContent;
    this.regionTitle = regionTitle;
    this.rvDistrict = rvDistrict;
    this.toolbar = toolbar;
    this.tvSaveTitle = tvSaveTitle;
    this.tvSaveTitleSub = tvSaveTitleSub;
  }

  /**
   * Left abstract so the implementation can mark its dirty state and schedule a rebind as well as
   * store the model.
   */
  public abstract void setViewModel(@Nullable DistrictSelectViewModel viewModel);

  /**
   * Returns null until setViewModel has been given a model, and again after it is set to null.
   */
  @Nullable
  public DistrictSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDistrictSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component; with attachToRoot false,
    // root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistrictSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistrictSelectBinding>inflateInternal(inflater, R.layout.activity_district_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistrictSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistrictSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistrictSelectBinding>inflateInternal(inflater, R.layout.activity_district_select, null, false, component);
  }

  @NonNull
  public static ActivityDistrictSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistrictSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_district_select layout; the base bind
    // result is cast to this type.
    return (ActivityDistrictSelectBinding)bind(component, view, R.layout.activity_district_select);
  }
}
