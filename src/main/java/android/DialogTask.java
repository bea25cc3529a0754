package android;

/** The settings dialog a seek-bar listener in mode 0 or 1 was made for; the listener keeps only its label. */
public final class DialogTask {
}
