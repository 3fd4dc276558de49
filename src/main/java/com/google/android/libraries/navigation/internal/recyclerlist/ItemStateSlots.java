package com.google.android.libraries.navigation.internal.recyclerlist;

/**
 * Lazily filled slot table.
 */

public final class ItemStateSlots {
    /**
     * Fixed at 6 entries, so every slot index used must be below 6.
     */
    public static final Object[] slots = new Object[6];
}
