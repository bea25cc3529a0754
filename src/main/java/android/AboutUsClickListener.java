/*
 * Handles taps on the about-us screen, choosing the action from the type fixed at construction.
 * Types 0, 1 and 2 each first pass a value from a JniBridge call through a four-way dispatch, and
 * the action runs only when that value is 0. A value of 1 goes to
 * IntegrityResponder.respondToSignal, 2 to IntegrityAlert.raise, 3 to
 * IntegrityResponder.respondToFault and any other value to IntegrityFallback.handle, and the tap
 * then does nothing more. Type 0 closes the activity, type 1 opens its webUrl in Activity_WebView,
 * type 2 opens UrlCenter.primaryPageUrl and any other type opens UrlCenter.secondaryPageUrl
 * without a check.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_AboutUs;
import com.video.activity.Activity_WebView;
import com.video.app.UrlCenter;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class AboutUsClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int type;

    /**
     * Screen whose webUrl is read and which is finished, or used to start and show other screens.
     */
    public final Activity_AboutUs activity;

    public AboutUsClickListener(Activity_AboutUs activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Activity_AboutUs activity = this.activity;
        switch (i) {
            case 0: {
                // 原生校验结果非0时交给对应处理
                int x = JniBridge.x(857636840);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                IntegrityFallback.handle();
                            } else {
                                IntegrityResponder.respondToFault();
                            }
                        } else {
                            IntegrityAlert.raise();
                        }
                    } else {
                        IntegrityResponder.respondToSignal();
                    }
                } else {
                    // Reached only on a zero result; finish ends the about-us activity.
                    activity.finish();
                }
                return;
            }
            case 1: {
                int x2 = JniBridge.x2(-1500275510);
                // A nonzero result stops this branch at the return below, so neither the toast nor
                // the web view is reached.
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                IntegrityFallback.handle();
                            } else {
                                IntegrityResponder.respondToFault();
                            }
                        } else {
                            IntegrityAlert.raise();
                        }
                    } else {
                        IntegrityResponder.respondToSignal();
                    }
                    return;
                }
                // TextUtils.isEmpty treats both null and "" as empty; the boolean goes to
                // JniBridge.ji as 1 or 0, and a nonzero result shows a short toast instead of
                // opening the page.
                boolean z = TextUtils.isEmpty(activity.webUrl);
                if (JniBridge.ji(z ? 1 : 0,  424597254,  1177281855,  135713571) != 0)
                { ToastHelper.showShort(activity, StringEncrypt.r(new int[]
                    {   63547, 16483, 32138, 50406, 8680, 20473, 33635, 52181
                    }, -1795758545));
                }
                else
                {
                    // Any Exception from building or starting the intent is caught and shown as a
                    // toast, so the tap cannot crash the screen.
                    try
                    {
                    final Intent intent = new Intent(activity, Activity_WebView.class);
                    // Three string extras are stored under keys built by StringEncrypt.r: the
                    // second carries webUrl and the other two carry fixed strings.
                    // Activity_WebView has to read the same keys to find them.
                    intent.putExtra(StringEncrypt.r(new int[]
                    {   40653, 10032, 60599, 48109
                        }, -1795758545), StringEncrypt.r(new int[]
                    {
                        40667, 10043, 60584, 48127, 31235, 10789, 54305
                    }, -1795758545));
                    intent.putExtra(StringEncrypt.r(new int[]
                    {   40650, 10006, 60594, 48122, 31260
                        }, -1795758545), activity.webUrl);
                    intent.putExtra(StringEncrypt.r(new int[]
                    {   40653, 10016, 60595, 48100, 31253
                        }, -1795758545), StringEncrypt.r(new int[]
                    {   50465, 17136, 48119, 60616
                        }, -1795758545));
                    activity.startActivity(intent);
                    }
                    catch (final Exception e)
                    {   ToastHelper.showShort(activity, StringEncrypt.r(new int[]
                        {   64345, 19356, 36500, 58504, 61070, 18917
                        }, -1795758545));}

                }

                return;
            }
            case 2: {
                // Same check-and-dispatch as case 1 with a different argument; only a zero result
                // opens the primary page.
                int x2 = JniBridge.x2(-455449831);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                IntegrityFallback.handle();
                            } else {
                                IntegrityResponder.respondToFault();
                            }
                        } else {
                            IntegrityAlert.raise();
                        }
                    } else {
                        IntegrityResponder.respondToSignal();
                    }
                } else {
                    activity.openWebPage(UrlCenter.primaryPageUrl, StringEncrypt.r(new int[]
                    {   53236, 43626, 46135, 56710
                    }, -1795758545));
                }
                return;
            }
            default:
                // The default branch runs no check, so any type below 0 or above 2 opens the
                // secondary page directly.
                activity.openWebPage(UrlCenter.secondaryPageUrl, StringEncrypt.r(new int[]
                {   2089, 24200, 35320, 49374
                    }, -1795758545));
        }

    }
}
