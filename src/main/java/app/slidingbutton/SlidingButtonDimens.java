/*
 * Resource ids of the two default dimensions for the sliding button.
 */
package app.slidingbutton;

public abstract class SlidingButtonDimens {
    public static int default_image_height = 2131165281;
    public static int default_text_size = 2131165282;
}
