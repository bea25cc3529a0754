package android;

/**
 * Has no members and cannot be subclassed.
 */
public final class Constants {
}
