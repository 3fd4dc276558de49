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
import android.widget.TextView;

/**
 * Binding of item_fee_breakdow as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.FeeItemBaseBinding. The mapper builds
 * app.ui.binding.FeeItemBinding for item_fee_breakdow, which extends this class, so both kinds of
 * caller get the one binding.
 */
public abstract class ItemFeeBreakdowBinding extends app.ui.binding.FeeItemBaseBinding {
  @NonNull
  public final android.widget.TextView tvFeeBreakdownLabel;
  @NonNull
  public final android.widget.TextView tvFeeBreakdownValue;

  protected ItemFeeBreakdowBinding(DataBindingComponent component,
      View view,
      TextView labelView,
      TextView valueView) {
    super(component, view, labelView, valueView);
    this.tvFeeBreakdownLabel = view.findViewById(R.id.tv_fee_breakdown_label);
    this.tvFeeBreakdownValue = view.findViewById(R.id.tv_fee_breakdown_value);
  }

  @NonNull
  public static ItemFeeBreakdowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeBreakdowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFeeBreakdowBinding>inflateInternal(inflater, R.layout.item_fee_breakdow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeeBreakdowBinding bind(@NonNull View view) {
    return (ItemFeeBreakdowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fee_breakdow);
  }
}
