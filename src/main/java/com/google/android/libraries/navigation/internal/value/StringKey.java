/*
 * Key backed by one String. It equals any Key whose getKey returns an equal string, and its hash
 * is the string's hash XOR 1000003.
 */
package com.google.android.libraries.navigation.internal.value;

final class StringKey extends Key {
    private final String key;
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Key) {
            final Key key = (Key)o;
            if (this.key.equals(key.getKey())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Prints the string in braces, for example {abc}; a null key prints as {null}.
        return new StringBuilder("{").append(this.key).append("}").toString();
    }

    public StringKey(final String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ 0xF4243;
    }
}
