/*
 * Keeps per-tab caches of post images and puts them on views as backgrounds. loadImage builds a
 * key from tabType, postId and imageUrl and records it against the view in viewTags. It then
 * tries, in order, the placeholder flag in boolCache, the soft-reference cache and finally a Glide
 * fetch handed to ImageLoadTarget with the same key. put2 fills the soft cache and getBitmap reads
 * it, dropping entries whose bitmap is gone or recycled. blur crops, shrinks and blurs a bitmap
 * with the renderscript Toolkit. Several methods run a native state check first and skip their
 * work when it is non-zero.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.renderscript.Toolkit;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BitmapCacheUtil {
    /**
     * Two-level map: tabType to an inner map from Integer postId to SoftReference of a Bitmap. The
     * runtime may clear an entry's bitmap, which getBitmap treats as a miss.
     */
    public static final HashMap softCache = new HashMap<>();
    /**
     * tabType to a map from Integer postId to Boolean. Only a TRUE value changes behaviour:
     * loadImage then shows the placeholder instead of loading.
     */
    public static final HashMap boolCache = new HashMap<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * View to the image key it should currently show. Weak keys let a discarded view be collected
     * without removing it here, and the map is wrapped for synchronized access.
     */
    public static final Map viewTags = Collections.synchronizedMap(new WeakHashMap<>());

    public static void loadImage(FragmentActivity activity, String imageUrl, int postId, View imageView, String tabType) {
        if (JniBridge.jo(activity, 1669623958, -459442940, -798301048) == null
                || JniBridge.jo(imageView, 1267920202, 1593595014, 1109219542) == null) {
            StringEncrypt.r(new int[]{23856, 58563, 12099, 30729, 47572, 59851, 6098, 24369, 38257, 62113, 13561, 32502, 51210, 35486, 22688, 1983, 52678, 54912, 26280, 41544, 60339, 22812, 6751, 52337, 30425, 48635, 62036, 4966, 22250, 39399, 59867, 18818, 31819, 42395, 60572, 8842, 57350, 42664, 26707, 15198, 64434, 44348, 22001, 5084, 54180, 45139, 12460, 14358, 2789, 17553, 40254}, -1298964638);
            AppUtils2.logIfDebug();
            return;
        }
        // The isEmpty result goes through JniBridge.ji. A non-zero result returns before viewTags
        // is touched, so the view keeps its previous key and content.
        if (JniBridge.ji(TextUtils.isEmpty(imageUrl) ? 1 : 0, -835777819, 523387379, -2039567860) != 0) {
            return;
        }
        // The key joins tabType, postId and imageUrl with encoded fragments between them. The same
        // post in two tabs, or a post whose URL changes, therefore gets a different key.
        StringBuilder key = ToastHelper2.newBuilder(tabType);
        ToastHelper2.appendEncoded(new int[]{23935}, -1298964638, key, postId);
        String imageKey = MessageBuilder.appendEncodedAndBuild(new int[]{23935}, -1298964638, key, imageUrl);
        Map map = viewTags;
        // Stored before any branch below, so both the key comparison on the cache path and the key
        // passed to ImageLoadTarget belong to this latest request for the view.
        map.put(imageView, imageKey);
        // A TRUE flag for this tab and post wins over any cached bitmap or network load, and the
        // view gets the placeholder drawable.
        if (JniBridge.ji(Boolean.TRUE.equals(getBoolean(postId, tabType)) ? 1 : 0, 1565308418, -1530046383, -1359868087) != 0) {
            setPlaceholder(imageView);
            return;
        }
        Bitmap bitmap = getBitmap(postId, tabType);
        if (JniBridge.jo(bitmap, 1426103581, 885547850, 918232909) != null
                && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 393069314, 959455818, 2033057874) == 0) {
            // only bind if the view has not been reassigned to another image meanwhile
            if (JniBridge.ji(imageKey.equals((String) map.get(imageView)) ? 1 : 0, -549853605, -120769336, 1887908745) != 0) {
                setBitmapToView(bitmap, imageView);
            }
            return;
        }
        try {
            // Cache miss: Glide decodes the URL with every disk cache strategy, at a target size
            // taken from two ConstEncrypt.a values. An exception while starting the request is
            // logged and swallowed, leaving the view unchanged.
            Glide.with(activity).asBitmap().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(ConstEncrypt.a(1085947053, 399105895), ConstEncrypt.a(-258385014, -1477789088))
                    .into(new ImageLoadTarget(imageView, imageKey, postId, tabType));
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{14205, 39014, 45038, 7682, 59031, 47005, 6028, 24400}, -1298964638, e);
        }
    }

    /**
     * Synchronized on the class. It returns null both when the tab has no map and when the post
     * has no entry, and loadImage reads both cases as not TRUE.
     */
    public static synchronized Boolean getBoolean(int i, String str) {
        Map map = (Map) boolCache.get(str);
        if (JniBridge.jo(map, -485757537, 429195403, -1376973810) == null) {
            return null;
        }
        return (Boolean) map.get(Integer.valueOf(i));
    }

    public static void setPlaceholder(View view) {
        // native integrity check; any non-zero result is handled instead of the normal work
        int state = JniBridge.x(-927640554);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            return;
        }
        if (JniBridge.jo(view, 1862371828, 2040071195, 1105947893) == null) {
            return;
        }
        // Replaces whatever background the view had, including a bitmap set earlier by
        // setBitmapToView.
        view.setBackgroundResource(ResourceIds.Drawable2.placeholder);
    }

    /**
     * Same result as getBitmap, but gated by an extra native check, so a non-zero result from
     * either check yields null.
     */
    public static Bitmap get(int i, String str) {
        int state = JniBridge.x(1227521473);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            return null;
        }
        return getBitmap(i, str);
    }

    public static void put2(int postId, Bitmap bitmap, String tabType) {
        int state = JniBridge.x2(523284221);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            return;
        }
        // computeIfAbsent calls keyExtractor only for a tabType that has no inner map yet, and its
        // result is used as that map. put replaces any earlier reference for the same postId
        // without recycling the old bitmap.
        KeyExtractor keyExtractor = new KeyExtractor(1);
        ((Map) softCache.computeIfAbsent(tabType, keyExtractor)).put(Integer.valueOf(postId), new SoftReference<>(bitmap));
    }

    /**
     * Wraps the bitmap in a BitmapDrawable built with the view's resources and sets it as the
     * background. A null view, a null bitmap or a recycled bitmap leaves the view untouched.
     */
    public static void setBitmapToView(Bitmap bitmap, View view) {
        if (JniBridge.jo(view, 1247030342, 947726608, 626713676) == null
                || JniBridge.jo(bitmap, 216868681, 1177502458, 498173097) == null
                || JniBridge.ji(bitmap.isRecycled() ? 1 : 0, -1084790592, -151511137, 517772869) != 0) {
            return;
        }
        Context context = view.getContext();
        view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
    }

    public static Bitmap getBitmap(int i, String str) {
        int state = JniBridge.x1(1849177208);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            return null;
        }
        Map map = (Map) softCache.get(str);
        if (JniBridge.jo(map, -778141254, -2019446319, 21811569) != null) {
            SoftReference softReference = (SoftReference) map.get(Integer.valueOf(i));
            if (JniBridge.jo(softReference, -1257731373, 633058980, -943661715) != null) {
                Bitmap bitmap2 = (Bitmap) softReference.get();
                if (JniBridge.jo(bitmap2, 1002463030, -1571119628, -823581736) != null
                        && JniBridge.ji(bitmap2.isRecycled() ? 1 : 0, 1096272211, -754686826, -987738913) == 0) {
                    return bitmap2;
                }
                // A cleared or recycled entry is removed so the next lookup for this post misses
                // at once. loadImage then falls through to a fresh Glide load.
                map.remove(Integer.valueOf(i));
                return null;
            }
        }
        return null;
    }

    /**
     * Recycling is skipped for null or already recycled bitmaps, so calling this twice on the same
     * bitmap is harmless.
     */
    public static void recycle(Bitmap bitmap) {
        int state = JniBridge.x(319150739);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            return;
        }
        if (JniBridge.jo(bitmap, 1561189234, 1204823230, 1303256790) != null
                && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 1525341487, -350626762, -427761661) == 0) {
            bitmap.recycle();
        }
    }

    public static Bitmap blur(Bitmap bitmap) {
        if (JniBridge.jo(bitmap, -1776010532, -1403909889, 1829098297) == null
                || JniBridge.ji(bitmap.isRecycled() ? 1 : 0, -1404634859, 971973200, -1025885601) != 0) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // blur only the upper half, scaled down first
        int max = Math.max(1, JniBridge.j(height, 2));
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, max);
        // Downscale factor, floored at 1 so the divisions below never divide by zero, and each
        // scaled side is floored at 1 too. For example, width 1080, crop height 960 and a factor
        // of 4 give a 270 by 240 bitmap.
        int max2 = Math.max(1, ConstEncrypt.a(-1581958122, -154739446));
        Bitmap createScaledBitmap;
        try {
            createScaledBitmap = Bitmap.createScaledBitmap(createBitmap, Math.max(1, width / max2), Math.max(1, max / max2), true);
        } catch (Throwable th) {
            if (JniBridge.ji(createBitmap.isRecycled() ? 1 : 0, -1062613497, -552892398, 1221699343) == 0) {
                createBitmap.recycle();
            }
            throw th;
        }
        // The crop is no longer needed once the scaled copy exists.
        if (JniBridge.ji(createBitmap.isRecycled() ? 1 : 0, -1671739595, -1127147200, 2012856175) == 0) {
            createBitmap.recycle();
        }
        Bitmap blurred;
        try {
            // Toolkit.blur accepts radii from 1 to 25. The rounded ConstEncrypt.c value is
            // replaced by 1 when the jge check against 1 fails, and by a ConstEncrypt.a value when
            // the jle check against the ConstEncrypt.a bound fails.
            int round = Math.round(ConstEncrypt.c(607257318, 847897596));
            if (!JniBridge.jge(round, 1, 71202771, -1930707336, -542758735)) {
                round = 1;
            }
            if (!JniBridge.jle(round, ConstEncrypt.a(1010350427, 1800099928), -2018782758, 334967085, -1020329491)) {
                round = ConstEncrypt.a(-651461408, -1906795037);
            }
            blurred = Toolkit.INSTANCE.blur(createScaledBitmap, round);
        } catch (Throwable th) {
            try {
                StringEncrypt.r(new int[]{23816, 58563, 12109, 30721, 47614, 59852, 6082, 24400, 65312, 36379, 27543, 8375, 51314, 35538}, -1298964638);
                th.getMessage();
                AppUtils2.logIfDebug();
            } catch (Throwable th2) {
                if (!JniBridge.jac(createScaledBitmap, bitmap, 577362009, 736452155, 1593796472)
                        && JniBridge.ji(createScaledBitmap.isRecycled() ? 1 : 0, 568758011, 1459716716, 563408269) == 0) {
                    createScaledBitmap.recycle();
                }
                throw th2;
            }
            if (!JniBridge.jac(createScaledBitmap, bitmap, -1327445659, 927471111, -790937992)
                    && JniBridge.ji(createScaledBitmap.isRecycled() ? 1 : 0, -579064235, 1006815651, -1240660244) == 0) {
                createScaledBitmap.recycle();
            }
            return null;
        }
        // On success only the scaled input is released. The bitmap returned is the new one from
        // Toolkit.blur, and the caller owns it.
        if (!JniBridge.jac(createScaledBitmap, bitmap, -1034867423, 1192549599, -768208668)
                && JniBridge.ji(createScaledBitmap.isRecycled() ? 1 : 0, 1306599727, -1744205413, -2103752274) == 0) {
            createScaledBitmap.recycle();
        }
        return blurred;
    }
}
