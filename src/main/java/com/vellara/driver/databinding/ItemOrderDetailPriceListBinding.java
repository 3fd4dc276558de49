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
 * Binding of item_order_detail_price_list as the screens of this package use it: the views below
 * by their id names, on top of app.ui.binding.LabelValueBaseBinding. The mapper builds
 * app.ui.binding.PriceLabelsBinding for item_order_detail_price_list, which extends this class, so
 * both kinds of caller get the one binding.
 */
public abstract class ItemOrderDetailPriceListBinding extends app.ui.binding.LabelValueBaseBinding {
  @NonNull
  public final android.widget.TextView priceLabel;
  @NonNull
  public final android.widget.TextView priceLabel2;
  @NonNull
  public final android.widget.TextView tvPrice;

  protected ItemOrderDetailPriceListBinding(DataBindingComponent component,
      View view,
      TextView tv_label,
      TextView tv_value,
      TextView tv_hint) {
    super(component, view, tv_label, tv_value, tv_hint);
    this.priceLabel = view.findViewById(R.id.price_label);
    this.priceLabel2 = view.findViewById(R.id.price_label2);
    this.tvPrice = view.findViewById(R.id.tv_price);
  }

  @NonNull
  public static ItemOrderDetailPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOrderDetailPriceListBinding>inflateInternal(inflater, R.layout.item_order_detail_price_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderDetailPriceListBinding bind(@NonNull View view) {
    return (ItemOrderDetailPriceListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_detail_price_list);
  }
}
