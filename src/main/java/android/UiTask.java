/*
 * Runnable that, by taskId, acts on the PlayerController reached through the owner's callback,
 * which must be a RequestCallback2.
 */
package android;

import com.video.app.utils.JniBridge;

public final class UiTask implements Runnable {
    public final int taskId;
    public final ContextHolder owner;

    /**
     * The String argument is not stored or used.
     */
    public UiTask(ContextHolder owner, String ignored, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Notifies the controller only when it plays a web (sniffed) input.
            case 0:
                PlayerController controller = ((RequestCallback2) this.owner.callback).host;
                if (JniBridge.jac(controller.type, PlayType.WEB, 65794142, 397083845, 1127421313)) {
                    controller.notifyFinished();
                }
                return;
            default:
                // Every taskId other than 0 takes this path: when the controller has a source, a
                // tag-11 BarColorRunnable runs on the UI thread of that source's playlist
                // activity.
                controller = ((RequestCallback2) this.owner.callback).host;
                if (JniBridge.jo(controller.source, 35236161, -1382262623, -118091526) != null) {
                    ItemCallback source = controller.source;
                    ((PlaylistController) source.target).activity.runOnUiThread(new BarColorRunnable(source.value, 11, source.target));
                }
                return;
        }
    }
}
