package android;

import com.video.activity.DownloadGroupActivity;

import java.util.Comparator;

/**
 * Sort orders chosen by kind. Local videos (LocalVideoItem): 1 longest first, 2 newest first,
 * 3 by name, 4 largest first. Download items of a group page (8, 9): by the episode number in
 * their index text or title, then by title. 22: video tracks (TrackKey) by height, then bitrate,
 * lowest first. 23: positions (Integer) ascending.
 */
public final class ItemComparator2 implements Comparator<Object> {
    public final DownloadGroupActivity activity;
    public final int kind;

    public ItemComparator2(int kind) {
        this(null, kind);
    }

    public ItemComparator2(DownloadGroupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 1:
                return Long.compare(((LocalVideoItem) b).duration, ((LocalVideoItem) a).duration);
            case 2:
                return Long.compare(((LocalVideoItem) b).dateModified, ((LocalVideoItem) a).dateModified);
            case 3:
                return compareText(((LocalVideoItem) a).name, ((LocalVideoItem) b).name);
            case 4:
                return Long.compare(((LocalVideoItem) b).size, ((LocalVideoItem) a).size);
            case 8:
            case 9: {
                DownloadItem2 x = (DownloadItem2) a;
                DownloadItem2 y = (DownloadItem2) b;
                int byIndex = Integer.compare(episodeOf(x), episodeOf(y));
                return byIndex != 0 ? byIndex : compareText(x.getTitle(), y.getTitle());
            }
            case 22: {
                TrackKey x = (TrackKey) a;
                TrackKey y = (TrackKey) b;
                int byHeight = Integer.compare(x.height, y.height);
                return byHeight != 0 ? byHeight : Integer.compare(x.bitrate, y.bitrate);
            }
            default:
                return Integer.compare((Integer) a, (Integer) b);
        }
    }

    private static int episodeOf(DownloadItem2 item) {
        String index = item.getIndexText();
        return DownloadGroupActivity.parseGroupIndex(index != null && !index.isEmpty() ? index : item.getTitle());
    }

    private static int compareText(String a, String b) {
        if (a == null) {
            return b == null ? 0 : 1;
        }
        return b == null ? -1 : a.compareToIgnoreCase(b);
    }
}
