/*
 * Runs for a ResponseCallback3 and reports results in its profile activity. In mode 0, after a
 * zero JniBridge code, it parses json into a Map and extracts an entry list with
 * Activity_UserProfile.parseBigParams. It builds one label per entry, treating the entry tied to
 * CollectionUtils.getLocalName separately. It then shows a ChoiceDialogFragment whose
 * ChoiceSelectListener gets the owner, that entry's index and a copy of the list. Failed checks on
 * the parsed data, and exceptions, end in a short toast instead. Any other mode only shows a
 * toast.
 */
package android;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Map;

public final class PlaylistLoadTask implements Runnable {

    public final int mode;

    public final ResponseCallback3 owner;

    public final String json;



    public PlaylistLoadTask(ResponseCallback3 owner, String json, int mode) {

        this.mode = mode;

        this.owner = owner;

        this.json = json;

    }

    @Override

    public void run() {


        switch (mode) {

            case 0 -> {

                var profile = owner.profile;
                int code = JniBridge.x(-770321346);
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                OtherCodeFailure.handle();
                            } else {
                                CheckFailures.onCodeThree();
                            }
                        } else {
                            CodeTwoFailure.handle();
                        }
                    } else {
                        CheckFailures.onCodeOne();
                    }
                    return;
                }
                try {

                    // Any exception from parsing or casting here, or later while building the
                    // dialog, lands in the catch below, which logs it and shows a toast.
                    var root = (Map) new JsonParser().fromJson(json, Map.class);
                    if (JniBridge.jo(root, 651227452, -147807349, -2037140563) == null) {
                        ToastHelper.showShort(profile, StringEncrypt.r(new int[]{62625, 40240, 36566, 2848, 49608, 19335, 25805, 63519}, 1670664679));
                        return;
                    }

                    // The value stored in root under a fixed key goes to parseBigParams together
                    // with profile, which produces the entry list.
                    var list = Activity_UserProfile.parseBigParams(profile, root.get(StringEncrypt.r(new int[]{30578, 52871, 1308, 21062}, 1670664679)));
                    if (JniBridge.jo(list, 1337366471, -1932230426, -1810762181) == null || JniBridge.ji(list.isEmpty() ? 1 : 0, -1823047451, -1660017281, 1496007808) != 0) {
                        ToastHelper.showShort(profile, StringEncrypt.r(new int[]{4500, 43782, 22682, 11510, 51269, 18513, 25851}, 1670664679));
                        return;
                    }

                    var currentName = CollectionUtils.getLocalName(profile);
                    var opts = new ArrayList<String>();
                    // selected stays -1 unless an entry takes the else branch below. It is passed
                    // to ChoiceSelectListener, while the dialog's own selectedIndex is always set
                    // to -1.
                    var selected = -1;
                    var i = 0;
                    while (!JniBridge.jge(i, list.size(), -188397490, -749037821, 1894530647)) {

                        var e = (String) list.get(i);
                        // sn is the label text for e: either e itself, a fallback chosen by the
                        // tests, or a prefix of e cut by substring at a length from
                        // ConstEncrypt.a.
                        var sn = JniBridge.jo(e, 1086380519, -189773872, -486310099) == null||JniBridge.jle(e.length(), ConstEncrypt.a(-1749468815, -1060448157), -242233703, 1367193901, -142502226)?(JniBridge.jo(e, -1564856976, -1122947603, 1222173063) == null?StringEncrypt.r(new int[]{}, 1670664679):e):e.substring(0, ConstEncrypt.a(-836971751, -1720765941));

                        if (JniBridge.jo(e, 1535771874, -2024783335, -1951815711) == null || JniBridge.ji(e.equals(currentName) ? 1 : 0, 372035769, -1728450347, -643382922) == 0) {

                            opts.add(StringEncrypt.r(new int[]{64680, 38881, 1352}, 1670664679) + JniBridge.f(i, 1) + StringEncrypt.r(new int[]{30518, 52942}, 1670664679) + sn + StringEncrypt.r(new int[]{30527}, 1670664679));

                        } else {

                            // This branch records i as selected and builds its label without the
                            // number that the other entries get from JniBridge.f(i, 1).
                            selected = i;

                            opts.add(StringEncrypt.r(new int[]{10309, 40107, 1352, 21007}, 1670664679) + sn + StringEncrypt.r(new int[]{30527}, 1670664679));

                        }

                        i = i+1;

                    }

                    var dlg = new ChoiceDialogFragment();

                    dlg.title = StringEncrypt.r(new int[]{65269, 45111, 36566, 2848}, 1670664679);

                    dlg.options = opts.toArray(new String[0]);

                    dlg.selectedIndex = -1;

                    var positiveText = StringEncrypt.r(new int[]{65269, 45111}, 1670664679);

                    int positiveCheck = JniBridge.x2(-266490304);
                    // Codes 1, 3 and any other nonzero value throw Exception subclasses, which the
                    // catch below turns into a log line and a toast. Code 2 throws Error, which
                    // that catch does not take, so it leaves run().
                    if (positiveCheck != 0) {
                        if (positiveCheck == 1) {
                            throw new RuntimeException();
                        }
                        if (positiveCheck == 2) {
                            throw new Error();
                        }
                        if (positiveCheck != 3) {
                            throw new UnsupportedOperationException();
                        }
                        throw new IllegalStateException();
                    }

                    dlg.positiveText = positiveText;

                    var negativeText = StringEncrypt.r(new int[]{9408, 41838}, 1670664679);

                    int negativeCheck = JniBridge.x2(-1017626885);
                    // Same mapping as for positiveCheck; a nonzero code here stops before
                    // negativeText reaches the dialog.
                    if (negativeCheck != 0) {
                        if (negativeCheck == 1) {
                            throw new RuntimeException();
                        }
                        if (negativeCheck == 2) {
                            throw new Error();
                        }
                        if (negativeCheck != 3) {
                            throw new UnsupportedOperationException();
                        }
                        throw new IllegalStateException();
                    }

                    dlg.negativeText = negativeText;

                    // new ArrayList<>(list) gives the listener its own copy, so later changes to
                    // list do not reach it.
                    dlg.setListener(new ChoiceSelectListener(owner, selected, new ArrayList<>(list)));

                    // The dialog is shown through profile's support fragment manager. Handling a
                    // choice is left to the listener set above.
                    dlg.showDialog(profile.getSupportFragmentManager());

                } catch (Exception e) {

                    ErrorLogger2.logError(new int[]{65269, 43382, 36566, 2848, 49608, 19335, 25805, 63519, 49009, 55483}, 1670664679, e);

                    ToastHelper.showShort(profile, StringEncrypt.r(new int[]{65269, 43382, 36566, 2848, 49608, 19335, 25805, 63519}, 1670664679));

                }

            }

            // Any mode other than 0 shows json as the toast text without parsing it, or a fixed
            // message when json fails the tests.
            default -> ToastHelper.showShort(owner.profile, (JniBridge.jo(json, -1730266313, 207748262, -1010030965) == null||JniBridge.ji(json.isEmpty() ? 1 : 0, 1174425676, 76561242, 367233548)!=0) ? StringEncrypt.r(new int[]{62625, 40240, 36566, 2848, 49608, 19335, 25805, 63519}, 1670664679) : json);

        }

    }

}
