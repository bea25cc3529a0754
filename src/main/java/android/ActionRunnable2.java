/*
 * Runs one of three ActionHost callbacks, chosen by the code fixed at construction.
 */
package android;

import com.host.core.ActionHost;

public final class ActionRunnable2 implements Runnable {
    public final int code;
    public final ActionHost target;

    public ActionRunnable2(ActionHost host, int i) {
        this.code = i;
        this.target = host;
    }

    @Override
    public final void run() {
        // Code 0 calls the static start hook and 1 calls the instance main action. Any other
        // value, negatives included, calls the static end hook.
        switch (this.code) {
            case 0:
                ActionHost.onStartAction(this.target);
                break;
            case 1:
                ActionHost host = this.target;
                host.onMainAction();
                break;
            default:
                ActionHost.onEndAction(this.target);
                break;
        }
    }
}
