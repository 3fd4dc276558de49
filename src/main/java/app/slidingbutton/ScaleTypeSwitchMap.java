/*
 * Maps each ImageView.ScaleType ordinal to a case number from 1 to 5 for a switch over scale
 * types; scale types not listed keep 0.
 */
package app.slidingbutton;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] switchMap = new int[ImageView.ScaleType.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0 instead of failing class initialisation.
        try {
            switchMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ImageView.ScaleType.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ImageView.ScaleType.FIT_XY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = switchMap;
    }
}
