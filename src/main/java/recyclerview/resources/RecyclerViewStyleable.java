/*
 * Pairs a twelve-element int array with twelve index fields that name positions in it, so a value
 * can be picked as RecyclerView[RecyclerView_spanCount]. The array is sorted ascending, and
 * entries 3 to 11 equal the nine matching values in RecyclerViewAttrs.
 */
package recyclerview.resources;

public abstract class RecyclerViewStyleable {
    public static int RecyclerView_android_clipToPadding;
    public static int RecyclerView_android_descendantFocusability;
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable;
    public static int RecyclerView_fastScrollVerticalThumbDrawable;
    public static int RecyclerView_fastScrollVerticalTrackDrawable;
    public static int RecyclerView_layoutManager;
    public static int RecyclerView_reverseLayout;
    public static int RecyclerView_spanCount;
    public static int RecyclerView_stackFromEnd;
    /**
     * The index fields below are positions in this array, so inserting or reordering an element
     * shifts every lookup after it.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969306, 2130969670, 2130969776, 2130969794};

    static {
        // Indices 0 to 2 cover the three leading entries that have no RecyclerViewAttrs
        // counterpart.
        RecyclerView_android_orientation = 0;
        RecyclerView_android_clipToPadding = 1;
        RecyclerView_android_descendantFocusability = 2;
        RecyclerView_fastScrollEnabled = 3;
        RecyclerView_fastScrollVerticalThumbDrawable = 6;
        RecyclerView_fastScrollVerticalTrackDrawable = 7;
        RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        RecyclerView_layoutManager = 8;
        RecyclerView_spanCount = 10;
        RecyclerView_reverseLayout = 9;
        RecyclerView_stackFromEnd = 11;
    }
}
