/*
 * Routes one back press to one of many screens: kind, fixed at construction, picks the switch
 * branch and the type target is cast to, so a mismatched pair throws ClassCastException. Many
 * branches undo a selection or edit mode if one is active and otherwise finish. Several first run
 * a JniBridge check whose non-zero result diverts to a handler and skips the normal action. The
 * two fragment branches step aside by disabling the callback, re-dispatching and re-enabling. A
 * kind outside 0 to 15 reaches the trailing block, which treats target as a SecurityErrorActivity.
 */
package android;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.cast.CastActivity;
import com.video.activity.Activity_App_Style;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Font_Scale;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.Activity_Regular_Add;
import com.video.activity.Activity_Theme_Mode;
import com.video.activity.Activity_WebView;
import com.video.activity.DownloadGroupActivity;
import com.video.activity.RuleAddApiActivity;
import com.video.app.SecurityErrorActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;
import com.video.main.shortdrama.Activity_ShortDrama;

import java.util.Objects;

public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Chooses the branch in handleOnBackPressed; 0 to 15 each have a case, and every other value
     * falls to the block after the switch.
     */
    public final int kind;
    /**
     * The screen acted on; most branches cast it to one activity or fragment type, while case 13
     * needs only an Activity.
     */
    public final Object target;

    public BackPressCallback( int kind, Object target) {
        // Passing true registers the callback enabled, so it intercepts back presses as soon as it
        // is added to a dispatcher.
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        // Each case returns, so control passes the switch only when kind matches none of them.
        switch (this.kind) {
            case 0: {
                Activity_App_Style activity = (Activity_App_Style)this.target;
                activity.closeWithResult();
                return;
            }
            case 1: {
                Activity_Download activity = (Activity_Download)this.target;
                // While the tests on the adapter and its selectionEnabled flag both pass, back
                // clears the items and keeps the screen; otherwise the screen finishes.
                if (JniBridge.jo(activity.adapter, -854658625, -799612824, 1244393677) != null && JniBridge.ji(activity.adapter.selectionEnabled ? 1 : 0, 375271649, -1477386029, -421711576) != 0) {
                    activity.clearItems();
                    return;
                }
                activity.finish();
                return;
            }
            case 2: {
                Activity_Font_Scale activity = (Activity_Font_Scale)this.target;
                // Integrity check: a non-zero result selects the matching failure handler
                int check = JniBridge.x2(2069201483);
                // On any non-zero result exactly one handler runs and the method returns, so
                // saveAndFinish is not called for that press.
                if (check != 0) {
                    if (check == 1) {
                        CheckHandlers.onCheckFailed();
                    } else if (check == 2) {
                        CheckReporter.report();
                    } else if (check == 3) {
                        CheckHandlers.onCheckError();
                    } else {
                        FallbackHandler2.handle();
                    }
                    return;
                }
                activity.saveAndFinish();
                return;
            }
            case 3: {
                Activity_Historys activity = (Activity_Historys)this.target;
                // Same pattern as case 1, keyed on the adapter's selectMode: clearHistory runs
                // instead of finishing while both tests pass.
                if (JniBridge.jo(activity.adapter, -948701496, 2000057011, -415865503) != null && JniBridge.ji(activity.adapter.selectMode ? 1 : 0, 990822183, -349969943, -2023833644) != 0) {
                    activity.clearHistory();
                    return;
                }
                activity.finish();
                return;
            }
            case 4: {
                Activity_LocalVideo activity = (Activity_LocalVideo)this.target;
                // Only the activity's own selectMode flag is tested here; a non-zero result clears
                // the selection and keeps the screen.
                if (JniBridge.ji(activity.selectMode ? 1 : 0, 1067602769, 995941180, 1401776503) != 0) {
                    activity.clearSelection();
                    return;
                }
                activity.finish();
                return;
            }
            case 5: {
                Activity_Regular_Add activity = (Activity_Regular_Add)this.target;
                // Back first leaves edit mode; only a press outside edit mode saves and finishes.
                if (JniBridge.ji(activity.editMode ? 1 : 0, -1369883719, -1368010170, 1465845989) != 0) {
                    activity.exitEditMode();
                    return;
                }
                activity.saveAndFinish();
                return;
            }
            case 6: {
                Activity_ShortDrama activity = (Activity_ShortDrama)this.target;
                // This branch never finishes; every press only calls hideOverlay.
                activity.hideOverlay();
                return;
            }
            case 7: {
                Activity_Theme_Mode activity = (Activity_Theme_Mode)this.target;
                // -1 equals Activity.RESULT_OK, so the caller sees success whenever this screen is
                // left by back.
                activity.setResult(-1);
                activity.finish();
                return;
            }
            case 8: {
                Activity_WebView activity = (Activity_WebView)this.target;
                // Dispatch works as in case 2; goBackOrFinish runs only on a zero result.
                int check = JniBridge.x2(2057965998);
                if (check != 0) {
                    if (check == 1) {
                        CheckHandlers.onCheckFailed();
                    } else if (check == 2) {
                        CheckReporter.report();
                    } else if (check == 3) {
                        CheckHandlers.onCheckError();
                    } else {
                        FallbackHandler2.handle();
                    }
                    return;
                }
                activity.goBackOrFinish();
                return;
            }
            case 9: {
                CastActivity activity = (CastActivity)this.target;
                int check = JniBridge.x2(-906434246);
                if (check != 0) {
                    if (check == 1) {
                        CheckHandlers.onCheckFailed();
                    } else if (check == 2) {
                        CheckReporter.report();
                    } else if (check == 3) {
                        CheckHandlers.onCheckError();
                    } else {
                        FallbackHandler2.handle();
                    }
                    return;
                }
                // The screen finishes only if the controller test fails or the isCastActiveState
                // test yields 0; otherwise the press is consumed and nothing happens.
                if (JniBridge.jo(activity.castController, -1094840982, 291356913, -124769151) == null || JniBridge.ji(activity.castController.isCastActiveState() ? 1 : 0, -1697152668, -798118455, 499764663) == 0) {
                    activity.finish();
                }
                return;
            }
            case 10: {
                DownloadGroupActivity activity = (DownloadGroupActivity)this.target;
                // Set to 1 by the scan below when a page adapter passes both selection tests.
                int hasSelected = 0;
                DownloadListAdapter[] adapters = activity.pageAdapters;
                int len = adapters.length;
                int i = 0;
                while (!JniBridge.jge(i, len, 915112475, -1204848133, -640214278)) {
                    DownloadListAdapter currentAdapter = adapters[i];
                    // The scan stops at the first adapter passing both tests; later adapters are
                    // not examined.
                    if (JniBridge.jo(currentAdapter, 1841659100, 630187235, 523860261) != null && JniBridge.ji(currentAdapter.selectionMode ? 1 : 0, 1272466607, -1975057451, -1762873760) != 0) {
                        hasSelected = 1;
                        break;
                    }
                    i++;
                }
                // One selecting page is enough to make back clear the pending state instead of
                // finishing the activity.
                if (JniBridge.ji(hasSelected, 767556690, 2068943273, 27102433) != 0) {
                    activity.clearPendingState();
                    return;
                }
                activity.finish();
                return;
            }
            case 11: {
                CollectionFragment fragment = (CollectionFragment)this.target;
                // With a selecting adapter, back clears the list and stays in the fragment.
                if (JniBridge.jo(fragment.adapter, 1745262887, -527911004, -537014375) != null && JniBridge.ji(fragment.adapter.hasSelection ? 1 : 0, 242996208, 1695669401, 1008332403) != 0) {
                    fragment.clearList();
                    return;
                }
                // Without disabling first, onBackPressed below would call this same callback again
                // and recurse.
                setEnabled(false);
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                // Re-enabled at once so the next back press reaches this fragment again.
                setEnabled(true);
                return;
            }
            case 12: {
                SearchResultsFragment fragment = (SearchResultsFragment)this.target;
                int check = JniBridge.x1(-687817927);
                if (check != 0) {
                    if (check == 1) {
                        CheckHandlers.onCheckFailed();
                    } else if (check == 2) {
                        CheckReporter.report();
                    } else if (check == 3) {
                        CheckHandlers.onCheckError();
                    } else {
                        FallbackHandler2.handle();
                    }
                    return;
                }
                boolean shouldCascadeOnBack = false;
                // The web-view step is tried only when the pager test passes, the host is checked
                // against MainActivity and its main ViewPager is on item 0.
                if (JniBridge.jo(fragment.pager, -468640648, 1097769551, -234070227) != null) {
                    HomeVideoFragment currentFrag;
                    FragmentActivity hostActivity = fragment.getActivity();
                    if (JniBridge.ji(JniBridge.i(hostActivity, MainActivity.class) ? 1 : 0, -1095327231, 2036310247, -1868897284) != 0) {
                        MainActivity ma = (MainActivity)hostActivity;
                        try {
                            // Only item 0 of the main ViewPager sets the flag; any other page
                            // leaves it false.
                            if (JniBridge.ji(ma.getViewPager().getCurrentItem(), 162401589, 1435849995, 189315364) == 0) {
                                shouldCascadeOnBack = true;
                            }
                        }
                        catch (Exception e) {
                            // A failure while reading the main ViewPager counts as not being on
                            // the first page, so the web view is not consulted.
                            shouldCascadeOnBack = false;
                        }
                        // The page fragment at this fragment's own pager position supplies the
                        // WebPageController.
                        if (JniBridge.ji(shouldCascadeOnBack ? 1 : 0, 1599606937, 1211765818, 1074914745) != 0 && JniBridge.jo(currentFrag = fragment.getPageFragment(fragment.pager.getCurrentItem()), 92507734, -1216666984, -443855404) != null) {
                            WebPageController wc = currentFrag.webHolder;
                            boolean webViewWentBack = false;
                            // goBack runs only when the controller reports active and both webView
                            // tests pass.
                            if (JniBridge.ji(wc.isActive() ? 1 : 0, 250317199, -1198439585, -519492662) != 0 && JniBridge.jo(wc.webView, 1475325261, 1411060392, 1418157823) != null && JniBridge.ji(wc.webView.canGoBack() ? 1 : 0, 1939865641, -1864760727, -1274420390) != 0) {
                                wc.webView.goBack();
                                webViewWentBack = true;
                            }
                            // A handled web-view back ends the press here; otherwise control falls
                            // through to the outer dispatch.
                            if (JniBridge.ji(webViewWentBack ? 1 : 0, -1803252729, 931724539, -192966170) != 0) {
                                return;
                            }
                        }
                    }
                }
                // Disable this callback so the dispatcher hands the event to the next handler
                setEnabled(false);
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                // Restores interception for the following press, as in case 11.
                setEnabled(true);
                return;
            }
            case 13: {
                // The animation starts only while AnimHolder is enabled and not yet finished; this
                // branch itself never calls finish, so back is otherwise swallowed.
                if (JniBridge.ji(AnimHolder.enabled ? 1 : 0, -369181869, 28251756, -1088271323) != 0 && JniBridge.ji(AnimHolder.finished ? 1 : 0, -1946224208, -1644408499, 1097943527) == 0) {
                    AnimHolder.start((Activity)this.target);
                    return;
                }
                return;
            }
            case 14: {
                PlayerActivity activity = (PlayerActivity)this.target;
                activity.handleBackPress();
                return;
            }
            case 15: {
                RuleAddApiActivity activity = (RuleAddApiActivity)this.target;
                String currentContent = activity.getEditorText();
                // Objects.equals treats two nulls as equal; any difference between the editor text
                // and originalText shows the exit dialog instead of finishing.
                if (JniBridge.ji(Objects.equals(currentContent, activity.originalText) ? 1 : 0, -850114833, 1964208559, -281749926) == 0) {
                    activity.showExitDialog();
                    return;
                }
                activity.finish();
                return;
            }
        }
        // Reached only for kinds outside 0 to 15; any other target type throws ClassCastException
        // here.
        SecurityErrorActivity securityReturn = (SecurityErrorActivity)this.target;
        int check = JniBridge.x1(-684299913);
        if (check != 0) {
            if (check == 1) {
                CheckHandlers.onCheckFailed();
            } else if (check == 2) {
                CheckReporter.report();
            } else if (check == 3) {
                CheckHandlers.onCheckError();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, before the new Intent is launched.
        securityReturn.finishAffinity();
        // The action and category strings are produced by StringEncrypt.r, and the flags below by
        // ConstEncrypt.a.
        Intent relaunch = new Intent(StringEncrypt.r(new int[]{33698, 14941, 61913, 42624, 26469, 14163, 51533, 33217, 19447, 11296, 60030, 41077, 5817, 21529, 34404, 55603, 4890, 23465, 56622, 6488, 20490, 34701, 50336, 4751, 43116, 25413}, 1180874741));
        relaunch.addCategory(StringEncrypt.r(new int[]{33698, 14941, 61913, 42624, 26469, 14163, 51533, 33217, 19447, 11296, 60030, 41077, 5817, 21529, 34404, 55601, 4888, 23465, 56610, 6480, 20491, 34769, 50324, 4832, 43117, 25412, 11496, 52680}, 1180874741));
        relaunch.addFlags(ConstEncrypt.a(-796442666, -1745559860));
        securityReturn.startActivity(relaunch);
        // Killing this process right after startActivity means nothing after this call runs in it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public BackPressCallback( int kind, Object target, boolean ignored) {
        super(false);
        this.kind = kind;
        this.target = target;
    }
}
