/*
 * Predicate that keeps an abv c_2 only if its c field equals the stored j_2 key.
 */
package com.google.android.libraries.navigation.internal.sf;

import com.google.android.libraries.navigation.internal.abv.j_2;
import com.google.android.libraries.navigation.internal.agu.bj;

import java.util.function.Predicate;

public final class d_2 implements Predicate {
    /**
     * Set once by the constructor; the test matches it with equals, not identity.
     */
    public final j_2 a;

    @Override
    public final boolean test(Object obj) {
        // Any input that is not an abv c_2 throws ClassCastException here.
        bj value = ((com.google.android.libraries.navigation.internal.abv.c_2) obj).c;
        // An unset value is compared as the default instance.
        if (value == null) {
            value = j_2.a;
        }
        return value.equals(this.a);
    }

    public d_2(j_2 key) {
        this.a = key;
    }
}
