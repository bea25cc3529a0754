package android;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * Shows a list of slides (ItemData) one after another in an image view; a tap opens the shown
 * slide, and while running the next slide comes up every few seconds.
 */
public final class SlideHolder {
    static final long SLIDE_INTERVAL_MS = 5000L;

    public final ImageView imageView;
    public final ImageView coverView;
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public List items;
    public List slides;
    public int index;
    public boolean running;
    public boolean autoSlide = true;
    public Runnable callback;
    public RequestManager imageLoader;
    public RequestManager requestManager;

    public SlideHolder(ImageView imageView, Activity activity) {
        this.imageView = imageView;
        this.coverView = imageView;
        this.activity = activity;
        this.imageLoader = Glide.with(activity);
        imageView.setOnClickListener(new ClickDispatcher5(21, this));
    }

    public static void setIndex(SlideHolder holder, int index) {
        holder.index = index;
    }

    /** Jumps to slide index, shows it and restarts the timer. */
    public static void updatePosition(SlideHolder holder, int index) {
        holder.slides = holder.items;
        holder.index = index;
        holder.render();
        if (holder.autoSlide) {
            holder.startAutoSlide();
        }
    }

    public RequestBuilder<Drawable> load(String url) {
        if (requestManager == null) {
            requestManager = Glide.with(activity);
        }
        return requestManager.load(url);
    }

    public void render() {
        if (imageLoader == null || items == null || items.isEmpty() || index >= items.size()
                || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        imageLoader.load(((ItemData) items.get(index)).imageUrl).into(imageView);
    }

    public void start() {
        running = true;
        render();
        if (autoSlide) {
            startAutoSlide();
        }
    }

    public void stop() {
        if (callback != null) {
            handler.removeCallbacks(callback);
        }
    }

    /** Shows the next slide after the interval while the holder runs and has more than one slide. */
    public void startAutoSlide() {
        stop();
        if (!running || items == null || items.size() < 2) {
            return;
        }
        callback = new ActionRunner(6, new SlideRef(this));
        handler.postDelayed(callback, SLIDE_INTERVAL_MS);
    }
}
