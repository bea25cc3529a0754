/*
 * Handles clicks for two controls of a WatchTogetherPanel, chosen by type. Type 0 toggles the
 * panel's fullscreen flag, then resizes the pass-through frame and updates sibling views, the
 * summary text and the dim view to match. Any other type opens a search input for the
 * WatchTogetherManager. It first tries the inline field in the activity's FrameController when the
 * session is ready, and otherwise shows a SearchInputDialog unless one is already registered under
 * a fixed fragment tag. Both paths act only on a zero JniBridge check code and route other codes
 * to guard handlers.
 */
package android;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class WatchTogetherClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the fullscreen toggle, and any other value opens search.
     */
    public final int type;
    public final WatchTogetherPanel panel;

    public WatchTogetherClickListener2(WatchTogetherPanel panel, int type) {
        this.type = type;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Set to 1 once the inline search field takes the click. In type 0 it stays 0 and serves
        // as the visible value for summaryText.
        int result = 0;
        WatchTogetherPanel panel = this.panel;
        // Stays true and becomes the new fullscreen value whenever the current one is off.
        boolean toggled = true;
        switch (type) {
            case 0:
                {
                    // Native integrity check; any non-zero result goes to a guard handler.
                    int check = JniBridge.x1(-1680393045);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    ErrorHandler.onInvalidState();
                                } else {
                                    StateLogger.logTamper();
                                }
                            } else {
                                Dispatcher.abort();
                            }
                        } else {
                            StateLogger.logMismatch();
                        }
                    } else {
                        // Flips fullscreen: a non-zero JniBridge result for the current value
                        // yields false, and a zero result yields true.
                        panel.fullscreen = JniBridge.ji(panel.fullscreen ? 1 : 0, 394170961, 73330056, 1146330819) != 0
                                ? false : toggled;
                        // Layout changes only when both the root view and the pass-through frame
                        // are present. The fullscreen flag has already changed either way, so it
                        // can fall out of step with the views.
                        if (JniBridge.jo(panel.rootView, -1472120899, 417952545, -405035642) != null
                                && JniBridge.jo(panel.passThroughFrame, -832026119, 1609434057, -956978390) != null) {
                            ViewGroup.LayoutParams layoutParams = panel.passThroughFrame.getLayoutParams();
                            int itemCount = panel.itemCount;
                            // A positive itemCount is used directly as the width in pixels, and
                            // zero or below falls back to a dp default converted by dpToPx. In
                            // fullscreen, a separate dp width replaces both.
                            int defaultWidth = itemCount <= 0
                                    ? panel.dpToPx(ConstEncrypt.a(1678165493, 863314953)) : itemCount;
                            layoutParams.width = JniBridge.ji(panel.fullscreen ? 1 : 0, -34925594, 1214057192,
                                    -490342380) != 0 ? panel.dpToPx(ConstEncrypt.a(1467232581, 512007)) : defaultWidth;
                            panel.passThroughFrame.setLayoutParams(layoutParams);
                            ViewGroup rootView = (ViewGroup) panel.rootView;
                            int childCount = rootView.getChildCount();
                            // Walks every direct child of the root. The dim view and its parent
                            // stay visible (0), while other children get a derived visibility in
                            // fullscreen and 0 otherwise.
                            for (int index = 0; !JniBridge.jge(index, childCount, 1576582913, -1515828837, -1355999360);
                                    index++) {
                                View childAt = rootView.getChildAt(index);
                                if (!JniBridge.jac(childAt, panel.dimView, 214665168, 350629035, 1331579489)
                                        && !JniBridge.jac(childAt, panel.dimView.getParent(), -1446873078, 1280531417,
                                        -1293761847)) {
                                    childAt.setVisibility(JniBridge.ji(panel.fullscreen ? 1 : 0, -352754900, -1028340763,
                                            2134786515) != 0 ? ConstEncrypt.a(-22582950, -1445689272) : 0);
                                } else {
                                    childAt.setVisibility(0);
                                }
                            }
                            if (JniBridge.jo(panel.summaryText, -2016475878, -1135807565, 1827674035) != null) {
                                panel.summaryText.setVisibility(JniBridge.ji(panel.fullscreen ? 1 : 0, -1587545471,
                                        463720677, -309343362) != 0 ? ConstEncrypt.a(1036772468, 1790444902) : result);
                            }
                            if (JniBridge.jo(panel.dimView, 1853508863, 619140489, 502200428) != null) {
                                // Rotation returns to 0 when leaving fullscreen and takes a
                                // derived angle when entering it.
                                panel.dimView.setRotation(JniBridge.ji(panel.fullscreen ? 1 : 0, 160423614, -2016474727,
                                        -650955203) != 0 ? ConstEncrypt.c(327032147, 121240649) : 0.0F);
                            }
                            // updateAlpha runs after every view change for the new state has been
                            // applied.
                            panel.updateAlpha();
                        }
                    }
                    return;
                }
            default:
                {
                    WatchTogetherManager watchTogetherManager = panel.watchTogetherManager;
                    // Nothing happens when the manager's activity is missing or already finishing.
                    if (JniBridge.jo(watchTogetherManager.activity, 596010300, 1769064007, 495207009) != null
                            && JniBridge.ji(watchTogetherManager.activity.isFinishing() ? 1 : 0, -172444432, 1623654726,
                            -1039379284) == 0) {
                        FrameController frameController = watchTogetherManager.activity.frameController;
                        if (JniBridge.jo(frameController, -126225693, 1623083119, -810263658) != null) {
                            WatchTogetherAction action = new WatchTogetherAction(1, watchTogetherManager);
                            View clearButton = frameController.clearButton;
                            EditText searchInput = frameController.searchInput;
                            if (JniBridge.ji(frameController.isSessionReady() ? 1 : 0, 962566162, -1063369388,
                                    -1364050852) != 0
                                    && JniBridge.jo(clearButton, 626794759, 2018020457, 174541940) != null
                                    && JniBridge.jo(searchInput, -2108163154, 1818598994, -1186888474) != null) {
                                // pendingRequest and the search flags are set before refreshPanel,
                                // so the refresh sees the open-search state, and the clear button
                                // is then shown.
                                frameController.pendingRequest = action;
                                frameController.searchOpen = true;
                                frameController.inputShown = false;
                                frameController.refreshPanel();
                                clearButton.setVisibility(0);
                                searchInput.setText(StringEncrypt.r(new int[0], 791577329));
                                searchInput.requestFocus();
                                if (JniBridge.jo(searchInput, -1342777013, 725429663, -742910514) != null) {
                                    // The same task instance is posted at once and again after two
                                    // derived delays, so it runs up to three times.
                                    UiTaskRunner resultTask = new UiTaskRunner(6, frameController);
                                    searchInput.removeCallbacks(resultTask);
                                    searchInput.post(resultTask);
                                    searchInput.postDelayed(resultTask,
                                            ConstEncrypt.b(2320311003752953983L, -2649711503369037515L));
                                    searchInput.postDelayed(resultTask,
                                            ConstEncrypt.b(4955406872957847325L, -4626296644158265649L));
                                }
                                result = 1;
                            }
                            // The inline search field handled the click; no dialog needed.
                            if (JniBridge.ji(result, -1951382576, -1442396291, 1992648119) != 0) {
                                return;
                            }
                        }
                        FragmentManager supportFragmentManager = watchTogetherManager.activity.getSupportFragmentManager();
                        // The dialog is created only when no fragment is registered under this
                        // tag, so repeated clicks don't stack dialogs. show registers the new
                        // dialog under the same tag.
                        if (JniBridge.jo(supportFragmentManager.findFragmentByTag(StringEncrypt.r(new int[]{39074, 8516,
                                60127, 48519, 31860, 11379, 53835, 39574, 20719, 14141, 61800, 47982, 3492, 20233,
                                40195, 49719, 2048, 16557, 50725, 638, 19227, 40155, 57227, 2477, 45895}, -1362219540)),
                                761636562, 164717269, 1942431005) == null) {
                            int check = JniBridge.x(1497228589);
                            if (check != 0) {
                                if (check != 1) {
                                    if (check != 2) {
                                        if (check != 3) {
                                            ErrorHandler.onInvalidState();
                                        } else {
                                            StateLogger.logTamper();
                                        }
                                    } else {
                                        Dispatcher.abort();
                                    }
                                } else {
                                    StateLogger.logMismatch();
                                }
                            } else {
                                SearchInputDialog searchInputDialog = new SearchInputDialog();
                                Bundle bundle = new Bundle();
                                // The dialog's arguments carry the int 1 under a fixed key, set
                                // before show.
                                bundle.putInt(StringEncrypt.r(new int[]{25984, 56437, 6140, 16561, 33110, 53626, 12159},
                                        1326016129), 1);
                                searchInputDialog.setArguments(bundle);
                                // emptyView is given an ItemActionListener bound to the manager
                                // before the dialog is shown.
                                searchInputDialog.emptyView = new ItemActionListener(watchTogetherManager);
                                searchInputDialog.show(supportFragmentManager,
                                        StringEncrypt.r(new int[]{39074, 8516, 60127, 48519, 31860, 11379, 53835, 39574,
                                        20719, 14141, 61800, 47982, 3492, 20233, 40195, 49719, 2048, 16557, 50725, 638,
                                        19227, 40155, 57227, 2477, 45895}, -1362219540));
                            }
                        }
                    }
                    return;
                }
        }
    }
}
