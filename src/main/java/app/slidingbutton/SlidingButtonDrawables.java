/*
 * Integer resource ids of the sliding button's default background and icon drawables, one static
 * field per drawable name.
 */
package app.slidingbutton;

public abstract class SlidingButtonDrawables {
    public static int default_sliding_indicator_background = 2131231035;
    public static int default_slidingbutton_background = 2131231036;
    public static int default_slidingcontainer_background = 2131231037;
    public static int ic_default_slide_icon = 2131231098;
    public static int ic_default_slide_icon_new = 2131231099;
    public static int ic_slide_selector = 2131231302;
}
