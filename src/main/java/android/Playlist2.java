package android;

import java.util.List;

/** Episode playlist from the settings response: its items, each a title and an id. */
public final class Playlist2 {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static final class Item {
        private String title;
        private int id;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}
