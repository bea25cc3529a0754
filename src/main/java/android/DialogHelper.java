/*
 * Static helpers that add and remove an overlay view on the decor view of a dialog's owner
 * activity, style the dialog window, and show a preloaded reward video. createOverlay inflates the
 * overlay, adds it to the decor view, restyles the dialog window, and then installs a
 * DismissHandler. That handler gets the overlay and the decor view, so the overlay's removal is
 * tied to the dialog closing. hideAndRemove hides a view at once and posts a ViewTask to the
 * container, so the rest of the work runs after the current frame.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class DialogHelper {
    /**
     * Acts only when both the JniBridge.jo check on the owner activity and the one on the view
     * give non-null; the decor view is then the container that hideAndRemove posts to.
     */
    public static void removeFromDecor(Dialog dialog, View view) {
        if (JniBridge.jo(dialog.getOwnerActivity(), -1720420965, -633531673, 339379814) != null && JniBridge.jo(view, -1456432847, -1754053606, 1764768817) != null) {
            hideAndRemove(view, (ViewGroup) dialog.getOwnerActivity().getWindow().getDecorView());
        }
    }

    public static View createOverlay(Dialog dialog) {
        // A dialog with no owner activity has no decor view to draw over, so null is returned and
        // nothing is added.
        if (JniBridge.jo(dialog.getOwnerActivity(), -316066660, 737025258, -1850422932) == null) {
            return null;
        }
        ViewGroup decorView = (ViewGroup) dialog.getOwnerActivity().getWindow().getDecorView();
        // The overlay is inflated with attachToRoot set to false, so the decor view's layout
        // params apply, and it is then added explicitly on the next lines.
        View overlay = LayoutInflater.from(dialog.getContext()).inflate(ResourceIds.LayoutIds.zu, decorView, false);
        // The tag marks the overlay with a fixed decoded string, so the view carries a known tag
        // once it sits in the decor view.
        overlay.setTag(StringEncrypt.r(new int[]{33123, 14493, 62218, 42050, 26007, 13722, 52106, 33614, 18743, 12011, 59578, 41661, 5216, 22209, 34028}, -1615691988));
        decorView.addView(overlay);
        if (JniBridge.jo(dialog.getWindow(), -613911077, -57079884, 1887605621) != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE; with the corner radius from the theme
            // dimension, the dialog gets rounded corners and a fixed colour in place of its
            // default background.
            gradientDrawable.setShape(0);
            gradientDrawable.setColor(ContextCompat.getColor(dialog.getContext(), ResourceIds.ColorIds.za));
            Context context = dialog.getContext();
            gradientDrawable.setCornerRadius(ThemeManager.dpToPx(ResourceIds.ThemeDimens.iq, context));
            dialog.getWindow().setBackgroundDrawable(gradientDrawable);
            dialog.getWindow().setDimAmount(ConstEncrypt.c(-413383846, -1892703680));
        }
        // The dismiss listener set here replaces any listener the dialog already had.
        dialog.setOnDismissListener(new DismissHandler(0, overlay, decorView));
        return overlay;
    }

    public static void hideAndRemove(View view, ViewGroup viewGroup) {
        // Only result 0 from JniBridge.x2 lets the view be hidden; other values end in ThrowUtils
        // or FallbackHandler calls.
        switch (JniBridge.x2(372402614)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raise();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raiseAlternate();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        if (JniBridge.jo(view, 2122215715, 854540086, 467840783) == null) {
            return;
        }
        view.setVisibility(ConstEncrypt.a(1112823503, 354924509));
        // The ViewTask is posted to the container instead of run at once, so it runs on a later
        // pass of the UI loop, after the visibility change.
        viewGroup.post(new ViewTask(view, 8));
    }

    /** Shows the preloaded reward video for the player overlay; with none ready (the ad stand-ins serve none) the listener hears the failure. */
    public static void show(Activity activity, DialogStyle style, DialogListener listener) {
        // Every condition must hold: a shared ContextTask, its adReady flag, and a loaded reward
        // video. The listener hears shown() before the ad itself is displayed.
        ContextTask task = ContextTask.instance;
        if (task == null || !task.adReady || task.rewardVideoAd == null) {
            listener.failed();
            return;
        }
        listener.shown();
        task.rewardVideoAd.show(activity, style.showConfig);
    }
}
