package android;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/** App storage folders under the app's external files dir (internal files dir when there is none). */
public final class StorageUtils {
    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getDownloadDir(Context context) {
        File dir = new File(getStorageDir(context), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Stores one checked rule source with no rules, under the default title, as the whole config. */
    public static void seedDefaults(Context context) {
        RuleSourceResponse.RuleSource source = new RuleSourceResponse.RuleSource(0);
        source.setName(AppResources.getDefaultTitle(context));
        source.setVersionCode(RuleSourceResponse.RuleSource.currentTimeKey());
        source.setSearchRules(new ArrayList<>());
        source.setCheck(true);
        ArrayList<RuleSourceResponse.RuleSource> sources = new ArrayList<>();
        sources.add(source);
        RuleSourceResponse config = new RuleSourceResponse(0);
        config.setSources(sources);
        AppUtils.saveConfig(SessionManager2.jsonCodec.toJson(config));
    }
}
