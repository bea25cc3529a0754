/*
 * Handles the click actions of DownloadSheetFragment, choosing the behaviour by the action code
 * given at construction. Action 0 runs the native checks, empties the sheet's list adapter and
 * then takes one of two branches. When Wi-Fi is unavailable it shows an empty state and cancels
 * any pending refresh; otherwise it shows the list and the loading bar, starts a background
 * SheetRunnable and schedules a refresh. Action 1 shows an informational dialog over the owner's
 * activity. Any other code dismisses the sheet.
 */
package android;

import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance is created per clickable control, and the action code fixes which branch of onClick
 * runs.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 reloads, 1 shows the dialog, anything else dismisses.
     */
    public final int action;

    /**
     * The fragment whose adapter, views and refresh scheduling are driven by these clicks.
     */
    public final DownloadSheetFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadSheetFragment dsf = this.owner;
        switch (this.action) {
            case 0: {
                // native integrity check; any non-zero code goes to a failure handler
                int check = JniBridge.x2(-977498735);
                // Only a result of 0 lets the reload continue; 1, 2 and 3 each go to their own
                // handler, any other value goes to FallbackHandler2, and every non-zero result
                // returns.
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                FallbackHandler2.failOtherCode();
                                return;
                            } else {
                                ThrowUtils.failCodeThree();
                                return;
                            }
                        }
                        FallbackHandler.failCodeTwo();
                        return;
                    }
                    ThrowUtils.failCodeOne();
                    return;
                }
                ListAdapter2 listAdapter = dsf.adapter;
                List list = Collections.EMPTY_LIST;
                // getClass() on a null adapter throws NullPointerException here, before the second
                // check or any UI change.
                listAdapter.getClass();
                int a2 = JniBridge.x(-1295871677);
                if (a2 != 0) {
                    if (a2 != 1) {
                        if (a2 != 2) {
                            if (a2 != 3) {
                                FallbackHandler2.failOtherCode();
                                return;
                            } else {
                                ThrowUtils.failCodeThree();
                                return;
                            }
                        }
                        FallbackHandler.failCodeTwo();
                        return;
                    }
                    ThrowUtils.failCodeOne();
                    return;
                }
                // Replaces the items with a fresh empty list and redraws, so stale rows vanish
                // before either branch below fills the views.
                listAdapter.items = new ArrayList<>(list);
                listAdapter.notifyDataSetChanged();
                // Empty-state branch: taken when JniBridge.ji of the Wi-Fi-unavailable flag is
                // non-zero.
                if (JniBridge.ji(dsf.isWifiUnavailable() ? 1 : 0, -310865228, 427984377, -1551239593) != 0) {
                    dsf.statusText.setText(StringEncrypt.r(new int[]{25774, 55671, 65154, 51775, 3065, 23526, 42458, 47483, 30345, 51969}, -426197082));
                    dsf.loadingBar.setVisibility(ConstEncrypt.a(-635995307, -1922786745));
                    if (JniBridge.jo(dsf.recyclerView, -1888187026, 962826178, -513481802) != null) {
                        dsf.recyclerView.setVisibility(ConstEncrypt.a(1314291712, 421880082));
                    }
                    if (JniBridge.jo(dsf.emptyImage, 215265567, 1950587606, 803523283) != null) {
                        dsf.emptyImage.setVisibility(0);
                    }
                    // Stops any refresh queued by an earlier reload, so nothing repopulates the
                    // list while the empty state is shown.
                    dsf.cancelPendingRefresh();
                    return;
                }
                // Reload branch: the list becomes visible (0 is View.VISIBLE), and the empty image
                // gets a computed visibility.
                if (JniBridge.jo(dsf.recyclerView, -771115475, -2043705720, 55955903) != null) {
                    dsf.recyclerView.setVisibility(0);
                }
                if (JniBridge.jo(dsf.emptyImage, 1519416529, -280986083, -492573738) != null) {
                    dsf.emptyImage.setVisibility(ConstEncrypt.a(-2099570980, -710346802));
                }
                dsf.statusText.setText(StringEncrypt.r(new int[]{33850, 385, 63803, 46922, 32814, 679, 42397, 60763, 10026}, -426197082));
                dsf.loadingBar.setVisibility(0);
                // The background load is only queued when the presenter check passes;
                // scheduleRefresh below still runs either way.
                if (JniBridge.jo(dsf.presenter, -2135236302, 36114007, -705819009) != null) {
                    TaskExecutor.execute(new SheetRunnable(dsf, 1));
                }
                dsf.scheduleRefresh();
                return;
            }
            case 1: {
                int a3 = JniBridge.x(-541754692);
                if (a3 != 0) {
                    if (a3 != 1) {
                        if (a3 != 2) {
                            if (a3 != 3) {
                                FallbackHandler2.failOtherCode();
                                return;
                            } else {
                                ThrowUtils.failCodeThree();
                                return;
                            }
                        }
                        FallbackHandler.failCodeTwo();
                        return;
                    }
                    ThrowUtils.failCodeOne();
                    return;
                }
                // Stops here when the fragment has no activity, because the dialog needs the
                // parent fragment manager.
                if (JniBridge.jo(dsf.getActivity(), 1989173873, 184979032, 719654195) == null) {
                    return;
                }
                // Any exception from building or showing the dialog is swallowed, so the click
                // then has no visible effect.
                try {
                    DialogBuilder dialog = new DialogBuilder();
                    dialog.setTitle(StringEncrypt.r(new int[]{36300, 2790, 65056, 39231}, -426197082));
                    dialog.message = StringEncrypt.r(new int[]{61288, 22151, 40199, 45574, 17485, 14827, 49801, 47609, 21041, 51474, 2382, 44847, 11841, 30455, 42234, 46495, 32650, 14081, 45492, 2812, 16930, 60211, 43133, 32358, 50321, 4017, 15222, 65170, 28468, 29341, 2493, 4601, 40076, 39042, 1398, 62196, 21102, 5333, 55818, 35072, 18937, 28644, 46681, 10289, 849, 24174, 47639, 451, 57746, 41717, 22183, 30261, 45483, 61504, 29538, 48264, 33401, 30466, 59707, 57215, 58478, 4792, 22294, 45175, 65117, 2706, 19901, 45879, 59668, 21196, 4257, 53844, 38082, 56774, 16876, 10427, 2695, 48886, 31575, 61159, 23893, 20060, 21203, 52453, 28502, 57646, 1847, 47800, 37307, 36172, 13763, 65331}, -426197082);
                    dialog.positiveText = StringEncrypt.r(new int[]{36168, 8524, 3444, 34030}, -426197082);
                    dialog.setListener(null);
                    dialog.show(dsf.getParentFragmentManager());
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Every action code other than 0 and 1 lands here.
            default:
                dsf.dismissAllowingStateLoss();
                return;
        }
    }

    public ActionClickListener6(DownloadSheetFragment owner2, int action2) {
        this.owner = owner2;
        this.action = action2;
    }
}
