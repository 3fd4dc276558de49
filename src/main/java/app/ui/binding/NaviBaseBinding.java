package app.ui.binding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.s_2;

import com.amap.api.navi.AMapNaviView;

abstract public class NaviBaseBinding extends s_2 {
  public final AMapNaviView mNaviView;

  public NaviBaseBinding(f_2 component, View root,
      AMapNaviView naviView) {
    // Passes 0 where OrderDetailBaseBinding passes 11 as the middle argument.
    super(root, 0, component);
    this.mNaviView = naviView;
  }
}
