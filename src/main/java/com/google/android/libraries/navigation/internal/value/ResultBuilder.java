/*
 * Publicly visible, mutable holder of Result fields. setKey and setDate reject null, and setCount
 * sets bit 1 of flagSet so a zero count can be told apart from one never set.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.aan.ev;
import org.joda.time.k_2;

import java.util.Objects;

public final class ResultBuilder extends ResultBuilderBase {
    public Key key;
    public ev location;
    public int count;
    public k_2 date;
    public byte flagSet;

    @Override
    public final void setKey(final Key key) {
        Objects.requireNonNull(key);
        this.key = key;
    }

    @Override
    public final void setDate(final k_2 date) {
        Objects.requireNonNull(date);
        this.date = date;
    }

    @Override
    public final void setCount(final int count) {
        this.count = count;
        this.flagSet |= 1;
    }
}
