/*
 * Mutable holder for a single TuringPreviewCallback reference, which stays null until assigned and
 * has no synchronization.
 */
package app.request;

import app.dispatch.TuringPreviewCallback;

public final class RequestHolder {
    public TuringPreviewCallback request;
}
