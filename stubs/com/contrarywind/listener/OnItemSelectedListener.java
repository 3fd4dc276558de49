// Stand-in for Android-PickerView's wheel selection listener (Android-PickerView is not served by Maven Central).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
