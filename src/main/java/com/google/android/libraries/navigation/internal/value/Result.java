/*
 * Immutable record of a Key, an ev location, an int count and a k_2 date. equals accepts any
 * ResultBase through its getters. It uses Key.equals for the key, hx.i for the locations, == for
 * the count and k_2 equals for the date. hashCode folds the same four fields with the 1000003
 * seed-and-multiply scheme.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.aan.ev;
import com.google.android.libraries.navigation.internal.aan.hx;
import org.joda.time.k_2;

public final class Result extends ResultBase {
    private final Key key;
    private final ev location;
    private final int count;
    private final k_2 date;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ResultBase) {
            final ResultBase resultBase = (ResultBase)o;
            if (this.key.equals(resultBase.getKey()) && hx.i(this.location, resultBase.getLocation()) && this.count == resultBase.getCount() && this.date.equals(resultBase.getDate())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in order key, location, count and date. It uses location.hashCode while equality
        // goes through hx.i, so locations equal under hx.i must share an ev hash for hash-based
        // collections to work.
        return (((this.key.hashCode() ^ 0xF4243) * 1000003 ^ this.location.hashCode()) * 1000003 ^ this.count) * 1000003 ^ this.date.hashCode();
    }

    @Override
    public final String toString() {
        final k_2 date = this.date;
        final ev location = this.location;
        final String value = String.valueOf(this.key);
        final String value2 = String.valueOf(location);
        final String value3 = String.valueOf(date);
        // The capacity is only a sizing hint that leaves out the count's digits; the builder grows
        // as needed.
        return new StringBuilder(value.length() + 15 + value2.length() + value3.length()).append("{").append(value).append(", ").append(value2).append(", ").append(this.count).append(", ").append(value3).append("}").toString();
    }

    public Result(final Key key, final ev location, final int count, final k_2 date) {
        this.key = key;
        this.location = location;
        this.count = count;
        this.date = date;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final ev getLocation() {
        return this.location;
    }

    @Override
    public final k_2 getDate() {
        return this.date;
    }
}
