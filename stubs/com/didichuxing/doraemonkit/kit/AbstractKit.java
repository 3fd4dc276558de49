// Stand-in for DoKit's AbstractKit (not served by Maven Central): the base of a debug-panel tool.
package com.didichuxing.doraemonkit.kit;

import android.app.Activity;
import android.content.Context;

public abstract class AbstractKit {
    /** String resource id of the tool's name. */
    public abstract int getName();

    /** Drawable resource id of the tool's icon. */
    public abstract int getIcon();

    public abstract void onAppInit(Context context);

    /** Called when the tool is picked; true closes the panel. */
    public abstract boolean onClickWithReturn(Activity activity);

    public int getCategory() {
        return 0;
    }
}
