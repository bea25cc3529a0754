package android;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Result of one filtered page request of the library screen. Answers of a request that is no
 * longer the latest (seq behind requestSeq) are dropped.
 */
public final class PageResultCallback implements ResultCallback4 {
    public final int seq;
    public final int kind;
    public final ActivityAwareFragment host;

    public PageResultCallback(int seq, int kind, ActivityAwareFragment host) {
        this.seq = seq;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onSuccess(String body, String message) {
        List rows;
        try {
            JSONObject json = new JSONObject(body);
            JSONArray list = json.optJSONArray("list");
            rows = list == null ? null : new JsonParser().parse(list.toString(), new TypeToken<List<VodListResponse.ListItem>>() {
            });
        } catch (Exception e) {
            rows = null;
        }
        List result = rows;
        host.handler.post(() -> {
            if (seq != host.requestSeq || host.sectionAdapter == null) {
                return;
            }
            if (result == null || result.isEmpty()) {
                host.resetState();
                return;
            }
            if (host.pageIndex == 1) {
                host.sectionAdapter.submitList(result, null);
            } else {
                host.sectionAdapter.appendItems(result);
            }
            host.pageIndex++;
            host.updateVisibility(false, false);
            host.finishRefresh();
        });
    }

    @Override
    public void fail(int code, String message) {
        host.handler.post(() -> {
            if (seq == host.requestSeq) {
                host.resetState();
            }
        });
    }
}
