/*
 * Holds Android animation resource IDs for the picker dialog's scale-in/out and
 * slide-in/out-bottom transitions.
 */
package app.picker.res;

public abstract class AnimRes {

    public static int pickerview_dialog_scale_in = 2130772014;
    public static int pickerview_dialog_scale_out = 2130772015;
    public static int pickerview_slide_in_bottom = 2130772016;
    public static int pickerview_slide_out_bottom = 2130772017;
}
