/*
 * Abstract data binding base that holds one AMapNaviView passed to its constructor and tells
 * ViewDataBinding it tracks zero observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;

abstract public class NaviBaseBinding extends ViewDataBinding {
  public final AMapNaviView mNaviView;

  public NaviBaseBinding(DataBindingComponent component, View root,
      AMapNaviView naviView) {
    super(component, root, 0);
    this.mNaviView = naviView;
  }
}
