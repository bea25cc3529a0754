package android;

/** One row of an episode or option list: its label (index), title, name and address, and its check marks. */
public final class EpisodeItem {
    public final int kind;
    public String index;
    public String title;
    public String name;
    public String url;
    public int id;
    public int count;
    public boolean checked;
    public boolean selected;
    public boolean disabled;

    public EpisodeItem(int kind) {
        this.kind = kind;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
