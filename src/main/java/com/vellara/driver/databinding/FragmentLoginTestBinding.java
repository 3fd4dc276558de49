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

/**
 * Binding of fragment_login_test as the screens of this package use it: the views below by their
 * id names, on top of app.ui.binding.ViewBaseBinding. The mapper builds
 * app.ui.binding.LoginBinding2 for fragment_login_test, which extends this class, so both kinds of
 * caller get the one binding.
 */
public abstract class FragmentLoginTestBinding extends app.ui.binding.ViewBaseBinding {
  @NonNull
  public final android.view.View btnCountryCode;
  @NonNull
  public final android.view.View btnLogin;
  @NonNull
  public final android.view.View btnLoginTest;

  protected FragmentLoginTestBinding(View view,
      int position,
      Object objects) {
    super(view, position, objects);
    this.btnCountryCode = view.findViewById(R.id.btnCountryCode);
    this.btnLogin = view.findViewById(R.id.btnLogin);
    this.btnLoginTest = view.findViewById(R.id.btnLoginTest);
  }

  @NonNull
  public static FragmentLoginTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLoginTestBinding>inflateInternal(inflater, R.layout.fragment_login_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginTestBinding bind(@NonNull View view) {
    return (FragmentLoginTestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login_test);
  }
}
