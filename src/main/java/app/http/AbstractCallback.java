package app.http;

/** Convenience no-op implementation of {@link RequestCallback}. */
public abstract class AbstractCallback<T> implements RequestCallback<T> {
    /**
     * onStart and onFinish are final no-ops, so subclasses cannot override them.
     */
    @Override
    public final void onStart(HttpRequest request) {
    }

    @Override
    public final void onFinish() {
    }
}
