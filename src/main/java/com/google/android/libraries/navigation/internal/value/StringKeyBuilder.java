/*
 * Builds a StringKey from one required string; setKey rejects null immediately, and build throws
 * IllegalStateException if setKey was never called.
 */
package com.google.android.libraries.navigation.internal.value;

import java.util.Objects;

final class StringKeyBuilder extends KeyBuilder {
    private String key;
    @Override
    public final Key build() {
        final String s;
        if ((s = this.key) != null) {
            return new StringKey(s);
        }
        throw new IllegalStateException();
    }
    @Override
    public final void setKey(final String key) {
        Objects.requireNonNull(key);
        this.key = key;
    }

    public StringKeyBuilder() {
    }
}
