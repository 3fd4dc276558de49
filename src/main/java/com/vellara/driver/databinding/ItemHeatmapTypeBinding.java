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
 * Binding of item_heatmap_type as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.MainBinding. The mapper builds app.ui.binding.MoneyItemBinding
 * for item_heatmap_type, which extends this class, so both kinds of caller get the one binding.
 */
public abstract class ItemHeatmapTypeBinding extends app.ui.binding.MainBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;
  @NonNull
  public final android.widget.TextView tvName;
  /** The item root, the container. */
  @NonNull
  public final ViewGroup itemHeatmapType;

  protected ItemHeatmapTypeBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      ViewGroup container) {
    super(bindingComponent, root, container);
    this.itemHeatmapType = container;
    this.checkBox = root.findViewById(R.id.check_box);
    this.tvName = root.findViewById(R.id.tv_name);
  }

  @NonNull
  public static ItemHeatmapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatmapTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHeatmapTypeBinding>inflateInternal(inflater, R.layout.item_heatmap_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeatmapTypeBinding bind(@NonNull View view) {
    return (ItemHeatmapTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_heatmap_type);
  }
}
