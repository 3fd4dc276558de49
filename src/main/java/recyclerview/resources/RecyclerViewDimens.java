/*
 * Six public static int values, set once when the class loads; none of them appears in the other
 * files here.
 */
package recyclerview.resources;

public abstract class RecyclerViewDimens {
    public static int fastscroll_default_thickness;
    public static int fastscroll_margin;
    public static int fastscroll_minimum_range;
    public static int item_touch_helper_max_drag_scroll_per_frame;
    public static int item_touch_helper_swipe_escape_max_velocity;
    public static int item_touch_helper_swipe_escape_velocity;

    static {
        // The assignment order differs from the declaration order, but each field is set exactly
        // once, so the order has no effect.
        item_touch_helper_max_drag_scroll_per_frame = 2131165347;
        item_touch_helper_swipe_escape_velocity = 2131165349;
        item_touch_helper_swipe_escape_max_velocity = 2131165348;
        fastscroll_default_thickness = 2131165336;
        fastscroll_minimum_range = 2131165338;
        fastscroll_margin = 2131165337;
    }
}
