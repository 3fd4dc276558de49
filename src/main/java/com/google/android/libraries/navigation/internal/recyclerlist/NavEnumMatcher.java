package com.google.android.libraries.navigation.internal.recyclerlist;

import com.google.android.libraries.navigation.internal.binding.BindingEnum;

/**
 * Resolves a {@link BindingEnum} constant by name, caches it in a slot and compares it with a
 * given value.
 */
public final class NavEnumMatcher {
    /**
     * This works the same way as BuiltinEnumMatcher, but against BindingEnum. A slot that is
     * already filled is reused whatever filled it, so slot arrays should not be shared between the
     * two matchers.
     */
    public static boolean matchEnumSlot(Object nativeSlot, Object[] stateSlots, int i, String name) {
        Object enumValue = stateSlots[i];
        if (enumValue == null) {
            // Use a dummy object that can't be equal to nativeSlot if we fail to convert the enum
            // value from a string.
            enumValue = new Object();
            try {
                if (BindingEnum.class.isEnum()) {
                    enumValue = java.lang.Enum.valueOf(BindingEnum.class, name);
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
