/*
 * Converts an acl b_2 input into a new or j_2 built from that input's c and d fields, and passes a
 * null input through as null.
 */
package com.google.android.libraries.navigation.internal.sf;

import com.google.android.libraries.navigation.internal.or.j_2;

import java.util.function.Function;

public final class a_2 implements Function {
    @Override
    public final Object apply(Object obj) {
        com.google.android.libraries.navigation.internal.acl.b_2 sourcePair = (com.google.android.libraries.navigation.internal.acl.b_2) obj;
        // Checking for null first keeps the field reads from throwing.
        if (sourcePair == null) {
            return null;
        }
        return new j_2(sourcePair.c, sourcePair.d);
    }
}
