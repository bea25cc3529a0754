package android;

/** One search result row: cover, title with its own highlight words, progress, grade, episode info and text. */
public final class HistoryModel {
    public String title;
    public String coverUrl;
    public String[] highlightWords;
    public int progress;
    public boolean recommended;
    public String grade;
    public String episodeInfo;
    public String description;

    public String getDescription() {
        return description;
    }
}
