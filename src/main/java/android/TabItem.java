package android;

/**
 * One bottom bar tab: its view id, icon and title.
 */
public final class TabItem {
    public final int id;
    public final int icon;
    public final String title;

    public TabItem(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
