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
 * Binding of dialog_heatmap_type_select as the screens of this package use it: the views below by
 * their id names, on top of app.ui.binding.ViewBaseBinding. The mapper builds
 * app.ui.binding.HeatmapDialogBinding for dialog_heatmap_type_select, which extends this class, so
 * both kinds of caller get the one binding.
 */
public abstract class DialogHeatmapTypeSelectBinding extends app.ui.binding.ViewBaseBinding {
  @NonNull
  public final android.view.View btnClose;
  @NonNull
  public final android.view.View positiveButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHeatmapType;

  protected DialogHeatmapTypeSelectBinding(View view,
      int position,
      Object objects) {
    super(view, position, objects);
    this.btnClose = view.findViewById(R.id.btnClose);
    this.positiveButton = view.findViewById(R.id.positive_button);
    this.rvHeatmapType = view.findViewById(R.id.rv_heatmapType);
  }

  @NonNull
  public static DialogHeatmapTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeatmapTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogHeatmapTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_heatmap_type_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHeatmapTypeSelectBinding bind(@NonNull View view) {
    return (DialogHeatmapTypeSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_heatmap_type_select);
  }
}
