/*
 * One scroll listener serves three screens, and the type fixed at construction picks the
 * behaviour. Type 0 restarts a delayed cleanup task on a rule-document web view. Type 1 loads the
 * next page of a lottery list once the user scrolls close to the bottom. Any other type redraws a
 * rule editor and re-posts a delayed update on that screen's handler. Each branch casts the stored
 * activity to its own screen class, so a type paired with the wrong activity fails with a
 * ClassCastException on the first scroll event.
 */
package android;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.RuleAddApiActivity;
import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    /**
     * Selects the branch in onScrollChange; 0 and 1 have explicit cases, and every other value
     * falls to the default branch.
     */
    public final int type;
    /**
     * Host screen; its runtime class must match type, because each branch casts it without
     * checking.
     */
    public final BaseActivity activity;

    public ScrollChangeListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.type) {
            case 0: {
                Activity_ApiRuleDoc activity = (Activity_ApiRuleDoc) this.activity;
                View webView = activity.webView;
                Runnable cleanupTask = activity.clearHighlightTask;
                // Removing before re-posting keeps at most one cleanup queued, so it runs only
                // after scrolling has paused for the full delay; without the removal every scroll
                // event would queue another run.
                webView.removeCallbacks(cleanupTask);
                activity.webView.postDelayed(cleanupTask, ConstEncrypt.b(3762456075796165875L, -3512844952895433287L));
                return;
            }
            case 1: {
                LotteryActivity lotteryActivity = (LotteryActivity) this.activity;
                int defaultState = LotteryActivity.DEFAULT_STATE;
                // The gate compares the new and old vertical offsets and tests the activity's
                // ended flag and the model's finished state, each through JniBridge helpers; the
                // inner check repeats the flag tests.
                if (!JniBridge.jle(scrollY, oldScrollY, 368144315, 1824217608, 775541929)
                        && JniBridge.ji(lotteryActivity.ended ? 1 : 0, 1653340371, -387785587, -585448124) == 0
                        && JniBridge.ji(lotteryActivity.model.isFinished() ? 1 : 0, 1108247707, -555938197, -878679062) != 0) {
                    // The first child is the scrolled content, so its height minus scrollY minus
                    // the viewport height is the distance left to the bottom; for example, content
                    // 3000, scrollY 2200 and viewport 700 leave 100 px.
                    View childAt = lotteryActivity.scrollView.getChildAt(0);
                    if (JniBridge.jo(childAt, -135661313, 38179631, -1562604854) != null) {
                        // The trigger distance is given in dp and converted to pixels, so it
                        // covers the same physical space on every screen density.
                        int dpToPx = lotteryActivity.dpToPx(ConstEncrypt.a(266533365, 1485904011));
                        // Near the bottom of the content: load the next page
                        if (!JniBridge.jge(childAt.getHeight() - scrollY - lotteryActivity.scrollView.getHeight(), dpToPx, -124109841,
                                -2111596203, 768230304)
                                && JniBridge.ji(lotteryActivity.ended ? 1 : 0, -2015726368, 1387225302, -2113473236) == 0
                                && JniBridge.ji(lotteryActivity.model.isFinished() ? 1 : 0, -422555369, 1789770822, -619836341) != 0
                                && JniBridge.ji(lotteryActivity.model.loading ? 1 : 0, 1419990869, -559474070, -579359707) == 0) {
                            // ended is set and the status refreshed before any request, so the
                            // state has already changed if the callback below runs synchronously.
                            lotteryActivity.ended = true;
                            lotteryActivity.updateStatus();
                            MediaPlaylist model = lotteryActivity.model;
                            ProgressCallback callback = new ProgressCallback(lotteryActivity, 1);
                            // Without an account token no request is made, and the callback
                            // receives an error message instead.
                            if (JniBridge.ji(TextUtils.isEmpty(AccountState.token) ? 1 : 0, -858131134, 1516154183, -1040926433)
                                    != 0) {
                                if (JniBridge.jo(callback, 1091904696, -56968211, -352551345) != null) {
                                    callback.onError(StringEncrypt.r(new int[]{7153, 30910, 37891, 60002}, -434438303));
                                }
                            } else if (JniBridge.ji(model.loading ? 1 : 0, 889379425, 1738034356, 99186639) == 0
                                    && JniBridge.ji(model.finished ? 1 : 0, -837753612, 92849924, -1662270742) != 0) {
                                // loading is raised before the background task is queued, and the
                                // page requested is one past the model's current page.
                                model.loading = true;
                                int nextPage = model.page + 1;
                                ConfigRepository apiService = new ConfigRepository();
                                int pageSize = ConstEncrypt.a(1587319756, 166687449);
                                TaskRunner pageLoadCallback = new TaskRunner(model, callback, (byte) 0);
                                // The request runs on TaskExecutor, and TaskRunner links the model
                                // and the callback so they receive the page result.
                                TaskExecutor.execute(new RequestTask2(apiService, pageLoadCallback, nextPage, pageSize, 1));
                            } else if (JniBridge.jo(callback, 693412864, 1260359491, 892914265) != null) {
                                // In the remaining case no request is made, and the callback
                                // completes with 0.
                                callback.onSuccess(0);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                RuleAddApiActivity ruleAddApiActivity = (RuleAddApiActivity) this.activity;
                RuleAddApiTask ruleAddApiTask = ruleAddApiActivity.updateRunnable;
                Handler handler = ruleAddApiActivity.handler;
                if (JniBridge.jo(ruleAddApiActivity.editor, -1019431368, 24341528, -1791214790) != null) {
                    ruleAddApiActivity.editor.invalidate();
                }
                // The flag is set before the update is re-posted, so it is already true while the
                // update waits.
                ruleAddApiActivity.scheduled = true;
                if (JniBridge.jo(ruleAddApiActivity.refreshRunnable, 83547131, -599050716, -1883110203) != null) {
                    handler.removeCallbacks(ruleAddApiActivity.refreshRunnable);
                }
                // Both the refresh runnable and the queued update are cancelled before re-posting,
                // which leaves a single update that fires once scrolling pauses for the delay.
                handler.removeCallbacks(ruleAddApiTask);
                handler.postDelayed(ruleAddApiTask, ConstEncrypt.b(-5678097595288251184L, 5348705908961310130L));
                return;
            }
        }
    }
}
