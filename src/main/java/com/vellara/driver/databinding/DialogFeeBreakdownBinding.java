package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_fee_breakdown as the screens of this package use it: the views below by their
 * id names, on top of app.ui.binding.FeeBreakdownBaseBinding. The mapper builds
 * app.ui.binding.FeeBreakdownBinding for dialog_fee_breakdown, which extends this class, so both
 * kinds of caller get the one binding.
 */
public abstract class DialogFeeBreakdownBinding extends app.ui.binding.FeeBreakdownBaseBinding {
  @NonNull
  public final android.widget.FrameLayout feeClose;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeeBreakdown;

  protected DialogFeeBreakdownBinding(DataBindingComponent component,
      View view,
      FrameLayout bottom,
      RecyclerView fee_list) {
    super(component, view, bottom, fee_list);
    this.feeClose = view.findViewById(R.id.feeClose);
    this.rvFeeBreakdown = view.findViewById(R.id.rv_fee_breakdown);
  }

  @NonNull
  public static DialogFeeBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeeBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogFeeBreakdownBinding>inflateInternal(inflater, R.layout.dialog_fee_breakdown, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFeeBreakdownBinding bind(@NonNull View view) {
    return (DialogFeeBreakdownBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fee_breakdown);
  }
}
