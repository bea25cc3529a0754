/*
 * Turns the failure or the response of an HTTP call into an error or success delivery on a stored
 * callback, with the branch fixed by an integer chosen at construction. onFailure and onResponse
 * each switch on that integer. Most branches hand the callback, the shared AppConfig2.requestError
 * value and a string from StringEncrypt.r to ConfigRepository.deliverError, or hand the body from
 * ConfigRepository.readBody and a tag string to deliverSuccess. Some branches first read a route
 * from JniBridge and go on to delivery only when it is 0; other routes throw through ThrowUtils or
 * call one of two fallback handlers. The only state is two final fields, so either callback method
 * can run on a new instance with no setup.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.io.IOException;

/**
 * Hands the outcome of one of several requests to its callback; {@code kind} selects which request
 * and therefore which callback type {@code target} is.
 */
public final class ResponseCallback2 implements Callback3 {
    /**
     * Values 0 to 28 pick the strings sent with the result (and, for some, the callback type target
     * is cast to). Any other value falls to the default branch. A kind paired with the wrong
     * callback type fails with ClassCastException only when a result is delivered.
     */
    public final int kind;
    /**
     * The receiver of every deliverError and deliverSuccess call in both methods. It is declared
     * as ResultCallback4, and several kinds cast it to a narrower callback type at the point of
     * delivery.
     */
    public final ResultCallback4 target;

