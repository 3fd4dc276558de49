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
import android.widget.Button;
import android.widget.RadioGroup;

/**
 * Binding of dialog_company_select as the screens of this package use it: the views below by their
 * id names, on top of app.ui.binding.TeamSelectBindingBase. The mapper builds
 * app.ui.binding.TeamSelectBinding for dialog_company_select, which extends this class, so both
 * kinds of caller get the one binding.
 */
public abstract class DialogCompanySelectBinding extends app.ui.binding.TeamSelectBindingBase {
  @NonNull
  public final android.widget.Button btnEnter;
  @NonNull
  public final android.widget.RadioGroup teamGroup;

  protected DialogCompanySelectBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      Button confirmButton,
      RadioGroup teamRadioGroup) {
    super(_bindingComponent, _root, confirmButton, teamRadioGroup);
    this.btnEnter = _root.findViewById(R.id.btn_enter);
    this.teamGroup = _root.findViewById(R.id.teamGroup);
  }

  @NonNull
  public static DialogCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCompanySelectBinding>inflateInternal(inflater, R.layout.dialog_company_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCompanySelectBinding bind(@NonNull View view) {
    return (DialogCompanySelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_company_select);
  }
}
