/*
 * Handles clicks in a search dialog's two lists. With type 0, a click in the result list moves the
 * selection and shows the entries stored for that result's platform. Any other type treats the
 * click as picking an entry. The entry is checked and then posted, with the device id, to the
 * watch-together source endpoint through the manager's API client, and the dialog closes. All
 * state comes from the SearchController, whose adapters, offset, list and map are read and updated
 * in place.
 */
package android;

import android.text.TextUtils;
import android.view.View;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.UrlCenter;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class WatchTogetherItemListener implements ConfirmListener {
    /**
     * 0 selects the result-list branch; every other value selects the entry branch.
     */
    public final int type;
    public final SearchController adapter;

    public WatchTogetherItemListener(SearchController adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseListAdapter adapter, View view, int position) {
        SearchController ctrl = this.adapter;
        switch (this.type) {
        case 0: {
            ArrayList results = ctrl.results;
            // Out-of-range positions are ignored, which also covers an empty list.
            if (position >= 0 && JniBridge.jlt(position, results.size(), 142573596, -1173235533, -451036747)) {
                // changeSelection gets the old offset and the new position. The offset is moved
                // and the list replaced only when the check on its result is non-zero.
                if (JniBridge.ji(ctrl.suggestionAdapter.changeSelection(ctrl.resultOffset, position) ? 1 : 0, -1422807934, 493558274, -517384294) != 0) {
                    ctrl.resultOffset = position;
                    VideoInfo info = (VideoInfo) results.get(position);
                    List meta = (List) ctrl.resultMap.get(info.getPlatform());
                    // A platform with no stored entries shows an empty list. Otherwise a copy is
                    // submitted, so the adapter never shares the map's list.
                    List payload = JniBridge.jo(meta, 871021534, -1677830952, -10023396) == null
                        ? new ArrayList<>()
                        : new ArrayList<>(meta);
                    ctrl.resultAdapter.submitList(payload, null);
                }
            }
            break;
        }
        default: {
            // Non-zero results of the native check lead to the tamper handlers
            int check = JniBridge.x1(1210804149);
            switch (check) {
            case 0: {
                if (position >= 0 && JniBridge.jlt(position, ctrl.resultAdapter.getItems().size(), -1012650310, -1828844959, 103400897)) {
                    ItemList.ItemEntry entry = (ItemList.ItemEntry) ctrl.resultAdapter.getItems().get(position);
                    if (JniBridge.jo(entry, -494489839, 111946416, -1285987141) != null) {
                        // Both the url and the source name must be non-empty. Otherwise a toast is
                        // shown on the controller's activity and the dialog stays open.
                        if (JniBridge.ji(TextUtils.isEmpty(entry.getUrl()) ? 1 : 0, 672933455, -2086553323, -53576128) == 0 && JniBridge.ji(TextUtils.isEmpty(entry.getSourceName()) ? 1 : 0, -1733895410, 1911824049, -1105124187) == 0) {
                            WatchTogetherManager mgr = ctrl.host.manager;
                            // do-while(false) lets each failed check break out to dismissDialog,
                            // so the dialog closes whether or not a request is sent.
                            do {
                                // The API client, controller and activity must all be set and the
                                // controller available; otherwise nothing is sent.
                                if (JniBridge.jo(mgr.apiClient, 904477296, 538323481, 1116533107) != null && JniBridge.jo(mgr.controller, -1918255618, -1328604539, 1779779169) != null && JniBridge.jo(mgr.activity, 590905325, 43242250, 1993887229) != null && JniBridge.ji(mgr.controller.isAvailable() ? 1 : 0, 1538042455, 76999466, 139042919) != 0) {
                                    // Picking the entry that is already current shows a toast and
                                    // sends nothing.
                                    if (JniBridge.jo(mgr.activity.currentEntry, -982292289, 150052827, -1695476098) != null && JniBridge.ji(WatchTogetherManager.isSameEntry(mgr.activity.currentEntry, entry) ? 1 : 0, -893163852, 1232563970, -725096276) != 0) {
                                        ErrorLogger2.showToast(new int[]{50471, 18186, 46584, 61353, 6321, 18706, 48303}, -1362219540, mgr.activity, 0);
                                        break;
                                    }
                                    String videoUrl = mgr.controller.getLabel();
                                    if (JniBridge.jo(videoUrl, -959607545, -1877345689, 27760250) != null) {
                                        String entityJson;
                                        try {
                                            // If converting the entry to JSON throws, a toast is
                                            // shown and no request is made.
                                            entityJson = new JsonParser().toJson(entry);
                                        } catch (Throwable ignored) {
                                            ErrorLogger2.showToast(new int[]{51108, 21346, 36827, 56970, 8851, 32315, 33065, 50120, 56749}, -1362219540, mgr.activity, 0);
                                            break;
                                        }
                                        ApiClient httpClient = mgr.apiClient;
                                        String sourceName = entry.getSourceName();
                                        WatchTogetherCallback2 callback = new WatchTogetherCallback2(mgr);
                                        okhttp3.FormBody.Builder params = ApiClient.newRequestParams();
                                        // Four form fields are sent: the controller's label, the
                                        // device id, the source name and the entry as JSON, under
                                        // keys produced by StringEncrypt.r.
                                        params.add(StringEncrypt.r(new int[]{17882, 64567, 14265, 24820, 41256, 61749}, -457195656), videoUrl);
                                        params.add(StringEncrypt.r(new int[]{17885, 64561, 14258}, -457195656), DeviceQuery.getDeviceId());
                                        params.add(StringEncrypt.r(new int[]{17886, 64561, 14258, 24828, 41230, 61701, 3883, 18416, 36249, 59968}, -457195656), sourceName);
                                        params.add(StringEncrypt.r(new int[]{17868, 64569, 14242, 24824, 41251, 61748, 3875, 18410, 36287, 59990, 11278, 26133}, -457195656), entityJson);

                                        // The response goes to a WatchTogetherCallback2 bound to
                                        // the manager, paired with ErrorCallback(20) inside an
                                        // ErrorCallbackHolder.
                                        httpClient.post(UrlCenter.watchTogetherSource, params.build(), new ErrorCallbackHolder(callback, new ErrorCallback(20)));
                                    }
                                }
                            } while (false);
                            // Reached after every path through the block above, whether or not a
                            // request was sent.
                            ctrl.dismissDialog();
                        } else {
                            ErrorLogger2.showToast(new int[]{9309, 39859, 27729, 14884, 23272, 32291, 39434, 51412}, -183528017, ctrl.activity, 0);
                        }
                    }
                }
                break;
            }
            case 1: {
                ThrowUtils.throwError();
                break;
            }
            case 2: {
                FallbackHandler.handle();
                break;
            }
            case 3: {
                ThrowUtils.throwFatal();
                break;
            }
            default: {
                FallbackHandler2.handle();
                break;
            }
            }
        }
        }
    }
}
