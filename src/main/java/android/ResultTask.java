/*
 * Performs one of four update-dialog steps for the UpdateInstaller held as a TaskRunner's source,
 * chosen by action. Actions 0 and 1 call refreshProgress on the installer's dialogTask, action 0
 * only after a native check returns 0. Action 2, after another native check, posts
 * ProgressUpdateTask2 mode 0 to the dialog activity's UI thread. Any other action posts
 * ProgressUpdateTask2 mode 1, then schedules a TaskRunner2 with code 17 on the installer's main
 * handler.
 */
package android;

import android.app.Activity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ResultTask implements Runnable {
    public final int action;
    public final TaskRunner owner;

    public ResultTask(TaskRunner taskRunner, int i) {
        this.action = i;
        this.owner = taskRunner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        TaskRunner owner = this.owner;
        switch (action) {
            case 0: {
                // The cast assumes the runner's source is an UpdateInstaller; any other type
                // throws ClassCastException.
                UpdateInstaller updateInstaller = (UpdateInstaller) owner.source;
                // Native integrity check; a non-zero result takes one of the failure paths.
                int x = JniBridge.x(1625799034);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.failFatal();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.fail();
                    }
                } else if (JniBridge.jo(updateInstaller.dialogTask, 652407909, 77563442, 1963889485) != null) {
                    MultiTypeHandler multiTypeHandler = updateInstaller.dialogTask;
                    // The decoded string is discarded; only refreshProgress has an effect.
                    StringEncrypt.r(new int[]{18502, 50202, 2909, 24247, 38166, 3755, 61006, 11613, 59190}, -2103541711);
                    multiTypeHandler.refreshProgress();
                }
                return;
            }
            case 1: {
                UpdateInstaller updateInstaller2 = (UpdateInstaller) owner.source;
                if (JniBridge.jo(updateInstaller2.dialogTask, 1902457131, 118349177, 555421000) != null) {
                    MultiTypeHandler multiTypeHandler2 = updateInstaller2.dialogTask;
                    StringEncrypt.r(new int[]{47125, 38650, 23909, 2609, 44549, 54596, 6618, 31468, 59180, 32998}, -2103541711);
                    multiTypeHandler2.refreshProgress();
                }
                return;
            }
            case 2: {
                UpdateInstaller updateInstaller3 = (UpdateInstaller) owner.source;
                if (JniBridge.jo(updateInstaller3.dialogTask, 331114338, 1631042809, 637024897) != null) {
                    MultiTypeHandler multiTypeHandler3 = updateInstaller3.dialogTask;
                    // This check runs after the dialogTask test, so no failure handler runs when
                    // there is no dialog task.
                    int x2 = JniBridge.x2(-529154267);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.failFatal();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.fail();
                        }
                    } else {
                        ((UpdateDialog) multiTypeHandler3.target).activity.runOnUiThread(new ProgressUpdateTask2(multiTypeHandler3, 0));
                    }
                }
                return;
            }
            default: {
                UpdateInstaller updateInstaller4 = (UpdateInstaller) owner.source;
                if (JniBridge.jo(updateInstaller4.dialogTask, -673068353, -1145386694, 992535199) != null) {
                    MultiTypeHandler multiTypeHandler4 = updateInstaller4.dialogTask;
                    ((UpdateDialog) multiTypeHandler4.target).activity.runOnUiThread(new ProgressUpdateTask2(multiTypeHandler4, 1));
                }
                // The activity is null when the activityRef call returns null, and TaskRunner2
                // receives it as is.
                Activity activity = JniBridge.jo(updateInstaller4.activityRef, 416936467, 1650957234, 768444603) != null
                        ? (Activity) updateInstaller4.activityRef.get() : null;
                // TaskRunner2 17 is scheduled even when there is no dialog task. The delay comes
                // from ConstEncrypt.b.
                updateInstaller4.mainHandler.postDelayed(new TaskRunner2(17, owner, activity),
                        ConstEncrypt.b(-4390158656838628096L, 4042603038420299062L));
                return;
            }
        }
    }

    /**
     * This constructor ignores obj and keeps only the runner and the action.
     */
    public ResultTask(TaskRunner taskRunner, Object obj, int i) {
        this.action = i;
        this.owner = taskRunner;
    }
}
