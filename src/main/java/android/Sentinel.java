package android;

import android.content.Context;
import java.io.File;

/**
 * A shared holder: as a query joiner its separator goes between key=value pairs; as the device-id
 * placeholder its target keeps the OAID once one is known.
 */
public class Sentinel {
    public String separator = "&";
    public String target;
    public String value;

    public Sentinel() {
    }

    /** A named marker, or a script's result text; flags are not kept. */
    public Sentinel(String value, int flags) {
        this.value = value;
    }

    public static CharSequence toText(Object value) {
        return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }

    /** The GUID file kept beside the app's external files, or null without external storage. */
    public static File resolveGuidFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : new File(dir, "GUID");
    }
}
