/*
 * Resource id of the single layout for the sliding button.
 */
package app.slidingbutton;

public abstract class SlidingButtonLayouts {
    public static int layout_button = 2131492983;
}
