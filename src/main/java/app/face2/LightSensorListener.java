/*
 * Records the latest ambient light reading on the face-detection view as a string. Null events and
 * null sensors are logged as errors, and readings from other sensor types are ignored.
 */
package app.face2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import logging.Logger;

public final class LightSensorListener implements SensorEventListener {
    public final FaceDetectView owner;

    public LightSensorListener(FaceDetectView faceDetectView) {
        this.owner = faceDetectView;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent == null) {
            Logger.error("s", "light event is null");
        } else if (sensorEvent.sensor == null) {
            Logger.error("s", "light event.sensor is null");
        } else if (sensorEvent.sensor.getType() != 5) {
            // only light sensor readings are recorded
        } else {
            float[] values = sensorEvent.values;
            // Readings above 100000 are clamped and the fraction is truncated, so 123456.7 becomes
            // "100000" and 42.9 becomes "42".
            String string = String.valueOf((int)(values[0] > 100000.0f ? 100000.0f : values[0]));
            this.owner.lightValue = string;
        }
    }
}
