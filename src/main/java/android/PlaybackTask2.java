/*
 * Runs one of several controller actions as a Runnable, chosen by mode, so CastPlayerController
 * can post them to a thread or executor. Mode 0 releases the lifecycle and shuts down the
 * scheduler and executor. Modes 1 and 6 switch the controls, loading, header and toolbar between
 * opposite states. Modes 3, 4, 11 and 12 show status text, and 11 and 12 also update the playing
 * state. Mode 8 polls the cast device's media info and posts follow-up tasks of modes 9 to 12
 * through postIfAlive; 9 and 10 disconnect. Poll state is kept on the controller across runs:
 * isReady, requestCounter, position and duration.
 */
package android;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlaybackTask2 implements Runnable {
    /**
     * Values 0 to 12 each have their own case; any other value runs the default case.
     */
    public final int mode;

    public final CastPlayerController controller;

    public PlaybackTask2(CastPlayerController castPlayerController, int mode) {
        this.mode = mode;
        this.controller = castPlayerController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CastPlayerController _ctrl = this.controller;
                ExecutorService _sch = _ctrl.scheduler;
                ExecutorService _exec = _ctrl.executor;
                
                // JniBridge.x picks the branch; only 0 performs the shutdown.
                int branch = JniBridge.x(632111133);
                switch (branch) {
                    case 0: {
                    // 清除生命周期
                    try {
                        // Release errors are swallowed so that both executors are still shut down
                        // afterwards.
                        _ctrl.lifecycle.release();
                    } catch (Throwable e) {
                    }
                    
                    // 关闭调度器
                    if (JniBridge.ji(_sch.isShutdown() ? 1 : 0, 1970953314, -726959725, -157104917) == 0) {
                        // shutdownNow interrupts running scheduled work and drops queued tasks
                        // rather than waiting for them.
                        _sch.shutdownNow();
                    }
                    // 关闭执行器
                    if (JniBridge.ji(_exec.isShutdown() ? 1 : 0, 342877608, -670028371, -1693701857) == 0) {
                        // The executor is stopped gradually. Queued tasks may finish within the
                        // ConstEncrypt.b timeout in seconds, after which shutdownNow forces it
                        // down.
                        _exec.shutdown();
                        try {
                            // 等待终止
                            if (JniBridge.ji(_exec.awaitTermination(ConstEncrypt.b(3123123978795540209L, -3432126321764909080L), TimeUnit.SECONDS) ? 1 : 0, 914441759, 2046067354, 403056031) == 0) {
                                _exec.shutdownNow();
                            }
                        } catch (InterruptedException e) {
                            // If this thread is interrupted while waiting, the executor is forced
                            // down and the interrupt flag is restored for the caller.
                            _exec.shutdownNow();
                            Thread.currentThread().interrupt();
                        }
                    }
                        break;
                    }

                    case 1: {
                        BranchGuard.onFirstBranch();
                        break;
                    }
                    case 2: {
                        SecondBranchGuard.onSecondBranch();
                        break;
                    }
                    case 3: {
                        BranchGuard.onThirdBranch();
                        break;
                    }
                    default: {
                        FallbackBranchGuard.onOtherBranch();
                        break;
                    }
                }
                return;
            }
            case 1: {
                CastPlayerController _ctrl = this.controller;
                PagerHost _host = _ctrl.host;
                
                // The controls collapse only when they are shown and the host is not editing.
                // resetLayoutParams and a translationZ of 0 return them to their resting layout,
                // and isControlsShown records the change.
                if (JniBridge.ji(_ctrl.isControlsShown ? 1 : 0, -1260254773, -212454793, 281533094) != 0 && JniBridge.ji(_host.isEditing() ? 1 : 0, 756474317, 1466970388, 756363715) == 0) {
                    _ctrl.resetLayoutParams();
                    _ctrl.controlsView.setTranslationZ(0f);
                    _ctrl.isControlsShown = false;
                }
                
                if (JniBridge.jo(_ctrl.miniControlView, 2047861503, -1690285982, -1237562489) != null) {
                    _ctrl.miniControlView.setTranslationZ(0f);
                }
                
                if (JniBridge.jo(_ctrl.posterImage, -432030542, -1508844664, 391939616) != null) {
                    _ctrl.posterImage.setVisibility(ConstEncrypt.a(1882869446, 659140564));
                }
                
                if (JniBridge.jo(_ctrl.posterContainer, -1568140290, 1131535370, -1232458002) != null) {
                    _ctrl.posterContainer.setVisibility(ConstEncrypt.a(-36591532, -1432204986));
                }

                if (JniBridge.jo(_ctrl.loadingView, 807119223, -731608822, -1291009689) != null) {
                    // While the host is editing, the loading view takes the ConstEncrypt
                    // visibility; otherwise it is made VISIBLE.
                    _ctrl.loadingView.setVisibility(JniBridge.ji(_host.isEditing() ? 1 : 0, -934917896, 1909676823, -286854411) != 0 ? ConstEncrypt.a(-833307383, -1725473765) : View.VISIBLE);
                }

                if (JniBridge.jo(_ctrl.headerView, 383401431, -15340793, -1094961206) != null) {
                    _ctrl.headerView.setVisibility(ConstEncrypt.a(280712638, 1204335788));
                }
                
                _ctrl.controlsView.setVisibility(ConstEncrypt.a(-1490993047, -263020165));
                
                // Progress views are reset, and the toolbar gets false for both flags, the
                // opposite of mode 6's editing branch.
                _ctrl.resetProgressViews();
                _host.setToolbarState(false, false);
                return;
            }
            case 2: {
                CastPlayerController _ctrl = this.controller;
                Activity _activity = _ctrl.host.getHostActivity();
                // Resuming local playback after the cast ends is skipped once the activity is finishing or destroyed, so
                // no UI is touched on a dead screen.
                if (JniBridge.ji(_activity.isFinishing() ? 1 : 0, 1634305160, 914863872, 10343058) == 0 && JniBridge.ji(_activity.isDestroyed() ? 1 : 0, -611489096, -1733629007, 341073939) == 0) {
                    _ctrl.player.play();
                }
                return;
            }
            case 3: {
                CastPlayerController _ctrl = this.controller;
                // Mode 11 shows the same text and mode 4 shares its text with mode 12. The false
                // flag is the non-forced form; only the default case passes true.
                _ctrl.showStatusMessage(StringEncrypt.r(new int[]{53850, 23924, 41483, 62679}, 2061157762), false);
                return;
            }
            case 4: {
                CastPlayerController _ctrl = this.controller;
                _ctrl.showStatusMessage(StringEncrypt.r(new int[]{57275, 23040, 41483, 62679}, 2061157762), false);
                return;
            }
            case 5: {
                CastPlayerController _ctrl = this.controller;
                
                // JniBridge.x1 picks the branch; only 0 shows the Toast.
                int branch = JniBridge.x1(-1674519333);
                switch (branch) {
                    case 0: {
                    Activity _ctx = _ctrl.host.getHostActivity();
                    String _msg = StringEncrypt.r(new int[]{14635, 33348, 40855, 7372}, 2061157762);
                    Toast.makeText(_ctx, _msg, Toast.LENGTH_SHORT).show();
                        break;
                    }

                    case 1: {
                        BranchGuard.onFirstBranch();
                        break;
                    }
                    case 2: {
                        SecondBranchGuard.onSecondBranch();
                        break;
                    }
                    case 3: {
                        BranchGuard.onThirdBranch();
                        break;
                    }
                    default: {
                        FallbackBranchGuard.onOtherBranch();
                        break;
                    }
                }
                return;
            }
            case 6: {
                CastPlayerController _ctrl = this.controller;
                // Controls become visible in both branches. While editing, the header is shown,
                // isControlsShown becomes true and the toolbar gets (true, true). Otherwise the
                // loading view is shown, isControlsShown becomes false and the toolbar gets (true,
                // false).
                _ctrl.controlsView.setVisibility(View.VISIBLE);
                
                PagerHost _host = _ctrl.host;
                if (JniBridge.ji(_host.isEditing() ? 1 : 0, 574905735, -254218694, -2047913305) != 0) {
                    if (JniBridge.jo(_ctrl.loadingView, 1635482999, 1104787609, 2010195188) != null) {
                        _ctrl.loadingView.setVisibility(ConstEncrypt.a(1420027346, 63964352));
                    }
                    if (JniBridge.jo(_ctrl.headerView, -927401418, -537229061, 1076990935) != null) {
                        _ctrl.headerView.setVisibility(View.VISIBLE);
                    }
                    _ctrl.isControlsShown = true;
                    
                    _host.setToolbarState(true, true);
                } else {
                    if (JniBridge.jo(_ctrl.loadingView, -1610544615, -1455930926, 1581951697) != null) {
                        _ctrl.loadingView.setVisibility(View.VISIBLE);
                    }
                    if (JniBridge.jo(_ctrl.headerView, 1867627174, -1468232414, -1872832866) != null) {
                        _ctrl.headerView.setVisibility(ConstEncrypt.a(-289176808, -1179622902));
                    }
                    _ctrl.isControlsShown = false;
                    
                    _host.setToolbarState(true, false);
                }
                return;
            }
            case 7: {
                CastPlayerController _ctrl = this.controller;
                Activity _ctx = _ctrl.host.getHostActivity();
                String _msg = StringEncrypt.r(new int[]{54260, 23064, 42035, 52646, 7922, 29735, 43549, 58460, 9652, 38512}, 2061157762);
                Toast.makeText(_ctx, _msg, Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                CastPlayerController _ctrl = this.controller;
                DLNADevice _device = _ctrl.castDevice;
                // A poll runs only when the controller is not buffering, a device is set and
                // casting is active; otherwise this mode does nothing.
                if (JniBridge.ji(_ctrl.isBuffering ? 1 : 0, 1113274276, 1726551075, 1942078109) == 0 && JniBridge.jo(_device, 1536687811, 1738200258, 1803471643) != null && JniBridge.ji(_ctrl.isCastActive ? 1 : 0, 1975171416, -1205276007, -1696486693) != 0) {
                    try {
                    // getMediaInfo must return at least three entries: scene, time and duration,
                    // in that order. A shorter array throws and is counted as a failed poll in the
                    // catch.
                    String[] _info = _ctrl.lifecycle.getMediaInfo(_device);
                    String _scene = _info[0];
                    String _time = _info[1];
                    String _duration = _info[2];
                    // Scene matching is case-insensitive against fixed strings. A match with
                    // either of these first two marks the controller ready and restarts the
                    // failure counter at 0.
                    boolean _enablesPlaying = StringEncrypt.r(new int[]{46216, 3428, 50919, 37296, 20568, 111, 65141}, 2061157762).equalsIgnoreCase(_scene);
                    boolean _disablesPlaying = StringEncrypt.r(new int[]{46216, 3433, 50931, 37306, 20564, 101, 65133, 46756, 31945, 6932, 56648, 38729, 8589, 25397, 45338}, 2061157762).equalsIgnoreCase(_scene);
                    if (JniBridge.ji(_enablesPlaying ? 1 : 0, 2032409830, 461220055, 891966763) != 0 || JniBridge.ji(_disablesPlaying ? 1 : 0, -833173695, -1155292987, 570853022) != 0) {
                        _ctrl.isReady = true;
                        _ctrl.requestCounter.set(0);
                    }
                    // Two further scenes end the poll with no progress update and no counting.
                    if (JniBridge.ji(StringEncrypt.r(new int[]{46220, 3450, 50919, 37287, 20546, 104, 65126, 46781, 31946, 6939, 56664, 38725, 8587}, 2061157762).equalsIgnoreCase(_scene) ? 1 : 0, 1058175758, -956900167, -1365817683) != 0 || JniBridge.ji(StringEncrypt.r(new int[]{46216, 3450, 50915, 37305, 20560, 115, 65147, 46778, 31938}, 2061157762).equalsIgnoreCase(_scene) ? 1 : 0, -1065453226, 461674323, -1937174753) != 0) {
                        return;
                    }
                    // When the scene matches neither of the next two strings, the poll reports
                    // state and progress and returns. A match falls through to the completion and
                    // failure checks below.
                    if (JniBridge.ji(JniBridge.ji(StringEncrypt.r(new int[]{46219, 3452, 50921, 37305, 20545, 100, 65142}, 2061157762).equalsIgnoreCase(_scene) ? 1 : 0, -296909830, 1977754358, -857980906) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{46230, 3431, 50937, 37284, 20564, 101, 65147, 46773, 31962, 6917, 56643, 38734, 8607, 25395, 45343, 60957}, 2061157762).equalsIgnoreCase(_scene) ? 1 : 0, 538436936, 1258797049, 1013167019) == 0 ? 0 : 1, -1594697993, 6288005, -136395416) == 0) {
                        if (JniBridge.ji(_disablesPlaying ? 1 : 0, 886638537, 235837424, 1839493411) != 0) {
                            // The state change is posted rather than applied here: the first ready
                            // scene posts mode 11, the second posts mode 12.
                            _ctrl.postIfAlive(new PlaybackTask2(_ctrl, 11));
                        } else if (JniBridge.ji(_enablesPlaying ? 1 : 0, -456461518, -1642850000, 766315288) != 0) {
                            _ctrl.postIfAlive(new PlaybackTask2(_ctrl, 12));
                        }
                        // parseTimeToMillis converts both time strings to milliseconds. Position
                        // and duration are stored, and the resume and progress tasks run, only
                        // when the length exceeds a ConstEncrypt.b threshold.
                        long _pos = CastPlayerController.parseTimeToMillis(_time);
                        long _len = CastPlayerController.parseTimeToMillis(_duration);
                        if (_len > ConstEncrypt.b(7646402427204831081L, -7992682609198406029L)) {
                            _ctrl.duration = _len;
                            _ctrl.position = _pos;
                            _ctrl.maybeResumePlayback(_pos, _len);
                            _ctrl.postIfAlive(new ProgressUpdateTask(_ctrl, _pos, _len));
                        }
                        return;
                    }
                    // Before any ready scene has been seen, a falling-through poll ends without
                    // counting.
                    if (JniBridge.ji(_ctrl.isReady ? 1 : 0, 161826790, 2064133782, 635340906) == 0) {
                        return;
                    }
                    // The cast counts as complete when the stored duration and position both
                    // exceed ConstEncrypt.b thresholds and the position is at least the duration
                    // times a ConstEncrypt.c factor. Completion clears the counter and posts mode
                    // 9 to disconnect.
                    int _complete = JniBridge.ji(_ctrl.duration > ConstEncrypt.b(-3681273509030469042L, 4026304662979019604L) && _ctrl.position > ConstEncrypt.b(8409123947647323542L, -8090146839467381620L) && _ctrl.position >= _ctrl.duration * ConstEncrypt.c(107073616, 1852362754) ? 1 : 0, -204544022, -807710945, 1801865711);
                    if (_complete != 0) {
                        _ctrl.requestCounter.set(0);
                        _ctrl.postIfAlive(new PlaybackTask2(_ctrl, 9));
                        return;
                    }
                    // The catch below uses the same counter, so incomplete polls and failed polls
                    // add to one count. Mode 10 is posted, and the count reset, once the jlt check
                    // against 2 no longer holds.
                    AtomicInteger _cnt = _ctrl.requestCounter;
                    if (JniBridge.jlt(_cnt.incrementAndGet(), 2, -1136805575, -2009464498, 1668569453)) {
                        return;
                    }
                    _cnt.set(0);
                    _ctrl.postIfAlive(new PlaybackTask2(_ctrl, 10));
                } catch (Exception e1) {
                    StringEncrypt.r(new int[]{46235, 3401, 50901, 37277, 20572, 64, 65116, 46741, 31970, 6960, 56675}, 2061157762);
                    StringEncrypt.r(new int[]{46248, 3418, 50889, 37262, 20579, 68, 65089, 46727, 31909, 6949, 56702, 38759, 8608}, 2061157762);
                    // A failed poll, such as a short info array or a parse error, counts toward
                    // the same disconnect limit as an incomplete one.
                    if (JniBridge.jlt(_ctrl.requestCounter.incrementAndGet(), 2, 415522943, -461185037, -1422565738)) {
                        return;
                    }
                    _ctrl.requestCounter.set(0);
                    _ctrl.postIfAlive(new PlaybackTask2(_ctrl, 10));
                    return;
                }
                }
                return;
            }
            case 9: {
                CastPlayerController _ctrl = this.controller;
                // Mode 9 disconnects directly; mode 10 first asks JniBridge.x2 for a branch.
                _ctrl.disconnectCast();
                return;
            }
            case 10: {
                CastPlayerController _ctrl = this.controller;
                
                int resolver = JniBridge.x2(888120173);
                switch (resolver) {
                    case 0: {
                        _ctrl.disconnectCast();
                        break;
                    }

                    case 1: {
                        BranchGuard.onFirstBranch();
                        break;
                    }
                    case 2: {
                        SecondBranchGuard.onSecondBranch();
                        break;
                    }
                    case 3: {
                        BranchGuard.onThirdBranch();
                        break;
                    }
                    default: {
                        FallbackBranchGuard.onOtherBranch();
                        break;
                    }
                }
                return;
            }
            case 11: {
                CastPlayerController _ctrl = this.controller;
                
                int scheme = JniBridge.x1(-1227496027);
                switch (scheme) {
                    case 0: {
                        String _text = StringEncrypt.r(new int[]{53850, 23924, 41483, 62679}, 2061157762);
                        boolean _force = false;
                        _ctrl.showStatusMessage(_text, _force);
                        // Mode 12 also shows status text and then updates the playing state, but
                        // with true instead of false.
                        _ctrl.updatePlayingState(false);
                        break;
                    }

                    case 1: {
                        BranchGuard.onFirstBranch();
                        break;
                    }
                    case 2: {
                        SecondBranchGuard.onSecondBranch();
                        break;
                    }
                    case 3: {
                        BranchGuard.onThirdBranch();
                        break;
                    }
                    default: {
                        FallbackBranchGuard.onOtherBranch();
                        break;
                    }
                }
                return;
            }
            case 12: {
                CastPlayerController _ctrl = this.controller;

                String _msg = StringEncrypt.r(new int[]{57275, 23040, 41483, 62679}, 2061157762);

                boolean _start = true;

                _ctrl.showStatusMessage(_msg, false);
                _ctrl.updatePlayingState(_start);
                return;
            }
            default: {
                CastPlayerController controller = this.controller;
                PagerHost host = controller.host;

                // Depending on host.isReady and host.isSelectionMode, this either shows a forced
                // status message and resets the host, or falls back to disconnectCast.
                if (JniBridge.ji(host.isReady() ? 1 : 0, 2147328536, 98301259, 760591945) != 0 && JniBridge.ji(host.isSelectionMode() ? 1 : 0, -971758460, -1360800389, 1065619685) == 0) {
                    controller.showStatusMessage(StringEncrypt.r(new int[]{14635, 33519, 46305, 52695}, 2061157762), true);
                    host.resetState();
                } else {
                    controller.disconnectCast();
                }

            }
        }

    }
}
