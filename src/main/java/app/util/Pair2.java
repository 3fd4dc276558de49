/*
 * Immutable two-value holder whose equality, hash and text form all come from both components,
 * either of which may be null.
 */
package app.util;

import app.dispatch.StringFormatter;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) other;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int result = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // XOR with null counted as 0 ignores order: Pair2(a, b) and Pair2(b, a) hash alike though
        // they are unequal, and Pair2(x, x) always hashes to 0.
        return result ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFormatter.join(new StringBuilder("Pair{").append(this.first).append(" "), this.second, "}");
    }
}
