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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of item_money_detail as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.MoneyInputBaseBinding. The mapper builds
 * app.ui.binding.MoneyInputBinding for item_money_detail, which extends this class, so both kinds
 * of caller get the one binding.
 */
public abstract class ItemMoneyDetailBinding extends app.ui.binding.MoneyInputBaseBinding {
  @NonNull
  public final android.widget.TextView moneyLabel;
  @NonNull
  public final android.widget.EditText moneyValue;
  @NonNull
  public final android.widget.TextView moneyWaiveSwitch;

  protected ItemMoneyDetailBinding(DataBindingComponent component,
      View view,
      LinearLayout book_add_subtract_container,
      TextView tv_money_label,
      TextView switch_waive_price_money,
      View divide,
      LinearLayout ll_addSubtract,
      TextView btn_reduce,
      TextView money_count,
      TextView btn_add,
      EditText money_value_ed,
      TextView tv_unit,
      TextView tv_money_label2,
      TextView tv_money_value2) {
    super(component, view, book_add_subtract_container, tv_money_label, switch_waive_price_money, divide, ll_addSubtract, btn_reduce, money_count, btn_add, money_value_ed, tv_unit, tv_money_label2, tv_money_value2);
    this.moneyLabel = view.findViewById(R.id.money_label);
    this.moneyValue = view.findViewById(R.id.money_value);
    this.moneyWaiveSwitch = view.findViewById(R.id.money_waive_switch);
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMoneyDetailBinding>inflateInternal(inflater, R.layout.item_money_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoneyDetailBinding bind(@NonNull View view) {
    return (ItemMoneyDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_money_detail);
  }
}
