/*
 * Holds Android string resource IDs for the picker's cancel and submit labels and its
 * year-to-seconds unit labels. The fields are static but not final, so code can reassign them at
 * runtime.
 */
package app.picker.res;

public abstract class StringRes {

    public static int pickerview_cancel = 2131887069;
    public static int pickerview_day = 2131887070;
    public static int pickerview_hours = 2131887071;
    public static int pickerview_minutes = 2131887072;
    public static int pickerview_month = 2131887073;
    public static int pickerview_seconds = 2131887074;
    public static int pickerview_submit = 2131887075;
    public static int pickerview_year = 2131887076;
}
