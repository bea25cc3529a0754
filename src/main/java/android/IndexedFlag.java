/*
 * A Gson-mapped pair of a check flag and a string index, read and written through accessors.
 */
package android;

import com.google.gson.annotations.SerializedName;
import com.video.app.utils.JniBridge;

public class IndexedFlag {
    /**
     * Gson maps the JSON key "check" to this field; when the key is absent, the field stays false.
     */
    @SerializedName("check")
    private boolean checked;
    @SerializedName("index")
    private String index;

    public IndexedFlag() {
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        // The new value is stored only when the selector returns 0. Any other result calls
        // ThrowUtils or a fallback handler and returns, leaving checked unchanged.
        switch (JniBridge.x2(-2129365004)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.onCheckFailed();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.onCheckFailed();
                return;
        }
        this.checked = checked;
    }

    public final String getIndex() {
        return this.index;
    }

    public final void setIndex(String str) {
        this.index = str;
    }

    /**
     * The int argument is ignored; both fields keep their default values.
     */
    public IndexedFlag(int i) {
    }
}
