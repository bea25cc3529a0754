package android;

import com.fennovo.video.PlayerActivity;

/** Hands a built source list (JSON) to the player screen's source view, under the original source's name. */
public final class SourceListTask implements Runnable {
    public final CastHolder holder;
    public final String json;
    public final String sourceName;

    public SourceListTask(CastHolder holder, String json, String sourceName, int kind) {
        this.holder = holder;
        this.json = json;
        this.sourceName = sourceName;
    }

    @Override
    public void run() {
        PlayerActivity activity = ((PlayerHolder) holder.source).activity;
        if (activity != null && !activity.isFinishing()) {
            activity.sourceView.setIndex(0);
            activity.sourceView.loadSources(json, sourceName);
        }
    }
}
