/*
 * Gson-mapped item record with an id, a name and a check flag, and it is also Serializable.
 * Setters store values directly. isChecked and getId first run a native JniBridge check and return
 * the field only when that check reports 0. Every other result calls a failure handler and returns
 * false or 0.
 */
package android;

import com.google.gson.annotations.SerializedName;

import com.video.app.utils.JniBridge;

import java.io.Serializable;

public class ItemInfo implements Serializable
{
    @SerializedName("id")
    private int id;
    
    @SerializedName("name")
    private String name;
    
    @SerializedName("check")
    private boolean checked;
    
    public final String getName() {
        return this.name;
    }
    
    /**
     * Codes 1, 2 and 3 each go to their own handler and anything else goes to ErrorHandler, so
     * callers can't tell an unchecked item from a failed check.
     */
    public final boolean isChecked() {
        switch (JniBridge.x(40098174)) {
            case 3: {
                StateLogger.onCheckTampered();
                return false;
            }
            case 2: {
                Dispatcher.dispatchFailure();
                return false;
            }
            case 1: {
                StateLogger.onCheckFailed();
                return false;
            }
            default: {
                ErrorHandler.handleFailure();
                return false;
            }
            case 0: {
                return this.checked;
            }
        }
    }
    
    public final void setChecked(final boolean checked) {
        this.checked = checked;
    }
    
    public final int getId() {
        switch (JniBridge.x2(1791101852)) {
            case 3: {
                StateLogger.onCheckTampered();
                return 0;
            }
            case 2: {
                Dispatcher.dispatchFailure();
                return 0;
            }
            case 1: {
                StateLogger.onCheckFailed();
                return 0;
            }
            default: {
                ErrorHandler.handleFailure();
                return 0;
            }
            case 0: {
                return this.id;
            }
        }
    }
    
    public final void setId(final int id) {
        this.id = id;
    }
    
    public final void setName(final String name) {
        this.name = name;
    }
    
    public ItemInfo() {
        super();
    }
    
    /**
     * Takes an int but stores nothing, so every field keeps its default: 0, null and false.
     */
    public ItemInfo(int i) {}
}
