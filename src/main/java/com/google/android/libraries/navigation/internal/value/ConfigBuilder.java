/*
 * Mutable builder that collects Config fields through setters and turns them into a Config in
 * build. Reference setters reject null immediately with Objects.requireNonNull. Each primitive
 * setter also sets one bit in flagSet, so build can tell an explicit false or zero from a value
 * never set. build succeeds only when all six primitive setters have run and every reference field
 * except extra is non-null. extra starts as Optional.empty() and may be left alone.
 */
package com.google.android.libraries.navigation.internal.value;

import com.google.android.libraries.navigation.internal.aal.bq;

import java.util.Objects;
import java.util.Optional;

public final class ConfigBuilder extends ConfigBuilderBase {
    private int priority;
    private boolean visible;
    private boolean cached;
    private boolean pinned;
    private boolean locked;
    private boolean shared;
    private bq primary;
    private bq secondary;
    private Place place;
    private LabeledInfoBase info;
    private String title;
    private String description;
    /**
     * Bit mask of the primitive setters called: 1 priority, 2 visible, 4 cached, 8 pinned, 16
     * locked, 32 shared; all six together give 63.
     */
    private byte flagSet;
    private Optional extra;

    public ConfigBuilder() {
        this.extra = Optional.empty();
    }

    /**
     * Reads the builder without resetting it, so calling build again with no changes yields an
     * equal Config.
     */
    @Override
    public final ConfigBase build() {
        final bq primary = this.primary;
        // Example: calling every setter except setShared leaves flagSet at 31, so this test fails
        // and build throws. Calling a setter twice only ORs the same bit again, so repeats are
        // harmless.
        if (this.flagSet == 63 && primary != null) {
            final bq secondary;
            if ((secondary = this.secondary) != null) {
                final Place place;
                if ((place = this.place) != null) {
                    final LabeledInfoBase labeledInfoBase;
                    if ((labeledInfoBase = this.info) != null) {
                        final String title;
                        if ((title = this.title) != null) {
                            final String s;
                            if ((s = this.description) != null) {
                                return new Config(this.priority, this.visible, this.extra, this.cached, this.pinned, this.locked, this.shared, primary, secondary, place, labeledInfoBase, title, s);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any primitive was never set or any required reference is still null; the
        // exception carries no message naming the missing field.
        throw new IllegalStateException();
    }

    @Override
    public final void setTitle(final String title) {
        Objects.requireNonNull(title);
        this.title = title;
    }

    @Override
    public final void setDescription(final String description) {
        Objects.requireNonNull(description);
        this.description = description;
    }

    @Override
    public final void setInfo(final LabeledInfoBase info) {
        Objects.requireNonNull(info);
        this.info = info;
    }

    @Override
    public final void setExtra(final Optional extra) {
        Objects.requireNonNull(extra);
        this.extra = extra;
    }

    @Override
    public final void setSecondary(final bq secondary) {
        Objects.requireNonNull(secondary);
        this.secondary = secondary;
    }

    @Override
    public final void setPlace(final Place place) {
        Objects.requireNonNull(place);
        this.place = place;
    }

    @Override
    public final void setPrimary(final bq primary) {
        Objects.requireNonNull(primary);
        this.primary = primary;
    }

    @Override
    public final void setVisible(final boolean visible) {
        this.visible = visible;
        this.flagSet |= 2;
    }

    @Override
    public final void setCached(final boolean cached) {
        this.cached = cached;
        this.flagSet |= 4;
    }

    @Override
    public final void setShared(final boolean shared) {
        this.shared = shared;
        this.flagSet |= 32;
    }

    @Override
    public final void setLocked(final boolean locked) {
        this.locked = locked;
        this.flagSet |= 16;
    }

    @Override
    public final void setPinned(final boolean pinned) {
        this.pinned = pinned;
        this.flagSet |= 8;
    }

    @Override
    public final void setPriority(final int priority) {
        this.priority = priority;
        this.flagSet |= 1;
    }
}
