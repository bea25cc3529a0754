/*
 * Holds an id, a checked flag and a name, with setters for all three and getters for the flag and
 * the name only.
 */
package android;

import java.io.Serializable;

/**
 * Serializable item whose fields are keyed id, check and name through the JsonField annotations.
 */
public class ItemState implements Serializable {

    @JsonField("id")
    private int id;

    @JsonField("check")
    private boolean isCheck;

    @JsonField("name")
    private String name;

    public ItemState() {
    }

    public final boolean isChecked() {
        return this.isCheck;
    }

    public final void setChecked(boolean check) {
        this.isCheck = check;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * The value argument is not stored, so all fields keep Java defaults: id 0, isCheck false,
     * name null.
     */
    public ItemState(int value) {
    }
}
