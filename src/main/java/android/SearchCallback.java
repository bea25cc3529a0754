/*
 * Result callback for a WaveFragment load request. It acts only if the fragment is still added and
 * the request's start time matches the fragment's lastRequestTime, so answers to superseded
 * requests are dropped. Both checks go through JniBridge.ji. A usable body is parsed and shown,
 * and the next cursor is stored. An empty body, a parse error or a failure puts an error Notice in
 * the footer, may clear the list and refresh the empty view, and shows a toast.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class SearchCallback implements RequestCallback5 {
    public final WaveFragment fragment;
    public final long startTime;
    public final boolean clearResults;

    public SearchCallback(WaveFragment fragment, long startTime, boolean z) {
        this.startTime = startTime;
        this.clearResults = z;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String str, String str2) {
        JsonParser jsonParser = WaveFragment.jsonParser;
        WaveFragment waveFragment = this.fragment;
        if (JniBridge.ji(waveFragment.isAdded() ? 1 : 0, -2142749377, -1475303501, 2133556118) != 0) {
            long j2 = waveFragment.lastRequestTime;
            long j = this.startTime;
            // The three-way compare gives -1, 0 or 1, and only a zero ji result continues. For
            // example, startTime 100 against lastRequestTime 120 gives -1 and the response is
            // ignored.
            if (JniBridge.ji(j < j2 ? -1 : j == j2 ? 0 : 1, 1925577408, 195966036, 773336974) == 0) {
                // Loading and the refresh indicator are reset before the body is examined, so they
                // end on every accepted response.
                waveFragment.loading = false;
                waveFragment.refreshLayout.finishRefresh();
                int ji = JniBridge.ji(1, -929188976, -1428942793, 893010621);
                int clear = this.clearResults ? 1 : 0;
                // The parse path needs a non-zero ji result for the constant 1 and a non-empty
                // body.
                if (ji != 0 && JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 139676915, 542948739, 2138837098) == 0) {
                    try {
                        waveFragment.parseAndShow(str, clear != 0);
                        // The cursor is updated only after parsing succeeds, so a parse error
                        // keeps the previous cursor.
                        waveFragment.nextCursor = str2;
                        return;
                    } catch (Exception unused) {
                        ConcatAdapterWrapper concatAdapterWrapper = waveFragment.concatAdapter;
                        Notice errorState = new Notice(StringEncrypt.r(new int[]{15034, 33609, 18633, 8067, 56895, 36418, 28755, 14472, 62190, 38267, 21369, 6500, 44971, 60692, 16186, 24611}, -100304565));
                        SingleItemStateAdapter footerAdapter = concatAdapterWrapper.footerAdapter;
                        if (footerAdapter != null) {
                            footerAdapter.setState(errorState);
                        }
                        // After a parse error the empty view is refreshed only for a clearing
                        // load, so an appended page keeps the items already shown.
                        if (JniBridge.ji(clear, 1047502725, 187443283, 1647335116) != 0) {
                            waveFragment.updateEmptyView(false, true);
                        }
                        return;
                    }
                }
                // For an empty body, a clearing load resets the cursor, the adapter list and the
                // items together so they stay in step. The empty view is updated either way.
                if (JniBridge.ji(clear, -1070418930, -51868346, 1806293074) != 0) {
                    waveFragment.nextCursor = null;
                    waveFragment.listAdapter.submitList(new ArrayList(), null);
                    waveFragment.items.clear();
                }
                ConcatAdapterWrapper concatAdapterWrapper2 = waveFragment.concatAdapter;
                Notice errorState2 = new Notice(StringEncrypt.r(new int[]{15034, 33609, 18633, 8067, 56895, 36418, 28755, 14472, 62190, 38267, 21369, 6500, 44971, 60692, 16186, 24611}, -100304565));
                SingleItemStateAdapter footerAdapter2 = concatAdapterWrapper2.footerAdapter;
                if (footerAdapter2 != null) {
                    footerAdapter2.setState(errorState2);
                }
                waveFragment.updateEmptyView(false, true);
                // The toast is shown only when the jo check on the attached activity is non-null.
                if (JniBridge.jo(waveFragment.getActivity(), -1065225004, 1391042910, -988040048) != null) {
                    ToastHelper.showShort(waveFragment.getActivity(), StringEncrypt.r(new int[]{19771, 53569, 6847, 38799, 36901, 62549, 4650, 25035, 32686}, -100304565));
                }
            }
        }
    }

    @Override
    public final void onFail(String str) {
        JsonParser jsonParser = WaveFragment.jsonParser;
        WaveFragment waveFragment = this.fragment;
        if (JniBridge.ji(waveFragment.isAdded() ? 1 : 0, -14759129, -675595789, 2144736206) != 0) {
            long j2 = waveFragment.lastRequestTime;
            long j = this.startTime;
            if (JniBridge.ji(j < j2 ? -1 : j == j2 ? 0 : 1, 1318792025, -219479638, -352072727) == 0) {
                waveFragment.loading = false;
                waveFragment.refreshLayout.finishRefresh();
                // A failure clears the list and refreshes the empty view only for a clearing load;
                // otherwise existing items stay.
                if (JniBridge.ji(this.clearResults ? 1 : 0, 1072408790, 1874238897, 120509565) != 0) {
                    waveFragment.nextCursor = null;
                    waveFragment.listAdapter.submitList(new ArrayList(), null);
                    waveFragment.items.clear();
                    waveFragment.updateEmptyView(false, true);
                }
                ConcatAdapterWrapper concatAdapterWrapper = waveFragment.concatAdapter;
                Notice errorState = new Notice(StringEncrypt.r(new int[]{15034, 33609, 18633, 8067, 56895, 36418, 28755, 14472, 62190, 38267, 21369, 6500, 44971, 60692, 16186, 24611}, -100304565));
                SingleItemStateAdapter footerAdapter = concatAdapterWrapper.footerAdapter;
                if (footerAdapter != null) {
                    footerAdapter.setState(errorState);
                }
                if (JniBridge.jo(waveFragment.getActivity(), 1884438001, 1827085386, 1271316641) != null) {
                    // The failure message is shown when non-empty; otherwise a fixed fallback text
                    // is used.
                    ToastHelper.showShort(waveFragment.getActivity(), JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1969385509, 1179140225, 1683607998) != 0 ? StringEncrypt.r(new int[]{19771, 53569, 6847, 38799, 36031, 338, 10509, 46559}, -100304565) : str);
                }
            }
        }
    }
}
