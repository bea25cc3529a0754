package android;

/**
 * Creates the banner once its size is known: kind 1 got the container width, kind 0 got a height
 * from the caller and takes the width from the container (the height itself when there is none).
 */
public final class LayoutRetryTask implements Runnable {
    public final BannerAdController controller;
    public final int size;
    public final int kind;

    public LayoutRetryTask(BannerAdController controller, int size, int kind) {
        this.controller = controller;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            controller.createBanner(size);
            return;
        }
        int width = controller.getBannerWidth();
        controller.createBanner(width > 0 ? width : size);
    }
}
