/*
 * Builds and removes a single image banner inside a FrameLayout the caller supplies. showBanner
 * checks its arguments and the cached AdConfig2 for the slot through JniBridge. If the checks
 * pass, it clears the layout and adds one ImageView with the given inset and optional rounded
 * clipping. loadImage then loads the image URL with Glide, and bindClickAction wires the click
 * URL. If any check fails, showBanner falls back to hideBanner.
 */
package android;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class BannerHelper {
    public static Handler mainHandler;
    public static BannerType currentState;
    public static View currentView;

    /**
     * Clears and hides the view before anything else, so a drawable from an earlier call is not
     * shown while the new request is pending.
     */
    public static void loadImage(ImageView imageView, String str) {
        // native integrity check: any non-zero result diverts to a failure handler
        int check = JniBridge.x2(-1903198721);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefault.onOtherState();
                        return;
                    }
                    IntegrityGuard.onStateThree();
                    return;
                }
                IntegrityFallback.onStateTwo();
                return;
            }
            IntegrityGuard.onStateOne();
            return;
        }
        // 4 is View.INVISIBLE, so the view keeps its layout space while it is empty.
        imageView.setVisibility(4);
        imageView.setImageDrawable(null);
        // The emptiness of str goes through JniBridge.ji as a 0 or 1 flag. A non-zero result
        // returns here, leaving the view hidden and empty, and no Glide request is made.
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 422603747, 447876232, 1425114737) != 0) {
            return;
        }
        // Index 0 is used as the width and index 1 as the height for override, so Glide decodes to
        // that size rather than the view's measured size.
        int[] size = DataUtils.getScaledSize(imageView.getContext(), 1.0F, ConstEncrypt.c(-1996180258, -511993591));
        com.bumptech.glide.Glide.with(imageView).load(str).override(size[0], size[1])
                .listener(new BannerLoadListener(imageView)).into(imageView);
    }

    /**
     * Each argument is checked on its own through JniBridge.jo, so the layout can be emptied and
     * hidden even when the view fails its check, and the reverse.
     */
    public static void hideBanner(View view, FrameLayout layout) {
        if (JniBridge.jo(layout, -1240635409, 1027081511, -599358510) != null) {
            layout.removeAllViews();
            layout.setVisibility(ConstEncrypt.a(-405461686, -1331248040));
        }
        if (JniBridge.jo(view, -490324485, 768873165, -1738420692) != null) {
            view.setVisibility(ConstEncrypt.a(1353154883, 131358801));
        }
    }

    /**
     * padding becomes the image's start and end margins, bottomMargin its bottom margin, and a
     * clipRadius above zero turns on rounded clipping. All four checks must pass, or the banner is
     * hidden instead.
     */
    public static void showBanner(AppCompatActivity activity, View view, FrameLayout layout, BannerType slot,
            int padding, int bottomMargin, float clipRadius) {
        if (JniBridge.jo(activity, -1170918553, 1314599238, -1558322373) != null
                && JniBridge.jo(view, -257304890, 399257308, -1340729088) != null
                && JniBridge.jo(layout, -988514398, -268348174, 1650901578) != null
                && JniBridge.ji(CacheStore.isReady(slot) ? 1 : 0, 1687660175, 1078083684, 1940260849) != 0) {
            AdConfig2 config = CacheStore.get(slot);
            ViewGroup.LayoutParams lp2 = view.getLayoutParams();
            // The host view's horizontal margins are zeroed only when JniBridge.i and ji report
            // MarginLayoutParams, so the inset comes from the image's own margins.
            if (JniBridge.ji(JniBridge.i(lp2, ViewGroup.MarginLayoutParams.class) ? 1 : 0, 515599972,
                    1823383286, 627446152) != 0) {
                ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams) lp2;
                marginParams2.leftMargin = 0;
                marginParams2.rightMargin = 0;
                marginParams2.setMarginStart(0);
                marginParams2.setMarginEnd(0);
                view.setLayoutParams(marginParams2);
            }
            // Removing the old children first means repeated calls replace the image instead of
            // stacking new ones.
            layout.removeAllViews();
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // -1 is MATCH_PARENT, so the image spans the layout's width.
            FrameLayout.LayoutParams imageLp = new FrameLayout.LayoutParams(-1, ConstEncrypt.a(535248563, -1217716137));
            imageLp.setMarginStart(padding);
            imageLp.setMarginEnd(padding);
            imageLp.bottomMargin = bottomMargin;
            image.setLayoutParams(imageLp);
            // A zero or negative radius turns clipping off, giving square corners. A radius of 8F
            // installs a RoundRectOutlineProvider with 8F and clips to it.
            if (clipRadius <= 0.0F) {
                image.setClipToOutline(false);
            } else {
                image.setOutlineProvider(new RoundRectOutlineProvider(clipRadius, 0));
                image.setClipToOutline(true);
            }
            loadImage(image, config.imageUrl);
            bindClickAction(activity, image, config.clickUrl);
            layout.addView(image);
            // 0 is View.VISIBLE. The layout and host are shown right away, while the image keeps
            // the visibility that loadImage gave it.
            layout.setVisibility(0);
            view.setVisibility(0);
            return;
        }
        hideBanner(view, layout);
    }

    /**
     * The listener is installed only when the URL's emptiness flag gives zero through JniBridge.ji
     * and the activity passes JniBridge.jo. Otherwise any earlier listener is removed and the view
     * is made non-clickable.
     */
    public static void bindClickAction(Activity activity, ImageView imageView, String str) {
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -805423237, -888929288, 1401542041) == 0
                && JniBridge.jo(activity, 740679323, -273528839, -1796966280) != null) {
            imageView.setClickable(true);
            // The URL is trimmed when the click happens, so surrounding whitespace never reaches
            // Uri.parse.
            imageView.setOnClickListener(v -> WebViewUtils.openUri(activity, android.net.Uri.parse(str.trim())));
            return;
        }
        imageView.setOnClickListener(null);
        imageView.setClickable(false);
    }
}
