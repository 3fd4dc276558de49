/*
 * Abstract binding for the layout_process_preview layout. It holds final references to the preview
 * screen's views and the ProcessOrderViewModel that a concrete subclass binds; that subclass's
 * constructor supplies the views. Each static inflate and bind overload ends in the base class's
 * inflateInternal or bind with R.layout.layout_process_preview, using the default binding
 * component when none is given.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;
import com.vellara.driver.viewmodel.ProcessOrderViewModel;

abstract public class LayoutProcessPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout processPreviewInfoContent;

  @NonNull
  public final Button prvBtnBack;

  @NonNull
  public final TextView prvDistance;

  @NonNull
  public final TextView prvDistanceLabel;

  @NonNull
  public final TextView prvEndAddress;

  @NonNull
  public final TextView prvFull;

  @NonNull
  public final TextView prvIncome;

  @NonNull
  public final TextView prvStarAddress;

  @NonNull
  public final TextView prvTitle;

  @NonNull
  public final LinearLayout prvTop;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final ImageView titleRight;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected ProcessOrderViewModel mViewModel;

  protected LayoutProcessPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout processPreviewInfoContent, Button prvBtnBack, TextView prvDistance,
      TextView prvDistanceLabel, TextView prvEndAddress, TextView prvFull, TextView prvIncome,
      TextView prvStarAddress, TextView prvTitle, LinearLayout prvTop, ImageView titleLeft,
      ImageView titleRight) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.processPreviewInfoContent = processPreviewInfoContent;
    this.prvBtnBack = prvBtnBack;
    this.prvDistance = prvDistance;
    this.prvDistanceLabel = prvDistanceLabel;
    this.prvEndAddress = prvEndAddress;
    this.prvFull = prvFull;
    this.prvIncome = prvIncome;
    this.prvStarAddress = prvStarAddress;
    this.prvTitle = prvTitle;
    this.prvTop = prvTop;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  public abstract void setViewModel(@Nullable ProcessOrderViewModel viewModel);

  @Nullable
  public ProcessOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutProcessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the inflater-only overload below
    // always inflates detached with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProcessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProcessPreviewBinding>inflateInternal(inflater, R.layout.layout_process_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProcessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProcessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProcessPreviewBinding>inflateInternal(inflater, R.layout.layout_process_preview, null, false, component);
  }

  public static LayoutProcessPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProcessPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_process_preview; passing the layout id
    // lets the base class build the matching binding.
    return (LayoutProcessPreviewBinding)bind(component, view, R.layout.layout_process_preview);
  }
}
