package android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/** The fixed client header sent with requests: app package and version, Android release and model. */
public final class HeaderProvider {
    public static volatile String staticHeader = "";

    private HeaderProvider() {
    }

    public static String buildStaticHeader(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return context.getPackageName() + "/" + info.versionName + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + ")";
    }
}
