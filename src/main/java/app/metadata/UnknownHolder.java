/*
 * Stateless e_2 subtype, reached only through its shared INSTANCE.
 */
package app.metadata;

public final class UnknownHolder extends com.bumptech.glide.e_2 {

    public static final UnknownHolder INSTANCE = new UnknownHolder();
}
