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
 * Binding of dialog_country_code as the screens of this package use it: the views below by their
 * id names, on top of app.ui.binding.CountryCodeBaseBinding. The mapper builds
 * app.ui.binding.CountryCodeBinding for dialog_country_code, which extends this class, so both
 * kinds of caller get the one binding.
 */
public abstract class DialogCountryCodeBinding extends app.ui.binding.CountryCodeBaseBinding {
  @NonNull
  public final android.widget.TextView countryCodeCh;
  @NonNull
  public final android.widget.TextView countryCodeHk;

  protected DialogCountryCodeBinding(DataBindingComponent obj,
      View view,
      TextView chNumber,
      TextView hkNumber) {
    super(obj, view, chNumber, hkNumber);
    this.countryCodeCh = view.findViewById(R.id.countryCodeCh);
    this.countryCodeHk = view.findViewById(R.id.countryCodeHk);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCountryCodeBinding>inflateInternal(inflater, R.layout.dialog_country_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCountryCodeBinding bind(@NonNull View view) {
    return (DialogCountryCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_country_code);
  }
}
