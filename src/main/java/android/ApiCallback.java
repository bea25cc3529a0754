/*
 * Routes the outcome of an HTTP call to a ResultCallback4 through ConfigRepository, and the
 * integer type chosen at construction decides how each outcome is handled. onFailure turns an
 * IOException into a ConfigRepository.notifyFailure call that carries an error code and a message.
 * onResponse reads the body first, then asks JniBridge.ji whether the response counts as
 * successful, and calls notifySuccess or notifyFailure. Many types first run a JniBridge check: a
 * result of 0 leads to the notify calls, while 1, 2, 3 or any other value runs a separate action
 * instead. Some types rebuild the success payload with MessageBuilder or pass it through
 * AesNative.decrypt.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.io.IOException;
import java.util.Objects;

/**
 * Both callbacks end every branch with a return or a break, so no type falls through into the next
 * case label.
 */
public final class ApiCallback implements Callback3 {

    /**
     * Selects the branch in both callbacks. Values 0 through 16 have their own cases, and any
     * other value, including the 17 set by the two-argument constructor or a negative number, goes
     * to the default branch.
     */
    public final int type;
    /**
     * Receives every result. It is passed as the first argument to each ConfigRepository notify
     * call and is never invoked directly in this class.
     */
    public final ResultCallback4 resultCallback;

    /**
     * The AdRequest argument is neither stored nor checked here, so a null one is accepted. The
     * type is taken as given, with no range check.
     */
    public ApiCallback(AdRequest configRepository, ResultCallback4 resultCallback, int type) {
        this.type = type;
        this.resultCallback = resultCallback;
    }

    /**
     * Fixes the type at 17, which matches no case label, so such an instance always takes the
     * default branches of onFailure and onResponse.
     */
    public ApiCallback(AdRequest configRepository, ResultCallback4 resultCallback) {
        this.type = 17;
        this.resultCallback = resultCallback;
        // Throws NullPointerException for a null AdRequest, but only after both fields are already
        // assigned. The reference itself is not kept.
        Objects.requireNonNull(configRepository);
    }

    private final void ignoreFailure(HttpCall call, IOException iOException) {
    }

