/*
 * Callback pair for an Event2 being raised and being cleared; the shared NO_OP instance ignores
 * both, for callers that need a listener but take no action.
 */
package android;

public interface EventListener {
    void onEvent(Event2 event);

    void onEventCleared(Event2 event);

    final class NoOpEventListener implements EventListener {
        public static final NoOpEventListener NO_OP = new NoOpEventListener();

        @Override
        public final void onEvent(Event2 event) {
        }

        @Override
        public final void onEventCleared(Event2 event) {
        }
    }
}
