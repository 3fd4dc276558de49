/*
 * Immutable value holding an int priority, five boolean flags, an Optional extra, two bq values, a
 * Place, a LabeledInfoBase, a title and a description. ConfigBuilder.build creates it only after
 * confirming every reference is non-null. The constructor itself checks nothing, so direct callers
 * must pass non-null references, because hashCode and equals dereference them unguarded. equals,
 * hashCode and toString walk all thirteen fields in constructor order. equals reads the other
 * object only through ConfigBase getters, so any ConfigBase with matching values compares equal.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.aal.bq;

import java.util.Optional;

public final class Config extends ConfigBase {
    private final int priority;
    private final boolean visible;
    /**
     * Public and final, so callers can read it directly as well as through getExtra; ConfigBuilder
     * supplies Optional.empty() when setExtra is never called.
     */
    public final Optional extra;
    private final boolean cached;
    private final boolean pinned;
    private final boolean locked;
    private final boolean shared;
    public final bq primary;
    private final bq secondary;
    public final Place place;
    private final LabeledInfoBase info;
    private final String title;
    private final String description;
    /**
     * Compares fields in constructor order and stops at the first mismatch. The other object is
     * read only through ConfigBase getters, including the deprecated ones, so the result does not
     * depend on its concrete subclass.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Null and objects of other types fail this instanceof test and fall through to false.
        if (o instanceof ConfigBase) {
            final ConfigBase configBase = (ConfigBase)o;
            if (this.priority == configBase.getPriority() && this.visible == configBase.isVisible() && this.extra.equals(configBase.getExtra()) && this.cached == configBase.isCached() && this.pinned == configBase.isPinned() && this.locked == configBase.isLocked() && this.shared == configBase.isShared() && this.primary.equals(configBase.getPrimary()) && this.secondary.equals(configBase.getSecondary()) && this.place.equals(configBase.getPlace()) && this.info.equals(configBase.getInfo()) && this.title.equals(configBase.getTitle()) && this.description.equals(configBase.getDescription())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seeds with priority XOR 0xF4243 (1000003). For each later field it multiplies the running
     * value by 1000003 and XORs in that field's hash, and int overflow wraps silently. Booleans
     * contribute 1231 when true and 1237 when false. Example: priority 0 gives a seed of 1000003,
     * and visible true then XORs 1231 into the product.
     */
    @Override
    public final int hashCode() {
        return ((((((((((((this.priority ^ 0xF4243) * 1000003 ^ (true != this.visible ? 1237 : 1231)) * 1000003 ^ this.extra.hashCode()) * 1000003 ^ (true != this.cached ? 1237 : 1231)) * 1000003 ^ (true != this.pinned ? 1237 : 1231)) * 1000003 ^ (true != this.locked ? 1237 : 1231)) * 1000003 ^ (true != this.shared ? 1237 : 1231)) * 1000003 ^ this.primary.hashCode()) * 1000003 ^ this.secondary.hashCode()) * 1000003 ^ this.place.hashCode()) * 1000003 ^ this.info.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.description.hashCode();
    }

    @Override
    public final String toString() {
        final LabeledInfoBase info = this.info;
        final Place place = this.place;
        final bq secondary = this.secondary;
        final bq primary = this.primary;
        // Reference fields go through String.valueOf, so a null prints as null instead of
        // throwing. Their lengths only size the builder's initial capacity, which grows as title
        // and description are appended.
        final String value = String.valueOf(this.extra);
        final String value2 = String.valueOf(primary);
        final String value3 = String.valueOf(secondary);
        final String value4 = String.valueOf(place);
        final String value5 = String.valueOf(info);
        return new StringBuilder(value.length() + 56 + value2.length() + value3.length() + value4.length() + value5.length()).append("{").append(this.priority).append(", ").append(this.visible).append(", ").append(value).append(", ").append(this.cached).append(", ").append(this.pinned).append(", ").append(this.locked).append(", ").append(this.shared).append(", ").append(value2).append(", ").append(value3).append(", ").append(value4).append(", ").append(value5).append(", ").append(this.title).append(", ").append(this.description).append("}").toString();
    }

    /**
     * Stores arguments exactly as given, with no null or range checks; ConfigBuilder.build is the
     * path that checks them first.
     */
    public Config(final int priority, final boolean visible, final Optional optional, final boolean cached, final boolean pinned, final boolean locked, final boolean shared, final bq primary, final bq secondary, final Place place, final LabeledInfoBase labeledInfoBase, final String title, final String description) {
        this.priority = priority;
        this.visible = visible;
        this.extra = optional;
        this.cached = cached;
        this.pinned = pinned;
        this.locked = locked;
        this.shared = shared;
        this.primary = primary;
        this.secondary = secondary;
        this.place = place;
        this.info = labeledInfoBase;
        this.title = title;
        this.description = description;
    }

    /**
     * equals calls this getter on the other ConfigBase, so it must keep returning the stored value
     * even though it is deprecated.
     */
    @Override
    @Deprecated
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final LabeledInfoBase getInfo() {
        return this.info;
    }

    @Override
    public final Place getPlace() {
        return this.place;
    }

    @Override
    public final bq getSecondary() {
        return this.secondary;
    }

    @Override
    public final bq getPrimary() {
        return this.primary;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final Optional getExtra() {
        return this.extra;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final boolean isCached() {
        return this.cached;
    }

    @Override
    @Deprecated
    public final boolean isShared() {
        return this.shared;
    }

    @Override
    @Deprecated
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final boolean isPinned() {
        return this.pinned;
    }
}