    // Cases guarded by a native check only proceed when the check returns 0.
    @Override
    public final void onFailure(HttpCall call, IOException iOException) {
        // Holds the text chosen in cases 11, 13 and 14, where the exception's own message may
        // replace a built-in one.
        String message;
        switch (this.type) {
            // A check result of 1, 2 or 3 runs its action in place of notifyFailure, and any other
            // non-zero result runs FallbackCheckAction. On those paths this method reports nothing
            // to resultCallback itself. For example, if x returns 2, SecondCheckAction.run is
            // called and the method returns.
            case 0: {
                // Case 0 uses JniBridge.x, while the other guarded cases use x1 or x2, each with
                // its own integer argument.
                int check = JniBridge.x(-1468686670);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    // The error code is the static AppConfig2.errorCode. The message comes from
                    // StringEncrypt.r with an empty array and this type's key number, which is the
                    // same key that type 0 uses in onResponse.
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1334158833));
                }
                return;
            }
            // Type 1 runs its check through x2 but maps the results exactly as case 0 does.
            case 1: {
                int check = JniBridge.x2(76406);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1735340946));
                }
                return;
            }
            // Types 2, 4, 5, 6, 8, 9, 10, 15 and 16 report the failure at once, with no check, and
            // never read the exception's message.
            case 2:
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{5605, 44440, 38676, 11296, 55116, 21352}, 685862582));
                return;
            case 3: {
                // Type 3 uses x1 here, with the same result mapping as case 0.
                int check = JniBridge.x1(1370406800);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1665679358));
                }
                return;
            }
            case 4:
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], 2108414623));
                return;
            case 5:
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1995620014));
                return;
            case 6:
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], 1850445956));
                return;
            // Type 7 is guarded in onFailure, yet its onResponse branch runs with no check.
            case 7: {
                int check = JniBridge.x1(1847801446);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], 1798710346));
                }
                return;
            }
            case 8:
                // Type 8 reports error code 0 rather than AppConfig2.errorCode, both here and in
                // onResponse.
                ConfigRepository.notifyFailure(this.resultCallback, 0, StringEncrypt.r(new int[0], 1221179589));
                return;
            case 9:
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], 865745659));
                // The break leaves the switch and reaches the end of the method, so it ends the
                // call just as return does in the other cases.
                break;
            case 10:
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1792496158));
                break;
            case 11:
                // The exception's own message is used only when JniBridge.jo, given that message
                // and three fixed integers, returns non-null. Otherwise a built-in text is sent.
                // Cases 12, 13 and 14 apply the same rule with their own integers.
                if (JniBridge.jo(iOException.getMessage(), 1114444282, 914485059, 597630883) != null) {
                    message = iOException.getMessage();
                } else {
                    message = StringEncrypt.r(new int[]{37214, 10531, 6022, 42876, 21495, 55251}, 1683061661);
                }
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, message);
                return;
            // Type 12 combines both steps: the x2 check must return 0 before the jo test chooses
            // between the exception message and the built-in text.
            case 12: {
                int check = JniBridge.x2(172976257);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode,
                            JniBridge.jo(iOException.getMessage(), -227706840, 1671961658, -961116920) != null
                                    ? iOException.getMessage()
                                    : StringEncrypt.r(new int[]{13622, 36171, 46062, 788, 63391, 29627}, 168922866));
                }
                return;
            }
            case 13:
                // Makes the same choice as case 11, with its own jo arguments and fallback text,
                // and with no check in front of it.
                if (JniBridge.jo(iOException.getMessage(), 539552203, -1816923692, -454493947) != null) {
                    message = iOException.getMessage();
                } else {
                    message = StringEncrypt.r(new int[]{45474, 2527, 14202, 34688, 29451, 63279}, -1019079665);
                }
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, message);
                return;
            case 14:
                // Makes the same choice again for type 14. Its onResponse branch is guarded while
                // this one is not.
                if (JniBridge.jo(iOException.getMessage(), -1604784973, 937625745, -1060633288) != null) {
                    message = iOException.getMessage();
                } else {
                    message = StringEncrypt.r(new int[]{23484, 58305, 56676, 28062, 39189, 7473}, 93265772);
                }
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, message);
                return;
            // Types 15 and 16 need no check on failure, though type 15 decrypts its body on the
            // success path.
            case 15:
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1760058026));
                return;
            case 16:
                ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], 490719546));
                return;
            // Reached by every type outside 0 to 16, including 17. It is guarded by x2 here and by
            // x1 in onResponse, and the fallback message uses a non-empty array with the default
            // key.
            default: {
                int check = JniBridge.x2(843735104);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{17233, 64300, 49568, 31380, 33272, 1500}, -1436506699));
                }
                return;
            }
        }
    }

    /**
     * Every branch that gets past its check reads the body with ConfigRepository.readBody before
     * testing success. The body is therefore read even when the response is then reported as a
     * failure and the body is dropped.
     */
    @Override
    public final void onResponse(HttpCall call, HttpResponse httpResponse) {
        // Success is never decided from httpResponse.successful alone. That flag is passed to
        // JniBridge.ji as 1 or 0 together with three fixed integers, and only the ji result
        // chooses between notifySuccess and notifyFailure.
        switch (this.type) {
            case 0: {
                // Type 0 guards onResponse with JniBridge.x, as in onFailure, but with a different
                // argument. A non-zero result skips readBody entirely.
                int check = JniBridge.x(-856599219);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 253396668, 867640807, 1809728065) == 0) {
                        // The failure message is the built text with the status code appended by
                        // string concatenation, so for a code of 404 the message ends in "404".
                        // The error code argument stays AppConfig2.errorCode.
                        ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{61496, 18900, 33370, 54545, 5273}, -1334158833) + httpResponse.code);
                    } else {
                        // If ToastHelper2.checkText returns non-zero for the body, a short
                        // built-in text replaces the body before wrapping. Otherwise the body
                        // itself is wrapped.
                        String content = ToastHelper2.checkText(body, 387647349, 1170862107, 94443124) != 0
                                ? StringEncrypt.r(new int[]{61483, 18909}, -1334158833) : body;
                        StringBuilder sb = new StringBuilder();
                        // appendDecoded writes into sb from an int array, the type's key and the
                        // content. finish then takes another array, the same key and the same
                        // builder, and returns the text that becomes the success payload. The two
                        // calls must share this builder and run in this order.
                        MessageBuilder.appendDecoded(new int[]{61451, 18850, 33386, 54560, 5325, 17640, 47800, 62054}, -1334158833, sb, content);
                        // The third argument is built from an empty array with the type's key, as
                        // in every notifySuccess call in this method.
                        ConfigRepository.notifySuccess(this.resultCallback, MessageBuilder.finish(new int[]{61453}, -1334158833, sb), StringEncrypt.r(new int[0], -1334158833));
                    }
                }
                return;
            }
            // No check guards type 1 here, although its onFailure branch is guarded.
            case 1: {
                String body = ConfigRepository.readBody(httpResponse);
                boolean successful = httpResponse.successful;
                int code = httpResponse.code;
                // Only type 1 passes the HTTP status code as the error code. The other types pass
                // AppConfig2.errorCode, or 0 for type 8.
                if (JniBridge.ji(successful ? 1 : 0, -71061132, 453747642, -1212419116) == 0) {
                    // For example, a response with code 503 that ji rejects gives notifyFailure
                    // with error code 503 and a message ending in "503".
                    ConfigRepository.notifyFailure(this.resultCallback, code, StringEncrypt.r(new int[]{409, 47221, 29691, 9392, 58680}, -1735340946) + code);
                } else {
                    // The raw body goes to the callback unchanged.
                    ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], -1735340946));
                }
                return;
            }
            // Types 2, 4, 6 and 16 follow the same unguarded pattern: the raw body on success, or
            // the built text plus the status code on failure.
            case 2: {
                String body = ConfigRepository.readBody(httpResponse);
                if (JniBridge.ji(httpResponse.successful ? 1 : 0, -2110749620, -1371385804, 2063676770) == 0) {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{27388, 54032, 6302, 20437, 36445}, 685862582) + httpResponse.code);
                } else {
                    ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], 685862582));
                }
                return;
            }
            case 3: {
                // Type 3 is checked with x1 in onFailure but with x2 here.
                int check = JniBridge.x2(1969249526);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -1546877392, -426348413, 304682921) == 0) {
                        ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{11683, 37967, 24513, 2186, 51458}, -1665679358) + httpResponse.code);
                    } else {
                        ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], -1665679358));
                    }
                }
                return;
            }
            case 4: {
                String body = ConfigRepository.readBody(httpResponse);
                if (JniBridge.ji(httpResponse.successful ? 1 : 0, -371122286, 839159451, -1936297965) == 0) {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{19212, 62176, 14702, 28197, 44973}, 2108414623) + httpResponse.code);
                } else {
                    ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], 2108414623));
                }
                return;
            }
            // Types 5, 7 and 9 wrap the body with MessageBuilder as type 0 does, but without the
            // ToastHelper2 test, so the body is always what gets wrapped.
            case 5: {
                String body = ConfigRepository.readBody(httpResponse);
                if (JniBridge.ji(httpResponse.successful ? 1 : 0, 213674889, 1277956431, 400792540) == 0) {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{58993, 24477, 37907, 50008, 720}, -1995620014) + httpResponse.code);
                } else {
                    StringBuilder sb = new StringBuilder();
                    MessageBuilder.appendDecoded(new int[]{58946, 24555, 37923, 50025, 644, 21153, 44273, 58415}, -1995620014, sb, body);
                    ConfigRepository.notifySuccess(this.resultCallback, MessageBuilder.finish(new int[]{58948}, -1995620014, sb), StringEncrypt.r(new int[0], -1995620014));
                }
                return;
            }
            case 6: {
                String body = ConfigRepository.readBody(httpResponse);
                if (JniBridge.ji(httpResponse.successful ? 1 : 0, 754658351, 344009988, 1862918193) == 0) {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{57561, 22837, 37563, 50672, 1144}, 1850445956) + httpResponse.code);
                } else {
                    ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], 1850445956));
                }
                return;
            }
            case 7: {
                String body = ConfigRepository.readBody(httpResponse);
                if (JniBridge.ji(httpResponse.successful ? 1 : 0, -2018291685, 751282958, -66643441) == 0) {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{4616, 44004, 24682, 14113, 63145}, 1798710346) + httpResponse.code);
                } else {
                    StringBuilder sb = new StringBuilder();
                    MessageBuilder.appendDecoded(new int[]{4667, 43922, 24666, 14096, 63229, 42712, 22664, 4182}, 1798710346, sb, body);
                    ConfigRepository.notifySuccess(this.resultCallback, MessageBuilder.finish(new int[]{4669}, 1798710346, sb), StringEncrypt.r(new int[0], 1798710346));
                }
                return;
            }
            // Guarded here, even though type 8's onFailure branch is not.
            case 8: {
                int check = JniBridge.x(-371075716);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1026225862, -479670811, -1993221575) == 0) {
                        // The message still ends with httpResponse.code, even though the error
                        // code argument is 0.
                        ConfigRepository.notifyFailure(this.resultCallback, 0, StringEncrypt.r(new int[]{29839, 52579, 1773, 20902, 36910}, 1221179589) + httpResponse.code);
                    } else {
                        ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], 1221179589));
                    }
                }
                return;
            }
            case 9: {
                String body = ConfigRepository.readBody(httpResponse);
                if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1706413557, -577840697, -280431320) == 0) {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{36054, 13626, 65204, 43519, 26743}, 865745659) + httpResponse.code);
                } else {
                    StringBuilder sb = new StringBuilder();
                    MessageBuilder.appendDecoded(new int[]{36069, 13644, 65156, 43470, 26659, 14342, 50774, 36488}, 865745659, sb, body);
                    ConfigRepository.notifySuccess(this.resultCallback, MessageBuilder.finish(new int[]{36067}, 865745659, sb), StringEncrypt.r(new int[0], 865745659));
                }
                return;
            }
            // The try covers reading the body, the ji test, AesNative.decrypt and the
            // notifySuccess call itself. Any Exception from any of these ends in notifyFailure.
            case 10:
                try {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 346455415, -1085501669, -57076874) == 0) {
                        // The failure message does not append the status code, so a rejected
                        // response and a thrown exception send the same message to the callback.
                        ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1792496158));
                    } else {
                        // The body is passed through AesNative.decrypt, and the returned text is
                        // the success payload.
                        ConfigRepository.notifySuccess(this.resultCallback, AesNative.decrypt(body), StringEncrypt.r(new int[0], -1792496158));
                    }
                } catch (Exception e) {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1792496158));
                }
                return;
            // Type 11 is unguarded in onFailure but guarded by x2 here.
            case 11: {
                int check = JniBridge.x2(283615677);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    String body = ConfigRepository.readBody(httpResponse);
                    // Cases 11 to 14 test the ji result for non-zero and put the success branch
                    // first. The outcome for each result is the same as in the other cases.
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, -1583488684, 2040214415, -1888144447) != 0) {
                        ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], 1683061661));
                    } else {
                        // The status code is appended to the built text, as in most other types,
                        // while the error code stays AppConfig2.errorCode.
                        ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{35074, 1374, 51737, 24103, 33065, 23244, 42181}, 1683061661) + httpResponse.code);
                    }
                }
                return;
            }
            // Type 12 runs with no check here, although its onFailure branch is guarded by x2.
            case 12: {
                String body = ConfigRepository.readBody(httpResponse);
                if (JniBridge.ji(httpResponse.successful ? 1 : 0, -86057394, -2031129991, 725767469) != 0) {
                    ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], 168922866));
                } else {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{11626, 41270, 28273, 64079, 9537, 65188, 173}, 168922866) + httpResponse.code);
                }
                return;
            }
            case 13: {
                // Type 13 is guarded here but not in onFailure, where it only chooses between the
                // exception message and a built-in text.
                int check = JniBridge.x2(554626309);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1116414456, -1687856416, -1902274046) != 0) {
                        ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], -1019079665));
                    } else {
                        ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{43518, 9634, 60133, 32475, 41429, 31280, 33849}, -1019079665) + httpResponse.code);
                    }
                }
                return;
            }
            case 14: {
                // Type 14 follows the same shape as type 13, with its own x2 argument and ji
                // integers.
                int check = JniBridge.x2(-473687184);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1428939621, -48812728, -11587785) != 0) {
                        ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], 93265772));
                    } else {
                        ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{17376, 53180, 251, 38085, 19403, 36910, 28199}, 93265772) + httpResponse.code);
                    }
                }
                return;
            }
            // Type 15 works like type 10, except that a rejected response appends the status code
            // to its message, while an exception sends the text alone.
            case 15:
                try {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 1703704107, 1923736269, 1079408124) == 0) {
                        ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{60734, 21714, 40796, 51223, 2463}, -1760058026) + httpResponse.code);
                    } else {
                        ConfigRepository.notifySuccess(this.resultCallback, AesNative.decrypt(body), StringEncrypt.r(new int[0], -1760058026));
                    }
                } catch (Exception e) {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[0], -1760058026));
                }
                return;
            // Type 16 follows the plain unguarded pattern, passing the raw body on success.
            case 16: {
                String body = ConfigRepository.readBody(httpResponse);
                if (JniBridge.ji(httpResponse.successful ? 1 : 0, -758378160, -64513175, 2040032035) == 0) {
                    ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{41223, 6379, 54117, 33838, 17830}, 490719546) + httpResponse.code);
                } else {
                    ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], 490719546));
                }
                return;
            }
            // Covers every type outside 0 to 16, so instances built with the two-argument
            // constructor always come here. Any check result other than 0 skips readBody entirely.
            default: {
                int check = JniBridge.x1(2119270477);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackCheckAction.run();
                            } else {
                                CheckActions.onResultThree();
                            }
                        } else {
                            SecondCheckAction.run();
                        }
                    } else {
                        CheckActions.onResultOne();
                    }
                } else {
                    String body = ConfigRepository.readBody(httpResponse);
                    if (JniBridge.ji(httpResponse.successful ? 1 : 0, 730088610, 531777526, 1665524302) == 0) {
                        // The default failure message uses the same key as the default branch of
                        // onFailure, with the status code appended.
                        ConfigRepository.notifyFailure(this.resultCallback, AppConfig2.errorCode, StringEncrypt.r(new int[]{15432, 34212, 20010, 6497, 55529}, -1436506699) + httpResponse.code);
                    } else {
                        ConfigRepository.notifySuccess(this.resultCallback, body, StringEncrypt.r(new int[0], -1436506699));
                    }
                }
                return;
            }
        }
    }
}
