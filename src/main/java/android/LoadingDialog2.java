/*
 * Non-cancelable loading dialog that inflates a layout holding a progress bar, starts that bar's
 * background animation when it is an AnimationDrawable, and sizes its window from screen density.
 * Each new dialog is stored in the static volatile instance field, replacing the previous one.
 * dismiss() catches and prints any exception thrown by the framework dismiss, so a failed dismiss
 * does not propagate to the caller.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class LoadingDialog2 extends Dialog {
    public final LayoutInflater inflater;
    public final Context context;
    public static volatile LoadingDialog2 instance;

    public LoadingDialog2(Context context) {
        super(context, ResourceIds.Styles.LOADING_DIALOG);
        this.context = context;
        inflater = LayoutInflater.from(context);
        instance = this;
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // JniBridge.x chooses the branch: only 0 builds the dialog, 1 and 3 throw through
        // StateLogger, 2 runs FallbackHandler, and any other value runs FallbackHandler2.
        switch (JniBridge.x(1908012692)) {
            case 0:
                super.onCreate(savedInstanceState);
                View view = inflater.inflate(ResourceIds.LayoutIds.LOADING_LAYOUT, null);
                setContentView(view);
                ProgressBar progressBar = (ProgressBar) view.findViewById(ResourceIds.ViewIds.LOADING_PROGRESS);
                // The animation step runs only when this native check on the progress bar returns
                // non-null; JniBridge.i then tests the background against AnimationDrawable before
                // the cast.
                if (JniBridge.jo(progressBar, 842751838, -869593607, -1453083715) != null) {
                    Drawable background = progressBar.getBackground();
                    if (JniBridge.ji((JniBridge.i(background, AnimationDrawable.class) ? 1 : 0), 488844767, 1081411782, 170247171) != 0) {
                        ((AnimationDrawable) background).start();
                    }
                }
                Window window = getWindow();
                // Throws NullPointerException if the dialog has no window, before any layout
                // params are read.
                Objects.requireNonNull(window);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                Context context = this.context;
                // Width and height use the same density-scaled factor and the same added offset
                // from ConstEncrypt.c, so the window is square in pixels; the int cast truncates
                // the value.
                float width = context.getResources().getDisplayMetrics().density * ConstEncrypt.c(1710414800, 1886468810);

                layoutParams.width = (int) (width + ConstEncrypt.c(1931828879, 458669973));
                float height = context.getResources().getDisplayMetrics().density * ConstEncrypt.c(1710414800, 1886468810);
                layoutParams.height = (int) (height + ConstEncrypt.c(1931828879, 458669973));
                window.setAttributes(layoutParams);
                // Together with setCancelable(false), this stops both an outside touch and the
                // back key from closing the dialog, so it must be dismissed in code.
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                return;
            case 1:
                StateLogger.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handleFallback();
                return;
            case 3:
                StateLogger.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handleDefault();
        }
    }
}
