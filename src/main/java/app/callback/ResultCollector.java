package app.callback;

/** What a ResultHandler is handed to gather its result into; nothing in the app calls a member of it. */
public interface ResultCollector {
}
