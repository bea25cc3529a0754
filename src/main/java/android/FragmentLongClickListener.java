/*
 * Handles long presses on HomeFragment views, with the behavior picked by mode. Mode 0 works out a
 * display name, then either calls AnimHolder.show with the avatar view or opens a LoadingDialog.
 * Any other mode copies the points text to the clipboard, but only when the text, lowercased,
 * starts with a fixed prefix from StringEncrypt.r. The return value tells Android whether the
 * press was consumed.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FragmentLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public FragmentLongClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        HomeFragment f = this.fragment;
        switch (this.mode) {
            case 0: {
                // Mode 0 consumes the press only when this check on AppConfig2.hasCachedData is
                // nonzero; otherwise it shows nothing and returns false.
                boolean loggedIn = JniBridge.ji(AppConfig2.hasCachedData ? 1 : 0, 974269540, -1680263818, -155650040) != 0;
                if (loggedIn) {
                    String display;
                    // The name comes from userProfile when that profile is present and has a
                    // non-empty display name; otherwise cachedName is used, or null when it is
                    // empty.
                    if (JniBridge.jo(AppConfig2.userProfile, 1446595114, 2114455122, 2135076194) == null || JniBridge.ji(TextUtils.isEmpty(AppConfig2.userProfile.getDisplayName()) ? 1 : 0, -216134931, -421151510, 1116231453) != 0) {
                        display = JniBridge.ji(TextUtils.isEmpty(AppConfig2.cachedName) ? 1 : 0, -774410322, -715675290, 1408444370) == 0 ? AppConfig2.cachedName : null;
                    } else {
                        display = AppConfig2.userProfile.getDisplayName();
                    }
                    FragmentActivity activity = f.getActivity();
                    // The activity can be null once the fragment is detached, and then nothing is
                    // shown.
                    if (JniBridge.jo(activity, 1830896417, -1550172355, -1714905850) != null) {
                        // An empty or null name opens a LoadingDialog instead of passing the name
                        // to AnimHolder.show.
                        boolean needDownload = JniBridge.ji(TextUtils.isEmpty(display) ? 1 : 0, 1953071805, 444203711, 962617624) != 0;
                        if (!needDownload) {
                            AnimHolder.show(activity, f.avatarView, display);
                        } else {
                            new LoadingDialog(activity).show();
                        }
                    }
                }
                return loggedIn;
            }
            // Covers every mode other than 0.
            default: {
                String text = f.pointsText.getText().toString();
                // The text is lowercased before the prefix test, so the match ignores case; empty
                // text is never copied.
                if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 289055846, -110750277, -1087418169) == 0
                        && JniBridge.ji(text.toLowerCase().startsWith(StringEncrypt.r(new int[]{14291, 36398}, -248571782)) ? 1 : 0, 920328002, -1470304414, -906749638) != 0) {
                    ((ClipboardManager) f.requireActivity().getSystemService(StringEncrypt.r(new int[]{14297, 36390, 17837, 4859, 54033, 33580, 32049, 13796, 65411}, -248571782)))
                            .setPrimaryClip(ClipData.newPlainText(StringEncrypt.r(new int[0], -248571782), text));
                    // The press is consumed only when text was copied; otherwise false lets other
                    // handlers see it.
                    return true;
                }
                return false;
            }
        }
    }
}
