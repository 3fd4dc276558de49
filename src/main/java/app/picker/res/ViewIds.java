/*
 * Holds Android view IDs for the picker's outer and content containers, top bar, title, cancel and
 * submit buttons, three option columns and six date-time columns. The fields are static and
 * non-final, so a view lookup uses whatever value is stored at the time of the lookup.
 */
package app.picker.res;

public abstract class ViewIds {

    public static int btnCancel = 2131296446;
    public static int btnSubmit = 2131296457;
    public static int content_container = 2131296536;
    public static int day = 2131296556;
    public static int hour = 2131296707;
    public static int min = 2131296876;
    public static int month = 2131296893;
    public static int options1 = 2131297056;
    public static int options2 = 2131297057;
    public static int options3 = 2131297058;
    public static int optionspicker = 2131297059;
    public static int outmost_container = 2131297094;
    public static int rv_topbar = 2131297192;
    public static int second = 2131297228;
    public static int timepicker = 2131297403;
    public static int tvTitle = 2131297473;
    public static int year = 2131297617;
}
