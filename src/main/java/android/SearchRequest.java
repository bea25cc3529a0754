package android;

/** What the player's search panel does with the text once it is submitted (trimmed, not empty). */
public interface SearchRequest {
    void accept(String query);
}
