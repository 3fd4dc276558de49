package app.events;

import java.util.Map;

/**
 * An event consists of a name, timestamp and set of attributes.
 */
public final class Event2 {
    public final String name;
    public final long timestamp;
    public final Map attributes;

    /**
     * Constructor for an event.
     *
     * @param name the event name
     * @param attributes any number of attributes
     */

    public Event2( String name, Map attributes ) {
        // Timestamp is the construction time in epoch milliseconds; callers cannot supply it.
        this.timestamp = System.currentTimeMillis();
        this.name = name;
        this.attributes = attributes;
    }

    /**
     * Attributes are left out of the text.
     */
    public String toString() {
        return "Event{name='" + name + "', timestamp=" + timestamp + "}";
    }
}
