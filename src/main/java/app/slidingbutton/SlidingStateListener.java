/*
 * Callback that receives a new enabled state through its single method.
 */
package app.slidingbutton;

public interface SlidingStateListener {
    void onStateChanged(boolean enabled);
}
