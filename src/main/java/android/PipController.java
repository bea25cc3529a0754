/*
 * Drives picture-in-picture for a player screen. tryEnterPipMode runs the guards (activity and
 * player view present, no tagged dialog showing, SDK level and system feature accepted, not
 * already in PiP), shows a one-time hint kept in shared preferences, and calls enterPipMode. That
 * method hides the player controls and builds PictureInPictureParams from an aspect ratio derived
 * from the video size, the view's visible rectangle as source hint and three RemoteActions whose
 * broadcasts go back to the app's own package. pausePlayback and seekBy act on the player through
 * the controller, and the two receiver fields are released by the unregister methods. The activity
 * is held weakly so the controller alone does not keep it reachable.
 */
package android;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PipController {
    public final PipState pipState;
    public final WeakReference<PlayerActivity> activityRef;
    public final PlayerView playerView;
    public BroadcastReceiver receiver;

    public BroadcastReceiver actionReceiver;

    public PipController(PlayerActivity activity, PlayerView controller) {
        // Both counters start at 0 and each gets a default from ConstEncrypt; the state object is
        // built once and kept for the controller's lifetime.
        PipState state = new PipState();
        state.primary = 0;
        state.secondary = 0;
        state.primaryDefault = ConstEncrypt.a(-292814407, -1174413141);
        state.secondaryDefault = ConstEncrypt.a(1913175809, 628842003);
        this.pipState = state;
        this.activityRef = new WeakReference<>(activity);
        this.playerView = controller;
    }

    /**
     * Returns null once the activity has been collected, so callers run a JniBridge.jo check on
     * the result before use.
     */
    public final PlayerActivity getActivity() {
        return activityRef.get();
    }

    public final void tryEnterPipMode() {
        PlayerActivity activity = getActivity();
        if (JniBridge.jo(activity, 593681937, -4650750, -1951910391) == null || JniBridge.jo(playerView, -1749629772, -1296999714, 1920237424) == null) return;

        // Becomes 1 only when the fragment found by tag is a DialogFragment whose dialog exists
        // and is showing; any exception from the lookup is swallowed and leaves it 0, so a failed
        // lookup does not block PiP.
        int visible = 0;
        try {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(StringEncrypt.r(new int[]{45537, 2106, 50092, 38138, 21760, 1331, 64302, 46061, 31147, 7757, 55296, 37395, 9426, 26239, 46184, 60253, 8574, 27095, 61262, 11062}, 163050305));
            if (JniBridge.ji(JniBridge.i(f, DialogFragment.class) ? 1 : 0, -515416973, 1759768501, -556313892) != 0) {
                DialogFragment df = (DialogFragment) f;
                if (JniBridge.jo(df.getDialog(), 1005645013, 495914421, 1896611962) != null
                        && JniBridge.ji(df.getDialog().isShowing() ? 1 : 0, 15223050, 1840107275, 976643867) != 0) {
                    visible = 1;
                }
            }
        } catch (Exception ignore) { }

        // With that dialog on screen, entering PiP is skipped.
        if (JniBridge.ji(visible, -1065477415, 883843226, -1549558951) != 0) {
            return;
        }

        // Shows a short toast and stops when the context check fails, the SDK-level comparison
        // fails, or the package manager reports the system feature missing.
        Context appContext = getActivity();
        if (JniBridge.ji(JniBridge.jo(appContext, -1520487248, -1471619844, 1516505430) == null
                || !JniBridge.jge(Build.VERSION.SDK_INT, ConstEncrypt.a(-348714213, -1136334309), -1951405881, -1919565193, 1363790762)
                || JniBridge.ji(appContext.getPackageManager().hasSystemFeature(StringEncrypt.r(new int[]{45508, 2107, 50111, 38118, 21763, 1333, 64299, 45991, 31115, 7751, 55306, 37378, 9414, 26218, 46174, 60241, 8497, 27083, 61256, 11058, 25206, 46512, 63225, 8397, 39452, 20740, 7853, 65460, 47622, 29967, 1333, 50969, 37029, 18801, 99}, 163050305)) ? 1 : 0, -1316742822, -749268837, 899737819) == 0 ? 1 : 0,
                2092850886, -271761844, -1006599792) != 0) {
            ToastHelper.showShort(activity, StringEncrypt.r(new int[]{53517, 32465, 18533, 52627, 7009, 24691, 38990, 50866, 14293, 27411, 45645, 52601}, 163050305));
            return;
        }

        // Already in PiP, so nothing is rebuilt on a repeated request.
        if (JniBridge.ji(activity.isInPictureInPictureMode() ? 1 : 0, -2048586769, -1630728783, 1281091396) != 0) return;

        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{45540, 2105, 50098, 38125, 21785, 1330}, 163050305), Context.MODE_PRIVATE);
        // A preference flag records that the hint was shown: while it reads false the hint toast
        // appears and PreferenceUtils writes the flag as true through the editor, so later entries
        // skip the hint while the flag stays set.
        if (JniBridge.ji(prefs.getBoolean(StringEncrypt.r(new int[]{45525, 2108, 50091, 38091, 21784, 1333, 64319, 46038, 31115, 7744, 55299, 37377, 9439}, 163050305), false) ? 1 : 0, 34685451, 127641470, 1392051311) == 0) {
            ToastHelper.showOnMain(activity, StringEncrypt.r(new int[]{60503, 22357, 38900, 5502, 1988, 28775, 46434, 50866, 5081, 16679, 10080, 62174, 30558, 10478, 58116, 24714, 24177, 10134, 48722, 48828, 2406, 59226, 30326}, 163050305), 1);

            SharedPreferences.Editor editor = prefs.edit();
            PreferenceUtils.putBoolean(new int[]{45525, 2108, 50091, 38091, 21784, 1333, 64319, 46038, 31115, 7744, 55299, 37377, 9439}, 163050305, editor, true);
        }

        // Records whether playback was running before entering; afterwards, if it was playing but
        // the manager now reports not playing, playerView.onResume brings the view back.
        int wasPlaying = JniBridge.jo(activity.playerManager, 1271691129, 140686514, 350036689) == null || JniBridge.ji(activity.playerManager.isPlaying() ? 1 : 0, -346277606, -1772989101, 712871251) == 0 ? 0 : 1;
        try {
            enterPipMode(activity);

            if (JniBridge.ji(wasPlaying, -592625583, -1105217768, 901846611) != 0 && JniBridge.jo(activity.playerManager, -2007406211, 1081713422, -1621939351) != null && JniBridge.ji(activity.playerManager.isPlaying() ? 1 : 0, -1133744090, 1390063353, -1178255419) == 0) {
                playerView.onResume();
            }
        } catch (IllegalStateException e) {
            ToastHelper.showShort(activity, StringEncrypt.r(new int[]{54341, 25728, 19456, 50673, 8279, 19313, 36468, 55720, 9975, 57636, 21403, 64182, 17236, 14495, 49412, 35959, 46927}, 163050305));
        } catch (Exception e) {
            ToastHelper.showShort(activity, StringEncrypt.r(new int[]{53517, 32465, 18533, 52627, 7009, 24691, 38990, 50866, 14293, 27411, 45645, 52601}, 163050305));
        }
    }

    /**
     * With a player view present and the SDK check passing, resumes the view if the player is
     * paused, hides the controller and turns auto-show off so controls do not pop up in the small
     * window, then builds the params and enters PiP; any exception ends in a toast.
     */
    public final void enterPipMode(PlayerActivity activity) {
        // The native check picks the path; only a result of 0 goes on with the real work.
        int branch = JniBridge.x1(792337786);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        DefaultBranch.handle();
                        return;
                    }
                    BranchHandlers.handleThird();
                    return;
                }
                SecondBranch.handle();
                return;
            }
            BranchHandlers.handleFirst();
            return;
        }
        if (JniBridge.jo(playerView, 1543932143, -1485997869, -1407708890) == null) return;
        if (JniBridge.jge(Build.VERSION.SDK_INT, ConstEncrypt.a(254122272, 1482061856), -1767567942, -48310283, 1019755349)) {
            try {
                if (JniBridge.jo(activity.playerManager, -1545008886, -1506981449, 1387766183) != null && JniBridge.ji(activity.playerManager.isPlaying() ? 1 : 0, -665071764, 2091357909, -208684893) == 0) {
                    playerView.onResume();
                }
                playerView.hideController();
                playerView.setControllerAutoShow(false);
                // The player view's on-screen rectangle becomes the source-rect hint, which the
                // system uses to animate from the view's place into the PiP window.
                Rect sourceRect = new Rect();
                playerView.getGlobalVisibleRect(sourceRect);
                PipBuilderCompat.prepare();
                PictureInPictureParams.Builder params = PipBuilderCompat.newBuilder();
                applyAspectRatio(activity, params);
                PipBuilderCompat.setSourceRectHint(params, sourceRect);
                // Built with isPlaying true, so the middle action starts in its playing form.
                ArrayList<RemoteAction> actions = buildPipActions(true);
                PipBuilderCompat.setActions(params, actions);
                // The same built params are stored on the activity and passed to the enter call,
                // so the activity's stored params match the window just opened.
                PictureInPictureParams builtParams = params.build();
                activity.setPictureInPictureParams(builtParams);
                PipBuilderCompat.enterPictureInPictureMode(activity, builtParams);
            } catch (Exception e) {
                ToastHelper.showShort(activity, StringEncrypt.r(new int[]{54341, 25728, 19456, 50673, 8279, 19313, 36468, 55720, 9975}, 163050305));
            }
        }
    }

    /**
     * Picks the PiP ratio from the player's video size: with both dimensions positive,
     * width/height is kept as a Rational unless it lies above the upper bound or below the lower
     * bound, where a fixed ratio from ConstEncrypt replaces it; a missing manager or player, or a
     * zero dimension, gives fixed defaults. A 1920x1080 video within the bounds becomes
     * Rational(1920, 1080).
     */
    public static void applyAspectRatio(PlayerActivity activity, PictureInPictureParams.Builder params) {
        int branch = JniBridge.x2(-126411250);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        DefaultBranch.handle();
                        return;
                    }
                    BranchHandlers.handleThird();
                    return;
                }
                SecondBranch.handle();
                return;
            }
            BranchHandlers.handleFirst();
            return;
        }
        Rational aspectRatio;
        if (JniBridge.jo(activity.playerManager, 1362947753, -1842050170, -1803844555) != null && JniBridge.jo(activity.playerManager.player, -1637550734, -1446372551, 1625100113) != null) {
            VideoSize videoSize = activity.playerManager.player.getVideoSize();
            int width = videoSize.width;
            int height = videoSize.height;
            // Both positivity checks keep the division safe and send a 0x0 size, which VideoSize
            // uses for an unknown size, to the default ratio.
            if (width > 0 && height > 0) {
                float rawRatio = (float) width / height;
                if (rawRatio > ConstEncrypt.c(-1081244500, -1461284747)) {
                    aspectRatio = new Rational(ConstEncrypt.a(1362388161, 105350452), ConstEncrypt.a(1641278790, 916458552));
                } else if (rawRatio < ConstEncrypt.c(-1903847209, -417316838)) {
                    aspectRatio = new Rational(ConstEncrypt.a(-206635130, -1529012488), ConstEncrypt.a(798840368, 2028910533));
                } else {
                    aspectRatio = new Rational(width, height);
                }
            } else {
                aspectRatio = new Rational(ConstEncrypt.a(1122414959, 362106981), ConstEncrypt.a(-57706494, -1409509103));
            }
        } else {
            aspectRatio = new Rational(ConstEncrypt.a(878844, 1467910646), ConstEncrypt.a(451481600, 1301999891));
        }
        PipCompat.setAspectRatio(params, aspectRatio);
    }

    /**
     * Builds three actions in fixed order, rewindAction, the play/pause action and forwardAction;
     * the middle one's title, icon and both descriptions switch on isPlaying. Returns an empty
     * list when the activity is gone.
     */
    public final ArrayList<RemoteAction> buildPipActions(boolean isPlaying) {
        PlayerActivity activity = getActivity();
        ArrayList<RemoteAction> actions = new ArrayList<>(3);
        if (JniBridge.jo(activity, -1614554472, 285975217, -642016973) == null) return actions;

        RemoteAction rewindAction = createPipAction(activity, ConstEncrypt.a(-1871096539, -955599782), StringEncrypt.r(new int[]{45525, 2087, 50110, 38114}, 163050305), ResourceIds.drawable.iconFirst, StringEncrypt.r(new int[]{61006, 38997}, 163050305), StringEncrypt.r(new int[]{61006, 38997, 50154, 38049, 11454}, 163050305));
        actions.add(rewindAction);

        // Request codes are part of a PendingIntent's identity, so the codes given to the three
        // actions decide whether their broadcasts stay separate or share one PendingIntent.
        int playPauseRequestCode = ConstEncrypt.a(68334179, 1398887197);
        String playPauseTitle = JniBridge.ji(isPlaying ? 1 : 0, 1731277059, 2136710488, 1327058241) != 0 ? StringEncrypt.r(new int[]{45525, 2100, 50094, 38119, 21769}, 163050305) : StringEncrypt.r(new int[]{45525, 2105, 50106, 38125}, 163050305);
        int playPauseIcon = JniBridge.ji(isPlaying ? 1 : 0, -1696782996, -412545463, 717736511) != 0 ? ResourceIds.drawable.iconToggleOn : ResourceIds.drawable.iconToggleOff;
        String playPauseDesc = JniBridge.ji(isPlaying ? 1 : 0, 508754398, -1751465301, -558114193) != 0 ? StringEncrypt.r(new int[]{55079, 22537}, 163050305) : StringEncrypt.r(new int[]{54536, 28011}, 163050305);
        String playPauseLongDesc = JniBridge.ji(isPlaying ? 1 : 0, -1747861381, 203140285, -860254756) != 0 ? StringEncrypt.r(new int[]{55079, 22537, 42870, 61866}, 163050305) : StringEncrypt.r(new int[]{61093, 20894, 42870, 61866}, 163050305);

        RemoteAction playPauseAction = createPipAction(activity, playPauseRequestCode, playPauseTitle, playPauseIcon, playPauseDesc, playPauseLongDesc);
        actions.add(playPauseAction);

        RemoteAction forwardAction = createPipAction(activity, ConstEncrypt.a(1771605150, 1055616482), StringEncrypt.r(new int[]{45515, 2096, 50083, 38112}, 163050305), ResourceIds.drawable.iconLast, StringEncrypt.r(new int[]{61006, 34702}, 163050305), StringEncrypt.r(new int[]{61006, 34702, 50154, 38049, 11454}, 163050305));
        actions.add(forwardAction);

        return actions;
    }

    /**
     * Wraps the action string as an extra in a broadcast Intent restricted by setPackage to the
     * app's own package, turns it into a broadcast PendingIntent with the given request code and
     * flags, and wraps that in a RemoteAction with a resource icon, title and description.
     */
    public static RemoteAction createPipAction(PlayerActivity activity, int requestCode, String action, int iconResId, String title, String description) {
        int branch = JniBridge.x1(-2124949745);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        DefaultBranch.handle();
                        return null;
                    }
                    BranchHandlers.handleThird();
                    return null;
                }
                SecondBranch.handle();
                return null;
            }
            BranchHandlers.handleFirst();
            return null;
        }
        Intent intent = new Intent(StringEncrypt.r(new int[]{45510, 2106, 50102, 38074, 21786, 1333, 64299, 46060, 31127, 7686, 55309, 37397, 9413, 26210, 46147, 60250, 8497, 27115, 61288, 11009, 25181, 46470, 63172, 8422, 39447, 20799, 7820, 65447}, 163050305)).putExtra(StringEncrypt.r(new int[]{45510, 2106, 50101, 38112, 21790, 1331, 64291, 46038, 31116, 7761, 55324, 37395}, 163050305), action).setPackage(activity.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, requestCode, intent, ConstEncrypt.a(821203426, 1803645176));
        PipCompat.prepare();
        Icon icon = Icon.createWithResource(activity, iconResId);
        RemoteAction remoteAction = PipCompat.createRemoteAction(icon, title, description, pendingIntent);
        PipCompat.configure(remoteAction);
        return remoteAction;
    }

    /**
     * Unregisters receiver only after the activity and field checks pass; an exception from
     * unregisterReceiver, such as for a receiver that was never registered, is ignored, and the
     * field is nulled either way so a second call does nothing.
     */
    public final void unregisterReceiver() {
        int branch = JniBridge.x(2071800902);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        DefaultBranch.handle();
                        return;
                    }
                    BranchHandlers.handleThird();
                    return;
                }
                SecondBranch.handle();
                return;
            }
            BranchHandlers.handleFirst();
            return;
        }
        Context ctx = getActivity();
        if (JniBridge.jo(ctx, 1161034275, 403773060, 173084093) == null) return;

        if (JniBridge.jo(receiver, 646689814, 276986710, 1635397210) != null) {
            try {
                ctx.unregisterReceiver(receiver);
            } catch (Exception ignored) { }
            receiver = null;
        }
    }

    /**
     * Same release steps for actionReceiver, without the leading native check.
     */
    public final void unregisterActionReceiver() {
        Context ctx = getActivity();
        if (JniBridge.jo(ctx, -2039505463, -346274008, 977288187) == null) return;

        if (JniBridge.jo(actionReceiver, 1736565169, -1265667286, -2072153215) != null) {
            try {
                ctx.unregisterReceiver(actionReceiver);
            } catch (Exception ignored) { }
            actionReceiver = null;
        }
    }

    /**
     * Acts only when there is an activity whose player manager reports playing: the player view
     * gets onPause, the underlying player is paused if present, and a SwitchRunnable with code 21
     * is posted to the main looper after a delay from ConstEncrypt.
     */
    public static void pausePlayback(PipController controller) {
        int branch = JniBridge.x(-1126025859);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        DefaultBranch.handle();
                        return;
                    }
                    BranchHandlers.handleThird();
                    return;
                }
                SecondBranch.handle();
                return;
            }
            BranchHandlers.handleFirst();
            return;
        }

        PlayerActivity activity = controller.getActivity();
        if (JniBridge.jo(activity, 1195146104, -12578059, -284194665) == null || JniBridge.jo(activity.playerManager, 550234838, -313414147, -1695963599) == null || JniBridge.ji(activity.playerManager.isPlaying() ? 1 : 0, 975045226, 1063368431, 1376540063) == 0) return;

        controller.playerView.onPause();
        if (JniBridge.jo(activity.playerManager.player, -1084417602, -626064922, 847378754) != null) activity.playerManager.player.pause();

        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(21, controller), ConstEncrypt.b(-1506532206579732884L, 1161518646142619410L));
    }

    /**
     * Moves playback by millis, which may be negative, only while playing. The target joins the
     * current position and millis through JniBridge.u, is floored at a lower limit, and is capped
     * at the duration only when the duration passes its threshold check.
     */
    public static void seekBy(PipController controller, long millis) {
        int branch = JniBridge.x2(986028527);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        DefaultBranch.handle();
                        return;
                    }
                    BranchHandlers.handleThird();
                    return;
                }
                SecondBranch.handle();
                return;
            }
            BranchHandlers.handleFirst();
            return;
        }

        PlayerActivity activity = controller.getActivity();
        if (JniBridge.jo(activity, 558737612, -1383137272, -609138210) == null || JniBridge.jo(controller.playerView, -589344485, -1160836844, 828619029) == null || JniBridge.jo(activity.playerManager, 1666303117, 1727788554, 1390007197) == null || JniBridge.ji(activity.playerManager.isPlaying() ? 1 : 0, -52408050, -1177837670, 307769230) == 0) return;

        try {
            long currentPos = activity.playerManager.getCurrentPosition();
            long duration = activity.playerManager.getDuration();
            long newPos = Math.max(ConstEncrypt.b(-4156545987329397835L, 4420785026616265391L), JniBridge.u(currentPos, millis));

            if (duration > ConstEncrypt.b(-5471032615954112840L, 5700377557426864034L)) newPos = Math.min(duration, newPos);

            // The seek runs on the UI thread through SeekRunnable; an exception while reading
            // position or duration is swallowed, so no seek happens.
            activity.runOnUiThread(new SeekRunnable(activity, newPos, 2));
        } catch (Exception ignored) { }
    }
}
