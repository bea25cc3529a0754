package android;

/** A switch over an enum's ordinal met a value it has no case for. */
public final class UnexpectedOrdinalException extends RuntimeException {
}
