package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;
import com.vellara.driver.viewmodel.ProcessOrderViewModel;

/**
 * Typed holder for the views of layout_process_buttons, the ProcessOrderViewModel they show and
 * whether the row draws its own background. The subclass does the actual binding.
 */
public abstract class LayoutProcessButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView orderBtnDetail;

  @NonNull
  public final LinearLayout orderBtnsMenu;

  @Bindable
  protected boolean mIsBackground;

  @Bindable
  protected ProcessOrderViewModel mViewModel;

  protected LayoutProcessButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView orderBtnDetail, LinearLayout orderBtnsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.orderBtnDetail = orderBtnDetail;
    this.orderBtnsMenu = orderBtnsMenu;
  }

  public abstract void setIsBackground(boolean isBackground);

  public boolean getIsBackground() {
    return mIsBackground;
  }

  public abstract void setViewModel(@Nullable ProcessOrderViewModel viewModel);

  @Nullable
  public ProcessOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutProcessButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutProcessButtonsBinding>inflateInternal(inflater, R.layout.layout_process_buttons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutProcessButtonsBinding bind(@NonNull View view) {
    return (LayoutProcessButtonsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_process_buttons);
  }
}
