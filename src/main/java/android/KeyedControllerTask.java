package android;

/**
 * Runs when the value for key has been loaded (kind 0): hands the key to the controller.
 */
public final class KeyedControllerTask implements Runnable {
    public final WebPageController controller;
    public final int key;
    public final int kind;

    public KeyedControllerTask(WebPageController controller, int key, int kind) {
        this.controller = controller;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            controller.onDataReady(key);
        }
    }
}
