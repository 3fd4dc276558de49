/*
 * Declares the typed view references and the view-model slot for the service-time layout, with
 * static entry points that inflate or bind that layout and return the concrete binding created for
 * it. Subclasses fill the view fields through the constructor and implement setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;
import com.vellara.driver.viewmodel.MainViewModel;

public abstract class LayoutServiceTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainServiceTimeBegin;

  @NonNull
  public final LinearLayout mainServiceTimeContainer;

  @NonNull
  public final TextView mainServiceTimeEnd;

  @NonNull
  public final TextView mainServiceTimeTips;

  @NonNull
  public final ImageView mainSetServiceTime;

  @NonNull
  public final TextView mainTo;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored unchanged in the public final fields.
   */
  protected LayoutServiceTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainServiceTimeBegin, LinearLayout mainServiceTimeContainer,
      TextView mainServiceTimeEnd, TextView mainServiceTimeTips, ImageView mainSetServiceTime,
      TextView mainTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainServiceTimeBegin = mainServiceTimeBegin;
    this.mainServiceTimeContainer = mainServiceTimeContainer;
    this.mainServiceTimeEnd = mainServiceTimeEnd;
    this.mainServiceTimeTips = mainServiceTimeTips;
    this.mainSetServiceTime = mainSetServiceTime;
    this.mainTo = mainTo;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_service_time into root, attaching it only when
    // attachToRoot is true, and returns the binding mapped for that layout.
    return ViewDataBinding.<LayoutServiceTimeBinding>inflateInternal(inflater, R.layout.layout_service_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and without attaching it.
    return ViewDataBinding.<LayoutServiceTimeBinding>inflateInternal(inflater, R.layout.layout_service_time, null, false, component);
  }

  public static LayoutServiceTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for layout_service_time and builds it over a view that is already
    // inflated.
    return (LayoutServiceTimeBinding)bind(component, view, R.layout.layout_service_time);
  }
}
