package app.picker.view;

import android.content.Context;
import android.view.View;

/**
 * The time picker: its wheels are in wheelTime; the "submit" button reports their time to the
 * config's listener, and both buttons close the picker.
 */
public final class PickerDialog extends PickerView implements View.OnClickListener {
    public WheelHolder wheelTime;

    public PickerDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag()) && config.listener != null) {
            config.listener.onTimeSelect(wheelTime.getTime(), v);
        }
        dismiss();
    }
}
