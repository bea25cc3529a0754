/*
 * Handles clicks for two screens, the JS rule debug screen and the invite screen, with one
 * listener class whose int action picks the behavior. The constructor that was used decides which
 * activity field is set, and onClick checks invite first and hands off to onInviteClick. Otherwise
 * it works on the debug activity. There, action 0 closes the screen, action 1 may queue a
 * JsDebugTask, action 2 resets the screen's state and queues a JsRuleDebugTask on the activity's
 * workerExecutor, and any other value calls startDebug.
 */
package android;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.video.activity.Activity_InviteFriends;
import com.video.activity.Activity_InvitedList;
import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import okhttp3.MediaType;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick or onInviteClick; values that are not listed fall to the
     * default branch of each switch.
     */
    public final int action;
    public final Activity_JsRuleDebug activity;
    public final Activity_InviteFriends invite;

    /**
     * Listener for the debug screen; invite stays null, so onClick takes the debug path.
     */
    public ActionClickListener(Activity_JsRuleDebug activity, int i) {
        this.action = i;
        this.activity = activity;
        this.invite = null;
    }

    /** The invite screen's buttons: 0 back, 1 invited list, 2 copy code, 3 and 4 share, 5 save the QR image. */
    public ActionClickListener(Activity_InviteFriends invite, int i) {
        this.action = i;
        this.activity = null;
        this.invite = invite;
    }

    /**
     * Runs only when invite is set. Action 3, action 4 and any other unlisted value all reach
     * submitInvite through the default branch.
     */
    private void onInviteClick() {
        switch (this.action) {
            case 0:
                invite.finish();
                return;
            case 1:
                invite.startActivity(new Intent(invite, Activity_InvitedList.class));
                return;
            case 2:
                invite.copyInviteCode();
                return;
            case 5:
                // The image is saved only when the QR view exists and holds a BitmapDrawable, with
                // the invite code as its title; otherwise the click does nothing.
                ImageView qr = invite.findViewById(ResourceIds.id.qr_code_image);
                if (qr != null && qr.getDrawable() instanceof BitmapDrawable) {
                    MediaStore.Images.Media.insertImage(invite.getContentResolver(), ((BitmapDrawable) qr.getDrawable()).getBitmap(), invite.getInviteCode(), null);
                }
                return;
            default:
                invite.submitInvite();
        }
    }

    @Override
    public final void onClick(View view) {
        // Each constructor sets one activity field and leaves the other null, so testing invite is
        // enough to pick the path.
        if (invite != null) {
            onInviteClick();
            return;
        }
        Activity_JsRuleDebug activity = this.activity;
        switch (this.action) {
            case 0:
                MediaType rule = Activity_JsRuleDebug.jsRule;
                activity.finish();
                return;
            case 1:
                // Whether logLines is empty, passed through the bridge call, decides between a
                // short toast and queuing a JsDebugTask with kind 4 on the worker executor.
                if (JniBridge.ji(activity.logLines.isEmpty() ? 1 : 0, 1947186520, 435923236, 981990758) != 0) {
                    ToastHelper.showShort(activity, StringEncrypt.r(new int[]{37688, 10666, 54849, 35634}, -1410961914));
                    return;
                } else {
                    activity.workerExecutor.execute(new JsDebugTask(activity, 4));
                    return;
                }
            case 2:
                MediaType debugRule = Activity_JsRuleDebug.jsRule;
                // Only bridge result 0 runs the search; results 1, 2, 3 and any other value go to
                // the throw or fallback helpers.
                switch (JniBridge.x(-669515151)) {
                    case 0:
                        // The url's emptiness and the AdSdkBridge.isAvailable result, each passed
                        // through the bridge, can end the click early; only the second case shows
                        // a toast.
                        if (JniBridge.ji(
                                TextUtils.isEmpty(activity.url)
                                        ? 1
                                        : 0,
                                136403779, 1581932785, 18406056) != 0)
                            return;
                        if (JniBridge.ji(
                                AdSdkBridge.isAvailable(activity.url)
                                        ? 1
                                        : 0,
                                2067235887, -2059366398, -1459292873) == 0) {
                            ToastHelper.showShort(activity, StringEncrypt.r(new int[]{37520, 5306, 57802, 42854, 17172, 48729, 10320, 63414, 15755, 23134, 39936, 54813, 40866, 27648, 61459, 44888, 25960, 11723, 43852, 28474, 9817, 61864, 45813, 25818, 56893, 5425, 23229, 48000, 65036, 12574, 16678, 33536, 54438, 3449, 17514, 35367, 10897, 3612, 49321, 37797, 21333, 1484, 64821, 47895, 31573, 6307, 54813, 37119, 41530, 60530, 13767, 27816}, -1410961914));
                            return;
                        }
                        // The keyword is read and trimmed before the views are cleared, so leading
                        // or trailing spaces never reach JsRuleDebugTask.
                        String keywordInput = activity.inputField.getText().toString().trim();

                        // Clears the previous run's views, log lines, rules and last keyword, path
                        // and url, and disables the buttons, so the new task starts from an empty
                        // state.
                        activity.contentLayout.removeAllViews();
                        activity.logLines.clear();
                        activity.rules = null;
                        activity.lastKeyword = null;
                        activity.lastPath = null;
                        activity.lastUrl = null;
                        activity.setButtonsEnabled(false);
                        activity.retryView.setText(StringEncrypt.r(new int[]{40665, 7010, 54628, 24566, 4445, 16749, 49022}, -1410961914));

                        activity.workerExecutor.execute(new JsRuleDebugTask(activity, keywordInput, 5));
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            // Any action other than 0, 1 or 2 calls startDebug.
            default:
                MediaType rule2 = Activity_JsRuleDebug.jsRule;
                activity.startDebug();
                return;
        }
    }
}
