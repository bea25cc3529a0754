/*
 * Lets an Activity_UserProfile respond to a confirmation, a pull-to-refresh, an activity result
 * and submitted text. The mode set at construction picks the behaviour in onConfirm and
 * onTextSubmitted. Those behaviours are: saving a reset session and returning to LoginActivity,
 * opening a list picker, validating a fixed-length input, changing the nickname, or submitting
 * text with the user's token. onActivityResult and onRefresh ignore mode. Network work goes to
 * AdRequest or to tasks run by TaskExecutor, and the results reach callbacks that hold the
 * activity.
 */
package android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;
import com.video.view.PullDownRefreshLayout;

public final class UserProfileCallback implements ConfirmCallback, OnRefreshListener, ItemClickListener3, ActivityResultCallback
{
    public final int mode;
    
    public final Activity_UserProfile activity;
    
    public UserProfileCallback(final Activity_UserProfile activity_UserProfile, final int mode) {
        this.mode = mode;
        this.activity = activity_UserProfile;
    }
    
    // the picked image is compressed and shown as the new avatar
    @Override
    public void onActivityResult(final Object o) {
        final Activity_UserProfile activity = this.activity;
        final ActivityResult activityResult = (ActivityResult)o;
        final int unset = Activity_UserProfile.STATE_DEFAULT;
        // Only a result code of -1 (Activity.RESULT_OK) with a data Intent that carries a Uri
        // proceeds; a cancelled pick is ignored silently.
        if (JniBridge.jeq(activityResult.getResultCode(), -1, -257288448, 1561117855, -86691195) && JniBridge.jo(activityResult.getData(), 139275721, -557530005, -2114320200) != null) {
            final Uri data = activityResult.getData().getData();
            if (JniBridge.jo(data, 93622323, -180682668, -1478725251) != null) {
                try {
                    // Any exception from resolving the path, compressing the image or decoding it
                    // lands in the catch below, which logs it and shows a toast.
                    final String pathFromUri = activity.getPathFromUri(data);
                    if (JniBridge.jo(pathFromUri, -1778973394, 586329211, -529119153) != null) {
                        // The path returned here, not the picked one, is what gets decoded and
                        // stored.
                        final String rotateAndCompressImage = AppUtils.rotateAndCompressImage(pathFromUri);
                        StringEncrypt.r(new int[] { 51077, 29729, 45210, 50028, 64828, 32615, 57034, 38422 }, 321960189);
                        Analytics.logIfDebug();
                        StringEncrypt.r(new int[] { 51089, 21187, 45674, 59349, 660, 44300, 33140, 38412, 23655 }, 321960189);
                        Analytics.logIfDebug();
                        final Bitmap decode = BitmapFactory.decodeFile(rotateAndCompressImage);
                        if (JniBridge.jo(decode, 1741863213, 733168302, 454171289) != null) {
                            activity.avatarView.setImageBitmap(decode);
                            activity.userId = rotateAndCompressImage;
                            activity.loadProfile();
                            return;
                        }
                        // A file that can't be decoded shows a toast and leaves the avatar, userId
                        // and profile untouched.
                        ToastHelper.showShort(activity, StringEncrypt.r(new int[] { 49892, 24493, 48992, 50477, 10722, 44486 }, 321960189));
                        return;
                    }
                    // Reached when no path can be resolved from the Uri.
                    ToastHelper.showShort(activity, StringEncrypt.r(new int[] { 6061, 32316, 45210, 50028, 64828, 32615, 34753, 6931 }, 321960189));
                }
                catch (final Exception ex) {
                    ErrorLogger2.logError(new int[] { 49892, 24493, 48992, 50477, 12241, 32475, 57034, 38422 }, 321960189, ex);
                    ToastHelper.showShort(activity, StringEncrypt.r(new int[] { 1043, 20227, 45210, 50028, 10722, 44486 }, 321960189));
                }
            }
        }
    }
    
