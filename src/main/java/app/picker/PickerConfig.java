/*
 * Holds the settings for a picker view: which wheels show, colors, line spacing, text size, font,
 * divider style, texts and listeners. The constructor sets the defaults and picks the layout from
 * mode. Every field is public and can be changed after construction, except typeface and
 * drawStyle, which are final and keep their constructor values.
 */
package app.picker;

import app.picker.listener.PickerAdapter;
import app.picker.res.LayoutRes;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.vellara.driver.util.TrackGroupHolder;

import java.util.Calendar;

public final class PickerConfig {
    public PickerAdapter adapter;
    public boolean[] itemVisibility;
    public int layoutMode;
    public int layoutResId;
    /** The item an options picker starts at (its callers pass the current choice's index). */
    public int layoutDirection;
    public Calendar calendar;
    public int textColor;
    public int dividerColor;
    public float lineSpacing;
    public boolean isCyclic;
    public ViewGroup container;
    public int textSize;
    public final Typeface typeface;
    public final WheelView.DividerType drawStyle;
    public TrackGroupHolder helper;
    public String unitLabel;
    public String cancelText;
    public String submitText;
    public String title;
    public String label;
    public String separatorText;
    public OnTimeSelectListener listener;
    public Context context;

    public PickerConfig(int mode) {
        super();
        // Of the six wheels, the first three are shown and the last three are hidden by default.
        this.itemVisibility = new boolean[] { true, true, true, false, false, false };
        this.isCyclic = false;
        // Colors are Android ARGB ints, so a color with its top alpha bit set is stored as a
        // negative number.
        this.textColor = -14013910;
        this.dividerColor = -2763307;
        this.lineSpacing = 1.6F;
        this.typeface = Typeface.MONOSPACE;
        this.drawStyle = WheelView.DividerType.FILL;
        this.textSize = 9;
        // Only mode 1 gets the options layout; every other value, including 0 and negatives, gets
        // the time layout.
        if(mode != 1) {
            this.layoutResId = LayoutRes.pickerview_time;
        }
        else {
            this.layoutResId = LayoutRes.pickerview_options;
        }
    }
}
