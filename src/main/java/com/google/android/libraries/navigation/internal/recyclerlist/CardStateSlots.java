package com.google.android.libraries.navigation.internal.recyclerlist;

/**
 * Lazily filled slot table.
 */

public final class CardStateSlots {
    /**
     * Holds one entry, so 0 is the only valid slot index.
     */
    public static final Object[] slots = new Object[1];
}
