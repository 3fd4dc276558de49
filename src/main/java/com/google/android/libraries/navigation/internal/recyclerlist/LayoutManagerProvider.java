package com.google.android.libraries.navigation.internal.recyclerlist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.values.ArgumentHolder;

/**
 * Supplies a LayoutManager for a RecyclerView.
 */
public abstract class LayoutManagerProvider extends ArgumentHolder {

    /**
     * Create a new LayoutManagerProvider of the given subclass. Arguments that were passed to the
     * subclass constructor are forwarded to this base-class constructor.
     *
     * @see ArgumentHolder#ArgumentHolder(Object...)
     */
    public LayoutManagerProvider(Object... args) {
        // The arguments are held by ArgumentHolder. Subclasses may ignore them, as the linear and
        // grid providers do.
        super(args);
    }

    /**
     * Creates a LayoutManager to be used with a RecyclerView.
     */
    public abstract RecyclerView.LayoutManager createLayoutManager(Context context);
}