    @Override
    public void onConfirm() {
        switch (this.mode) {
            case 0: {
                final int unset = Activity_UserProfile.STATE_DEFAULT;
                // Mode 0 stores a session with the flag false and the id -1, along with three
                // StringEncrypt values, then sends the user to LoginActivity.
                SessionStore.saveSession(this.activity, false, -1, StringEncrypt.r(new int[0], 321960189), StringEncrypt.r(new int[0], 321960189), StringEncrypt.r(new int[0], 321960189));
                ToastHelper.showShort(this.activity, StringEncrypt.r(new int[] { 51688, 48618, 47006, 51024, 12166 }, 321960189));
                final Intent intent = new Intent(this.activity, LoginActivity.class);
                // The flags come from ConstEncrypt; finish follows, so the profile screen closes
                // after the login screen starts.
                intent.setFlags(ConstEncrypt.a(1351610041, 402427811));
                this.activity.startActivity(intent);
                this.activity.finish();
                break;
            }
            default: {
                final int unset2 = Activity_UserProfile.STATE_DEFAULT;
                final Activity_UserProfile activity = this.activity;
                // Nothing is shown once the activity is finishing or destroyed.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 873310304, -164898540, -1789554578) == 0 && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 491844683, 649554911, 1821671054) == 0) {
                    ListLauncher.show(activity, ListLauncher.defaultItems, new ResponseCallback3(activity, 3));
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public void onRefresh(final PullDownRefreshLayout pullDownRefreshLayout) {
        final int unset = Activity_UserProfile.STATE_DEFAULT;
        final Activity_UserProfile activity = this.activity;
        // The request starts first, and the layout's refresh feedback follows at once without
        // waiting for the ResponseCallback3 result.
        new AdRequest().loadIfNeeded(new ResponseCallback3(activity, 4));
        pullDownRefreshLayout.triggerRefreshFeedback();
    }
    
    @Override
    public void onTextSubmitted(final String s) {
        switch (this.mode) {
            case 5: {
                final int unset = Activity_UserProfile.STATE_DEFAULT;
                // Mode 5 rejects text whose length fails the JniBridge.jle test against a
                // ConstEncrypt limit; s must not be null here.
                if (!JniBridge.jle(s.length(), ConstEncrypt.a(2120886451, 689555901), -71330432, 695403451, -2051049695)) {
                    ToastHelper.showShort(this.activity, StringEncrypt.r(new int[] { 61284, 31207, 29467, 61325, 16094, 40990, 21365, 6641, 23669, 15271, 46073, 60574, 31272 }, 321960189));
                    break;
                }
                // Without userInfo, or with an empty token, nothing is sent and no message is
                // shown.
                if (JniBridge.jo(this.activity.userInfo, 1584600032, -599280728, -716750510) != null && JniBridge.ji(TextUtils.isEmpty(this.activity.userInfo.getToken()) ? 1 : 0, 1864874129, -1033490587, -97356050) == 0) {
                    final AdRequest adRequest = new AdRequest();
                    final String token = this.activity.userInfo.getToken();
                    final UserProfileCallback3 userProfileCallback3 = new UserProfileCallback3(this.activity, s);
                    Label_0407: {
                        switch (JniBridge.x1(-1733435721)) {
                            case 3: {
                                StateLogger.onCheckTampered();
                                break Label_0407;
                            }
                            case 2: {
                                Dispatcher.dispatchFailure();
                                break Label_0407;
                            }
                            case 1: {
                                StateLogger.onCheckFailed();
                                break Label_0407;
                            }
                            case 0: {
                                // Only a native check result of 0 queues the DispatchTask2, which
                                // carries the token, the text and a UserProfileCallback3 that
                                // holds the same text.
                                TaskExecutor.execute(new DispatchTask2(adRequest, token, s, userProfileCallback3, 7));
                                break Label_0407;
                            }
                            default: {
                                ErrorHandler.handleFailure();
                                break Label_0407;
                            }
                        }
                    }
                    break;
                }
                break;
            }
            case 1: {
                final int unset2 = Activity_UserProfile.STATE_DEFAULT;
                String s2;
                // Only mode 1 tolerates null input, replacing it with a StringEncrypt value before
                // trimming; the other branches call methods on s directly.
                if (JniBridge.jo(s, -32844141, -1613475815, 917333904) != null) {
                    s2 = s.trim();
                }
                else {
                    s2 = StringEncrypt.r(new int[0], 321960189);
                }
                // The trimmed text needs a length equal to a ConstEncrypt constant and a match
                // with a StringEncrypt pattern; otherwise a toast is shown and no task runs.
                if (JniBridge.jeq(s2.length(), ConstEncrypt.a(-1545450086, -191779704), -1841276201, 796250820, -364484343) && JniBridge.ji(s2.matches(StringEncrypt.r(new int[] { 37953, 11659, 58953, 45393, 28818, 8398, 57002, 38406, 23658, 15278, 64910, 47074 }, 321960189)) ? 1 : 0, -1114532457, -979937893, 796205334) != 0) {
                    final AdRequest adRequest2 = new AdRequest();
                    final CodeResultCallback resultCallback = new CodeResultCallback(this.activity, s2);
                    TaskExecutor.execute(new ErrorTask(adRequest2, s2, resultCallback, 11));
                }
                else {
                    ToastHelper.showShort(this.activity, StringEncrypt.r(new int[] { 1178, 42525, 40549, 10576, 16105, 8411, 37309, 5319, 14784, 22913, 39075, 60574 }, 321960189));
                }
                break;
            }
            default: {
                final int unset3 = Activity_UserProfile.STATE_DEFAULT;
                switch (JniBridge.x2(1823893402)) {
                    case 3: {
                        StateLogger.onCheckTampered();
                        break;
                    }
                    case 2: {
                        Dispatcher.dispatchFailure();
                        break;
                    }
                    case 1: {
                        StateLogger.onCheckFailed();
                        break;
                    }
                    default: {
                        ErrorHandler.handleFailure();
                        break;
                    }
                    case 0: {
                        // Empty text, or text that fails the JniBridge.jle length test against a
                        // ConstEncrypt limit, is rejected with a toast.
                        if (JniBridge.ji(s.isEmpty() ? 1 : 0, 25684665, -571060101, -1962779688) != 0 || !JniBridge.jle(s.length(), ConstEncrypt.a(-433616117, -1319867903), 399335575, -270132507, -1353147544)) {
                            ToastHelper.showShort(this.activity, StringEncrypt.r(new int[] { 61999, 21530, 29467, 61325, 16105, 8402, 57053, 38407, 23665, 30141, 42628, 52463 }, 321960189));
                            break;
                        }
                        // Submitting the current nickname again shows a toast instead of sending a
                        // request.
                        if (this.activity.userInfo != null && JniBridge.ji(s.equals(this.activity.userInfo.getNickname()) ? 1 : 0, 450368291, -1918836378, -1073015969) != 0) {
                            ToastHelper.showShort(this.activity, StringEncrypt.r(new int[] { 63675, 19171, 43402, 54290 }, 321960189));
                            break;
                        }
                        if (JniBridge.jo(this.activity.userInfo, -1287040244, 55000573, -411201557) != null) {
                            final String avatar = this.activity.userInfo.getAvatar();
                            // The request reuses the stored token and avatar with the new text,
                            // and NicknameCallback receives the same text; with no userInfo,
                            // nothing happens.
                            new AdRequest().requestWithParams(this.activity.userInfo.getToken(), avatar, s, null, new NicknameCallback(this.activity, s));
                            break;
                        }
                        break;
                    }
                }
                break;
            }
        }
    }
}
