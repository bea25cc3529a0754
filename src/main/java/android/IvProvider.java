package android;

public class IvProvider {
    // The 16-char digit key that StringDecoder derives from its "uspi" value.
    public static byte[] getIv() {
        return StringDecoder.decodeDigits(StringDecoder.uspiKey).getBytes();
    }

    /** The analytics app key from the manifest meta-data, or null when none is set. */
    public static String getAppKey(android.content.Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            return meta != null ? meta.getString("APPKEY") : null;
        } catch (Exception e) {
            return null;
        }
    }
}
