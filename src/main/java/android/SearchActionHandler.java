package android;

import android.content.Intent;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class SearchActionHandler implements RowCallback {
    public final HomeVideoFragment fragment;

    public SearchActionHandler(HomeVideoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onSearchSelected(ResponseModel2.QueryKey query) {
        HomeVideoFragment fragment = this.fragment;
        // 本地完整性校验，非 0 时交由对应处理并返回
        int state = JniBridge.x1(1297845781);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        // 先尝试直接播放，失败则打开搜索页
        if (JniBridge.jo(fragment.getActivity(), -403835464, 845406708, -2097285802) != null) {
            // The URL key depends on the fragment's span mode as well as on the query.
            String urlKey = UrlKeyBuilder.buildKeyForMode(query, fragment.spanMode);
            boolean playStarted = VideoSearchManager.startPlayback(
                fragment.getActivity(), 
                query.getPlayKey(), 
                query.getPlayType(), 
                query.getKeyword(), 
                urlKey, 
                query.getPlayExtra()
            );
            if (JniBridge.ji(playStarted ? 1 : 0, -958565268, -361196364, 2077622722) == 0) {
                Intent intent = new Intent(
                    fragment.getActivity(), 
                    Activity_Video_Search.class
                );
                // Only the keyword is passed to the search page. The play key, type and extra are
                // not.
                intent.putExtra(StringEncrypt.r(new int[]{1766, 48921, 29851, 9180}, 1426161718), query.getKeyword());
                fragment.startActivity(intent);
            }
        }
    }
}
