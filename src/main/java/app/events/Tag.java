/*
 * Pairs a name with a caller-supplied timestamp, both fixed at construction; toString returns only
 * the name.
 */
package app.events;

public final class Tag {

    public final String name;
    public final long timestamp;

    public Tag( String name, long timestamp ) {
        this.name = name;
        this.timestamp = timestamp;
    }

    public String toString() {
        return name;
    }
}
