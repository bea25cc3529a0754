package android;

import android.os.Handler;
import android.os.Looper;

import com.fennovo.video.danmu.PlayerDanmakuView;

/** Runs the danmaku layer with playback: start posts the feeding tick and lets the view move, pause stops both. */
public final class DanmakuController {
    public final PlayerDanmakuView danmakuView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Feeds the view the lines of the current position; it posts itself again on handler while running. */
    public final Runnable tickRunnable;
    public boolean running;

    public DanmakuController(PlayerDanmakuView danmakuView, Runnable tickRunnable) {
        this.danmakuView = danmakuView;
        this.tickRunnable = tickRunnable;
    }

    public void start() {
        if (running) return;
        running = true;
        danmakuView.resume();
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tickRunnable);
        danmakuView.stopAnimation();
    }

    public void resume() {
        start();
    }
}
