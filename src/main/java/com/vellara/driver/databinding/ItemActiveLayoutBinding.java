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
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of item_active_layout as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.ActivityItemBaseBinding. The mapper builds
 * app.ui.binding.ActivityItemBinding for item_active_layout, which extends this class, so both
 * kinds of caller get the one binding.
 */
public abstract class ItemActiveLayoutBinding extends app.ui.binding.ActivityItemBaseBinding {
  @NonNull
  public final android.widget.TextView actContent;
  @NonNull
  public final android.widget.TextView actGetPrice;
  @NonNull
  public final android.widget.TextView actIncomeToday;
  @NonNull
  public final android.widget.TextView actMaxPrice;
  @NonNull
  public final android.widget.TextView actName;
  @NonNull
  public final android.widget.TextView actNew;
  @NonNull
  public final android.widget.TextView actPeriod;
  @NonNull
  public final android.widget.TextView actProcess;
  @NonNull
  public final android.widget.TextView actStatus;
  @NonNull
  public final android.widget.TextView actTime;
  /** The item root, aItem. */
  @NonNull
  public final ConstraintLayout actItem;

  protected ItemActiveLayoutBinding(DataBindingComponent obj,
      View view,
      TextView aflag,
      View aNew,
      TextView aName,
      TextView  topline,
      ConstraintLayout aItem,
      TextView aStatus,
      TextView actPeriod,
      TextView actTime,
      TextView actIncomeToday,
      TextView actProcess,
      TextView actMaxPrice,
      TextView actGetPrice) {
    super(obj, view, aflag, aNew, aName, topline, aItem, aStatus, actPeriod, actTime, actIncomeToday, actProcess, actMaxPrice, actGetPrice);
    this.actItem = aItem;
    this.actContent = view.findViewById(R.id.actContent);
    this.actGetPrice = view.findViewById(R.id.act_get_price);
    this.actIncomeToday = view.findViewById(R.id.actIncomeToday);
    this.actMaxPrice = view.findViewById(R.id.act_max_price);
    this.actName = view.findViewById(R.id.actName);
    this.actNew = view.findViewById(R.id.actNew);
    this.actPeriod = view.findViewById(R.id.actPeriod);
    this.actProcess = view.findViewById(R.id.actProcess);
    this.actStatus = view.findViewById(R.id.act_status);
    this.actTime = view.findViewById(R.id.actTime);
  }

  @NonNull
  public static ItemActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemActiveLayoutBinding>inflateInternal(inflater, R.layout.item_active_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActiveLayoutBinding bind(@NonNull View view) {
    return (ItemActiveLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_active_layout);
  }
}
