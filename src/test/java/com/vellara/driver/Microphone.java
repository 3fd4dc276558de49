package com.vellara.driver;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the phone's microphone under Robolectric, whose MediaRecorder records into no file:
 * a recorder stopped after recording leaves its output file as a real one does, holding silence
 * (one zero byte for each 10 ms recorded; no encoded stream). Registered in robolectric.properties.
 */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    private String path;
    private long startedAt;

    @Implementation
    @Override
    protected void setOutputFile(String path) {
        super.setOutputFile(path);
        this.path = path;
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = System.currentTimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (path == null || startedAt == 0) return;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[(int) Math.max(1, (System.currentTimeMillis() - startedAt) / 10)]);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write the recording " + path, e);
        }
        startedAt = 0;
    }
}
