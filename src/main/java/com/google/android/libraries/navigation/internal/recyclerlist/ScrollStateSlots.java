package com.google.android.libraries.navigation.internal.recyclerlist;

/**
 * Lazily filled slot table.
 */

public final class ScrollStateSlots {
    /**
     * Fixed at 44 entries, so every slot index used must be below 44.
     */
    public static final Object[] slots = new Object[44];
}
