package android;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.StringEncrypt;

import java.util.regex.Pattern;

/** Checks a keyword typed into the player's search bar and opens the search screen with it. */
public final class KeywordValidator {
    /** One to 64 characters, no control characters. */
    public static final Pattern KEYWORD_PATTERN = Pattern.compile("[^\\p{Cntrl}]{1,64}");

    private KeywordValidator() {
    }

    /** False, and nothing opens, for an empty or invalid keyword. */
    public static boolean openSearch(Activity activity, String keyword, IControlsHider router) {
        if (activity == null || TextUtils.isEmpty(keyword) || !KEYWORD_PATTERN.matcher(keyword).matches()) {
            return false;
        }
        if (router != null) {
            router.hideControls();
        }
        Intent intent = new Intent(activity, Activity_Video_Search.class);
        // Same extra key HomeVideoFragment.openSearch uses.
        intent.putExtra(StringEncrypt.r(new int[]{1766, 48921, 29851, 9180}, 1426161718), keyword);
        activity.startActivity(intent);
        return true;
    }
}
