/*
 * Serves two roles, chosen by the caller. As a window-insets listener, it sets a view's bottom
 * padding to value plus the navigation-bar inset. As a KeywordHintSource, it parses a JSON
 * response into keyword hints. In parse, value is the mode passed to UrlKeyBuilder and used to
 * pick the image placeholder, and kind matters only to onApplyWindowInsets.
 */
package android;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener, KeywordHintSource {
    /**
     * Picks the branch in onApplyWindowInsets; parse ignores it.
     */
    public final int kind;
    /**
     * Base bottom padding in the insets role; mode number in the parse role.
     */
    public final int value;

    public InsetsPaddingListener(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        int kind = this.kind;
        int value = this.value;
        // Every successful branch sets the same padding and keeps left, top and right; kind 1 does
        // so only on bridge result 0 and otherwise returns null. Example: value 16 with a 48 px
        // navigation bar gives bottom padding 64.
        switch (kind) {
            default:
                int state = PlayerActivity.state;
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                // Padding is set from value and not from the current bottom padding, so repeated
                // inset dispatches do not add up.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), value + insets.bottom);
                return windowInsets;
            case 1:
                switch (JniBridge.x2(1426572154)) {
                    case 0:
                        Insets insets2 = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), value + insets2.bottom);
                        return windowInsets;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return null;
                    case 2:
                        FallbackHandler.handle();
                        return null;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return null;
                    default:
                        FallbackHandler2.handle();
                        return null;
                }
            case 0:
                int initialState = BaseActivity.INITIAL_STATE;
                Insets insets3 = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), value + insets3.bottom);
                return windowInsets;
        }
    }

    @Override
    public final ArrayList parse(String str) {
        final int value = this.value;
        try {
            JsonParser parser = LogUtils.dispatcher;
            // Uses the shared LogUtils.dispatcher; any exception, a parse failure included, makes
            // parse return null.
            ResponseModel2 responseModel2 = parser.parse(str, new TypeToken<>(ResponseModel2.class));
            List keys = JniBridge.jo(responseModel2, -386256977, -299689832, 1370150445) != null ? responseModel2.getQueryKeys() : null;
            if (JniBridge.jo(keys, 627789839, -1124524788, -824071143) != null && JniBridge.ji(keys.isEmpty() ? 1 : 0, 139650003, 578588340, 2103282813) == 0) {
                // One placeholder is chosen for all hints: mode 3 gives SPECIAL, a mode that
                // ItemRules.isSpecialType accepts gives FLAGGED, and anything else gives NORMAL,
                // each test passing through the bridge.
                ImagePlaceholder imagePlaceholder = JniBridge.jeq(value, 3, -865158451, 640801073, -1121156378) ? ImagePlaceholder.SPECIAL : JniBridge.ji(ItemRules.isSpecialType(value) ? 1 : 0, 306464732, 952314583, 2113178641) != 0 ? ImagePlaceholder.FLAGGED : ImagePlaceholder.NORMAL;
                ArrayList arrayList = new ArrayList(ConstEncrypt.a(-1158990475, -308751255));
                // Keys already added are tracked so that repeats are dropped while first-seen
                // order is kept.
                Set seen = new LinkedHashSet();
                int limit = ConstEncrypt.a(-2037265918, -773706978);
                int index = 0;
                // min caps the result at both limit and the key count; the loop also ends once
                // every key has been scanned.
                int min = Math.min(limit, keys.size());
                while (!JniBridge.jge(index, keys.size(), -166007690, 1156837036, -442833984) && !JniBridge.jge(arrayList.size(), min, 549220929, -1637786496, -374419493)) {
                    ResponseModel2.QueryKey queryKey = (ResponseModel2.QueryKey) keys.get(index);
                    if (JniBridge.jo(queryKey, 800333462, -30582444, -2031442216) != null) {
                        // Keys are built for the mode and trimmed; null entries, null keys and
                        // repeats are skipped but still advance index.
                        String key = LogUtils.trimOrNull(UrlKeyBuilder.buildKeyForMode(queryKey, value));
                        if (JniBridge.jo(key, -1371626797, -810367260, 922715437) != null
                                && JniBridge.ji(seen.add(key) ? 1 : 0, 1810507894, 59944299, 1057711111) != 0) {
                            arrayList.add(new KeywordHint(key, imagePlaceholder));
                        }
                    }
                    index++;
                }
                // No list is returned when no key survives; the result is null then, just as when
                // the model or its key list is missing or empty.
                if (JniBridge.ji(arrayList.isEmpty() ? 1 : 0, 1889270761, -689753473, -250926964) == 0) {
                    return arrayList;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
