/*
 * Resource ids of the five sliding button styles, covering plain, rounded and trackable variants,
 * one field per style name.
 */
package app.slidingbutton;

public abstract class SlidingButtonStyles {
    public static int SlidingButton = 2131952080;
    public static int SlidingButton_Rounded = 2131952081;
    public static int SlidingButton_RoundedTrackabale = 2131952082;
    public static int SlidingButton_Trackable = 2131952083;
    public static int SlidingButton_Trackable_Container = 2131952084;
}
