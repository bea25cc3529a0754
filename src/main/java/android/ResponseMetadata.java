package android;

/**
 * Subtitle format guessed from a file's suffix or first bytes. SubtitleLoader switches on the
 * ordinal: 0 and 4 are read as numbered blocks, 1 from its header marker on.
 */
public enum ResponseMetadata {
    ALTERNATE_EXTENSION,
    HEADER_MARKED,
    LINE_TAGGED,
    PLAIN_EXTENSION,
    UNRECOGNIZED
}
