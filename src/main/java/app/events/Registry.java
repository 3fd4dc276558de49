/*
 * Pairs a fixed name with a reassignable attribute map, which is stored as passed; toString
 * returns only the name.
 */
package app.events;

import java.util.HashMap;
import java.util.Map;

public final class Registry {
    public HashMap byKey;
    public HashMap byName;
    public final String name;
    public Map attributes;

    public Registry(String name, Map map) {
        this.name = name;
        this.attributes = map;
    }

    public String toString() {
        return this.name;
    }
}
