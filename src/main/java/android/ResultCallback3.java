package android;

/** A party waiting on a queue cell. */
public interface ResultCallback3 {
}
