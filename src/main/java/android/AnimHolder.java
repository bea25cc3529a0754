package android;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import java.lang.ref.WeakReference;

/**
 * Shared state of the full-screen image preview (zoom, pan, close) and of the view animations
 * that open and close it. Everything is static: one preview at a time.
 */
public final class AnimHolder {
    public static boolean enabled, finished, showing, zoomed, closed, animating;
    public static WeakReference<Activity> activityRef;
    public static View view, targetView, focusView, animView, dimView, overlayView, backdrop, indicator, glowView;
    public static Target<?> target;
    public static OnBackPressedCallback registration;
    public static Runnable pending;
    public static Animator animator;
    public static AnimatorSet animSet;
    public static float scale = 1.0f, translateX, translateY, startX, startY, startWidth, startHeight;

    private AnimHolder() {
    }

    /** Opens url over the activity's content, starting from the bounds of source. */
    public static void showImagePreview(Activity activity, View source, String url) {
        if (activity == null || activity.isFinishing() || showing) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (source != null) {
            int[] loc = new int[2];
            source.getLocationInWindow(loc);
            startX = loc[0];
            startY = loc[1];
            startWidth = source.getWidth();
            startHeight = source.getHeight();
            focusView = source;
        }
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        overlay.addView(image, new FrameLayout.LayoutParams(-1, -1));
        GestureDetector detector = new GestureDetector(activity, new VideoGestureListener());
        overlay.setOnTouchListener((v, e) -> detector.onTouchEvent(e));
        content.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
        view = overlay;
        targetView = image;
        activityRef = new WeakReference<>(activity);
        scale = 1.0f;
        translateX = translateY = 0.0f;
        zoomed = closed = finished = false;
        showing = enabled = true;
        target = Glide.with(activity).load(url).into(image);
        if (activity instanceof ComponentActivity) {
            registration = new BackPressCallback(13, activity);
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(registration);
        }
    }

    public static void show(Activity activity, View source, String url) {
        showImagePreview(activity, source, url);
    }

    /** A tap outside zoom closes the preview. */
    public static void handleSingleTap(Activity activity) {
        start(activity);
    }

    /** Fades the preview out, then tears it down (DeferredUiTask mode 0). */
    public static void start(Activity activity) {
        if (finished || view == null) {
            return;
        }
        finished = closed = true;
        enabled = false;
        view.animate().alpha(0.0f).setDuration(200L).withEndAction(new DeferredUiTask(activity, 0)).start();
    }

    public static void applyTransform() {
        if (targetView == null) {
            return;
        }
        targetView.setScaleX(scale);
        targetView.setScaleY(scale);
        targetView.setTranslationX(translateX);
        targetView.setTranslationY(translateY);
    }

    /** Keeps the zoomed image covering its frame: pans at most half the grown size each way. */
    public static void constrainTranslation() {
        if (targetView == null) {
            return;
        }
        float maxX = targetView.getWidth() * (scale - 1.0f) / 2.0f;
        float maxY = targetView.getHeight() * (scale - 1.0f) / 2.0f;
        translateX = Math.max(-maxX, Math.min(maxX, translateX));
        translateY = Math.max(-maxY, Math.min(maxY, translateY));
        applyTransform();
    }
}
