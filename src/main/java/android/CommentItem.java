package android;

import com.google.gson.annotations.SerializedName;

/** An entry of the episode sheet's thumbnail strip; a checked one is the one in use. */
public class CommentItem {
    @SerializedName("name")
    private String name;
    @SerializedName("check")
    private boolean checked;

    public final String getName() {
        return this.name;
    }

    public final boolean isChecked() {
        return this.checked;
    }
}
