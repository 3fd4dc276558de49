/*
 * Stateless e_2 subtype whose one shared instance is held in INSTANCE.
 */
package app.metadata;

public final class NoneHolder extends com.bumptech.glide.e_2 {

    public static final NoneHolder INSTANCE = new NoneHolder();
}
