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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of item_select_layout as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.ItemSelectBaseBinding. The mapper builds
 * app.ui.binding.ItemSelectBinding for item_select_layout, which extends this class, so both kinds
 * of caller get the one binding.
 */
public abstract class ItemSelectLayoutBinding extends app.ui.binding.ItemSelectBaseBinding {
  @NonNull
  public final android.widget.ImageView ivSlt;
  @NonNull
  public final android.widget.TextView tvName;
  /** The item root, the container. */
  @NonNull
  public final FrameLayout content;

  protected ItemSelectLayoutBinding(DataBindingComponent bindingComponent,
      View root,
      FrameLayout container,
      ImageView selectIcon,
      TextView nameText) {
    super(bindingComponent, root, container, selectIcon, nameText);
    this.content = container;
    this.ivSlt = root.findViewById(R.id.iv_slt);
    this.tvName = root.findViewById(R.id.tv_name);
  }

  @NonNull
  public static ItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectLayoutBinding>inflateInternal(inflater, R.layout.item_select_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectLayoutBinding bind(@NonNull View view) {
    return (ItemSelectLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_layout);
  }
}
