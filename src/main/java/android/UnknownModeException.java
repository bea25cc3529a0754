package android;

/** Thrown when a mode value matches none of the known branches. */
public class UnknownModeException extends RuntimeException {
}
