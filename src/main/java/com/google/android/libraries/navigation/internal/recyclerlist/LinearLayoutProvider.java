package com.google.android.libraries.navigation.internal.recyclerlist;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link LayoutManagerProvider} that always returns a basic
 * {@link androidx.recyclerview.widget.LinearLayoutManager} with vertical layout and no reverse
 * layout.
 */
public class LinearLayoutProvider extends LayoutManagerProvider {
    /** Creates a new LinearLayoutProvider. */
    public LinearLayoutProvider(Object ... args) {
        super(args);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager(Context context) {
        // 1 is the vertical orientation value. The context argument and any constructor arguments
        // have no effect on the result.
        return new LinearLayoutManager(/* vertical= */ 1, /* reverseLayout= */ false);
    }
}
