/*
 * Immutable wrapper around one ev location. Equality passes the two locations to hx.i, hashCode is
 * the location's own hashCode XOR 1000003, and toString puts the location text in braces.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.aan.ev;
import com.google.android.libraries.navigation.internal.aan.hx;

public final class EventValue extends EventBase {
    private final ev location;
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventBase) {
            final EventBase eventBase = (EventBase)o;
            if (hx.i(this.location, eventBase.getLocation())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.location);
        // The +9 only pre-sizes the builder; the output is the location text plus two braces.
        return new StringBuilder(value.length() + 9).append("{").append(value).append("}").toString();
    }

    public EventValue(final ev location) {
        this.location = location;
    }

    @Override
    public final ev getLocation() {
        return this.location;
    }
}
