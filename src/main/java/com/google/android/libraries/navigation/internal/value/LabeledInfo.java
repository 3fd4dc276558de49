/*
 * Immutable record of three strings and an int count, produced by InfoBuilder.build after its null
 * checks. equals accepts any LabeledInfoBase through its getters, so another implementation with
 * the same values is equal. hashCode mixes the same four fields in the same order.
 */
package com.google.android.libraries.navigation.internal.value;

public final class LabeledInfo extends LabeledInfoBase {
    public final String title;
    public final String subtitle;
    private final String label;
    private final int count;
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LabeledInfoBase) {
            final LabeledInfoBase labeledInfoBase = (LabeledInfoBase)o;
            if (this.title.equals(labeledInfoBase.getTitle()) && this.subtitle.equals(labeledInfoBase.getSubtitle()) && this.label.equals(labeledInfoBase.getLabel()) && this.count == labeledInfoBase.getCount()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seeds with the title hash XOR 1000003. It then multiplies by 1000003 and XORs in the
     * subtitle hash, the label hash and finally the raw count, with overflow wrapping. Objects
     * equal under equals share a hash, because both methods use exactly these four fields.
     */
    @Override
    public final int hashCode() {
        return (((this.title.hashCode() ^ 0xF4243) * 1000003 ^ this.subtitle.hashCode()) * 1000003 ^ this.label.hashCode()) * 1000003 ^ this.count;
    }

    /**
     * Prints the fields in declaration order; for example, title a, subtitle b, label c and count
     * 3 give {a, b, c, 3}.
     */
    @Override
    public final String toString() {
        final String title = this.title;
        final String subtitle = this.subtitle;
        final String label = this.label;
        final int count = this.count;
        final StringBuilder sb = new StringBuilder("{");
        sb.append(title);
        sb.append(", ");
        sb.append(subtitle);
        sb.append(", ");
        sb.append(label);
        sb.append(", ");
        sb.append(count);
        sb.append("}");
        return sb.toString();
    }

    public LabeledInfo(final String title, final String subtitle, final String label, final int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.count = count;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
