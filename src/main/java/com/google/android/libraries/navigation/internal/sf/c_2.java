/*
 * Function that reads the d field of an abv c_2 input and returns ev.o applied to it.
 */
package com.google.android.libraries.navigation.internal.sf;

import com.google.android.libraries.navigation.internal.aan.ev;

import java.util.function.Function;

public final class c_2 implements Function {
    @Override
    public final Object apply(Object obj) {
        // Any input of another type throws ClassCastException.
        return ev.o(((com.google.android.libraries.navigation.internal.abv.c_2) obj).d);
    }
}
