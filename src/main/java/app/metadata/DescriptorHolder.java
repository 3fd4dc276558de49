/*
 * Immutable wrapper that places one Descriptor, fixed at construction, into the e_2 type.
 */
package app.metadata;

import descriptors.Descriptor;

public final class DescriptorHolder extends com.bumptech.glide.e_2 {

    public final Descriptor descriptor;

    public DescriptorHolder(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
