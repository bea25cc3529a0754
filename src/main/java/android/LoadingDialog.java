/*
 * Shows an image in a dialog, with numbered checks run before dismiss, before and after
 * super.onCreate, and before the layout and click steps. onCreate sets the window background, then
 * either adds an overlay view when the context is an Activity or falls back to dimming behind the
 * dialog. It then inflates the layout, loads the image and installs a click handler. show plays a
 * scale-and-fade entry on the decor view, and dismiss removes the overlay and clears the Glide
 * request before closing.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class LoadingDialog extends Dialog {
    /**
     * Kept as the FragmentActivity passed in; onCreate uses it for the Activity test, inflation
     * and Glide.
     */
    public final Context context;

    /**
     * Set in onCreate from the inflated layout and cleared of its image in dismiss.
     */
    public ImageView loadingImage;
    /**
     * Created in onCreate by DialogHelper.createOverlay only on the Activity path, and set back to
     * null on dismiss.
     */
    public View loadingView;

    public LoadingDialog(FragmentActivity context) {
        super(context, AppRes.style.image_dialog);
        this.context = context;
    }

    @Override
    public final void dismiss() {
        // A non-zero native result is handed to the matching handler and ends this call.
        int check = JniBridge.x(632977341);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleCodeThree();
                    return;
                }
                IntegrityCheck.handleCodeTwo();
                return;
            }
            IntegrityActions.handleCodeOne();
            return;
        }
        if (JniBridge.jo(loadingView, -1699177470, 455892280, -689496032) != null) {
            try {
                // Removal failures are ignored, and loadingView is nulled in finally, so a later
                // dismiss does not try to remove it again.
                DialogHelper.removeFromDecor(this, loadingView);
            } catch (Exception ignored) {
            } finally {
                loadingView = null;
            }
        }

        if (JniBridge.jo(loadingImage, -1740207902, -1093865076, 1912182900) != null) {
            try {
                // The Glide request is cleared through the application context, then the drawable
                // is dropped so the view holds no image.
                Glide.with(context.getApplicationContext()).clear(loadingImage);
                loadingImage.setImageDrawable(null);
            } catch (Exception ignored) {
            }
        }

        // Reached only when the check above gave 0; otherwise the dialog stays on screen.
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Codes 1, 2 and 3 each go to their own handler and any other non-zero code goes to the
        // fallback; each returns before super.onCreate runs.
        int check = JniBridge.x(833690021);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleCodeThree();
                    return;
                }
                IntegrityCheck.handleCodeTwo();
                return;
            }
            IntegrityActions.handleCodeOne();
            return;
        }
        super.onCreate(savedInstanceState);
        // A non-zero result here returns after super.onCreate, leaving the dialog with no content
        // view.
        int windowCheck = JniBridge.x2(-133121253);
        if (windowCheck != 0) {
            if (windowCheck != 1) {
                if (windowCheck != 2) {
                    if (windowCheck != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleCodeThree();
                    return;
                }
                IntegrityCheck.handleCodeTwo();
                return;
            }
            IntegrityActions.handleCodeOne();
            return;
        }
        Window window = getWindow();
        Object windowRef = JniBridge.jo(window, -921681870, 1384567414, -857377954);

        if (windowRef != null) {
            // This background may be replaced below when the overlay is created.
            window.setBackgroundDrawableResource(ConstEncrypt.a(1087690735, 379664120));

            if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -1546981330, -1369604017, 1524928891) != 0) {
                // The cast relies on the Activity test just above.
                this.setOwnerActivity((Activity) this.context);

                try {
                    this.loadingView = DialogHelper.createOverlay(this);

                    window.setBackgroundDrawableResource(ConstEncrypt.a(1686294986, 855060701));
                } catch (Exception ignored) {
                    // If creating the overlay throws, the window falls back to plain dimming, the
                    // same as the non-Activity path.
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.dimAmount = ConstEncrypt.c(-1307402202, -631160516);
                    window.setAttributes(params);
                    // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, which makes dimAmount
                    // take effect.
                    window.addFlags(2);
                }
            } else {
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = ConstEncrypt.c(-1307402202, -631160516);
                window.setAttributes(params);
                window.addFlags(2);
            }
        }

        int layoutCheck = JniBridge.x(-507351063);
        if (layoutCheck != 0) {
            if (layoutCheck != 1) {
                if (layoutCheck != 2) {
                    if (layoutCheck != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleCodeThree();
                    return;
                }
                IntegrityCheck.handleCodeTwo();
                return;
            }
            IntegrityActions.handleCodeOne();
            return;
        }

        // Inflated with no parent, so the root's layout params from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(AppRes.layout.dialog_image, null);
        setContentView(view);
        // Touching outside or pressing back both close the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        loadingImage = view.findViewById(AppRes.id.dialog_image_view);

        // TextUtils.isEmpty(null) is always true, so JniBridge.ji always receives 1 here.
        if (JniBridge.ji(TextUtils.isEmpty(null) ? 1 : 0, 415543716, 1399465165, 484275315) == 0) {
            // The target size comes from DeviceUtils.computeSize and is passed to Glide's
            // override.
            int[] dimens = DeviceUtils.computeSize(context, ConstEncrypt.c(654176231, 1323666402), ConstEncrypt.c(-61216317, -1804365501));

            Glide.with(context.getApplicationContext())
                    .load((String) null)
                    .override(dimens[0], dimens[1])
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(AppRes.drawable.dialog_image)
                    .error(AppRes.drawable.dialog_image)
                    .into(loadingImage);
        } else {
            loadingImage.setImageResource(AppRes.drawable.dialog_image);
        }

        // A non-zero result returns before the click listener is set, so the image has no click
        // handler.
        int clickCheck = JniBridge.x(2020335953);
        if (clickCheck != 0) {
            if (clickCheck != 1) {
                if (clickCheck != 2) {
                    if (clickCheck != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleCodeThree();
                    return;
                }
                IntegrityCheck.handleCodeTwo();
                return;
            }
            IntegrityActions.handleCodeOne();
            return;
        }

        // ClickDispatcher5 is built with 13 and this dialog.
        loadingImage.setOnClickListener(new ClickDispatcher5(13, this));
    }

    @Override
    public final void show() {
        // super.show runs first so that the window and decor view exist before they are animated.
        super.show();

        Window window = getWindow();
        if (JniBridge.jo(window, -1882665147, -2142158196, 1491758291) != null) {
            View decorView = window.getDecorView();
            // The decor view starts invisible and at zero scale, then grows and fades in with a
            // decelerating curve over a duration from ConstEncrypt.b.
            decorView.setScaleX(0f);
            decorView.setScaleY(0f);
            decorView.setAlpha(0f);

            decorView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(ConstEncrypt.b(-7963443653470226955L, 7671065909114606613L))
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }
}
