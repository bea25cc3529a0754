/*
 * Adapter that lets one HomeVideoFragment serve several listener interfaces, with mode choosing
 * what onRefresh does. In mode 1, when the check on the owner's tabPosition returns zero, a
 * pull-to-refresh wipes cached state across UpdateManager, PageDataStore, WebViewUtils' result
 * cache and matching preference keys. That path then clears the owner's cached feed fields. Every
 * mode-1 refresh then resets paging and calls prefetchNext. Any other mode reloads the owner's web
 * page when its controller is active and has a view; otherwise it completes at once through
 * RefreshCallback. Each wipe stage first checks a native token and returns on a non-zero value, so
 * later stages are skipped without undoing the earlier ones.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.core.util.Supplier;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

import java.util.Iterator;
import java.util.Map;

public final class ResetTask implements LoadingListener, ItemClickListener3, ScrollState, Supplier, ItemClickListener {
    /**
     * Selects the onRefresh branch: 1 runs the feed reset, any other value runs the web reload.
     */
    public final int mode;
    public final HomeVideoFragment owner;

    public ResetTask(HomeVideoFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Forwards the swipe state to the host's SearchResultsFragment, and does nothing when
     * findHostCallback gives none.
     */
    @Override
    public final void setSwipeEnabled(boolean swipeEnabled) {
        SearchResultsFragment results = this.owner.findHostCallback();
        if (JniBridge.jo(results, -908081775, -595138662, 1110098705) != null) {
            results.setInputEnabled(swipeEnabled);
        }
    }

    /** A banner press (mode 0): opens the pressed banner's link in the browser. */
    @Override
    public final boolean onItemLongClick(int position) {
        java.util.List items = owner.bannerItems;
        // Returns false without acting on a missing list, a detached fragment or a position
        // outside 0 to size minus 1; for example position 3 with 3 items is rejected.
        if (items == null || position < 0 || position >= items.size() || owner.getActivity() == null) return false;
        String url = ((BannerResponse.Banner) items.get(position)).getUrl();
        // Only URLs that AuthSession.isLink accepts are opened; any other URL reports the press as
        // not handled.
        if (!AuthSession.isLink(url)) return false;
        AuthSession.openLink(owner.getActivity(), url);
        return true;
    }

    @Override
    public final Object get() {
        return this.owner.bannerView;
    }

    @Override
    public final void onRefresh(PullDownRefreshLayout pullDownRefreshLayout) {
        switch (this.mode) {
            case 1: {
                if (JniBridge.ji(this.owner.tabPosition, 621720287, -561610834, -1392825237) == 0) {
                    Handler updateHandler = UpdateManager.mainHandler;
                    // a non-zero token routes to one of the failure handlers and aborts the reset
                    int iX = JniBridge.x2(227785634);
                    if (iX != 0) {
                        if (iX != 1) {
                            if (iX != 2) {
                                if (iX != 3) {
                                    FallbackHandler2.handle();
                                    return;
                                }
                                ThrowUtils.crash();
                                return;
                            }
                            FallbackHandler.handle();
                            return;
                        }
                        ThrowUtils.abort();
                        return;
                    }
                    // All UpdateManager fields and flags are reset while holding
                    // UpdateManager.lock, so code taking the same lock sees either the old state
                    // or the fully cleared one, never a mix.
                    synchronized (UpdateManager.lock) {
                        UpdateManager.generation = JniBridge.f(UpdateManager.generation, 1);
                        UpdateManager.config = null;
                        UpdateManager.playUrl = null;
                        UpdateManager.resultUrl = null;
                        UpdateManager.mirrorUrl = null;
                        UpdateManager.sessionData = null;
                        UpdateManager.userData = null;
                        UpdateManager.videoUrl = null;
                        UpdateManager.id = null;
                        UpdateManager.token = null;
                        UpdateManager.currentInfo = null;
                        UpdateManager.checking = false;
                        UpdateManager.checked = false;
                        UpdateManager.downloading = false;
                        UpdateManager.downloaded = false;
                        UpdateManager.installing = false;
                        UpdateManager.installed = false;
                        UpdateManager.notified = false;
                        UpdateManager.dismissed = false;
                        UpdateManager.forced = false;
                        UpdateManager.ready = false;
                        UpdateManager.checkTask = null;
                        UpdateManager.downloadTask = null;
                        UpdateManager.installTask = null;
                        UpdateManager.retryTask = null;
                    }
                    Handler playerHandler = PageDataStore.mainHandler;
                    // A non-zero token here returns with UpdateManager already cleared, while
                    // PageDataStore, the web cache, preferences and the owner's fields stay as
                    // they were.
                    int iX2 = JniBridge.x2(950948079);
                    if (iX2 != 0) {
                        if (iX2 != 1) {
                            if (iX2 != 2) {
                                if (iX2 != 3) {
                                    FallbackHandler2.handle();
                                    return;
                                }
                                ThrowUtils.crash();
                                return;
                            }
                            FallbackHandler.handle();
                            return;
                        }
                        ThrowUtils.abort();
                        return;
                    }
                    // PageDataStore's maps and key set are emptied, and requestToken rewritten,
                    // under PageDataStore.lock in one step.
                    synchronized (PageDataStore.lock) {
                        PageDataStore.requestToken = JniBridge.f(PageDataStore.requestToken, 1);
                        PageDataStore.values.clear();
                        PageDataStore.valueListeners.clear();
                        PageDataStore.loadCallbacks.clear();
                        PageDataStore.requestedKeys.clear();
                    }
                    SlimWebViewClient clientHolder = WebViewUtils.defaultWebViewClient;
                    int iX3 = JniBridge.x(-1485538023);
                    if (iX3 != 0) {
                        if (iX3 != 1) {
                            if (iX3 != 2) {
                                if (iX3 != 3) {
                                    FallbackHandler2.handle();
                                    return;
                                }
                                ThrowUtils.crash();
                                return;
                            }
                            FallbackHandler.handle();
                            return;
                        }
                        ThrowUtils.abort();
                        return;
                    }
                    // Drops every cached web result so later page loads cannot reuse entries from
                    // before the reset.
                    WebViewUtils.resultCache.evictAll();
                    int iX4 = JniBridge.x1(1241993231);
                    if (iX4 != 0) {
                        if (iX4 != 1) {
                            if (iX4 != 2) {
                                if (iX4 != 3) {
                                    FallbackHandler2.handle();
                                    return;
                                }
                                ThrowUtils.crash();
                                return;
                            }
                            FallbackHandler.handle();
                            return;
                        }
                        ThrowUtils.abort();
                        return;
                    }
                    Context context = YcApp.appContext;
                    // With no application context the preference sweep is skipped, and the reset
                    // carries on.
                    if (JniBridge.jo(context, -1142337549, -51973686, 276586275) != null) {
                        try {
                            SharedPreferences prefs = PrefsHelper2.getPrefs(context, AppConfig2.prefsName);
                            // Iterates a map from getAll and removes keys through the editor, not
                            // the map, so the loop never edits the collection it walks.
                            Map<String, ?> all = prefs.getAll();
                            if (JniBridge.jo(all, -1054535057, 932009002, -1579440289) != null
                                    && JniBridge.ji(all.isEmpty() ? 1 : 0, -853689985, 2133540600, -448436579) == 0) {
                                SharedPreferences.Editor editor = prefs.edit();
                                Iterator<String> it = all.keySet().iterator();
                                int removed = 0;
                                while (JniBridge.ji(it.hasNext() ? 1 : 0, -2048454039, -1435729826, 2029548333) != 0) {
                                    String next = it.next();
                                    // Only keys starting with the encoded prefix are removed; all
                                    // other preferences are kept.
                                    if (JniBridge.jo(next, 85473679, 1745342658, 980158551) != null && JniBridge.ji(next.startsWith(StringEncrypt.r(new int[]{60553, 21873, 40688, 51640, 2113, 22634, 42606, 61108, 9436, 17165, 34138}, 1056309131)) ? 1 : 0, 1433317307, 1017176025, 1052610936) != 0) {
                                        editor.remove(next);
                                        // The flag lets apply run only when at least one key was
                                        // removed, so an unchanged file is not rewritten.
                                        removed = 1;
                                    }
                                }
                                if (JniBridge.ji(removed, -1630890198, 1556906934, -1787431546) != 0) {
                                    editor.apply();
                                }
                            }
                        } catch (Exception unused) {
                        }
                    }
                    LogUtils.sequence.incrementAndGet();
                    // Clears the owner's cached feed, category, banner and tab-key state so the
                    // next load starts from nothing.
                    this.owner.lastFeedJson = null;
                    this.owner.lastCategoryId = null;
                    this.owner.lastBannerJson = null;
                    this.owner.pendingTabKey = null;
                    this.owner.currentTabKey = null;
                    this.owner.tabKeyChanged = false;
                    this.owner.subCategories = null;
                }
                // Runs on every mode-1 refresh, whether or not the wipe above ran: paging restarts
                // at page 1 with more pages assumed and no retries counted.
                this.owner.pageNumber = 1;
                this.owner.hasMorePages = true;
                this.owner.retryCount = 0;
                // The tab key indexes both BitmapCacheUtil caches; this tab's entries are dropped
                // before prefetchNext runs with pageNumber 1.
                String tabKey = this.owner.getTabPosition();
                BitmapCacheUtil.softCache.remove(tabKey);
                BitmapCacheUtil.boolCache.remove(tabKey);
                this.owner.prefetchNext();
                return;
            }
            default: {
                WebPageController webPageController = this.owner.webHolder;
                // Wraps the layout so the refresh can be finished later; on a non-zero token below
                // it is never run.
                RefreshCallback refreshCallback = new RefreshCallback(pullDownRefreshLayout, 0);
                int iX = JniBridge.x(-314989350);
                if (iX != 0) {
                    if (iX != 1) {
                        if (iX != 2) {
                            if (iX != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.crash();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.abort();
                    }
                } else if (JniBridge.ji(webPageController.isActive() ? 1 : 0, 1126206159, 1953751661, 1612745144) != 0 && JniBridge.jo(webPageController.webView, 1738481632, 1297151382, 2109475692) != null) {
                    // The callback is stored on the controller as loadTask instead of running
                    // here.
                    webPageController.loadTask = refreshCallback;
                    View view = webPageController.webView;
                    SlimWebViewClient clientHolder = WebViewUtils.defaultWebViewClient;
                    int iX2 = JniBridge.x1(-447851823);
                    if (iX2 != 0) {
                        if (iX2 != 1) {
                            if (iX2 != 2) {
                                if (iX2 != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.crash();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.abort();
                        }
                    } else {
                        // The view's tag under loadedTagKey and its viewPadding entry are cleared
                        // before the reload starts.
                        view.setTag(WebViewUtils.loadedTagKey, null);
                        WebViewUtils.viewPadding.remove(view);
                        webPageController.webView.reload();
                    }
                } else {
                    // With no active controller or web view there is nothing to reload, so the
                    // callback runs at once.
                    refreshCallback.run();
                }
                return;
            }
        }
    }
}
