/*
 * Drives a search-and-results panel inside a PlayerActivity. The constructor looks up the panel,
 * label, result container, clear button, search input and action text, then wires the input and
 * action listeners. updateResultsView reads the session state, the searchOpen and errorShown flags
 * and the expanded flag. From these it shows or hides the panel, switches the label and container
 * between two LinearLayout arrangements, and starts a BannerController load into the container or
 * clears it. loading and loadTask are shared by every method that starts or cancels that load.
 * refreshPanel and closeSearch first update the activity layout or the search state, then run
 * updateResultsView.
 */
package android;

import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FrameController {
    public final PlayerActivity activity;
    public final View clearButton;
    public final TextView actionText;
    /**
     * When true, shouldShowResults returns false, so the panel is hidden; reset sets it back to
     * false.
     */
    public boolean errorShown;
    /**
     * When true, the compact side-by-side layout and its content load are skipped in
     * updateResultsView.
     */
    public boolean expanded;
    public final View labelView;
    /**
     * Current content load, or null; cancelLoad destroys it and clears the reference.
     */
    public BannerController loadTask;
    /**
     * Set just after a load starts and cleared by cancelLoad; while true, updateResultsView will
     * not start a second load.
     */
    public boolean loading;
    public final View panelView;
    /**
     * Cleared by closeSearch and reset.
     */
    public SearchRequest pendingRequest;
    public final FrameLayout resultContainer;
    public final EditText searchInput;
    public boolean inputShown;
    /**
     * While true, results are hidden; closeSearch acts only when this is true.
     */
    public boolean searchOpen;

    public FrameController(PlayerActivity playerActivity) {
        this.activity = playerActivity;
        this.panelView = playerActivity.findViewById(ResourceIds.ViewIds.panel_view);
        this.resultContainer = (FrameLayout) playerActivity.findViewById(ResourceIds.ViewIds.result_container);
        this.labelView = playerActivity.findViewById(ResourceIds.ViewIds.label_view);
        this.clearButton = playerActivity.findViewById(ResourceIds.ViewIds.clear_button);
        this.searchInput = (EditText) playerActivity.findViewById(ResourceIds.ViewIds.search_input);
        this.actionText = (TextView) playerActivity.findViewById(ResourceIds.ViewIds.action_text);
        EditText editText = this.searchInput;
        // If either check fails, the constructor returns before any filter or listener is
        // installed, leaving the view fields assigned but the input unconfigured.
        if (JniBridge.jo(editText, -95372810, -986622531, 1746013521) == null || JniBridge.jo(this.actionText, -1348486946, -2114973070, 2031897526) == null) {
            return;
        }
        // Caps how many characters the search input accepts, and sets its keyboard action button.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ConstEncrypt.a(1316359565, 419819391))});
        editText.setImeOptions(ConstEncrypt.a(723424550, 1819112504));
        // Editor actions and taps on the action text are forwarded to dispatcher objects that hold
        // this controller.
        editText.setOnEditorActionListener(new EditorActionDispatcher(6, this));
        this.actionText.setOnClickListener(new ClickDispatcher2(6, this));
    }

    public final void clearResults() {
        // Only a zero result from the native check runs the body; other results go to the failure handlers.
        switch (JniBridge.x2(-1889294327)) {
            case 0:
                // The running load is destroyed first, so it no longer holds the container when
                // that container is emptied.
                cancelLoad();
                FrameLayout frameLayout = this.resultContainer;
                if (JniBridge.jo(frameLayout, 644030728, 1036779279, 1289436957) != null) {
                    frameLayout.removeAllViews();
                    frameLayout.setVisibility(ConstEncrypt.a(-1069918722, -1756777236));
                    return;
                }
                return;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
    }

    /**
     * Can be called repeatedly: loading is cleared even with no task, and the task reference is
     * dropped after destroy2, so a second call leaves the task alone.
     */
    public final void cancelLoad() {
        this.loading = false;
        BannerController loadTask = this.loadTask;
        if (JniBridge.jo(loadTask, -1441065371, -711341820, 686898811) != null) {
            loadTask.destroy2();
            this.loadTask = null;
        }
    }

    public final InputMethodManager getInputMethodManager() {
        switch (JniBridge.x2(-904164424)) {
            case 0:
                // Looks the service up from the activity on each call rather than caching it.
                return (InputMethodManager) this.activity.getSystemService(StringEncrypt.r(new int[]{59644, 20747, 39579, 52689, 3112, 23603, 41490, 60124, 8380, 18288, 33075, 52002}, 791577329));
            // The non-zero branches return null, so a caller must check the manager before using
            // it, as closeSearch does.
            case 1:
                ThrowUtils.fail();
                return null;
            case 2:
                FallbackHandler.handle();
                return null;
            case 3:
                ThrowUtils.abort();
                return null;
            default:
                FallbackHandler2.fallback();
                return null;
        }
    }

    public final boolean isSessionReady() {
        switch (JniBridge.x1(-1244062997)) {
            case 0:
                PlayerActivity playerActivity = this.activity;
                // True only when the activity has a session and that session's state reports
                // ready; the session is checked before getState is called on it.
                return JniBridge.jo(playerActivity.session, -569488206, 1648140907, -348057661) != null && JniBridge.ji(playerActivity.session.getState().isReady() ? 1 : 0, 1907286346, -1584913935, -2024463967) != 0;
            case 1:
                ThrowUtils.fail();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.abort();
                return false;
            default:
                FallbackHandler2.fallback();
                return false;
        }
    }

    /**
     * Does nothing unless search is open. Otherwise it resets the search flags and the pending
     * request, hides the clear button, empties and unfocuses the input, and hides the soft
     * keyboard when z is true. It then refreshes the panel, which may show results again now that
     * searchOpen is false.
     */
    public final void closeSearch(boolean z) {
        switch (JniBridge.x(59616081)) {
            case 0:
                if (JniBridge.ji(this.searchOpen ? 1 : 0, -1006774970, 1321591225, -632564251) != 0) {
                    this.searchOpen = false;
                    this.inputShown = false;
                    this.pendingRequest = null;
                    View view = this.clearButton;
                    if (JniBridge.jo(view, -81489243, -753893267, 2135421906) != null) {
                        view.setVisibility(ConstEncrypt.a(479488655, 1273465757));
                    }
                    EditText editText = this.searchInput;
                    if (JniBridge.jo(editText, 1317276794, -510479094, -127575958) != null) {
                        editText.setText(StringEncrypt.r(new int[0], 791577329));
                        editText.clearFocus();
                        if (JniBridge.ji(z ? 1 : 0, -1299894146, 2009854810, -1841487298) != 0 && JniBridge.jo(editText, -311110152, -822424000, 1962801826) != null) {
                            InputMethodManager inputMethodManager = getInputMethodManager();
                            if (JniBridge.jo(inputMethodManager, 1181710144, -1545016769, -1292600219) != null) {
                                // Uses the input's window token, so the keyboard is hidden only
                                // when the input is attached to a window.
                                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            }
                        }
                    }
                    // Must come after searchOpen is cleared, or updateResultsView would still see
                    // the search as open and keep the results hidden.
                    refreshPanel();
                    return;
                }
                return;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
    }

    public final boolean shouldShowResults() {
        // All three must hold: a ready session, a closed search and no error. For example, a ready
        // session with search open gives false, and the panel is hidden.
        return JniBridge.ji(isSessionReady() ? 1 : 0, -1226310432, 720707271, -882834627) != 0 && JniBridge.ji(this.searchOpen ? 1 : 0, 1204478772, 1689752131, 1947111533) == 0 && JniBridge.ji(this.errorShown ? 1 : 0, -702005934, 2036098620, -133711244) == 0;
    }

    public final void updateResultsView() {
        boolean z;
        switch (JniBridge.x2(1324637510)) {
            case 0:
                View view = this.panelView;
                if (JniBridge.jo(view, 30620120, 743603756, 2062722798) != null) {
                    // The non-zero path shows the panel, label and possibly content; the zero path
                    // hides all three.
                    int ji = JniBridge.ji(shouldShowResults() ? 1 : 0, -889601554, 1595048790, -1030184030);
                    View view2 = this.labelView;
                    FrameLayout frameLayout = this.resultContainer;
                    if (ji != 0) {
                        view.setVisibility(0);
                        if (JniBridge.jo(view2, 1034076818, 2100584847, 400900615) != null) {
                            view2.setVisibility(0);
                        }
                        // Compact mode is chosen only when the panel is not expanded and the named
                        // feature flag is enabled; it decides both the layout and whether content
                        // loads.
                        if (JniBridge.ji(this.expanded ? 1 : 0, -1456903526, -1734137438, 1727636002) == 0 && JniBridge.ji(FlagRegistry.isEnabled(StringEncrypt.r(new int[]{59621, 20745, 39562, 52701, 3102, 23565, 41489, 60119, 8365, 18282}, 791577329)) ? 1 : 0, -1308040039, 1978986391, -1869616620) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        // Layout is changed only when the label is a TextView. Both views' params
                        // are cast to LinearLayout.LayoutParams, so they must sit in a
                        // LinearLayout or the cast throws.
                        if (JniBridge.ji(JniBridge.i(view2, TextView.class) ? 1 : 0, 573004541, -1559453763, -698866598) != 0) {
                            TextView textView = (TextView) view2;
                            if (JniBridge.jo(frameLayout, -789778066, 1084336285, -952190743) != null) {
                                DisplayMetrics displayMetrics = textView.getResources().getDisplayMetrics();
                                // Converts a dp size to whole pixels for the current screen
                                // density (for example, each dp gives 3 px at density 3). In
                                // compact mode it becomes the label's end margin.
                                int applyDimension = (int) TypedValue.applyDimension(1, ConstEncrypt.c(1163777169, 1391342987), displayMetrics);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
                                // Compact: the label sizes to its content with no weight, while
                                // the container gets width 0, weight 1 and match-parent height, so
                                // it fills the space left beside the label.
                                if (JniBridge.ji(z ? 1 : 0, 403920038, 1835268715, 570642391) != 0) {
                                    textView.setTextSize(2, ConstEncrypt.c(1763388942, 2145963796));
                                    textView.setLetterSpacing(0.0f);
                                    layoutParams.setMarginStart(0);
                                    layoutParams.setMarginEnd(applyDimension);
                                    layoutParams.width = ConstEncrypt.a(1624615172, -933644320);
                                    layoutParams.weight = 0.0f;
                                    textView.setGravity(ConstEncrypt.a(-973601081, -1844713522));
                                    layoutParams2.width = 0;
                                    layoutParams2.height = -1;
                                    layoutParams2.weight = 1.0f;
                                    frameLayout.setVisibility(0);
                                } else {
                                    // Otherwise the label takes all the row space through weight
                                    // 1, and the container collapses to 0 by 0 with no weight.
                                    textView.setTextSize(2, ConstEncrypt.c(-1208266881, -1593790875));
                                    textView.setLetterSpacing(ConstEncrypt.c(-100756364, -1847136143));
                                    layoutParams.setMarginStart(0);
                                    layoutParams.setMarginEnd(0);
                                    layoutParams.width = 0;
                                    layoutParams.weight = 1.0f;
                                    textView.setGravity(ConstEncrypt.a(1056445160, 1770779619));
                                    layoutParams2.width = 0;
                                    layoutParams2.height = 0;
                                    layoutParams2.weight = 0.0f;
                                    frameLayout.setVisibility(ConstEncrypt.a(-818799188, -1740505922));
                                }
                                // The params were changed in place and must be set back on the
                                // views to trigger a new layout pass.
                                textView.setLayoutParams(layoutParams);
                                frameLayout.setLayoutParams(layoutParams2);
                            }
                        }
                        // Outside compact mode, any content and running load are removed.
                        if (JniBridge.ji(z ? 1 : 0, 1146485098, 1301011892, 1588446660) == 0) {
                            clearResults();
                            return;
                        } else if (JniBridge.jo(frameLayout, -1464161417, -252360119, 255590436) != null && JniBridge.ji((JniBridge.ji(this.loading ? 1 : 0, 961374654, 844059998, 1550966266) != 0 || (JniBridge.jo(frameLayout, 175460166, 919316655, 1808598771) != null && JniBridge.ji(frameLayout.getVisibility(), 122365169, 1388596957, 50105142) == 0 && frameLayout.getChildCount() > 0)) ? 1 : 0, -333537523, -379634240, 1379025879) == 0) {
                            // Nothing is loading and no content is shown yet: start a new load.
                            cancelLoad();
                            // Set after cancelLoad, because cancelLoad resets loading to false.
                            this.loading = true;
                            this.loadTask = new BannerController();
                            // The new controller fills resultContainer and reports back through a
                            // handler that holds this controller.
                            this.loadTask.show(this.activity, DanmakuConfig2.playBannerId, StringEncrypt.r(new int[]{59621, 20745, 39562, 52701, 3102, 23565, 41489, 60119, 8365, 18282}, 791577329), this.resultContainer, new MultiTypeHandler(17, this), 0);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        if (JniBridge.jo(view, -2028759210, -1195910866, 1758965602) != null) {
                            view.setVisibility(ConstEncrypt.a(1681725930, 860813560));
                        }
                        if (JniBridge.jo(view2, -442432629, 57417909, -1312898524) != null) {
                            view2.setVisibility(ConstEncrypt.a(214433786, 1538531048));
                        }
                        if (JniBridge.jo(frameLayout, 628512636, 1969410507, 124217261) != null) {
                            frameLayout.setVisibility(ConstEncrypt.a(-1228480672, -508215694));
                        }
                        // When hidden because the session is not ready, the load is cancelled and
                        // the container emptied. When hidden for an open search or an error,
                        // children and any running load are kept.
                        if (JniBridge.ji(isSessionReady() ? 1 : 0, -1162049126, 623734654, -924710914) == 0) {
                            cancelLoad();
                            if (JniBridge.jo(frameLayout, -1824607667, -1716822883, 1575358410) != null) {
                                frameLayout.removeAllViews();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
    }

    public final void refreshPanel() {
        switch (JniBridge.x1(-1400803116)) {
            case 0:
                // The activity layout is updated before the panel contents are decided.
                this.activity.updateLayout();
                updateResultsView();
                return;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
    }

    /**
     * Like clearResults, but it also hides the label and the panel, and it runs without the
     * dispatch switch.
     */
    public final void hideAll() {
        cancelLoad();
        FrameLayout frameLayout = this.resultContainer;
        if (JniBridge.jo(frameLayout, -353584228, -849867464, 1892112318) != null) {
            frameLayout.removeAllViews();
            frameLayout.setVisibility(ConstEncrypt.a(-1866545524, -942856290));
        }
        View view = this.labelView;
        if (JniBridge.jo(view, 643740645, 1496655621, 672691706) != null) {
            view.setVisibility(ConstEncrypt.a(-1560501635, -175160465));
        }
        View view2 = this.panelView;
        if (JniBridge.jo(view2, 584229243, -1198589432, -852510103) != null) {
            view2.setVisibility(ConstEncrypt.a(-27945698, -1457097716));
        }
    }

    public void setVisible(boolean visible) {
        // Changes only the panel; the label, the container and any load are left untouched.
        panelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Drops the pending search and its results, back to a collapsed empty panel. */
    public void reset() {
        pendingRequest = null;
        cancelLoad();
        // With both flags cleared, the next updateResultsView can show results again and may
        // choose compact mode.
        errorShown = false;
        expanded = false;
        searchInput.setText("");
        resultContainer.removeAllViews();
    }
}
