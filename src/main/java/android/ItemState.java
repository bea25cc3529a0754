package android;

import java.io.Serializable;

/**
 * Serializable item whose fields are keyed id, check and name through the w02 annotations.
 */
public class ItemState implements Serializable {

    @w02("id")
    private int id;

    /**
     * Stored under the key check and exposed through isChecked and setChecked.
     */
    @w02("check")
    private boolean isCheck;

    @w02("name")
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

    public ItemState(int value) {
    }
}
