package android;

/** An event handed to an EventListener when it is raised or cleared. */
public final class Event2 {
}
