/*
 * Connects one Activity_Video_Search screen to five callback interfaces, turning search events
 * into changes on that activity. handleResponse parses a raw response into a SearchResponse and
 * hands it to a TitleRunnable on the UI thread. onResultsLoaded then recomputes the header layout
 * and may show a toast. markPending and onResultsLoaded share the activity's hasPendingDialog
 * flag, so that toast can only follow an earlier markPending. Several methods first run a native
 * check, and a non-zero result sends them to a failure handler instead of their normal work.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;

import com.video.activity.Activity_Regular;
import com.video.activity.Activity_Video_Search;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static com.video.app.utils.JniBridge.jeq;
import static com.video.app.utils.JniBridge.ji;
import static com.video.app.utils.JniBridge.jo;
import static com.video.app.utils.JniBridge.x;
import static com.video.app.utils.JniBridge.x2;
import static com.video.app.utils.StringEncrypt.r;

public final class SearchActivityCallbacks
        implements Activatable,
        ImageCallback,
        SelectionCallback,
        ResultCallback,
        BannerCallback {

    /**
     * The screen that every callback reads or changes; each constructor assigns it once.
     */
    public final Activity_Video_Search activity;

    public SearchActivityCallbacks(Activity_Video_Search activity) {
        // Fails fast with NullPointerException, so this constructor never stores a null activity.
        Objects.requireNonNull(activity);
        this.activity = activity;
    }

    @Override
    public void handleResponse(String data) {
        final int defaultCode = Activity_Video_Search.defaultCode;

        // Dereferences activity before any work, so a null field (possible only through the
        // two-argument constructor) fails here with NullPointerException.
        activity.getClass();

        r(new int[]{14914, 33717, 18469, 8016, 57009, 36509, 28896}, -1825077411);

        Analytics.logIfDebug();

        // Parsing happens only when the native check on the constant 1 is non-zero and the check
        // on the empty-data flag is zero.
        if (ji(1, 1780789156, 1074295974, 2103392792) != 0 && ji(TextUtils.isEmpty(data) ? 1 : 0, -567378310, 1991127315, -807309) == 0) {
            SearchResponse response;
            try {
                // The raw text is parsed into a SearchResponse through a TypeToken for that class;
                // a malformed payload throws and is caught below.
                response = new JsonParser().parse(data, new TypeToken<>(SearchResponse.class));

                // Returns without touching the UI when the check on the response or on its result
                // list yields null.
                if (jo(response, -57021160, 1410607899, -121063) == null || jo(response.getResults(), 53840612, 439346639, 1315540529) == null) {
                    return;
                }
                // An empty result list also ends the call, so TitleRunnable only ever receives a
                // response that has results.
                if (ji(response.getResults().isEmpty() ? 1 : 0, 867441706, -988927777, -1580608017) != 0) {
                    return;
                }

            } catch (Exception exception) {
                r(new int[]{14966, 33700, 18493, 8047, 56968, 36519, 28841, 14434, 62005, 38380, 21399, 6528, 44870, 60918, 16353, 24821, 43752, 57928, 25793, 41120, 59896, 15991, 62714, 52394, 30157, 42973, 60290, 5093, 21652, 40346, 55285, 49626}, -1825077411);

                Analytics.logIfDebug();
                return;
            }
            // The raw data and the parsed response both go to TitleRunnable, which runs on the UI
            // thread because it works on the activity.
            activity.runOnUiThread(new TitleRunnable(activity, data, response, 13));
        }
    }

    @Override
    public void onResultsLoaded(ArrayList results) {
        // Reads and clears the flag in one step, so one markPending call leads to at most one
        // toast.
        boolean requested = activity.hasPendingDialog;
        activity.hasPendingDialog = false;

        // A null list counts as zero results rather than failing on size().
        int total = jo(results, 474926627, 1204641133, 217084500) != null ? results.size() : 0;
        // isCompact comes from a native comparison of the count with 1, and it must be set before
        // updateHeaderPadding reads the layout state.
        activity.isCompact = jeq(total, 1, -670441224, -275205317, 1625469657);

        activity.updateHeaderPadding();

        // The toast needs the flag read above, a non-null list and a non-empty list. For example,
        // markPending followed by a load of 3 results can show it, while a second load right after
        // cannot, because the flag is already cleared.
        if (ji(requested ? 1 : 0, -831951722, -201281434, 1830436330) != 0 && jo(results, -668618878, 192187246, -2078095882) != null && ji(results.isEmpty() ? 1 : 0, 1739732145, -76011978, -877005923) == 0) {
            ToastHelper.showShort(activity, r(new int[]{2734, 26755, 41908, 10534, 1459, 25868}, 596579452));
        }
    }

    @Override
    public void markPending() {
        // Consumed and cleared by the next onResultsLoaded.
        activity.hasPendingDialog = true;
    }

    @Override
    public boolean isActive() {
        // A non-zero result of the native check selects a failure handler.
        int x = x(903185663);
        if (x != 0) {
            switch (x) {
                case 3:
                    ThrowUtils.throwIllegalStateDefault();
                    break;
                case 1:
                    ThrowUtils.throwRuntimeDefault();
                    break;
                case 2:
                    FallbackHandler.trigger();
                    break;
                default:
                    FallbackHandler2.trigger();
                    break;
            }
            // Reached only when the failure handler returns instead of throwing; the callbacks are
            // then reported as inactive.
            return false;
        }
        // Active means the checks on both isFinishing and isDestroyed yield zero.
        return ji(activity.isFinishing() ? 1 : 0, -1866063126, 1265906332, -1933446804) == 0 && ji(activity.isDestroyed() ? 1 : 0, 1505691619, -530854499, -292082844) == 0;
    }

    @Override
    public void setActive(boolean enabled) {
        // A value outside 1 to 3 falls through to FallbackHandler2.
        int x2 = x2(1974085346);
        if (x2 != 0) {
            switch (x2) {
                case 3:
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                case 1:
                    ThrowUtils.throwRuntimeDefault();
                    return;
                case 2:
                    FallbackHandler.trigger();
                    return;
            }
            FallbackHandler2.trigger();
        }
    }

    /** The search banner went away: the header padding follows. */
    @Override
    public void onBannerHidden() {
        activity.updateHeaderPadding();
    }

    @Override
    public void onRetry() {
        int x = x(475952197);
        if (x != 0) {
            switch (x) {
                case 3:
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                case 1:
                    ThrowUtils.throwRuntimeDefault();
                    return;
                case 2:
                    FallbackHandler.trigger();
                    return;
            }
            FallbackHandler2.trigger();
            return;
        }
        // SearchRefreshTask mode 0 is posted on the UI thread. onLoadingChanged uses mode 1 on the
        // same path.
        activity.runOnUiThread(new SearchRefreshTask(this, 0));
    }

    @Override
    public void onLoadingChanged(boolean ignored) {
        // The boolean argument is not read; every call posts the same mode-1 refresh.
        activity.runOnUiThread(new SearchRefreshTask(this, 1));
    }

    @Override
    public void onSelectionChanged(List selected, boolean switchToPlayer) {
        // Depending on the check of switchToPlayer, the selected items either go to ListLauncher
        // or a toast is shown instead.
        if (ji(switchToPlayer ? 1 : 0, -346615336, 1152252107, -125237239) != 0) {
            ListLauncher.launch(activity, selected);
        } else {
            ToastHelper.showShort(activity, r(new int[]{28383, 51630, 53497, 35910, 31317, 56182, 53624, 31502, 41167, 10556, 6610, 34837}, 1681089026));
        }
    }

    @Override
    public void onSelectionCleared() {
        int x = x(404388554);
        if (x != 0) {
            switch (x) {
                case 3:
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                case 1:
                    ThrowUtils.throwRuntimeDefault();
                    return;
                case 2:
                    FallbackHandler.trigger();
                    return;
            }
            FallbackHandler2.trigger();
            return;
        }
        if (ji(1, 1916400711, -1223982574, -1841195185) != 0) {
            // The refresh flag is set before the new screen starts, so the search screen sees it
            // when it comes back.
            activity.needsRefresh = true;
            Intent intent = new Intent(activity, Activity_Regular.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Unlike the one-argument constructor, this one does not check search for null; callers must
     * pass a non-null activity, because every callback dereferences it.
     */
    public SearchActivityCallbacks(Activity_Video_Search search, boolean ignored) {
        activity = search;
    }
}
