package android;

import com.google.common.base.Predicate;

import java.util.Locale;

/** Content types a media request accepts; kind 12 (the player's HTTP source) turns down an HTML page. */
public final class ContentTypeCheck implements Predicate<String> {
    public final int kind;

    public ContentTypeCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(String contentType) {
        if (contentType == null || kind != 12) return true;
        return !contentType.toLowerCase(Locale.ROOT).startsWith("text/html");
    }
}
