package android;

import java.util.ArrayList;

/** Segment index of an HLS playlist: source uri, base for relative names, segments and the local file key. */
public final class HlsIndex {
    public String basePath;
    public String context;
    public ArrayList data = new ArrayList();
    public String entries;

    public final void setKey(String key) {
        this.entries = key;
    }

    public final void setContext(String context) {
        this.context = context;
    }

    public final ArrayList getList() {
        return data;
    }
}
