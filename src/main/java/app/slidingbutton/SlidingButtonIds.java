/*
 * View ids for parts of the sliding button layout, plus five ids named after the image scale types
 * that ScaleTypeSwitchMap maps to case numbers.
 */
package app.slidingbutton;

public abstract class SlidingButtonIds {
    public static int button = 2131296485;
    public static int center = 2131296501;
    public static int centerCrop = 2131296502;
    public static int centerInside = 2131296503;
    public static int container = 2131296531;
    public static int fitCenter = 2131296651;
    public static int fitXY = 2131296655;
    public static int slidingImage = 2131297280;
    public static int slidingIndicator = 2131297281;
    public static int slidingText = 2131297282;
}
