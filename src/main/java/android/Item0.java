package android;

import java.io.Serializable;

/** One row of a player list panel; id 0 marks a header row, childCount the rows it groups. */
public class Item0 implements Serializable {
    @JsonField("id")
    private int id;
    @JsonField("child_count")
    public int childCount;

    public final int getId() {
        return id;
    }
}
