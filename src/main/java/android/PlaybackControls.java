/*
 * Connects a media3 Player and PlayerView to a preview overlay and keeps its time labels and bars
 * current. The constructor registers a ScrubListener on mainTimeBar, writes the initial duration
 * text, and looks up the preview container, its time label and a disabled seek bar. showControls
 * and hideControls fade that container in and out, and both do nothing while scrubbing is set.
 * dismissControls clears previewShown and then calls scheduleProgressUpdate, which reposts
 * progressUpdater on a main-looper handler unless previewShown or released is set. updatePosition
 * and updateDurationText write text produced by formatTime. Several methods do their work only
 * when a JniBridge switch value is 0.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlaybackControls {
    public final TimeBar mainTimeBar;
    public final Player player;
    public final TextView positionText;
    public final TextView durationText;
    public final PlayerView playerView;

    /**
     * Bound to the main looper, so progressUpdater and any other posted task run on the UI thread
     * whatever thread schedules them.
     */
    public final Handler handler;

    public View controlsView;
    public TextView currentTimeText;
    public TimeBar seekBar;

    /**
     * Read by dismissControls and scheduleProgressUpdate. While it is set, progress updates are
     * not reposted.
     */
    public boolean previewShown;
    /**
     * While set, showControls and hideControls return at once, so no fade starts in the middle of
     * a drag.
     */
    public boolean scrubbing;
    /** Set by PlayerState.release: no progress update is posted after it. */
    public boolean released;

    public OverlayController timeListener;
    public ControlsCallback controlsCallback;
    public View footerView;
    /**
     * Run by runPendingAction. When this is null, that call does nothing.
     */
    public Runnable pendingAction;

    /**
     * A single shared instance, so that handler.removeCallbacks in scheduleProgressUpdate can find
     * and replace an earlier post of it.
     */
    public final ProgressTask progressUpdater = new ProgressTask(1, this);

    // 返回当前的可见状态
    public final boolean isShowing() {
        // previewShown is returned only on the 0 branch. If the other branches' handler calls
        // return normally, the method falls through to false.
        switch (JniBridge.x(1286351017)) {
            case 0:
                return previewShown;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
        return false;
    }

    // 初始化播放器控制器绑定的视图与文本，并注册拖动监听器
    public PlaybackControls(TimeBar mainTimeBar, Player player, TextView positionText, TextView durationText, PlayerView playerView) {
        this.mainTimeBar = mainTimeBar;
        this.player = player;
        this.positionText = positionText;
        this.durationText = durationText;
        this.playerView = playerView;
        // Created before any listener is registered, so ScrubListener and later scheduling can
        // post to it as soon as construction finishes.
        this.handler = new Handler(Looper.getMainLooper());
        //== 空指针判断
        if(JniBridge.jo(mainTimeBar, 563860649, -1748035162, -517526507) != null) {
            // The listener receives this instance, so drag events can reach the scrubbing and
            // preview state held here.
            mainTimeBar.addListener(new ScrubListener(this));
        }
        //== 空指针判断
        if(JniBridge.jo(player, 1790320134, 165064541, 873680961) != null && JniBridge.jo(durationText, 1900553159, -1890596999, -1452014172) != null) {
            // Runs only when both the player and durationText pass the check. The label therefore
            // shows whatever getDuration reports at construction time.
            updateDurationText(player.getDuration());
        }
        //== 空指针判断
        if(JniBridge.jo(playerView, 1318112970, 334101466, 168481802) != null) {
            // currentTimeText and seekBar are searched inside this container, not in the whole
            // PlayerView. If the container is missing, both stay null, and updatePosition skips
            // them.
            controlsView = playerView.findViewById(ResourceIds.ViewIds.preview_container);
            //== 空指针判断
            if(JniBridge.jo(controlsView, -436735620, 1391341496, -529907746) != null) {
                currentTimeText = controlsView.findViewById(ResourceIds.ViewIds.preview_time);
                seekBar = controlsView.findViewById(ResourceIds.ViewIds.preview_time_bar);
                //== 空指针判断
                if(JniBridge.jo(seekBar, -239130015, -1417820503, 229707218) != null) {
                    // The preview bar is disabled, so it only displays the values that
                    // updatePosition pushes into it.
                    seekBar.setEnabled(false);
                }
            }
        }
    }

    // 关闭控制栏，并重新安排进度刷新
    public final void dismissControls() {
        // Returns without hiding or rescheduling when the preview is not showing, so repeated
        // calls add no extra animations or posts.
        if (JniBridge.ji(previewShown ? 1 : 0, 1938799612, -558649073, -95425559) == 0) {
            return;
        }
        hideControls();
        // previewShown is cleared before scheduling because scheduleProgressUpdate reads
        // previewShown and leaves early while it is set.
        previewShown = false;
        scheduleProgressUpdate();
    }

    // 执行控制栏渐隐的动画过渡
    public final void hideControls() {
        // Returns when the container was never found or while a drag is in progress.
        if (JniBridge.jo(controlsView, -987516923, 2094816283, -292811516) == null
                || JniBridge.ji(scrubbing ? 1 : 0, 798932974, 105661783, 2124487587) != 0) {
            return;
        }
        // Cancels any running fade-in first, so two animations never fight over alpha.
        controlsView.animate().cancel();
        controlsView.animate()
                .alpha(0f)
                .setDuration(ConstEncrypt.b(561029548238251908L, -234153527334746582L))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(new ControlsTask(this, 1))
                .start();
    }

    // 恢复控制栏显示并执行渐显动画
    public final void showControls() {
        if (JniBridge.jo(controlsView, -2079596953, 1192072951, -1804228214) == null
                || JniBridge.ji(scrubbing ? 1 : 0, 559881841, -1220822225, -1055439804) != 0) {
            return;
        }
        if (JniBridge.jo(null, -697151352, 1178443810, -952364624) != null) {
            throw null;
        }
        // footerView's visibility is replaced with a constant only when the check on its current
        // visibility yields 0.
        if (JniBridge.jo(footerView, 305130880, 1980498109, 860884007) != null
                && JniBridge.ji(footerView.getVisibility(), -1834799639, -983615, 975188274) == 0) {
            footerView.setVisibility(ConstEncrypt.a(-1401604703, -83438413));
        }
        controlsView.animate().cancel();
        // Alpha is reset to 0 before the view is made visible, so the fade always starts from
        // fully transparent, even after a fade-out was cancelled halfway.
        controlsView.setAlpha(0f);
        controlsView.setVisibility(View.VISIBLE);
        controlsView.animate()
                .alpha(1f)
                .setDuration(ConstEncrypt.b(-3092861426889593160L, 3322179977147780886L))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    // 执行挂起的操作
    public final void runPendingAction() {
        switch (JniBridge.x(-686991428)) {
            case 0:
                if(JniBridge.jo(pendingAction, 697597620, -1307957180, -856836118) != null) {
                    // Runs synchronously on the caller's thread, not through handler.
                    pendingAction.run();
                }
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }

    // 重新投递进度刷新任务
    public final void scheduleProgressUpdate() {
        // Returns while the preview is shown or after release. A posted progressUpdater then stays
        // the only pending one, and none follows release.
        if (JniBridge.ji(previewShown ? 1 : 0, 308293533, -695899939, -1818843558) != 0 || released) {
            return;
        }
        // Removing before posting keeps at most one copy of progressUpdater queued, however often
        // this method is called.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    // 更新总时长文本
    public final void updateDurationText(long durationMs) {
        switch (JniBridge.x1(795765255)) {
            case 0:
                if(JniBridge.jo(durationText, 2203434, -880085624, -1663530056) != null) {
                    // Runs only on the 0 branch and when durationText exists. A missing label is
                    // skipped quietly.
                    durationText.setText(formatTime(durationMs));
                }
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }

    // 根据当前播放位置更新控制条及界面文字
    public final void updatePosition(long positionMs) {
        //== 空指针判断
        if(JniBridge.jo(currentTimeText, 2130521038, 20921561, 682751501) != null) {
            // The label is updated even when the seek bar or player is missing. The two views are
            // checked independently.
            currentTimeText.setText(formatTime(positionMs));
        }
        //== 空指针判断
        if(JniBridge.jo(seekBar, 1963705746, -346575312, -919631176) != null && JniBridge.jo(player, 281774949, 315918400, 1433199167) != null) {
            long duration = player.getDuration();
            // The bar is updated only when the player's duration is above a constant threshold.
            // Otherwise it keeps its previous duration and position.
            if (duration > ConstEncrypt.b(-6249890229287201898L, 5929796012998996620L)) {
                // The duration is set before the position, so the new position is measured against
                // the current length.
                seekBar.setDuration(duration);
                seekBar.setPosition(positionMs);
            }
        }
    }

    // 将毫秒转换为时分秒格式化字符串
    public static String formatTime(long positionMs) {
        // Values below a constant threshold are replaced by a fixed value before any division, so
        // the fields derived below never start from out-of-range input.
        long safeMs = positionMs < ConstEncrypt.b(-8690878870479987705L, 8965251013475073309L) ? ConstEncrypt.b(6254686357468072810L, -5925558539972105616L) : positionMs;
        long totalSeconds = safeMs / ConstEncrypt.b(-4683024776672613726L, 4903221777106241616L);
        long hours = totalSeconds / ConstEncrypt.b(-3610758245449353612L, 3957874060290840958L);
        long minutes = (totalSeconds % ConstEncrypt.b(7509781553384505734L, -7840439891351556468L)) / ConstEncrypt.b(7528061774774524087L, -7822682522565592687L);
        long seconds = totalSeconds % ConstEncrypt.b(1025054686039609411L, -778970783823269531L);
        // When hours passes this threshold test, the three-field format is used. Otherwise hours
        // is omitted and only minutes and seconds are formatted.
        if (hours > ConstEncrypt.b(-8070138253113808544L, 7712467110272682106L)) {
            return String.format(StringEncrypt.r(new int[]{39034, 8651, 59931, 48459, 31910, 11412, 53969, 39497, 20519, 14306, 61860, 48104}, -134294146), hours, minutes, seconds);
        }
        return String.format(StringEncrypt.r(new int[]{39034, 8607, 59923, 48394, 31916, 11395, 53893, 39489, 20582}, -134294146), minutes, seconds);
    }

}
