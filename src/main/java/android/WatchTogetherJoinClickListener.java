/*
 * One listener class serves several buttons of WatchTogetherJoinActivity, and the action value
 * fixed at construction picks the behaviour. Action 0 closes the activity, 1 opens the help
 * screen, 2 calls onJoinClick, and any other value opens video search or shows a toast. Actions 0
 * and 1 do their work only when their JniBridge check returns 0, and any other result calls the
 * handler for that code instead. Action 2 and the default case run no such check.
 */
package android;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fennovo.video.player.watchtogether.WatchTogetherHelpActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Click listener for the buttons of {@link WatchTogetherJoinActivity}, selected by {@code action}.
 */
public final class WatchTogetherJoinClickListener implements View.OnClickListener {

    /**
     * Values above 2, and negative values, all take the search path in the default case.
     */
    public final int action;
    public final WatchTogetherJoinActivity activity;

    public WatchTogetherJoinClickListener(final WatchTogetherJoinActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final WatchTogetherJoinActivity activity = this.activity;
        final int i = WatchTogetherJoinActivity.initToken;
        switch (action) {
            case 0: {
                // a non-zero native check result triggers the matching integrity response
                final int check = JniBridge.x1(-1815653084);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityDefaults.onOtherCode();
                            } else {
                                IntegrityResponses.onCodeThree();
                            }
                        } else {
                            IntegrityAlerts.onCodeTwo();
                        }
                    } else {
                        IntegrityResponses.onCodeOne();
                    }
                } else {
                    activity.finish();
                }
                return;
            }
            case 1: {
                // Same dispatch as action 0 but through JniBridge.x2; the help screen is started
                // only on result 0.
                final int check = JniBridge.x2(371251122);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityDefaults.onOtherCode();
                            } else {
                                IntegrityResponses.onCodeThree();
                            }
                        } else {
                            IntegrityAlerts.onCodeTwo();
                        }
                    } else {
                        IntegrityResponses.onCodeOne();
                    }
                } else {
                    activity.startActivity(new Intent(activity, WatchTogetherHelpActivity.class));
                }
                return;
            }
            case 2:
                // Joining is left entirely to the activity.
                activity.onJoinClick();
                return;
            default:
                // Search opens only when SearchAccess.isAllowed() holds. Otherwise a toast with
                // duration 0 (Toast.LENGTH_SHORT) is shown and nothing is started.
                if (JniBridge.ji(SearchAccess.isAllowed() ? 1 : 0, 1209559029, -67226980, -459950989) == 0) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{35516, 59891, 1358, 31535}, 1626107668), 0).show();
                } else {
                    final Intent intent = new Intent(activity, Activity_Video_Search.class);
                    // A boolean extra set to true is added for the search screen; its key comes
                    // from StringEncrypt.r.
                    intent.putExtra(StringEncrypt.r(new int[]{296, 47305, 29520, 9243, 58870, 46551, 19454, 784, 51554, 44697, 26864, 8951, 37936, 54920, 1181, 23477, 37279, 55562, 24511, 39894, 53903, 1344}, 1626107668), true);
                    activity.startActivity(intent);
                }
                return;
        }
    }
}
