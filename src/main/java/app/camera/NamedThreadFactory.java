/*
 * Builds threads whose name or wrapping is chosen by the kind fixed at construction.
 */
package app.camera;

import E0.TaskRunnable;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;

    public NamedThreadFactory(int i) {
        kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName("WeCamera-PreviewProcessorThread");
                return thread;
            case 1:
                return new K.ThreadWrapper(runnable);
            case 2:
                // The runnable is wrapped in a TaskRunnable before the thread is made.
                return new Thread(new TaskRunnable(runnable, 8), "glide-active-resources");
            case 3:
                return new Thread(runnable, "EmasSenderPackDataThread");
            case 4:
                return new Thread(runnable, "oss-android-log-thread");
            case 5:
                return new Thread(runnable, "oss-android-extensionapi-thread");
            case 6:
                return new Thread(runnable, "oss-android-api-thread");
            default:
                // Covers any unlisted kind, including negative values.
                return new Thread(runnable, "WeCameraThread");
        }
    }
}
