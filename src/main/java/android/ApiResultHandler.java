/*
 * Turns the result of a request made for a PlayerController into a helper call or a UI-thread
 * dispatch. On failure it picks one of five paths from JniBridge.x2. Only case 0 stops the
 * controller, posts a DispatchTask with useAltPrefix and the error message to the activity's UI
 * thread, and then notifies that the controller has finished. On success it chooses a blacklist
 * string, either backupUrl or the source site's blacklist, and one of three prefix strings from
 * the two flags. It passes both, with resultUrl, to helper.open.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ApiResultHandler implements ResultCallback2 {

    public final PlayerController presenter;
    public final boolean useAltPrefix;
    public final boolean useBetaPrefix;
    public final SiteConfig pageState;

    public ApiResultHandler(PlayerController presenter, boolean useAltPrefix, boolean useBetaPrefix, SiteConfig pageState) {
        this.useAltPrefix = useAltPrefix;
        this.useBetaPrefix = useBetaPrefix;
        this.pageState = pageState;
        this.presenter = presenter;
    }

    @Override
    public final void onFailed(String errorMsg) {
        switch (JniBridge.x2(395948598)) {
            case 0:
                PlayerController pc = this.presenter;
                pc.failFast();
                StringEncrypt.r(new int[]{8057, 18682, 48597, 16014, 29299, 8760}, -1125143950);
                this.pageState.getName();
                StringEncrypt.r(new int[]{38599, 12112, 58564}, -1125143950);
                Analytics.logIfDebug();
                // Android views may only be touched on the UI thread, so the failure goes there as
                // a DispatchTask with action code 10. notifyFinished then runs at once on the
                // calling thread and does not wait for that task.
                pc.activity.runOnUiThread(new DispatchTask(this, this.useAltPrefix, errorMsg, 10));
                pc.notifyFinished();
                return;
            case 1:
                CheckResponse.handleCodeOne();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                CheckResponse.handleCodeThree();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
    }

    @Override
    public final void onSuccess(String resultUrl, String backupUrl) {
        PlayerController pc = this.presenter;
        pc.failFast();
        String blacklist = backupUrl;
        // blacklist starts as backupUrl. It is replaced only when the first check is nonzero, the
        // activity source and its siteConfig are present, and the site's blacklist passes its own
        // emptiness check.
        if (JniBridge.ji(TextUtils.isEmpty(backupUrl) ? 1 : 0, 991035936, 1845112387, 26987897) == 0) {
            blacklist = backupUrl;
        } else if (JniBridge.jo(pc.activity.source, -1371568524, 715132468, -739481254) != null) {
            SiteConfig site = pc.activity.source.siteConfig;
            if (JniBridge.jo(site, 2023919494, 168786260, 635312072) != null && JniBridge.ji(TextUtils.isEmpty(site.getBlackList()) ? 1 : 0, 1767233763, 1284458263, 1923710702) == 0) {
                blacklist = site.getBlackList();
            }
        }
        // The check on useAltPrefix is evaluated first, so it takes precedence over useBetaPrefix.
        // The useBetaPrefix check only chooses between the remaining two prefixes.
        String prefix = JniBridge.ji(this.useAltPrefix ? 1 : 0, -963906594, -721214819, 1157312601) != 0 ? StringEncrypt.r(new int[]{50015, 19656, 34548, 57652}, -1125143950) : (JniBridge.ji(this.useBetaPrefix ? 1 : 0, -140966086, 471779910, -1124848538) == 0) ? StringEncrypt.r(new int[]{8057, 18682, 34548, 57652}, -1125143950) : StringEncrypt.r(new int[]{7460, 20484, 37392, 10069}, -1125143950);
        pc.helper.open(resultUrl, prefix, blacklist);
    }
}
