/*
 * Holds Android layout resource IDs for the picker base dialog, its top bar, and the option and
 * time pickers.
 */
package app.picker.res;

public abstract class LayoutRes {

    public static int include_pickerview_topbar = 2131492972;
    public static int layout_basepickerview = 2131492982;
    public static int pickerview_options = 2131493081;
    public static int pickerview_time = 2131493083;
}
