/*
 * Holds one SharedState, created at class initialization and shared by every reader.
 */
package app.shared;

import app.state.SharedState;

public abstract class SharedInstances {
    public static final SharedState shared = new SharedState();
}
