/*
 * Holds a ResultCallback3 in a final field; toString shows it as WaiterEB(...).
 */
package android;

public final class WaiterEvent {

    public final ResultCallback3 event;

    public WaiterEvent(ResultCallback3 event) {
        this.event = event;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
