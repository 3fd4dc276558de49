/*
 * Gives the attribute id array for the SlidingButton view and, for each attribute, its index in
 * that array, so values fetched with the array can be read back by name.
 */
package app.slidingbutton;

public abstract class SlidingButtonStyleables {
    /**
     * Has no initializer, so it is 0, the array's first position.
     */
    public static int SlidingButton_sliding_button_background;
    public static int SlidingButton_sliding_button_height = 1;
    public static int SlidingButton_sliding_button_icon = 2;
    public static int SlidingButton_sliding_button_icon_tint = 3;
    public static int SlidingButton_sliding_button_marginBottom = 4;
    public static int SlidingButton_sliding_button_marginEnd = 5;
    public static int SlidingButton_sliding_button_marginStart = 6;
    public static int SlidingButton_sliding_button_marginTop = 7;
    public static int SlidingButton_sliding_button_paddingBottom = 8;
    public static int SlidingButton_sliding_button_paddingEnd = 9;
    public static int SlidingButton_sliding_button_paddingStart = 10;
    public static int SlidingButton_sliding_button_paddingTop = 11;
    public static int SlidingButton_sliding_button_width = 12;
    public static int SlidingButton_sliding_corner_radius = 13;
    public static int SlidingButton_sliding_enabledTextAlpha = 14;
    /**
     * Example of the index rule: 15 selects SlidingButton[15], which is 2130969743 plus 15, or
     * 2130969758, the same value as SlidingButtonAttrs.sliding_icon_scaleType.
     */
    public static int SlidingButton_sliding_icon_scaleType = 15;
    public static int SlidingButton_sliding_showTrack = 16;
    public static int SlidingButton_sliding_text = 17;
    public static int SlidingButton_sliding_text_background = 18;
    public static int SlidingButton_sliding_text_color = 19;
    public static int SlidingButton_sliding_text_fontFamily = 20;
    public static int SlidingButton_sliding_text_paddingBottom = 21;
    public static int SlidingButton_sliding_text_paddingEnd = 22;
    public static int SlidingButton_sliding_text_paddingStart = 23;
    public static int SlidingButton_sliding_text_paddingTop = 24;
    public static int SlidingButton_sliding_text_size = 25;
    public static int SlidingButton_sliding_text_textStyle = 26;
    public static int SlidingButton_sliding_trackBackground = 27;
    public static int SlidingButton_sliding_trackBackgroundTint = 28;
    public static int SlidingButton_sliding_trackExtendTo = 29;
    /**
     * Thirty ids in ascending order at positions 0 to 29, matching the index constants above;
     * inserting or reordering an entry means renumbering every index after it.
     */
    public static int[] SlidingButton = new int[]{2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772};
}
