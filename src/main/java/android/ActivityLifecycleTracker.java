/*
 * Serves as the activity lifecycle callbacks for a CrashHandler. The created, paused, resumed and
 * saved-state callbacks each pass a fixed code to a native JniBridge call, and a non-zero result
 * runs one of four failure handlers. Only a zero result on resume stores the activity's simple
 * name in the owner's crashPage. On destroy, depending on native checks of the finishing and
 * configuration-change flags, it walks the current thread's stack and may hand a Throwable naming
 * the activity to the owner's handleException. Started and stopped events do nothing.
 */
package android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * CrashHandler set once by the constructor; it receives crashPage updates and the Throwable
     * built on destroy.
     */
    public final CrashHandler owner;

    public ActivityLifecycleTracker(CrashHandler crashHandler) {
        this.owner = crashHandler;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Native integrity check; a non-zero result takes one of the failure paths.
        int x = JniBridge.x(-1439887601);
        // The same outcome mapping is used by the paused, resumed and saved-state callbacks: 0
        // does nothing, 1 calls ThrowUtils.fail, 2 FallbackHandler.handle, 3 ThrowUtils.failFatal,
        // and any other value FallbackHandler2.handle.
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.failFatal();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.fail();
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        try {
            // Both booleans are turned into 0 or 1 before going to JniBridge.ji. The stack walk
            // runs only when the first ji result is non-zero and the second is zero.
            if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1985890359, -2030488578, 1479238957) != 0
                    && JniBridge.ji(activity.isChangingConfigurations() ? 1 : 0, 932565331, -1097177137, -562276474) == 0) {
                // Report an abnormal exit when a matching frame is found on the current stack.
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                // The loop ends when JniBridge.jge on i and length returns true. Each pass either
                // moves i on by one or reports and returns, so at most one report is made per
                // destroy.
                while (!JniBridge.jge(i, length, 1174348177, 861651395, 567738696)) {
                    StackTraceElement stackTraceElement = stackTrace[i];
                    String className = stackTraceElement.getClassName();
                    // A frame counts as a match if its class name passes StringHelper.matches
                    // against either of two strings built by StringEncrypt.r. A frame that matches
                    // neither moves on to the next index.
                    if (JniBridge.ji(StringHelper.matches(className, StringEncrypt.r(new int[]{35702, 12987, 63790, 44647, 28554, 16318, 49584, 35184, 17152}, 1434311000), false) ? 1 : 0, -1579166894, 2083921152, -1969606840) == 0) {
                        String className2 = stackTraceElement.getClassName();
                        if (JniBridge.ji(StringHelper.matches(className2, StringEncrypt.r(new int[]{35702, 12977, 63807, 44653, 28552}, 1434311000), false) ? 1 : 0, -1805206442, 585001317, -506776535) == 0) {
                            i++;
                            continue;
                        }
                    }
                    // The message joins the activity's simple class name with a fixed suffix.
                    Throwable th = new Throwable("Activity " + activity.getClass().getSimpleName() + " \u5f02\u5e38\u9000\u51fa");
                    // The method returns right after the owner gets the Throwable, so later frames
                    // are not inspected.
                    this.owner.handleException(th);
                    return;
                }
            }
        } catch (Exception unused) {
            // Any Exception from the checks or the stack walk is caught here. The two
            // StringEncrypt.r results are computed and then discarded, so nothing is reported.
            StringEncrypt.r(new int[]{35696, 12977, 63788, 44657, 28562, 16258, 49592, 35185, 17162, 9426, 58015, 43154}, 1434311000);
            StringEncrypt.r(new int[]{35702, 12977, 63807, 44653, 28552, 16362, 49584, 35185, 17230, 9425, 58004, 43169, 7748, 23785, 36563, 53716, 7136, 21337, 54734, 4483, 22769, 36640, 52329, 6732, 41146, 27522, 9264, 50457}, 1434311000);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        int x2 = JniBridge.x2(1058031955);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.failFatal();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.fail();
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        int x1 = JniBridge.x1(1981268691);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.failFatal();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.fail();
            }
        } else {
            // crashPage changes only when x1 returns 0. A non-zero result runs a failure handler
            // and leaves the earlier page name in place.
            this.owner.crashPage = simpleName;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int x = JniBridge.x(-243306271);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.failFatal();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.fail();
            }
        }
    }

    /**
     * Started and stopped events need no handling, but the interface requires both methods.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
