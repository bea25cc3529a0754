package android;

/** Deferred action run after a keyword check: a match refreshes the menu, otherwise the action executes. */
public interface Command {
    void execute();

    void refreshMenu();

    default void onMatched() {
        refreshMenu();
    }

    default void onUnmatched() {
        execute();
    }
}
