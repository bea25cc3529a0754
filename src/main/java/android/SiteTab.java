package android;

/** One site tab over search results: its title, the site key its items carry, and whether it is picked. */
public final class SiteTab {
    public final int type;
    private String title;
    private String key;
    private boolean selected;

    public SiteTab(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
