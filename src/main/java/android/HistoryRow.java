package android;

/**
 * One row of the watch-history list: type 1 is a date-section header with its title, type 2 a
 * watched video (source).
 */
public final class HistoryRow implements DelegateAdapter.Typed {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_VIDEO = 2;

    public final int type;
    public final String title;
    public final SourceListResponse.VideoSource source;

    public HistoryRow(int type, String title, SourceListResponse.VideoSource source) {
        this.type = type;
        this.title = title;
        this.source = source;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
