package android;

import java.util.ArrayList;

/** A rule's parsed answer: the entries it listed and the message it sent with them, or null. */
public final class ParseResult {
    public final String error;
    public final ArrayList items;

    public ParseResult(String error, ArrayList items) {
        this.error = error;
        this.items = items;
    }
}
