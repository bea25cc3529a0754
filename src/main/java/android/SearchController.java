package android;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Search state for the player screen: input, dialog, result lists, and the animator that grows the
 * container. pageCount is advanced on each submit and passed to ItemCallback with the request.
 */
public final class SearchController implements SearchResultSink {
    public final PlayerActivity activity;
    public final ItemActionListener host;
    public final ArrayList results = new ArrayList<>();
    public final HashMap resultMap = new HashMap<>();
    public int pageCount;
    public int resultOffset;
    public boolean searching;
    public EditText searchInput;
    public AppBottomSheetDialog dialog;

    public ProgressBar loadingBar;

    public TextView emptyView;
    public SearchResultAdapter suggestionAdapter;
    public View containerView;
    public View loadingView;

    public ValueAnimator heightAnimator;
    public BaseListAdapter resultAdapter;
    public VideoSearchManager searchClient;
    public int targetHeight;

    public SearchController(PlayerActivity activity, ItemActionListener host) {
        this.activity = activity;
        this.host = host;
    }

    public final void dismissDialog() {
        // Any nonzero result hands off to one of the handlers and leaves the dialog as it is.
        switch (JniBridge.x(1539279333)) {
            case 0:
                break;
            case 1:
                ThrowUtils.abort();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.crash();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        if (JniBridge.jo(this.dialog, 1686855224, -987971635, -152829713) != null) {
            if (JniBridge.ji(this.dialog.isShowing() ? 1 : 0, -618195929, -134813734, 2074219239) != 0) {
                this.dialog.dismiss();
            }
        }
    }

    // Starts the background search for the given page.
    public final void requestSearch(int pageIndex, String query) {
        int node = JniBridge.x2(-800289310);
        if (node != 0) {
            if (node == 1) { ThrowUtils.abort(); return; }
            if (node == 2) { FallbackHandler.handle(); return; }
            if (node == 3) { ThrowUtils.crash(); return; }
            FallbackHandler2.handle();
            return;
        }
        // Without a searchClient the request is dropped silently. When called from submitSearch, a
        // message has already been shown in that case.
        if (JniBridge.jo(this.searchClient, 676396295, 821655166, 1339714147) == null) {
            return;
        }
        String userAgent = UserAgentProvider.userAgent(this.activity.getApplicationContext());
        ItemCallback cb = new ItemCallback(pageIndex, 8, this);
        this.searchClient.search(query, true, userAgent, cb);
    }

    // Runs a search for the typed query, or defers it while one is still running.
    public final void submitSearch() {
        // A missing client, or one reporting no items, shows a message and stops before the input
        // is read.
        if (JniBridge.jo(this.searchClient, 997092474, -1743904238, -200036494) == null
                || JniBridge.ji(this.searchClient.hasNoItems() ? 1 : 0, -1171624506, -1816690820, 2129589152) != 0) {
            ErrorLogger2.showToast(new int[]{9521, 34303, 47767, 13829, 49870, 43493, 29997, 48141, 647, 38061, 31978,
                    13171, 24556}, -183528017, this.activity, 0);
            return;
        }

        // Null editable text is replaced by a StringEncrypt.r value. Other text is trimmed, so
        // whitespace-only input counts as empty below.
        String query = (JniBridge.jo(this.searchInput.getText(),
                -637382764, 185937, -1921812257) == null) ? StringEncrypt.r(new int[0], -183528017)
                : this.searchInput.getText().toString().trim();

        if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -2012288802, -1991038796, 1445863792) != 0) {
            ErrorLogger2.showToast(new int[]{51930, 30542, 25142, 15213, 55203, 41433}, -183528017, this.activity, 0);
            return;
        }

        // pageCount is advanced before the busy check, so a deferred query also carries a new page
        // index.
        int pageIndex = JniBridge.f(this.pageCount, 1);
        this.pageCount = pageIndex;

        // While a search is running, the query is posted again after a delay as a PendingQueryTask
        // instead of being dropped. The current results are not cleared on this path.
        if (JniBridge.ji(this.searching ? 1 : 0, 2072497017, 460911267, 931977408) != 0) {
            hideKeyboard();
            this.searchInput.postDelayed(new PendingQueryTask(query, this, pageIndex, 1),
                    ConstEncrypt.b(9079637546185934279L, -8860715979223227267L));
            return;
        }

