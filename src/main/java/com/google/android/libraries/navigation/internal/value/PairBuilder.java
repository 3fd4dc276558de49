/*
 * Collects a Leg, a Stop and a boolean for Pair2. setFlag records in bit 1 of flagSet that the
 * flag was chosen, because a stored false alone cannot show that.
 */
package com.google.android.libraries.navigation.internal.value;

import java.util.Objects;

final class PairBuilder extends PairBuilderBase {
    private Leg leg;
    private Stop stop;
    private boolean flag;
    private byte flagSet;

    public PairBuilder() {
    }

    @Override
    public final PairBase build() {
        final Leg leg;
        final Stop stop;
        // Throws IllegalStateException unless setFlag was called at least once and both setLeg and
        // setStop have stored values.
        if (this.flagSet == 1 && (leg = this.leg) != null && (stop = this.stop) != null) {
            return new Pair2(leg, stop, this.flag);
        }
        throw new IllegalStateException();
    }

    @Override
    public final void setLeg(final Leg leg) {
        Objects.requireNonNull(leg);
        this.leg = leg;
    }

    @Override
    public final void setStop(final Stop stop) {
        Objects.requireNonNull(stop);
        this.stop = stop;
    }

    @Override
    public final void setFlag(final boolean flag) {
        this.flag = flag;
        this.flagSet |= 1;
    }
}
