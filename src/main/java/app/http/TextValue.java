/*
 * Wraps one string; toString returns it as given, including null.
 */
package app.http;

public final class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