        if (JniBridge.ji(this.searching ? 1 : 0, -323019837, -1280979371, 141112460) == 0
                && JniBridge.jo(this.containerView, -205591929, 775159878, -1963389989) != null) {
            // searching is set here and never cleared in this class, so the container animation
            // below runs only on the first search.
            this.searching = true;
            if (JniBridge.jo(this.loadingView, -1615710441, -1726722993, 1372953154) != null) {
                this.loadingView.setVisibility(0);
            }

            int currentH = this.containerView.getHeight();
            // A height of zero or less means the view has not been laid out yet. It is measured
            // with its current width and an UNSPECIFIED height to get a starting value.
            if (currentH <= 0) {
                this.containerView.measure(
                        View.MeasureSpec.makeMeasureSpec(this.containerView.getWidth(), ConstEncrypt.a(-252702440, -410783742)),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                currentH = this.containerView.getMeasuredHeight();
            }

            int targetResult = this.targetHeight;
            // When this comparison of targetHeight with the current height holds, the height is
            // animated. Otherwise the container is set straight to full height.
            if (JniBridge.jgt(targetResult, currentH, 406304069, -662661259, -1748712662)) {
                if (JniBridge.jo(this.heightAnimator, 726315955, -264835969, -1945125162) != null) {
                    // A running animator is cancelled before it is replaced, so two animators
                    // never drive the height at once.
                    this.heightAnimator.cancel();
                }
                this.heightAnimator = ValueAnimator.ofInt(currentH, targetResult);
                this.heightAnimator.setDuration(ConstEncrypt.b(-2909039187669273680L, 3217883200696865398L));
                this.heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                PaddingUpdateListener paddingUpdateListener = new PaddingUpdateListener(9, this);
                this.heightAnimator.addUpdateListener(paddingUpdateListener);
                AnimatorEndListener ual = new AnimatorEndListener(5, this);
                this.heightAnimator.addListener(ual);
                this.heightAnimator.start();
            } else {

                ViewGroup.LayoutParams lp = this.containerView.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
                lp.height = -1;
                this.containerView.setLayoutParams(lp);
            }
        }
        hideKeyboard();
        // Results are cleared before the request is sent, so rows from the previous query are gone
        // before the new callback fills the lists.
        clearResults();
        requestSearch(pageIndex, query);
    }

    public final void hideKeyboard() {
        if (JniBridge.jo(this.searchInput, 1189127447, -1013666915, -771231856) != null) {
            this.searchInput.clearFocus();
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(
                    StringEncrypt.r(new int[]{16708, 63667, 13091, 25705, 42384, 62859, 2986, 17252, 35076, 61128, 10379, 25242}, -183528017));
            if (JniBridge.jo(imm, 187739364, -2085402267, -537918309) != null) {
                imm.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
            }
        }
    }

    public final void clearResults() {
        this.results.clear();
        this.resultMap.clear();
        // resultOffset resets together with the lists, so the next page of results starts from
        // zero.
        this.resultOffset = 0;
        if (JniBridge.jo(this.suggestionAdapter, 1998553901, 1841066009, 1305481774) != null) {
            this.suggestionAdapter.submitList(new ArrayList<>(), null);
        }
        if (JniBridge.jo(this.resultAdapter, -1926712349, -2123284227, 1529483780) != null) {
            this.resultAdapter.submitList(new ArrayList<>(), null);
        }
        if (JniBridge.jo(this.emptyView, -836809547, 1746884520, -244057593) != null) {
            this.emptyView.setVisibility(ConstEncrypt.a(1061241032, 1748148698));
        }
        if (JniBridge.jo(this.loadingBar, -1550233627, 1898664293, -2050883686) != null) {
            // 0 is View.VISIBLE, so the loading bar shows until results replace it.
            this.loadingBar.setVisibility(0);
        }
    }

    /** A page of results arrived (off the UI thread); only the latest page index is shown. */
    @Override
    public void onSearchResults(int pageIndex, java.util.List found) {
        this.activity.runOnUiThread(() -> {
            if (pageIndex != this.pageCount) return;
            if (found != null) this.results.addAll(found);
            if (this.resultAdapter != null) this.resultAdapter.submitList(new ArrayList<>(this.results), null);
            if (this.loadingBar != null) this.loadingBar.setVisibility(View.GONE);
            if (this.emptyView != null) this.emptyView.setVisibility(this.results.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
