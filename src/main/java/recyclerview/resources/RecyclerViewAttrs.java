/*
 * Ten public int constants, assigned once in the static block. Nine of them reappear in
 * RecyclerViewStyleable.RecyclerView at the positions its index fields give; for example,
 * spanCount's value sits at index 10.
 */
package recyclerview.resources;

public abstract class RecyclerViewAttrs {
    public static int fastScrollEnabled;
    public static int fastScrollHorizontalThumbDrawable;
    public static int fastScrollHorizontalTrackDrawable;
    public static int fastScrollVerticalThumbDrawable;
    public static int fastScrollVerticalTrackDrawable;
    public static int layoutManager;
    public static int recyclerViewStyle;
    public static int reverseLayout;
    public static int spanCount;
    public static int stackFromEnd;

    static {
        // recyclerViewStyle is the only value here with no entry in the RecyclerViewStyleable
        // array.
        recyclerViewStyle = 2130969664;
        fastScrollEnabled = 2130969120;
        fastScrollVerticalThumbDrawable = 2130969123;
        fastScrollVerticalTrackDrawable = 2130969124;
        fastScrollHorizontalThumbDrawable = 2130969121;
        fastScrollHorizontalTrackDrawable = 2130969122;
        layoutManager = 2130969306;
        spanCount = 2130969776;
        reverseLayout = 2130969670;
        stackFromEnd = 2130969794;
    }
}
