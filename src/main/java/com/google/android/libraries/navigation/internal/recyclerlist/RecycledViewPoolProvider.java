/*
 * Declares a single method that returns a pool object of type t0_2.
 */
package com.google.android.libraries.navigation.internal.recyclerlist;

import androidx.recyclerview.widget.t0_2;

/**
 * Exposes a {@link t0_2}.
 */
public interface RecycledViewPoolProvider {
                     public abstract t0_2 getRecycledViewPool();
}
