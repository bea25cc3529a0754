/*
 * Runs one of three UI jobs on an Activity, chosen by the mode given at construction. Mode 0 first
 * runs a JniBridge integrity check, then tears down the shared animation overlay held in
 * AnimHolder's static fields and resets that state. Mode 1 hides the overlay views and repaints
 * the header colors. Any other mode restarts the app at the splash screen and finishes the current
 * activity.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.main.Activity_Splash;

public final class DeferredUiTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 are special cases and every other value takes the default
     * branch.
     */
    public final int mode;
    public final Activity activity;

    public DeferredUiTask(final Activity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Activity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // A nonzero check result sends the call to one of four handlers: 1, 2 and 3 each
                // have their own and all other values share the fallback. The method then returns
                // without touching AnimHolder, so the overlay stays in place.
                final int check = JniBridge.x2(-1232048853);
                if (check != 0) {
                    if (check == 1) {
                        SecurityHandler.reportPrimary();
                    }
                    else if (check == 2) {
                        SecurityResponse.trigger();
                    }
                    else if (check == 3) {
                        SecurityHandler.reportSecondary();
                    }
                    else {
                        SecurityFallback.trigger();
                    }
                    return;
                }
                try {
                    // The pending image load into the shared target is cleared through Glide using
                    // the application context rather than the activity.
                    if (JniBridge.jo(AnimHolder.target, 1483899725, 1910186631, 2128232656) != null) {
                        com.bumptech.glide.Glide.with(activity.getApplicationContext()).clear(AnimHolder.target);
                    }
                    if (JniBridge.jo(AnimHolder.view, 1016325993, -1837147484, -106996521) != null) {
                        final ViewParent parent = AnimHolder.view.getParent();
                        // The view is detached only when its parent is a ViewGroup, because
                        // hideAndRemove needs that parent type.
                        if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, 1277969458, 1573858795, 1183877315) != 0) {
                            DialogHelper.hideAndRemove(AnimHolder.view, (ViewGroup)parent);
                        }
                    }
                }
                catch (Exception ex) {
                    // Ordinary exceptions are swallowed, but the shared state is still reset so a
                    // later overlay starts from a clean slate.
                    if (JniBridge.jo(AnimHolder.registration, -87348291, 1007395217, -1850512586) != null) {
                        AnimHolder.registration.remove();
                        AnimHolder.registration = null;
                    }
                    AnimHolder.view = null;
                    AnimHolder.target = null;
                    AnimHolder.pending = null;
                    AnimHolder.showing = false;
                    return;
                }
                catch (Throwable ex) {
                    // Errors that are not Exceptions get the same reset and are then rethrown.
                    if (JniBridge.jo(AnimHolder.registration, -889601528, 1240953029, -729984041) != null) {
                        AnimHolder.registration.remove();
                        AnimHolder.registration = null;
                    }
                    AnimHolder.view = null;
                    AnimHolder.target = null;
                    AnimHolder.pending = null;
                    AnimHolder.showing = false;
                    throw ex;
                }
                // Normal path: the registration is removed and nulled, and all AnimHolder fields
                // are cleared, so the normal, exception and error paths leave the same state.
                if (JniBridge.jo(AnimHolder.registration, 1862102415, -1555217700, -1698443703) != null) {
                    AnimHolder.registration.remove();
                    AnimHolder.registration = null;
                }
                AnimHolder.view = null;
                AnimHolder.target = null;
                AnimHolder.pending = null;
                AnimHolder.showing = false;
                return;
            }
            case 1: {
                // Does nothing when the JniBridge check on the activity yields null or the
                // activity is finishing.
                if (JniBridge.jo(activity, -910957795, -649081086, 1200606469) == null) {
                    return;
                }
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 1737666174, -185391763, -1005426167) != 0) {
                    return;
                }
                final View view2 = activity.findViewById(ResourceIds.ViewIds.overlayView);
                if (JniBridge.jo(view2, -1288516049, -2038884898, 1647852267) != null) {
                    view2.setVisibility(ConstEncrypt.a(-398648286, -1085342416));
                }
                final ImageView imageView = activity.findViewById(ResourceIds.ViewIds.overlayImage);
                if (JniBridge.jo(imageView, -647980555, 383022512, -1731785377) != null) {
                    // The drawable is dropped before the visibility change, so the hidden image
                    // view no longer holds the image.
                    imageView.setImageDrawable(null);
                    imageView.setVisibility(ConstEncrypt.a(1643549121, 914714835));
                }
                final int color = ContextCompat.getColor(activity, ResourceIds.ColorIds.headerBackground);
                final int color2 = ContextCompat.getColor(activity, ResourceIds.ColorIds.headerText);
                final View viewById = activity.findViewById(ConstEncrypt.a(-1716804617, -807779601));
                // Only the first child of this container is recolored, and only when the container
                // is a ViewGroup.
                if (JniBridge.ji(JniBridge.i(viewById, ViewGroup.class) ? 1 : 0, 689076596, -1924877302, -215667612) != 0) {
                    final View child = ((ViewGroup)viewById).getChildAt(0);
                    if (JniBridge.jo(child, 76059810, -2052646205, -698585221) != null) {
                        child.setBackgroundColor(color);
                    }
                }
                // The header background and both header text views take the two resolved colors;
                // each view is skipped when its lookup check fails.
                final View viewById2 = activity.findViewById(ResourceIds.ViewIds.headerView);
                if (JniBridge.jo(viewById2, 1230952659, 53455304, 486707201) != null) {
                    viewById2.setBackgroundColor(color);
                }
                final TextView textView = activity.findViewById(ResourceIds.ViewIds.headerTitle);
                if (JniBridge.jo(textView, 2055255080, 27013504, 745497778) != null) {
                    textView.setTextColor(color2);
                }
                final TextView textView2 = activity.findViewById(ResourceIds.ViewIds.headerSubtitle);
                if (JniBridge.jo(textView2, -123572976, -10394741, 1353772929) != null) {
                    textView2.setTextColor(color2);
                }
                return;
            }
            default: {
                try {
                    // Opens the splash activity with the flags from ConstEncrypt and finishes this
                    // one. A failure to start is logged and the current activity stays open.
                    final Intent intent = new Intent(activity, Activity_Splash.class);
                    intent.addFlags(ConstEncrypt.a(-2060777889, -1034393787));
                    activity.startActivity(intent);
                    activity.finish();
                }
                catch (Exception ex) {
                    ErrorLogger2.logError(new int[] { 35847, 12569, 64648, 44352, 42597, 14097, 7446, 55503, 4772 }, 1743582724, ex);
                }
                return;
            }
        }
    }
}
