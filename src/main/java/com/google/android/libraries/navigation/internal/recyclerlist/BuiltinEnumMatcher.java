package com.google.android.libraries.navigation.internal.recyclerlist;

/**
 * Resolves a {@link CardViewAttribute} constant by name, caches it in a slot and compares it
 * with a given value.
 */
public final class BuiltinEnumMatcher {
    /**
     * Slot i caches the resolved constant and must lie within stateSlots. A name that does not
     * resolve is cached as a fresh object, so later calls return false without retrying.
     */
    public static boolean matchEnumSlot(Object nativeSlot, Object[] stateSlots, int i, String name) {
        Object enumValue = stateSlots[i];
        if (enumValue == null) {
            // Use a dummy object that can't be equal to nativeSlot if we fail to convert the enum
            // value from a string.
            enumValue = new Object();
            try {
                if (CardViewAttribute.class.isEnum()) {
                    enumValue = java.lang.Enum.valueOf(CardViewAttribute.class, name);
                }
            } catch (Throwable t) {
                // Leave enumValue assigned to the dummy object.
            }

            // Store the value so that the lookup runs only once per slot.
            stateSlots[i] = enumValue;
        }

        // Identity comparison is enough because each enum constant is a single instance.
        return nativeSlot == enumValue;
    }
}
