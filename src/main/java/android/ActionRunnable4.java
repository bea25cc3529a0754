/*
 * Runnable that posts the owner's dialogTask; the kind fixed at construction chooses between two
 * branches, and each one passes dialogTask through JniBridge.jo and calls postTask only when that
 * returns non-null.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ActionRunnable4 implements Runnable {
    /**
     * Selects the branch in run: 0 takes the first case and any other value takes the default
     * case.
     */
    public final int kind;
    public final UpdateInstaller owner;

    public ActionRunnable4(UpdateInstaller onceAtomic, int i) {
        this.kind = i;
        this.owner = onceAtomic;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (JniBridge.jo(this.owner.dialogTask, 608506731, -2003297099, -72421692) != null) {
                    StringEncrypt.r(new int[]{20043, 65166, 3022, 20576, 33129, 4143, 6063, 30418}, 352221725);
                    this.owner.dialogTask.postTask();
                    return;
                }
                return;
            default:
                if (JniBridge.jo(this.owner.dialogTask, -194449683, -1708395976, 959512015) != null) {
                    StringEncrypt.r(new int[]{11234, 37429, 22947, 3835, 53006, 40763, 24869, 10663, 58265, 33876,
                            16962, 2077, 48850, 64629, 11862, 28995, 47921, 62432, 30077, 45331}, 352221725);
                    this.owner.dialogTask.postTask();
                    return;
                }
                return;
        }
    }
}
