package android;

import java.util.List;

/** The entries of a catalog reply, read by LogUtils.extractNames. */
public final class ItemsSource {
    public final List entries;

    public ItemsSource(List entries) {
        this.entries = entries;
    }
}
