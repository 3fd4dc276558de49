/*
 * Holds a two-element int array and two indexes into it, 0 and 1.
 */
package app.drawable;

public abstract class StrokeTextViewStyleable {
    public static int StrokeTextView_strokeStyle = 0;
    public static int StrokeTextView_strokeWidth = 1;
    public static int[] StrokeTextView = {2130969819, 2130969820};
}
