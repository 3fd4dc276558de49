/*
 * Immutable triple of a Leg, a Stop and a boolean, built by PairBuilder once both references are
 * non-null and the flag has been set. equals accepts any PairBase with matching getter values.
 * hashCode seeds from the leg hash, mixes in the stop hash, and then mixes in the flag as 1231 for
 * true or 1237 for false.
 */
package com.google.android.libraries.navigation.internal.value;

final class Pair2 extends PairBase {
    private final Leg leg;
    private final Stop stop;
    private final boolean flag;
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Null and objects of other types fail this test and fall through to false.
        if (o instanceof PairBase) {
            final PairBase pairBase = (PairBase)o;
            if (this.leg.equals(pairBase.getLeg()) && this.stop.equals(pairBase.getStop()) && this.flag == pairBase.isFlag()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.leg.hashCode() ^ 0xF4243) * 1000003 ^ this.stop.hashCode()) * 1000003 ^ (true != this.flag ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        final Leg leg = this.leg;
        final Stop stop = this.stop;
        final boolean flag = this.flag;
        final StringBuilder sb = new StringBuilder("{");
        sb.append(String.valueOf(leg));
        sb.append(", ");
        sb.append(String.valueOf(stop));
        sb.append(", ");
        sb.append(flag);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Performs no checks; PairBuilder.build is where a null leg or stop is rejected.
     */
    public Pair2(final Leg leg, final Stop stop, final boolean flag) {
        this.leg = leg;
        this.stop = stop;
        this.flag = flag;
    }

    @Override
    public final Leg getLeg() {
        return this.leg;
    }

    @Override
    public final Stop getStop() {
        return this.stop;
    }

    @Override
    public final boolean isFlag() {
        return this.flag;
    }
}
