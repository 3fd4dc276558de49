/*
 * Builds, once at class load, a table from each c_2 constant's ordinal to a case number.
 * CROP_CENTER through FIT_CENTER get 1 to 6 in the order listed, and any other constant keeps 0.
 */
package app.scale;

import com.tencent.cloud.huiyansdkface.wecamera.g.h.c_2;

// Maps each scale type to the case number used by switch statements over it.
public abstract class ScaleTypeSwitchMap {
  /**
   * Sized by the runtime count of c_2 constants, so every ordinal present at runtime is a valid
   * index.
   */
  public static final int[] $SwitchMap$com$tencent$cloud$huiyansdkface$wecamera$g$h$c_2 = new int[c_2.values().length];

  static {
    // Each store is guarded separately. If a constant is absent at runtime, its access throws
    // NoSuchFieldError, that one slot stays 0 and the later stores still run.
    try {
      $SwitchMap$com$tencent$cloud$huiyansdkface$wecamera$g$h$c_2[c_2.CROP_CENTER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$tencent$cloud$huiyansdkface$wecamera$g$h$c_2[c_2.CROP_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$tencent$cloud$huiyansdkface$wecamera$g$h$c_2[c_2.CROP_END.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$tencent$cloud$huiyansdkface$wecamera$g$h$c_2[c_2.FIT_START.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$tencent$cloud$huiyansdkface$wecamera$g$h$c_2[c_2.FIT_END.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$tencent$cloud$huiyansdkface$wecamera$g$h$c_2[c_2.FIT_CENTER.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
  }
}
