package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

import app.ui.binding.OrderDetailBaseBinding3;

/**
 * Binding of fragment_order_preview_google_map as the Google preview screen uses it: the included
 * layout_process_preview binding and the viewModel of app.ui.binding.ProcessPreviewBindingBase. The
 * mapper builds app.ui.binding.ProcessPreviewBinding for this layout, which extends this class, so
 * both kinds of caller get the one binding.
 */
public abstract class FragmentOrderPreviewGoogleMapBinding extends app.ui.binding.ProcessPreviewBindingBase {

  protected FragmentOrderPreviewGoogleMapBinding(DataBindingComponent _bindingComponent, View _root,
      OrderDetailBaseBinding3 includedLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, includedLayout, rootLayout);
  }

  @NonNull
  public static FragmentOrderPreviewGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPreviewGoogleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentOrderPreviewGoogleMapBinding>inflateInternal(inflater, R.layout.fragment_order_preview_google_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderPreviewGoogleMapBinding bind(@NonNull View view) {
    return (FragmentOrderPreviewGoogleMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_preview_google_map);
  }
}
