package android;

/** Receives the name entered for a new entry. */
public interface ActionCallback {
    void addEntry(String name);
}
