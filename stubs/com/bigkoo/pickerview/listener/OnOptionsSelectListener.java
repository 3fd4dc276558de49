// Stand-in for Android-PickerView's option selection listener (Android-PickerView is not served by Maven Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
