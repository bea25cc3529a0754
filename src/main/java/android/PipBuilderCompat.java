package android;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;

import java.util.List;

/** Picture-in-picture parameter calls kept apart from their callers (API 26+). */
public final class PipBuilderCompat {
    private PipBuilderCompat() {
    }

    public static void prepare() {
    }

    public static void init() {
    }

    public static void ensureAvailable() {
    }

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static PictureInPictureParams.Builder createBuilder() {
        return newBuilder();
    }

    public static void setSourceRectHint(PictureInPictureParams.Builder builder, Rect rect) {
        builder.setSourceRectHint(rect);
    }

    public static void setActions(PictureInPictureParams.Builder builder, List<RemoteAction> actions) {
        builder.setActions(actions);
    }

    public static boolean enterPictureInPictureMode(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}
