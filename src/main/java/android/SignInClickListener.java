package android;

import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_SignIn;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Click handler for Activity_SignIn. Type 0 closes the screen, type 1 queues a sign-in request,
 * and any other type shows a reward video first.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final int type;
    public final Activity_SignIn activity;

    public SignInClickListener(Activity_SignIn activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int node;
        int jixConst;
        switch (this.type) {
            case 0:
                jixConst = Activity_SignIn.DEFAULT_INT;
                node = JniBridge.x(-676142166);
                if (node != 0) {
                    if (node == 1) { ThrowUtils.abort(); return; }
                    if (node == 2) { FallbackHandler.handle(); return; }
                    if (node == 3) { ThrowUtils.crash(); return; }
                    FallbackHandler2.handle();
                    return;
                }
                Activity_SignIn skin3 = this.activity;

                skin3.finish();
                return;
            case 1:
                final Activity_SignIn mfReq =
                        this.activity;

                final Activity_SignIn skin2 = mfReq;

                // Both sign-in paths act only when the loading check yields zero. A click while
                // loading is set does nothing, which prevents a second request.
                if (JniBridge.ji(skin2.loading ? 1 : 0,
                        -1823074924, -807530984, 201063062) == 0) {
                    // TextUtils.isEmpty treats null as empty, so a missing token shows a short
                    // message and stops before any request.
                    if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0,
                            204028869, -1421044855, -266974890) != 0) {
                        final Activity_SignIn skin2Be =
                                this.activity;
                        ToastHelper.showShort(skin2Be, StringEncrypt.r(new int[]{58365, 32946, 27663, 4718}, -130318292));
                        return;
                    }

                    // The request goes out only when there is no sign-in info or it is not marked
                    // signed. Otherwise control falls through to the message at the end.
                    if (JniBridge.jo(skin2.signInInfo, -2004664449, -845766016, 308706533) == null ||
                            JniBridge.ji(skin2.signInInfo.signedToday ? 1 : 0,
                                    -135856901, 1984353907, -690762862) == 0) {

                        // A restricted environment also falls through to that final message.
                        if (JniBridge.ji(EnvironmentCheck.isRestricted(skin2.getApplicationContext()) ? 1 : 0,
                                376638416, 252486653, 1309428023) == 0) {
                            // Loading is set and the button disabled before the request is queued,
                            // so a tap in the meantime hits the loading check above.
                            skin2.loading = true;
                            skin2.signButton.setEnabled(false);
                            skin2.signButton.setText(StringEncrypt.r(new int[]{4980, 33738, 21593, 27933}, -130318292));

                            ConfigRepository mfSvc2 =
                                    new ConfigRepository();
                            SignInHost scb2 =
                                    new SignInHost(this.activity, 1);

                            // The request runs on TaskExecutor, and its result goes to SignInHost
                            // in mode 1.
                            TaskExecutor.execute(new ApiRequestTask2(mfSvc2, scb2, 2));
                            return;
                        }
                    }

                    ToastHelper.showShort(this.activity, StringEncrypt.r(new int[]{9920, 46111, 18310, 13893, 57075}, -130318292));
                    return;
                }

                // Loading fallthrough — no action
                return;
            default:
                final Activity_SignIn skin =
                        this.activity;
                // This path keeps the same guard order as type 1: loading, then token, then
                // sign-in state, then environment.
                if (JniBridge.ji(skin.loading ? 1 : 0,
                        -610900388, -437001334, 1763075276) == 0) {
                    // not loading
                    if (JniBridge.ji(TextUtils.isEmpty(
                                    AppConfig2.token) ? 1 : 0,
                            -1463691608, -1827749233, 1824322877) != 0) {
                        final Activity_SignIn skinBd =
                                this.activity;
                        ToastHelper.showShort(skinBd, StringEncrypt.r(new int[]{58365, 32946, 27663, 4718}, -130318292));
                        return;
                    }
                    if (JniBridge.jo(skin.signInInfo,
                            -1575188089, 1892908795, -2051271066) == null ||
                            JniBridge.ji(skin.signInInfo.signedToday ? 1 : 0,
                                    -647738749, 1755181401, -427140416) == 0) {
                        final Activity_SignIn skinHf =
                                this.activity;
                        if (JniBridge.ji(EnvironmentCheck.isRestricted(
                                        skinHf.getApplicationContext()) ? 1 : 0,
                                -320179814, -1149180308, 1668844) == 0) {

                            final Activity_SignIn skinSx =
                                    this.activity;
                            skinSx.loading = true;
                            skinSx.signButton.setEnabled(false);
                            // extraButton is checked for null before it is disabled and
                            // relabelled.
                            if (JniBridge.jo(skinSx.extraButton,
                                    -1075382768, -2093208000, 1806252362) != null) {
                                skinSx.extraButton.setEnabled(false);
                                skinSx.extraButton.setText(StringEncrypt.r(new int[]{873, 34514, 18644, 49734}, -130318292));
                            }

                            // The source is cleared only for the duration of the call
                            final String beFt = AppConfig2.source;
                            try {
                                // The finally block restores the saved source even if
                                // showRewardVideo throws, so the cleared value never outlives this
                                // call.
                                AppConfig2.source = StringEncrypt.r(new int[0], -130318292);
                                final Activity_SignIn skinMg =
                                        this.activity;
                                // The reward video's outcome is delivered to SignInCallback in
                                // mode 3.
                                AppUtils.showRewardVideo(
                                        skinMg,
                                        DanmakuConfig2.inspiritId,
                                        new SignInCallback(3, skinMg));
                            } finally {

                                AppConfig2.source = beFt;
                            }

                            return;
                        }
                    }
                    final Activity_SignIn mfCfg =
                            this.activity;

                    ToastHelper.showShort(mfCfg, StringEncrypt.r(new int[]{9920, 46111, 18310, 13893, 57075}, -130318292));
                }
                // loading == true → no-op
                return;
        }
    }
}
