/*
 * Callback contract: handle receives a ResultCollector, and getName returns a name.
 */
package app.callback;

public interface ResultHandler {
    void handle(ResultCollector collector);

    String getName();
}
