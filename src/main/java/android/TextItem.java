package android;

/** A text chip of a filter row; checked marks the chosen one. */
public final class TextItem {
    public final int kind;
    public String text;
    public boolean checked;

    public TextItem(int kind) {
        this.kind = kind;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
