/*
 * Handles clicks on the live-source debug screen, with the action code fixed at construction: 0
 * closes the activity, 1 copies the accumulated log to the clipboard, and any other value clears
 * the log and starts a parse on the activity's executor. Each branch past closing is chosen by
 * values returned from JniBridge, and toasts report the copy outcome.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;

// 调试面板点击监听器

public final class DebugClickListener implements View.OnClickListener {
    /**
     * 0 for back, 1 for copy; every other value runs the parse branch.
     */
    public final int action;
    public final Activity_LiveSourceDebug activity;

	public DebugClickListener(Activity_LiveSourceDebug activity, int action) {
		this.action = action;
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: { // 返回按钮
                activity.finish();
            }
            break;
            case 1: { // 复制按钮
                String text = activity.logBuffer.toString();
                // JniBridge.ji decides from the log's emptiness flag: a nonzero result shows one
                // toast and skips the copy, zero copies the log text and shows another toast.
                if (JniBridge.ji(text.isEmpty() ? 1 : 0, 843031221, -637459223, -1085446330) != 0) {
                    ToastHelper.showShort(activity, StringEncrypt.r(new int[]{14911, 32941, 32582, 8757}, 2083472278));
                } else {
                    FrameUtils.copyToClipboard(activity, text);
                    ToastHelper.showShort(activity, StringEncrypt.r(new int[]{335, 48192, 31989}, 2083472278));
                }
            }
            break;
            default: { // 开始解析按钮
                // Only a result of 0 proceeds to parse; 1, 2, 3 and anything else call a FlowTrap,
                // FlowDecoy or FlowGuard routine instead.
                switch (JniBridge.x2(1663973651)) {
                    case 0:
                        // Stops before clearing anything when ji returns nonzero for the
                        // current-source emptiness flag.
                        if (JniBridge.ji(TextUtils.isEmpty(activity.currentSource) ? 1 : 0, 795366706, 529590477, 1737186533) != 0) return;
                        // Views and buffer are both cleared so a later copy holds only this run's
                        // log.
                        activity.logContainer.removeAllViews();
                        activity.logBuffer.setLength(0);
                        activity.appendLog(StringEncrypt.r(new int[]{16090, 27905, 12003, 31200, 47133, 59442, 5682, 24285, 38025, 62275, 13568, 32582, 51658, 35687, 22860, 1541}, 2083472278));
                        switch (JniBridge.x(370841399)) {
                            case 0:
                                String title = StringEncrypt.r(new int[]{14302, 45669, 19620, 61888, 47194, 59498, 5753}, 2083472278);
                                // The new section's title view is handed to a UiTask2 with code
                                // 13, which runs on the activity's executor rather than the click
                                // thread.
                                TextView titleView = activity.addSection(activity.resultContainer, title, false);
                                activity.executor.execute(new UiTask2(13, activity, titleView));
                                break;
                            case 1:
                                FlowTrap.trip();
                                break;
                            case 2:
                                FlowDecoy.fire();
                                break;
                            case 3:
                                FlowTrap.halt();
                                break;
                            default:
                                FlowGuard.fail();
                                break;
                        }
                        break;
                    case 1:
                        FlowTrap.trip();
                        break;
                    case 2:
                        FlowDecoy.fire();
                        break;
                    case 3:
                        FlowTrap.halt();
                        break;
                    default:
                        FlowGuard.fail();
                        break;
                }
            }
            break;
        }
    }
}
