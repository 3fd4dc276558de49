// Stand-in for Android-PickerView's item text interface (Android-PickerView is not served by Maven Central).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
