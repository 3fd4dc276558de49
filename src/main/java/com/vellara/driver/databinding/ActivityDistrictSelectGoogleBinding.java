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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.vellara.driver.viewmodel.DistrictSelectViewModel;

/**
 * Binding of activity_district_select_google as the screens of this package use it: the views
 * below by their id names, on top of app.ui.binding.DriverListBaseBinding. The mapper builds
 * app.ui.binding.RegionSelectBinding for activity_district_select_google, which extends this
 * class, so both kinds of caller get the one binding.
 */
public abstract class ActivityDistrictSelectGoogleBinding extends app.ui.binding.DriverListBaseBinding {

  protected ActivityDistrictSelectGoogleBinding(DataBindingComponent component,
      View view,
      Button bottomButton,
      TextView title,
      View v,
      ConstraintLayout root_menu,
      RecyclerView selectMenuLayout,
      View bottomView) {
    super(component, view, bottomButton, title, v, root_menu, selectMenuLayout, bottomView);
  }

  @NonNull
  public static ActivityDistrictSelectGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistrictSelectGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDistrictSelectGoogleBinding>inflateInternal(inflater, R.layout.activity_district_select_google, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDistrictSelectGoogleBinding bind(@NonNull View view) {
    return (ActivityDistrictSelectGoogleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_district_select_google);
  }
}
