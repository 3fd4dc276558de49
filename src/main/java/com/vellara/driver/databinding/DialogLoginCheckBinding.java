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
import id.ss564.lib.slidingbutton.SlidingButton;

/**
 * Binding of dialog_login_check as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.SlidingButtonBaseBinding. The mapper builds
 * app.ui.binding.SlidingButtonBinding for dialog_login_check, which extends this class, so both
 * kinds of caller get the one binding.
 */
public abstract class DialogLoginCheckBinding extends app.ui.binding.SlidingButtonBaseBinding {
  @NonNull
  public final id.ss564.lib.slidingbutton.SlidingButton slidingButton;

  protected DialogLoginCheckBinding(DataBindingComponent component,
      View view,
      SlidingButton viewItem) {
    super(component, view, viewItem);
    this.slidingButton = view.findViewById(R.id.slidingButton);
  }

  @NonNull
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogLoginCheckBinding>inflateInternal(inflater, R.layout.dialog_login_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginCheckBinding bind(@NonNull View view) {
    return (DialogLoginCheckBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_check);
  }
}
