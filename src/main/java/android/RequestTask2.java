/*
 * Runs one of four deferred jobs, chosen by kind, using two ints and two objects captured at
 * construction. Kinds 0 and 1 build request URLs that end with the two ints and send them through
 * RequestExecutor, with a ResponseHandler wrapping the caller's callback. Kind 2 shows a
 * confirmation dialog in a LoginActivity, and any other kind delivers a result to a ReportSession
 * listener. Kinds 0, 2 and the default first run a native check, and on any nonzero result they
 * call one handler per code and skip the job.
 */
package android;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.video.app.UrlCenter;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

public final class RequestTask2 implements Runnable {
    /**
     * Selects the branch in run; every value other than 0, 1 and 2 takes the default branch, which
     * the second constructor sets by using 3.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * first and second are the two numbers every job uses, always first then second: spliced into
     * URLs or a path, or passed to the report listener.
     */
    public final int first;
    public final int second;

    /**
     * Job of kind 0 for a ConfigRepository; the callback is held as the payload.
     */
    public RequestTask2(ConfigRepository configRepository, int i, int i2, FragmentCallback fragmentCallback) {
        this.kind = 0;
        this.target = configRepository;
        this.first = i;
        this.second = i2;
        this.payload = fragmentCallback;
    }

    /**
     * Job of kind 3 for a ReportSession; query becomes the payload that reaches the listener.
     */
    public RequestTask2(ReportSession reportCallback, String query, String extra, int i, int i2) {
        this.kind = 3;
        this.target = reportCallback;
        this.payload = query;
        this.first = i;
        this.second = i2;
    }

