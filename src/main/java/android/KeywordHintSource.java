package android;

import java.util.ArrayList;

/** Turns a response body into keyword hints; null when there are none. */
public interface KeywordHintSource {
    ArrayList parse(String body);
}
