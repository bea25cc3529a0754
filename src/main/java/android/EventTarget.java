package android;

/** Marker of a receiver of one Event type (TypedHolder). */
public interface EventTarget<Event> {
}
