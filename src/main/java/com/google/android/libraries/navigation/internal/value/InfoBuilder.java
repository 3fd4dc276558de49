/*
 * Builder for LabeledInfo. Title, subtitle and label are required non-null strings, and count must
 * be set explicitly even when it is zero; bit 1 of flagSet records that it was set.
 */
package com.google.android.libraries.navigation.internal.value;

import java.util.Objects;

final class InfoBuilder extends InfoBuilderBase {
    private String title;
    private String subtitle;
    private String label;
    private int count;
    private byte flagSet;
    @Override
    public final LabeledInfoBase build() {
        final Object o;
        // Throws IllegalStateException if setCount was never called, so an unset count of 0 is
        // never accepted silently, or if any of the three strings is still null.
        if (this.flagSet == 1 && this.title != null && this.subtitle != null && (o = this.label) != null) {
            return new LabeledInfo(this.title, this.subtitle, (String)o, this.count);
        }
        throw new IllegalStateException();
    }
    @Override
    public final void setSubtitle(final String subtitle) {
        Objects.requireNonNull(subtitle);
        this.subtitle = subtitle;
    }
    @Override
    public final void setTitle(final String title) {
        Objects.requireNonNull(title);
        this.title = title;
    }
    @Override
    public final void setLabel(final String label) {
        Objects.requireNonNull(label);
        this.label = label;
    }

    public InfoBuilder() {
    }

    @Override
    public final void setCount(final int a) {
        this.count = a;
        this.flagSet |= 1;
    }
}
