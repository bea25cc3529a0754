/*
 * Runnable that selects one of eight jobs by the type code given at construction and casts payload
 * to the matching class, so type and payload must be paired correctly or run() throws
 * ClassCastException. The jobs invoke an Action, defer a timestamp pair to TaskExecutor, open the
 * soft keyboard on a search dialog, show a watch-together panel, send a session heartbeat, hand
 * tasks to two outside libraries, and run a type-5 job that reads and caches the app's signature
 * digests and logs device details.
 */
package android;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Build;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 6, negative ones included, goes to
     * the default TaskQueue branch.
     */
    public final int type;
    /**
     * The class it needs depends on type: Action for 0, TimestampSink for 1, SearchController for
     * 2, a MarkerInterface that is also a WatchTogetherManager for 3, TogetherSession for 4, YcApp
     * for 5, SdkTask for 6 and QueuedTask otherwise.
     */
    public final Object payload;

    public TaskDispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns, so no case falls through into the next.
        int type = this.type;
        Object payload = this.payload;
        switch (type) {
            case 0:
                Action action = (Action) payload;
                action.invoke();
                return;
            case 1:
                TimestampSink sink = (TimestampSink) payload;
                // Both timestamps are read now, on the thread running this task, and handed to
                // DeferredCall type 0, so the later call works with these two values.
                Long first = sink.firstTimestamp();
                Long second = sink.secondTimestamp();
                TaskExecutor.execute(new DeferredCall(sink, first, second, 0));
                return;
            case 2:
                SearchController controller = (SearchController) payload;
                // Opening the keyboard needs the dialog, the search input and the dialog's window;
                // if jo gives null for any of them the task does nothing.
                if (JniBridge.jo(controller.dialog, 594269945, 1387058727, 649388484) != null
                        && JniBridge.jo(controller.searchInput, 1391262466, 224383393, 146852793) != null) {
                    Window window = controller.dialog.getWindow();
                    if (JniBridge.jo(window, -1478528516, 33199512, -246020738) != null) {
                        controller.searchInput.requestFocus();
                        // Focus is requested first because the IME is shown for the focused input;
                        // showSoftInput below repeats the request through InputMethodManager with
                        // flag 1, SHOW_IMPLICIT.
                        WindowCompat.getInsetsController(window, controller.searchInput).show(WindowInsetsCompat.Type.ime());
                        InputMethodManager inputMethodManager = (InputMethodManager) controller.activity.getSystemService(StringEncrypt.r(new int[]{16708, 63667, 13091, 25705, 42384, 62859, 2986, 17252, 35076, 61128, 10379, 25242}, -183528017));
                        if (JniBridge.jo(inputMethodManager, 192921675, 455425211, 1193876970) != null) {
                            inputMethodManager.showSoftInput(controller.searchInput, 1);
                        }
                    }
                }
                return;
            case 3:
                ((WatchTogetherManager) ((MarkerInterface) payload)).showPanel();
                return;
            case 4:
                TogetherSession session = (TogetherSession) payload;
                // The running flag is read when the task runs, not when it was queued, so a
                // heartbeat scheduled before the session stopped can still be skipped.
                if (JniBridge.ji(session.running.get() ? 1 : 0, 376391369, 1114796766, 57595149) != 0) {
                    session.sendHeartbeat();
                }
                return;
            case 5:
                {
                    Context context = (YcApp) payload;
                    YcApp app = YcApp.instance;
                    // A non-zero native check result takes a fallback path instead
                    int check = JniBridge.x1(526876567);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    FallbackHandler2.fallback();
                                } else {
                                    StateLogger.throwRuntimeSecondary();
                                }
                            } else {
                                FallbackHandler.fallback();
                            }
                        } else {
                            StateLogger.throwRuntimeDefault();
                        }
                    } else {
                        StringEncrypt.r(new int[]{13134, 35559, 16754, 5684, 55228, 34688, 31118, 12616, 64313, 40169, 23213, 4279, 42608, 58570, 14061, 27125, 41950}, -853208445);
                        HashMap cacheRef = SignatureUtils.cache;
                        // This check repeats the ladder above: only a zero result continues into
                        // the signature work.
                        int innerCheck = JniBridge.x2(-954879476);
                        if (innerCheck != 0) {
                            if (innerCheck != 1) {
                                if (innerCheck != 2) {
                                    if (innerCheck != 3) {
                                        FallbackHandler2.fallback();
                                    } else {
                                        StateLogger.throwRuntimeSecondary();
                                    }
                                } else {
                                    FallbackHandler.fallback();
                                }
                            } else {
                                StateLogger.throwRuntimeDefault();
                            }
                        } else {
                            StringEncrypt.r(new int[0], -221785454);
                            // signatureKey both picks the digest branch and keys the cache; it is
                            // built from the same arguments as the string compared in the 2543909
                            // branch.
                            String signatureKey = StringEncrypt.r(new int[]{31953, 50490, 3773, 22914}, -221785454);
                            HashMap cache = SignatureUtils.cache;
                            ArrayList list;
                            if (JniBridge.jo(context, 2032486337, -453344661, -894688080) != null
                                    && JniBridge.jo(signatureKey, 1487086203, 964527505, 917325552) != null) {
                                String packageName = context.getPackageName();
                                if (JniBridge.jo(packageName, -766815083, 1232898543, -867943328) != null) {
                                    // A list already cached under this key is reused; otherwise
                                    // the digests are built and stored below.
                                    if (JniBridge.jo(cache.get(signatureKey), 1264213238, -1267703789, -1470505473) != null) {
                                        list = (ArrayList) cache.get(signatureKey);
                                    } else {
                                        list = new ArrayList<>();
                                        try {
                                            Signature[] signatures = SignatureUtils.getSignatures(context, packageName);
                                            // A null signature array throws NullPointerException,
                                            // which the catch below logs; the list, empty in that
                                            // case, is still cached.
                                            Objects.requireNonNull(signatures);
                                            int length = signatures.length;
                                            for (int i = 0; !JniBridge.jge(i, length, -1352926873, -1860900376, 1765601685); i++) {
                                                Signature signature = signatures[i];
                                                // Each branch first compares signatureKey's hashCode
                                                // and then confirms with equals; a key that matches
                                                // no branch, or fails equals, adds a fixed
                                                // StringEncrypt.r value instead of a digest.
                                                int hashCode = signatureKey.hashCode();
                                                String digest;
                                                if (hashCode != -1850268089) {
                                                    if (hashCode != 76158) {
                                                        if (hashCode == 2543909
                                                                && JniBridge.ji(signatureKey.equals(StringEncrypt.r(new int[]{31953, 50490, 3773, 22914}, -221785454)) ? 1 : 0, -2108471654, -1247367485, 1619396931) != 0) {
                                                            digest = SignatureUtils.digest(signature, StringEncrypt.r(new int[]{31953, 50490, 3773, 22914}, -221785454));
                                                        } else {
                                                            digest = StringEncrypt.r(new int[]{31975, 50432, 3726, 23004, 38969, 51290}, -221785454);
                                                        }
                                                    } else if (JniBridge.ji(signatureKey.equals(StringEncrypt.r(new int[]{31951, 50486, 3785}, -221785454)) ? 1 : 0, -1819408226, -2007366664, 1286072956) != 0) {
                                                        digest = SignatureUtils.digest(signature, StringEncrypt.r(new int[]{31951, 50486, 3785}, -221785454));
                                                    } else {
                                                        digest = StringEncrypt.r(new int[]{31975, 50432, 3726, 23004, 38969, 51290}, -221785454);
                                                    }
                                                } else if (JniBridge.ji(signatureKey.equals(StringEncrypt.r(new int[]{31953, 50490, 3773, 22913, 39038, 51277}, -221785454)) ? 1 : 0, -1123516034, 3998148, -364486240) != 0) {
                                                    digest = SignatureUtils.digest(signature, StringEncrypt.r(new int[]{31953, 50490, 3773, 22913, 39038, 51277}, -221785454));
                                                } else {
                                                    digest = StringEncrypt.r(new int[]{31975, 50432, 3726, 23004, 38969, 51290}, -221785454);
                                                }
                                                // One entry is added per signature, in the order
                                                // getSignatures returns them.
                                                list.add(digest);
                                            }
                                        } catch (Exception e) {
                                            LogUtils.logError(e.toString());
                                        }
                                        // Runs even after an exception, so a partial or empty list
                                        // is kept under this key.
                                        cache.put(signatureKey, list);
                                    }
                                } else {
                                    list = null;
                                }
                            } else {
                                list = null;
                            }
                            // The first digest is read only for a non-null, non-empty list.
                            if (JniBridge.jo(list, 594345917, 1013111107, 1216202724) != null
                                    && JniBridge.ji(list.isEmpty() ? 1 : 0, -575436897, 1051499227, -1267925922) == 0) {
                                String firstDigest = (String) list.get(0);
                            }
                            StringEncrypt.r(new int[]{13134, 35556, 16763, 5686, 55238, 34812, 31209, 12589, 64343, 40072, 23232, 4306, 42605, 58570, 14061, 27125, 41950}, -853208445);
                            Context appContext = YcApp.instance;
                            // Only a zero result reaches the package lookup and device logging.
                            int finalCheck = JniBridge.x2(-1747856112);
                            if (finalCheck != 0) {
                                if (finalCheck != 1) {
                                    if (finalCheck != 2) {
                                        if (finalCheck != 3) {
                                            FallbackHandler2.fallback();
                                        } else {
                                            StateLogger.throwRuntimeSecondary();
                                        }
                                    } else {
                                        FallbackHandler.fallback();
                                    }
                                } else {
                                    StateLogger.throwRuntimeDefault();
                                }
                            } else {
                                StringEncrypt.r(new int[0], -1277746784);
                                try {
                                    // Looks up this package's own PackageInfo; a lookup failure or
                                    // a missing applicationInfo is caught and printed rather than
                                    // stopping the job.
                                    Objects.requireNonNull(appContext.getPackageManager()
                                            .getPackageInfo(appContext.getPackageName(), 0).applicationInfo);
                                } catch (Throwable th2) {
                                    th2.printStackTrace();
                                }
                                StringEncrypt.r(new int[]{13134, 35573, 16746, 5669, 55235, 34812, 31203, 12589, 64292, 40169, 23213, 4279, 42608, 58570, 14061, 27125, 41950}, -853208445);
                                YcApp.instance.getResources().getString(ResourceIds.StringIds.appLabel);
                                StringEncrypt.r(new int[]{13134, 35575, 16754, 5684, 55235, 34803, 31211, 12580, 64292, 40169, 23213, 4279, 42608, 58570, 14061, 27125, 41950}, -853208445);
                                YcApp.getChannelName(YcApp.instance);
                                StringEncrypt.r(new int[]{13134, 35554, 16766, 5680, 55262, 34804, 31201, 12582, 64326, 40074, 23234, 4307, 42517, 58583, 14061, 27125, 41950}, -853208445);
                                Preconditions.checkApplication(YcApp.instance);
                                StringEncrypt.r(new int[]{13134, 35554, 16766, 5680, 55262, 34804, 31201, 12582, 64326, 40071, 23244, 4314, 42517, 58583, 14061, 27125, 41950}, -853208445);
                                Preconditions.checkApplicationState(YcApp.instance);
                                StringEncrypt.r(new int[]{13134, 35577, 16757, 5681, 55240, 34801, 31217, 12582, 64344, 40068, 23240, 4266, 42608, 58570, 14061, 27125, 41950}, -853208445);
                                String str = Build.MODEL;
                                StringEncrypt.r(new int[]{13134, 35577, 16763, 5691, 55256, 34811, 31215, 12587, 64333, 40092, 23263, 4306, 42498, 58583, 14061, 27125, 41950}, -853208445);
                                String str2 = Build.MANUFACTURER;
                                StringEncrypt.r(new int[]{13134, 35574, 16719, 5660, 55265, 34777, 31104, 12600, 64331, 40070, 23241, 4290, 42515, 58558, 14064, 27125, 41950}, -853208445);
                                String str3 = Build.PRODUCT;
                                StringEncrypt.r(new int[]{13134, 35574, 16719, 5660, 55265, 34777, 31104, 12586, 64331, 40072, 23235, 4307, 42605, 58570, 14061, 27125, 41950}, -853208445);
                                String str4 = Build.BRAND;
                                StringEncrypt.r(new int[]{13134}, -853208445);
                                // Values are joined by single spaces as manufacturer, model,
                                // product, brand: manufacturer M, model X, product P and brand B
                                // give "M X P B".
                                LogUtils.logDebug(str2 + " " + str + " " + str3 + " " + str4);
                            }
                        }
                    }
                    return;
                }
            case 6:
                ((com.smartdigimkt.g2.SdkTask) payload).execute();
                return;
            default:
                // Every other type code goes here, so a wrong code with a non-QueuedTask payload
                // fails the cast.
                com.byazt.yk.TaskQueue.process((com.byazt.yk.QueuedTask) payload);
                return;
        }
    }
}
