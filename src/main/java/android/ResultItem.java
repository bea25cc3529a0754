package android;

/** One labelled entry of a playlist group: its label and its value (a link or id). */
public final class ResultItem {
    public final String label;
    public final String value;

    public ResultItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
