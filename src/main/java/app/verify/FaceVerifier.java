package app.verify;

import android.content.Context;

import app.picker.PickerConfig;
import app.picker.view.CommonPopupWindow;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Builds an options picker (the name is the one its callers use): set the look on config, then
 * createPickerView() makes the picker, which reports the chosen item to the listener.
 */
public final class FaceVerifier {
    public final PickerConfig config;
    public final OnOptionsSelectListener listener;

    public FaceVerifier(Context context, OnOptionsSelectListener listener) {
        this.config = new PickerConfig(1);
        this.config.context = context;
        this.listener = listener;
    }

    public CommonPopupWindow createPickerView() {
        return new CommonPopupWindow(config, listener);
    }
}