    /**
     * kind must match the types that run casts to. Kind 1 needs a ConfigRepository and a
     * ResultCallback4. Kind 2 needs a MultiTypeHandler and a String.
     */
    public RequestTask2(Object target, Object payload, int first, int second, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The native check returns 0 to go on; any other result is handed to its handler.
        switch (this.kind) {
            case 0:
                ConfigRepository configRepository = (ConfigRepository) this.target;
                FragmentCallback fragmentCallback = (FragmentCallback) this.payload;
                int configCheck = JniBridge.x(-928199275);
                // Each nonzero code goes to exactly one handler and no request is sent; codes
                // above 3 go to CheckFallback.
                if (configCheck != 0) {
                    if (configCheck != 1) {
                        if (configCheck != 2) {
                            if (configCheck != 3) {
                                CheckFallback.trigger();
                            } else {
                                IntegrityGuard.onViolation();
                            }
                        } else {
                            TamperResponse.trigger();
                        }
                    } else {
                        IntegrityGuard.onMismatch();
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(UrlCenter.mainBaseUrl);
                    // The base URL comes first, then a tagged segment carrying first, then a
                    // second segment followed by second.
                    MessageText.appendTagged(new int[]{36047, 13676, 65255, 43436, 26704, 14461, 50727, 36589, 17565, 9051, 58697, 44866, 6531, 23355, 35140}, -1460916099, sb, this.first);
                    // The response flows to ResponseHandler mode 12, which gets both the
                    // repository and the fragment callback.
                    RequestExecutor.execute(configRepository.logger, sb.append(StringEncrypt.r(new int[]{36054, 13683, 65249, 43444, 26699, 14442, 50815, 36506, 17604, 8977, 58701, 44870, 6550, 23395}, -1460916099)).append(this.second).toString(), StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseHandler(12, configRepository, fragmentCallback));
                }
                return;
            case 1:
                ConfigRepository repository = (ConfigRepository) this.target;
                ResultCallback4 responseHandler = (ResultCallback4) this.payload;
                // Without a session token no request is made: the caller's handler gets an error
                // carrying AppConfig2.fallbackValue at once.
                if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.sessionToken) ? 1 : 0, -711078833, 2132531258, -34212497) != 0) {
                    ConfigRepository.deliverError(responseHandler, AppConfig2.fallbackValue, StringEncrypt.r(new int[]{1799, 25672, 35061, 63124}, -1460916099));
                    return;
                }
                StringBuilder requestBuilder = new StringBuilder();
                requestBuilder.append(UrlCenter.altBaseUrl);
                // The session token is spliced into the path, so the URL is built only after the
                // emptiness test above.
                requestBuilder.append(StringEncrypt.r(new int[]{36047, 13685, 65255, 43429, 26628}, -1460916099)).append(AppConfig2.sessionToken);
                MessageText.appendTagged(new int[]{36054, 13680, 65263, 43430, 26716, 14388}, -1460916099, requestBuilder, this.first);
                // The third argument matches the one kind 0 passes. ResponseHandler wraps the
                // caller's handler, so that handler hears the outcome.
                RequestExecutor.execute(repository.logger, requestBuilder.append(StringEncrypt.r(new int[]{36054, 13676, 65255, 43436, 26704, 14461, 50727}, -1460916099)).append(this.second).toString(), StringEncrypt.r(new int[]{36023, 13637, 65242}, -1460916099), null, new ResponseHandler(1, repository, responseHandler));
                return;
            case 2:
                MultiTypeHandler multiTypeHandler = (MultiTypeHandler) this.target;
                String str = (String) this.payload;
                int loginCheck = JniBridge.x1(962789536);
                if (loginCheck != 0) {
                    if (loginCheck != 1) {
                        if (loginCheck != 2) {
                            if (loginCheck != 3) {
                                CheckFallback.trigger();
                            } else {
                                IntegrityGuard.onViolation();
                            }
                        } else {
                            TamperResponse.trigger();
                        }
                    } else {
                        IntegrityGuard.onMismatch();
                    }
                } else {
                    // The handler's target must be a LoginActivity; the cast fails for any other
                    // object.
                    FragmentActivity activity = (LoginActivity) multiTypeHandler.target;
                    StringBuilder pathBuilder = new StringBuilder();
                    MessageText.appendTagged(new int[]{8327, 37993, 29563, 383, 65133, 23266, 13598}, 32669969, pathBuilder, this.first);
                    // The path joins the tagged first value and second, and it is embedded in the
                    // dialog message.
                    String path = pathBuilder.append(StringEncrypt.r(new int[]{32763}, 32669969)).append(this.second).toString();
                    DialogBuilder dialog = new DialogBuilder();
                    dialog.setTitle(StringEncrypt.r(new int[]{62570, 40739, 27264, 9268, 49287}, 32669969));
                    StringBuilder messageBuilder = new StringBuilder();
                    dialog.message = MessageBuilder.build(new int[]{62513, 19866, 21677, 15823, 58828, 37047, 26382, 5788, 15023, 33710, 59665, 55280, 32558, 51410, 60765, 44228, 37311, 64592, 30023, 6719, 44153}, 32669969, messageBuilder, path);
                    dialog.confirmText = StringEncrypt.r(new int[]{261, 40382, 34324, 994}, 32669969);
                    dialog.cancelText = StringEncrypt.r(new int[]{11266, 43948}, 32669969);
                    // Confirming passes the activity and the payload string to ListenerAdapter
                    // mode 21; no cancel listener is set here.
                    dialog.setOnConfirm(new ListenerAdapter(21, activity, str));
                    dialog.show(activity.getSupportFragmentManager());
                }
                return;
            default:
                String query = (String) this.payload;
                ReportSession session = (ReportSession) this.target;
                int reportCheck = JniBridge.x1(403175809);
                if (reportCheck != 0) {
                    if (reportCheck != 1) {
                        if (reportCheck != 2) {
                            if (reportCheck != 3) {
                                CheckFallback.trigger();
                            } else {
                                IntegrityGuard.onViolation();
                            }
                        } else {
                            TamperResponse.trigger();
                        }
                    } else {
                        IntegrityGuard.onMismatch();
                    }
                } else {
                    if (JniBridge.jo(session.listener, 908822266, -740390941, -1299783677) != null) {
                        // The listener is optional; without one the result is dropped.
                        session.listener.onResult(this.first, this.second, query);
                    }
                    // loading is cleared whether or not a listener was present, but only when the
                    // check passed.
                    session.loading = false;
                }
                return;
        }
    }
}
