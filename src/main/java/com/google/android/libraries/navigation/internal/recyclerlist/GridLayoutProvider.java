package com.google.android.libraries.navigation.internal.recyclerlist;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link LayoutManagerProvider} that always returns a basic
 * {@link androidx.recyclerview.widget.GridLayoutManager}.
 */
public class GridLayoutProvider extends LayoutManagerProvider {
    /** Creates a new GridLayoutProvider. */
    public GridLayoutProvider(Object ... args) {
        super(args);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The span count is fixed at 2. The context argument and any constructor arguments do not
        // change it.
        return new GridLayoutManager(2);
    }
}
