/*
 * Handles clicks for several buttons of the cast screen, one listener per button, with the action
 * code choosing the behaviour. Action 0 closes the screen, 1 shows a dialog, and 2 opens a file
 * picker. Any other value checks the entered address and then opens the cast options dialog. The
 * dialog and the address path run only when their JniBridge check returns 0; other results go to
 * the failure handlers.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fennovo.video.player.cast.CastActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlayerActionListener implements View.OnClickListener {
    public final CastActivity activity;
    /**
     * Selects the branch in onClick; 0, 1 and 2 have fixed meanings and any other value takes the
     * default branch.
     */
    public final int action;

    public PlayerActionListener(CastActivity castActivity, int i) {
        this.action = i;
        this.activity = castActivity;
    }

    @Override
    public final void onClick(View view) {
        CastActivity castActivity = this.activity;
        switch (this.action) {
            case 0: {
                castActivity.finish();
                return;
            }
            case 1: {
                // Native integrity check: only 0 continues, other results go to a failure handler.
                int check = JniBridge.x2(1438248100);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                Tripwire.fire();
                            } else {
                                RuntimeGuard.halt();
                            }
                        } else {
                            FallbackHandler.fail();
                        }
                    } else {
                        RuntimeGuard.abort();
                    }
                } else {
                    // Errors while building or showing the dialog are ignored, so a failure leaves
                    // the screen unchanged.
                    try {
                        DialogBuilder adRequest = new DialogBuilder();
                        adRequest.setTitle(StringEncrypt.r(new int[]{58229, 25695, 37017, 63366}, 49074460));
                        adRequest.message = StringEncrypt.r(new int[]{33233, 14398, 62398, 56511, 10996, 22354, 44080, 55104, 15496, 42923, 26615, 49558, 16632, 6222, 51779, 56102, 4403, 22968, 57101, 25669, 11419, 34186, 50884, 4319, 43560, 24840, 41237, 40651, 1013, 56754, 41453, 38029, 49795, 59727, 21162, 39281, 23527, 62368, 11281, 6303, 27116, 57837, 50971, 12288, 3959, 27794, 41497, 58602, 54796, 59640, 4117, 18310, 34515, 64600, 16826, 35943, 1920, 9431, 32105, 23461, 25465, 30617, 28075, 36279, 49983, 1954, 28946, 14077, 33078, 24175, 11405, 59606, 43302, 57520, 8703, 17365, 36058, 64992, 56506, 28380, 43085, 52780, 24701, 10627, 36887, 56214, 7323, 1093, 64136, 27754, 14479, 51435, 19344, 65369, 49550, 12461, 42412, 32180, 59154, 15426, 34830, 38116, 46052, 31290, 15759}, 49074460);
                        adRequest.positiveText = StringEncrypt.r(new int[]{58353, 20469, 25549, 59991}, 49074460);
                        // The confirm handler is a DialogOptions built with code 24.
                        adRequest.setOnConfirm(new DialogOptions(24));
                        adRequest.show(castActivity.getSupportFragmentManager());
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 2:
                // Launches the activity's registered picker with a single filter argument.
                castActivity.filePicker.launch(new String[]{StringEncrypt.r(new int[]{33174, 14457, 62458, 42164, 25926, 13622, 52000}, 49074460)});
                return;
            default: {
                // The address path runs only when this check passes and the cast controller is
                // neither active nor loading a source; otherwise a short toast is shown.
                int check = JniBridge.x1(-861551561);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                Tripwire.fire();
                            } else {
                                RuntimeGuard.halt();
                            }
                        } else {
                            FallbackHandler.fail();
                        }
                    } else {
                        RuntimeGuard.abort();
                    }
                } else if (JniBridge.ji(castActivity.castController.isCastActiveState() ? 1 : 0, -357625610, -418483661, 1523745759) == 0
                        && JniBridge.ji(castActivity.castController.isSourceLoading() ? 1 : 0, 1437942313, -342147393, -379740788) == 0) {
                    int innerCheck = JniBridge.x(1908267092);
                    if (innerCheck != 0) {
                        if (innerCheck != 1) {
                            if (innerCheck != 2) {
                                if (innerCheck != 3) {
                                    Tripwire.fire();
                                } else {
                                    RuntimeGuard.halt();
                                }
                            } else {
                                FallbackHandler.fail();
                            }
                        } else {
                            RuntimeGuard.abort();
                        }
                    } else {
                        String trim;
                        if (JniBridge.jo(castActivity.searchInput, 23061492, -182808015, -1556705057) != null
                                && JniBridge.jo(castActivity.searchInput.getText(), -975321140, -188175332, 1717996234) != null) {
                            // The trimmed text is used, and a missing field or text gives the
                            // empty-input string instead.
                            trim = castActivity.searchInput.getText().toString().trim();
                        } else {
                            trim = StringEncrypt.r(new int[0], 49074460);
                        }
                        int isEmpty = JniBridge.ji(TextUtils.isEmpty(trim) ? 1 : 0, 1773029413, -144766544, -914186097);
                        FilterState selectionState = castActivity.state;
                        // Non-empty input switches to SEARCHING and stores the text and its parsed
                        // form. Empty input resets to DEFAULT unless the state is ACTIVE, so an
                        // active target survives an empty field.
                        if (isEmpty == 0) {
                            // Order matters: resetTarget is called while state still matches
                            // ACTIVE, before state, url and deviceName are overwritten.
                            if (JniBridge.jac(selectionState, FilterState.ACTIVE, 1005058826, 2055509840, 370183488)) {
                                castActivity.resetTarget();
                            }
                            castActivity.state = FilterState.SEARCHING;
                            castActivity.url = trim;
                            castActivity.deviceName = ErrorLogger.parse(trim);
                        } else if (!JniBridge.jac(selectionState, FilterState.ACTIVE, -1049490327, 1568115216, -881432733)) {
                            castActivity.state = FilterState.DEFAULT;
                            castActivity.url = null;
                            castActivity.deviceName = null;
                        }
                        // A connect is attempted only when the state is not DEFAULT and the url
                        // passes the emptiness check; otherwise an error message is shown with
                        // true.
                        if (!JniBridge.jac(castActivity.state, FilterState.DEFAULT, 1009571210, -603990240, -1331633232)
                                && JniBridge.ji(TextUtils.isEmpty(castActivity.url) ? 1 : 0, 900936938, -1817956296, -245045816) == 0) {
                            // In SEARCHING the url must start with one of two fixed prefixes,
                            // while other states use UrlChecker.isValid; either failure shows an
                            // error and returns before the dialog.
                            boolean searching = JniBridge.jac(castActivity.state, FilterState.SEARCHING, -332953075, -917586479, 1914361542);
                            String str = castActivity.url;
                            if (searching) {
                                if (JniBridge.ji(JniBridge.ji(str.startsWith(StringEncrypt.r(new int[]{33160, 14436, 62442, 42145, 25875, 13622, 52005}, 49074460)) ? 1 : 0, -1663610928, -1373712093, 1706721257) == 0
                                        && JniBridge.ji(castActivity.url.startsWith(StringEncrypt.r(new int[]{33160, 14436, 62442, 42145, 25946, 13603, 52005, 33763}, 49074460)) ? 1 : 0, -995549284, 199636513, -1740846937) == 0 ? 0 : 1, -1085838642, 1486210281, -1331605699) == 0) {
                                    castActivity.showMessage(StringEncrypt.r(new int[]{5406, 23477, 39842, 64478, 11044, 24186, 45924, 31936, 49738, 41470, 47436, 41491, 5276, 22074, 33821, 56065, 4469, 22934, 57104, 7008, 21047, 34291, 50926, 18397, 64838}, 49074460), true);
                                    return;
                                }
                            } else if (JniBridge.ji(UrlChecker.isValid(str) ? 1 : 0, 1847938978, -1683791991, -1560940239) == 0) {
                                castActivity.showMessage(StringEncrypt.r(new int[]{59084, 24362, 31320, 15424, 201, 20561, 13318, 2107, 55408, 19421, 30752, 49370}, 49074460), true);
                                return;
                            }
                            // Passes an empty message with false, then opens the controller's
                            // options dialog.
                            castActivity.showMessage(StringEncrypt.r(new int[0], 49074460), false);
                            castActivity.castController.showOptionsDialog(castActivity.getSupportFragmentManager());
                        } else {
                            // Reached when the state is DEFAULT or the url is empty.
                            castActivity.showMessage(StringEncrypt.r(new int[]{2583, 46979, 41723, 11543, 64952, 41447, 43183, 57818, 55732, 19588, 36613, 50441, 40242, 52959}, 49074460), true);
                        }
                    }
                } else {
                    // The 0 argument is Toast.LENGTH_SHORT.
                    Toast.makeText(castActivity, StringEncrypt.r(new int[]{57011, 27229, 39165, 62457, 1980, 26966, 34087}, 49074460), 0).show();
                }
                return;
            }
        }
    }
}