    /**
     * Stores the branch selector and the receiver. Both fields are final, so the branch that
     * onFailure and onResponse take is fixed here for the life of the instance. Pairing i with a
     * callback of the type its branches cast to is up to the caller.
     */
    public ResponseCallback2(ConfigRepository configRepository, ResultCallback4 callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    /** Throws any throwable without having to declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so at runtime th is thrown as it is, whether or
        // not it is checked. At the call in onResponse, T is inferred as RuntimeException, which
        // lets a checked exception escape without a throws clause. The RuntimeException return
        // type is never produced; it lets callers write throw rethrow(x) so the compiler treats
        // the branch as ending.
        throw (T) th;
    }

    /**
     * Reports a failed call to the callback chosen by kind. Only kinds 14, 18 to 20 and 22 to 25
     * read e, and only kind 11 reads call; the rest send fixed text.
     */
    @Override
    public final void onFailure(HttpCall call, IOException e) {
        int i = this.kind;
        ResultCallback4 callback = this.target;
        // For each kind, the int passed as the second argument to StringEncrypt.r here matches the
        // one the same kind uses in onResponse. For example, kind 0 uses -1496317645 in both
        // methods. Keep the pairs matched when adding or moving a case.
        switch (i) {
            case 0:
                // The callback gets the shared AppConfig2.requestError value and the text that
                // StringEncrypt.r returns for this kind. Nothing from e is included.
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[0], -1496317645));
                return;
            case 1:
                // The cast to SignInHost is evaluated before deliverError runs. A target of
                // another type therefore throws ClassCastException here, and nothing is delivered.
                ConfigRepository.deliverError((SignInHost) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], -1795079365));
                return;
            case 2:
                ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], 975928937));
                return;
            case 3:
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[0], 579003937));
                return;
            case 4:
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{63342, 20243, 30111, 52907, 13767, 45539}, -1529670651));
                return;
            case 5:
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{33268, 14729, 1836, 47062, 17245, 51065}, -1961745453));
                return;
            case 6:
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{1809, 49004, 33225, 12595, 50616, 16796}, -1700036863));
                return;
            case 7:
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[0], -2075271563));
                return;
            case 8:
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[0], 2094333185));
                return;
            case 9: {
                // Kind 9 delivers its error only when JniBridge.x2 returns 0 for this constant.
                // Route 1 goes to throwRuntimeDefault, 2 to FallbackHandler, and 3 to
                // throwIllegalStateDefault. Any other value, for example 7 or -1, passes the != 3
                // test and reaches FallbackHandler2. In those four cases this method makes no
                // delivery of its own.
                int route = JniBridge.x2(43900051);
                if (route == 0) {
                    ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{37661, 11104, 4588, 43736, 20916, 54672}, -226636127));
                    return;
                } else if (route == 1) {
                    // The return after a ThrowUtils call runs only if that helper returns instead
                    // of throwing.
                    ThrowUtils.throwRuntimeDefault();
                    return;
                } else if (route == 2) {
                    FallbackHandler.handle();
                    return;
                } else if (route != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            case 10:
                ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], -38417810));
                return;
            case 11:
                // The canceled flag is mapped to 1 or 0 and passed through JniBridge.ji. The error
                // is delivered only when ji returns 0. Any non-zero result ends the method with no
                // delivery, so the callback hears nothing for that failure.
                if (JniBridge.ji(call.isCanceled() ? 1 : 0, 1856811407, 1320932027, 2003075630) == 0) {
                    ConfigRepository.deliverError((ResultCallback4) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], 1508557836));
                    return;
                }
                return;
            case 12:
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[0], 122605484));
                return;
            case 13: {
                // Same routing as kind 9, but the route comes from JniBridge.x instead of x2. Only
                // route 0 leads to deliverError.
                int route = JniBridge.x(-1548713762);
                if (route == 0) {
                    ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{2031, 49042, 34078, 15914, 50502, 16738}, -1515462498));
                    return;
                } else if (route == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                } else if (route == 2) {
                    FallbackHandler.handle();
                    return;
                } else if (route != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            case 14:
                StringEncrypt.r(new int[]{35492, 12856, 11284, 40174, 26725, 60481, 40781, 55185}, 1631535320);
                e.getMessage();
                AppUtils2.logIfDebug();
                // The error sent to the ActionDispatcher carries only this kind's fixed text, not
                // e's message.
                ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], 1631535320));
                return;
            case 15:
                // Kinds 15, 19 and 24 deliver to a TaskRunner. A target of any other type fails at
                // this cast.
                ConfigRepository.deliverError((TaskRunner) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], 639985778));
                return;
            case 16:
                ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], -1170701874));
                return;
            case 17: {
                // Kind 17 takes its route from JniBridge.x1. Route 0 delivers to a
                // SliceActionHandler, and the other routes follow the same four-way split as kind
                // 9.
                int route = JniBridge.x1(-1196079807);
                if (route == 0) {
                    ConfigRepository.deliverError((SliceActionHandler) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], 2006529135));
                    return;
                } else if (route == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                } else if (route == 2) {
                    FallbackHandler.handle();
                    return;
                } else if (route != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            case 18: {
                int route = JniBridge.x(1223617812);
                if (route == 0) {
                    // The exception's own message is sent when the JniBridge.jo check on it
                    // returns non-null. Otherwise the six-element array gives fallback text for
                    // this kind. This check is nested under route 0, so both gates must pass
                    // before anything reaches the WatchTogetherCallback.
                    String message = JniBridge.jo(e.getMessage(), -951557029, 1398823708, -1017389475) != null ? e.getMessage() : StringEncrypt.r(new int[]{27354, 53927, 60418, 23800, 43123, 11351}, 2124095186);
                    ConfigRepository.deliverError((WatchTogetherCallback) callback, AppConfig2.requestError, message);
                    return;
                } else if (route == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                } else if (route == 2) {
                    FallbackHandler.handle();
                    return;
                } else if (route != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            case 19: {
                // Same message choice as kind 18, but with no route check: the TaskRunner receives
                // either e's message or the fallback text every time this branch runs.
                String message = JniBridge.jo(e.getMessage(), 1927548010, -1041070441, -463115289) != null ? e.getMessage() : StringEncrypt.r(new int[]{52265, 29780, 19185, 64011, 3712, 35492}, -1170219771);
                ConfigRepository.deliverError((TaskRunner) callback, AppConfig2.requestError, message);
                return;
            }
            case 20: {
                String message = JniBridge.jo(e.getMessage(), 1418209977, 2120659495, 2107472260) != null ? e.getMessage() : StringEncrypt.r(new int[]{50084, 31705, 17788, 62854, 269, 34089}, -1603261631);
                // Kind 20 casts to ResultCallback4, which target is already declared as. No
                // ClassCastException can arise on this branch.
                ConfigRepository.deliverError((ResultCallback4) callback, AppConfig2.requestError, message);
                return;
            }
            case 21:
                // Unlike its neighbours, kind 21 ignores e and sends only the text for its int
                // argument.
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{16532, 63721, 49765, 31057, 33341, 1561}, 104208917));
                return;
            case 22: {
                // Kind 22 puts the route gate from JniBridge.x1 in front of the same message
                // choice that kinds 19 and 20 use.
                int route = JniBridge.x1(-668041763);
                if (route == 0) {
                    String message = JniBridge.jo(e.getMessage(), 153545402, -1466289981, -154191005) != null ? e.getMessage() : StringEncrypt.r(new int[]{32223, 50594, 64263, 19453, 49014, 15186}, -801554392);
                    ConfigRepository.deliverError((ResultCallback4) callback, AppConfig2.requestError, message);
                    return;
                } else if (route == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                } else if (route == 2) {
                    FallbackHandler.handle();
                    return;
                } else if (route != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            case 23:
                // Kinds 23 and 24 make the message choice inline, with no route check. They differ
                // only in the cast and in the constants they pass.
                ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, JniBridge.jo(e.getMessage(), -1432645163, 2024992477, -2057658862) != null ? e.getMessage() : StringEncrypt.r(new int[]{10866, 37391, 44202, 7248, 59611, 27903}, -486522450));
                return;
            case 24:
                ConfigRepository.deliverError((TaskRunner) callback, AppConfig2.requestError, JniBridge.jo(e.getMessage(), 2038838074, -771437214, -51306686) != null ? e.getMessage() : StringEncrypt.r(new int[]{31401, 49876, 64625, 19595, 47104, 15396}, -514742971));
                return;
            case 25: {
                // Kind 25 gates the message choice behind JniBridge.x. Its success path in
                // onResponse has no such gate.
                int route = JniBridge.x(481717963);
                if (route == 0) {
                    ConfigRepository.deliverError((ResultCallback4) callback, AppConfig2.requestError, JniBridge.jo(e.getMessage(), 1454796890, -1301233507, -1279962659) != null ? e.getMessage() : StringEncrypt.r(new int[]{52252, 29793, 19140, 64062, 3765, 35473}, 1409682781));
                    return;
                } else if (route == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                } else if (route == 2) {
                    FallbackHandler.handle();
                    return;
                } else if (route != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            case 26:
                // Kind 26 fails without a route check, although its success path in onResponse
                // checks a route first.
                ConfigRepository.deliverError((ResultCallback4) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], 2103583948));
                return;
            case 27: {
                // Kind 27 checks a route on failure only. Its success path goes straight to the
                // body.
                int route = JniBridge.x(-1714988104);
                if (route == 0) {
                    ConfigRepository.deliverError((MultiTypeHandler) callback, AppConfig2.requestError, StringEncrypt.r(new int[0], -1070192876));
                    return;
                } else if (route == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                } else if (route == 2) {
                    FallbackHandler.handle();
                    return;
                } else if (route != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            case 28: {
                // Kind 28 delivers to a UserProfileCallback3 only on route 0 from JniBridge.x2.
                int route = JniBridge.x2(-1924215880);
                if (route == 0) {
                    ConfigRepository.deliverError((UserProfileCallback3) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{4989, 43776, 37260, 10936, 53716, 22000}, 1765547010));
                    return;
                } else if (route == 1) {
                    ThrowUtils.throwRuntimeDefault();
                    return;
                } else if (route == 2) {
                    FallbackHandler.handle();
                    return;
                } else if (route != 3) {
                    FallbackHandler2.handle();
                    return;
                } else {
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
            }
            // Any kind outside 0 to 28 lands here (the upload reply).
            default:
                // The callback is passed uncast, so any ResultCallback4 is accepted for kinds
                // outside 0 to 28.
                ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[0], -1707162787));
                return;
        }
    }

    /**
     * Reports a completed call. Most kinds read the body first, then pass the success flag through
     * JniBridge.ji and deliver either an error whose text ends with httpResponse.message or the
     * body with a tag string. Kinds 10, 16, 17 and 27 deliver a derived payload instead of the raw
     * body. Kind 11 is the only one that closes the response here.
     */
    @Override
    public final void onResponse(HttpCall call, HttpResponse httpResponse) {
        // The try wraps the whole switch, so anything thrown, including a checked exception,
        // leaves through rethrow as the same object rather than being wrapped.
        try {
            int i = this.kind;
            ResultCallback4 callback = this.target;
            switch (i) {
                case 0: {
                    // Kind 0 checks its route before touching the response. Any non-zero route
                    // returns, or throws, without reading the body. For example, route 2 calls
                    // FallbackHandler.handle and delivers nothing.
                    int route = JniBridge.x(1604420999);
                    if (route != 0) {
                        if (route == 1) {
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        } else if (route == 2) {
                            FallbackHandler.handle();
                            return;
                        } else if (route != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                    }
                    // The body is read before the success check. It is therefore read on the error
                    // path too, where it is dropped.
                    String body = ConfigRepository.readBody(httpResponse);
                    // A 0 from ji on the success flag selects the error path. The error text is
                    // this kind's prefix string followed by httpResponse.message; a null message
                    // is appended as the text null by string concatenation.
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1212355891, -1266362146, -1414255369) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{12799, 34835, 17309, 5334, 54622}, -1496317645) + httpResponse.message);
                        return;
                    }
                    // On success, the raw body is delivered together with this kind's tag string.
                    // The tag uses the same int as the error prefix.
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -1496317645));
                    return;
                }
                case 1: {
                    // Kind 1 casts to SignInHost on both outcomes, so a target of the wrong type
                    // fails only after the body has been read.
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 965848195, -65970726, -1829564349) == 0) {
                        ConfigRepository.deliverError((SignInHost) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{17640, 64772, 13962, 25025, 41033}, -1795079365) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((SignInHost) callback, body, StringEncrypt.r(new int[0], -1795079365));
                    return;
                }
                case 2: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 611078285, -345026380, -1737432797) == 0) {
                        // Kinds 2, 14 and 23 follow the plain read-check-deliver path, with the
                        // target cast to ActionDispatcher.
                        ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{7467, 42183, 28489, 14338, 63882}, 975928937) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((ActionDispatcher) callback, body, StringEncrypt.r(new int[0], 975928937));
                    return;
                }
                case 3: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -1373851848, -639189184, 545911138) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{15547, 34135, 20185, 6546, 55322}, 579003937) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], 579003937));
                    return;
                }
                case 4: {
                    String body = ConfigRepository.readBody(httpResponse);
                    // Kinds 3 to 6, 8, 12 and 21 share the plain shape: read the body, test the
                    // flag, deliver uncast. They differ only in their constants.
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1940797738, 804406784, 187670064) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{34935, 12699, 64021, 44382, 27862}, -1529670651) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -1529670651));
                    return;
                }
                case 5: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1482808596, -1491768113, -1475915583) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{65261, 18177, 35983, 56260, 6732}, -1961745453) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -1961745453));
                    return;
                }
                case 6: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1180677856, -1828503040, -2110843398) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{30728, 49636, 2666, 23841, 40105}, -1700036863) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -1700036863));
                    return;
                }
                case 7: {
                    // Kind 7 puts a JniBridge.x2 route check in front of the plain path. Only
                    // route 0 goes on to read the body.
                    int route = JniBridge.x2(438684819);
                    if (route != 0) {
                        if (route == 1) {
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        } else if (route == 2) {
                            FallbackHandler.handle();
                            return;
                        } else if (route != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                    }
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 551646330, 1779856235, 495248907) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{55118, 28322, 42284, 62055, 13295}, -2075271563) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -2075271563));
                    return;
                }
                case 8: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1239143849, -50259246, -475451807) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{46396, 3280, 51038, 36885, 20893}, 2094333185) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], 2094333185));
                    return;
                }
                case 9: {
                    // Kind 9 nests the plain path inside the route-0 branch instead of returning
                    // early. For every route value the outcome is the same as the early-return
                    // form that kind 7 uses.
                    int route = JniBridge.x(-60921738);
                    if (route == 0) {
                        String body = ConfigRepository.readBody(httpResponse);
                        if (JniBridge.ji(httpResponse.successful ? 1 : 0, -172963665, 1780148253, -925253208) == 0) {
                            ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{60420, 21992, 40550, 51501, 2213}, -226636127) + httpResponse.message);
                            return;
                        }
                        ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -226636127));
                        return;
                    } else if (route == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    } else if (route == 2) {
                        FallbackHandler.handle();
                        return;
                    } else if (route != 3) {
                        FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                }
                case 10: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -270451784, -1094632465, 106160461) == 0) {
                        ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{19724, 62688, 16238, 26661, 43437}, -38417810) + httpResponse.message);
                        return;
                    }
                    // On success, kind 10 delivers a derived string rather than the body.
                    // appendDecoded fills the builder from a fixed array and the body, and
                    // buildDecoded then produces the payload from a one-element array and that
                    // builder. The same int argument is passed to all three helpers.
                    StringBuilder sb = new StringBuilder();
                    MessageBuilder.appendDecoded(new int[]{19775, 62614, 16222, 26644, 43513, 63964, 1932, 20306}, -38417810, sb, body);
                    ConfigRepository.deliverSuccess((ActionDispatcher) callback, MessageBuilder.buildDecoded(new int[]{19769}, -38417810, sb), StringEncrypt.r(new int[0], -38417810));
                    return;
                }
                case 11: {
                    // These flags record which path the inner try took. The response is then
                    // closed once, after the try, on whichever path completed normally.
                    boolean canceled = false;
                    boolean reportedError = false;
                    try {
                        // For a canceled call the body is not read and nothing is delivered. Only
                        // the flag is set.
                        if (JniBridge.ji(call.isCanceled() ? 1 : 0, -1124818439, -179503753, 516668820) != 0) {
                            canceled = true;
                        } else {
                            String body = ConfigRepository.readBody(httpResponse);
                            int successful = JniBridge.ji(httpResponse.successful ? 1 : 0, 634599174, -634069330, -1466693454);
                            // The cast sits inside the inner try. A ClassCastException here still
                            // reaches the catch below, which closes the response before
                            // rethrowing.
                            ResultCallback4 errorCallback = (ResultCallback4) callback;
                            if (successful == 0) {
                                ConfigRepository.deliverError(errorCallback, AppConfig2.requestError, StringEncrypt.r(new int[]{61336, 22132, 40442, 51889, 2873}, 1508557836) + httpResponse.message);
                                reportedError = true;
                            } else {
                                ConfigRepository.deliverSuccess(errorCallback, body, StringEncrypt.r(new int[0], 1508557836));
                            }
                        }
                    } catch (Throwable th) {
                        // On a throw, the response is closed only when the JniBridge.jo check on
                        // it returns non-null. A failure from close is attached to th as
                        // suppressed, so the original exception stays the one that is thrown.
                        if (JniBridge.jo(httpResponse, -732650303, 1835869238, -297115155) != null) {
                            try {
                                httpResponse.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        // th goes on to the outer catch, which passes it through rethrow
                        // unchanged.
                        throw th;
                    }
                    // The response is closed outside the guarded block, as before.
                    if (canceled) {
                        // A canceled call still closes the response, provided the jo check returns
                        // non-null. Otherwise the method returns without closing.
                        if (JniBridge.jo(httpResponse, 299282338, -221332743, -1267993535) == null) {
                            return;
                        }
                        httpResponse.close();
                        return;
                    }
                    // The error and success paths close the response under the same non-null
                    // check. A failure from close here is outside the inner catch, so it reaches
                    // rethrow with nothing suppressed.
                    if (reportedError) {
                        if (JniBridge.jo(httpResponse, -550198979, 1774773322, -510679955) != null) {
                            httpResponse.close();
                        }
                        return;
                    }
                    if (JniBridge.jo(httpResponse, -1087904636, 1648245045, -1972749141) != null) {
                        httpResponse.close();
                    }
                    return;
                }
                case 12: {
                    // Kind 12 is the plain path with no route check and an uncast target.
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1100047569, 722677839, 1039250820) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{40050, 9630, 60944, 47451, 30931}, 122605484) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], 122605484));
                    return;
                }
                case 13: {
                    // Kind 13 checks a route from JniBridge.x2 before the body, mirroring kind 7.
                    // This differs from its failure branch, which uses JniBridge.x.
                    int route = JniBridge.x2(171180737);
                    if (route != 0) {
                        if (route == 1) {
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        } else if (route == 2) {
                            FallbackHandler.handle();
                            return;
                        } else if (route != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                    }
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1684427573, 1923866272, 1102998671) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{30966, 49434, 2708, 24031, 40023}, -1515462498) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -1515462498));
                    return;
                }
                case 14: {
                    // On success, kind 14 delivers the raw body. The extra calls in its failure
                    // branch have no counterpart here.
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -525153271, 44383785, -1251732678) == 0) {
                        ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{54741, 27705, 42935, 61692, 12660}, 1631535320) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((ActionDispatcher) callback, body, StringEncrypt.r(new int[0], 1631535320));
                    return;
                }
                case 15: {
                    // Kind 15 has a route gate on success only. Its failure branch delivers with
                    // no check.
                    int route = JniBridge.x2(1830336210);
                    if (route != 0) {
                        if (route == 1) {
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        } else if (route == 2) {
                            FallbackHandler.handle();
                            return;
                        } else if (route != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                    }
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -2028385526, 403343444, -933223868) == 0) {
                        ConfigRepository.deliverError((TaskRunner) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{6042, 44662, 26104, 12979, 62267}, 639985778) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((TaskRunner) callback, body, StringEncrypt.r(new int[0], 639985778));
                    return;
                }
                case 16: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -128685608, -1123423300, 305030014) == 0) {
                        ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{40630, 10074, 60628, 48031, 31255}, -1170701874) + httpResponse.message);
                        return;
                    }
                    // Kind 16 builds its payload in the same way as kind 10, with its own arrays
                    // and int. The body is never sent directly.
                    StringBuilder sb = new StringBuilder();
                    MessageBuilder.appendDecoded(new int[]{40581, 10028, 60644, 48046, 31299, 10854, 54326, 40168}, -1170701874, sb, body);
                    ConfigRepository.deliverSuccess((ActionDispatcher) callback, MessageBuilder.buildDecoded(new int[]{40579}, -1170701874, sb), StringEncrypt.r(new int[0], -1170701874));
                    return;
                }
                case 17: {
                    // Kind 17 first gates on a JniBridge.x2 route. On route 0 it reads the body
                    // and delivers a payload built by MessageBuilder, as kinds 10 and 16 do.
                    int route = JniBridge.x2(-1337699928);
                    if (route != 0) {
                        if (route == 1) {
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        } else if (route == 2) {
                            FallbackHandler.handle();
                            return;
                        } else if (route != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                    }
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -1585486119, 14519498, -154072311) == 0) {
                        ConfigRepository.deliverError((SliceActionHandler) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{15074, 33550, 18560, 8139, 56899}, 2006529135) + httpResponse.message);
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    // The builder is filled from the body and passed to buildDecoded. Changing the
                    // order of these two helpers would change what the SliceActionHandler
                    // receives.
                    MessageBuilder.appendDecoded(new int[]{15057, 33656, 18608, 8186, 56855, 36402, 28770, 14524}, 2006529135, sb, body);
                    ConfigRepository.deliverSuccess((SliceActionHandler) callback, MessageBuilder.buildDecoded(new int[]{15063}, 2006529135, sb), StringEncrypt.r(new int[0], 2006529135));
                    return;
                }
                case 18: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 279761177, 1391863774, 355014621) == 0) {
                        // Kinds 18 to 20 and 22 to 25 use a seven-element prefix array on error,
                        // where most kinds use five elements. Only the text changes; the message
                        // is still appended at the end.
                        ConfigRepository.deliverError((WatchTogetherCallback) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{29318, 65242, 12701, 42403, 31405, 41288, 24385}, 2124095186) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((WatchTogetherCallback) callback, body, StringEncrypt.r(new int[0], 2124095186));
                    return;
                }
                case 19: {
                    // Kind 19 is the plain path delivered to a TaskRunner, with no route check on
                    // success.
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -2667863, -325295848, 1144572587) == 0) {
                        ConfigRepository.deliverError((TaskRunner) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{54389, 22569, 38766, 848, 56414, 1979, 63922}, -1170219771) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((TaskRunner) callback, body, StringEncrypt.r(new int[0], -1170219771));
                    return;
                }
                case 20: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 676217832, -907760821, -1227290183) == 0) {
                        ConfigRepository.deliverError((ResultCallback4) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{56312, 22436, 39139, 3293, 54227, 2102, 63039}, -1603261631) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((ResultCallback4) callback, body, StringEncrypt.r(new int[0], -1603261631));
                    return;
                }
                case 21: {
                    // Kind 21 is the plain path with an uncast target.
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -1527146167, -2027431285, 1957536472) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{16269, 34401, 19951, 6820, 56108}, 104208917) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], 104208917));
                    return;
                }
                case 22: {
                    String body = ConfigRepository.readBody(httpResponse);
                    // The branch order is reversed here: a non-zero ji result delivers the body
                    // first. The outcome for each flag value matches the other kinds.
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1539082212, -1782115494, -1727498844) != 0) {
                        ConfigRepository.deliverSuccess((ResultCallback4) callback, body, StringEncrypt.r(new int[0], -801554392));
                        return;
                    } else {
                        ConfigRepository.deliverError((ResultCallback4) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{25987, 59871, 9880, 45734, 28072, 46669, 18500}, -801554392) + httpResponse.message);
                        return;
                    }
                }
                case 23: {
                    // Kinds 23 and 24 are the plain path, cast to ActionDispatcher and TaskRunner
                    // respectively.
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 233341099, 2098467910, 663713271) == 0) {
                        ConfigRepository.deliverError((ActionDispatcher) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{12846, 48754, 28981, 58635, 14853, 57824, 8169}, -486522450) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((ActionDispatcher) callback, body, StringEncrypt.r(new int[0], -486522450));
                    return;
                }
                case 24: {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1867852331, 1464097242, 1868731115) == 0) {
                        ConfigRepository.deliverError((TaskRunner) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{25333, 61097, 8686, 46544, 27358, 45371, 20274}, -514742971) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((TaskRunner) callback, body, StringEncrypt.r(new int[0], -514742971));
                    return;
                }
                case 25: {
                    // Kind 25 delivers without the route gate that its failure branch has.
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -1956870996, 1282734218, -1873044164) == 0) {
                        ConfigRepository.deliverError((ResultCallback4) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{54336, 22556, 38747, 869, 56427, 1934, 63879}, 1409682781) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((ResultCallback4) callback, body, StringEncrypt.r(new int[0], 1409682781));
                    return;
                }
                case 26: {
                    // Kind 26 gates on JniBridge.x1 before reading the body. Like kind 22, it then
                    // tests for success first.
                    int route = JniBridge.x1(1982494990);
                    if (route != 0) {
                        if (route == 1) {
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        } else if (route == 2) {
                            FallbackHandler.handle();
                            return;
                        } else if (route != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                    }
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1169187016, 2113267748, 1865837046) != 0) {
                        ConfigRepository.deliverSuccess((ResultCallback4) callback, body, StringEncrypt.r(new int[0], 2103583948));
                        return;
                    } else {
                        ConfigRepository.deliverError((ResultCallback4) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{40472, 10228, 60538, 47921, 31417}, 2103583948) + httpResponse.message);
                        return;
                    }
                }
                case 27: {
                    // The cast happens before the body is read. A target of the wrong type
                    // therefore fails with the response untouched, and the failure leaves through
                    // rethrow.
                    MultiTypeHandler handler = (MultiTypeHandler) callback;
                    String body = ConfigRepository.readBody(httpResponse);
                    // No success-flag check is made for kind 27. The body goes to
                    // AesNative.decrypt whatever the status, and the decrypted text is what is
                    // delivered.
                    try {
                        ConfigRepository.deliverSuccess(handler, AesNative.decrypt(body), StringEncrypt.r(new int[0], -1070192876));
                    } catch (Exception e) {
                        // Any Exception thrown by decrypt, or by deliverSuccess itself, is turned
                        // into this kind's fixed error text with no response message attached.
                        // Errors that are not Exceptions skip this catch and reach rethrow.
                        ConfigRepository.deliverError(handler, AppConfig2.requestError, StringEncrypt.r(new int[0], -1070192876));
                    }
                    return;
                }
                case 28: {
                    // Kind 28 gates on a JniBridge.x2 route. Only route 0 reads the body and
                    // delivers to a UserProfileCallback3.
                    int route = JniBridge.x2(-692243714);
                    if (route != 0) {
                        if (route == 1) {
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        } else if (route == 2) {
                            FallbackHandler.handle();
                            return;
                        } else if (route != 3) {
                            FallbackHandler2.handle();
                            return;
                        } else {
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        }
                    }
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -681882411, 1126284633, -1022816106) == 0) {
                        ConfigRepository.deliverError((UserProfileCallback3) callback, AppConfig2.requestError, StringEncrypt.r(new int[]{27748, 54664, 7686, 18765, 35013}, 1765547010) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess((UserProfileCallback3) callback, body, StringEncrypt.r(new int[0], 1765547010));
                    return;
                }
                default: {
                    // Kinds outside 0 to 28 use the plain path with the callback uncast.
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -1138593441, 839294416, -648606315) == 0) {
                        ConfigRepository.deliverError(callback, AppConfig2.requestError, StringEncrypt.r(new int[]{264, 47332, 29546, 9249, 58793}, -1707162787) + httpResponse.message);
                        return;
                    }
                    ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -1707162787));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the switch leaves here unchanged. The throw keyword only
            // satisfies the compiler, because rethrow never returns normally.
            throw rethrow(thrown);
        }
    }
}
