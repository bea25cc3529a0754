/*
 * Handles clicks on HomeFragment's account screen. Type 0 dispatches on the clicked view's id
 * after a bridge-state gate, and every other type opens Activity_WatchTimeRank when the fragment
 * has an activity. Most entries do nothing while the check on homeFragment.loginRequested is
 * non-zero. Entries that need an account test AppConfig2.loggedIn, and when it is not set they
 * store an ActionRunnable with an entry-specific code in pendingAction before calling openLogin.
 * The other entries start an activity directly, or launch one through one of the fragment's result
 * launchers.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fennovo.video.player.cast.CastActivity;
import com.video.activity.Activity_AboutUs;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_SignIn;
import com.video.activity.Activity_UserProfile;
import com.video.activity.Activity_WatchTimeRank;
import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;
import com.video.main.mine.setting.activity.Activity_Setting_More;

public final class MineClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public MineClickListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (type) {
            case 0:
                // a non-zero state from the native bridge diverts to the failure handlers
                int iX2 = JniBridge.x2(-1691157989);
                if (iX2 != 0) {
                    if (iX2 != 1) {
                        if (iX2 != 2) {
                            if (iX2 != 3) {
                                FallbackHandler2.handle();
                                return;
                            } else {
                                ThrowUtils.abort();
                                return;
                            }
                        }
                        FallbackHandler.handle();
                        return;
                    }
                    ThrowUtils.fail();
                    return;
                }
                // Ids are tested in a fixed order and the first match returns. An id matching no
                // entry falls through to the final return and does nothing.
                int id = view.getId();
                // The avatar, name and info views share one target: the profile screen when logged
                // in, otherwise login without a pending action.
                if (JniBridge.jeq(id, ResourceIds.ViewIds.user_avatar, -149145328, 1512371060, -95736962) || JniBridge.jeq(id, ResourceIds.ViewIds.user_name, -507484869, 67924253, -1296042692) || JniBridge.jeq(id, ResourceIds.ViewIds.user_info, 751238544, -1294565392, -916233350)) {
                    if (JniBridge.ji(homeFragment.loginRequested ? 1 : 0, -537075656, -2134091432, 138631290) != 0) {
                        return;
                    }
                    if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, -479314999, 1884701083, -1001678008) == 0) {
                        homeFragment.openLogin();
                        return;
                    } else {
                        homeFragment.startActivity(new Intent(homeFragment.requireActivity(), Activity_UserProfile.class));
                        return;
                    }
                }
                // Settings opens through inviteLauncher rather than startActivity, so the fragment
                // receives the result through that launcher.
                if (JniBridge.jeq(id, ResourceIds.ViewIds.settings, -1067301701, 197382163, -1663928910)) {
                    Intent intent = new Intent(homeFragment.requireActivity(), Activity_Setting_More.class);
                    homeFragment.inviteLauncher.launch(intent);
                    return;
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.watch_time_rank, -1170450745, -1311173349, 1553375942)) {
                    // A detached fragment has no activity, and in that case the click is ignored
                    // rather than building an Intent with a null context.
                    if (JniBridge.jo(homeFragment.getActivity(), 288480991, -1540438568, -496174563) != null) {
                        homeFragment.startActivity(new Intent(homeFragment.getActivity(), Activity_WatchTimeRank.class));
                        return;
                    }
                    return;
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.history, 708410686, 1651592308, 524013648)) {
                    Intent intent2 = new Intent(homeFragment.getActivity(), Activity_Historys.class);
                    // History passes one extra with the value 0 and is launched through
                    // feedbackLauncher.
                    intent2.putExtra(StringEncrypt.r(new int[]{14286, 36403, 17844, 4846}, -248571782), 0);
                    homeFragment.feedbackLauncher.launch(intent2);
                    return;
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.sign_in, -749520451, -1999622404, 217118299)) {
                    // Sign-in branches on SessionStore.hasSavedFlag rather than
                    // AppConfig2.loggedIn. Without the flag it opens LoginActivity through
                    // loginLauncher.
                    if (JniBridge.ji(SessionStore.hasSavedFlag() ? 1 : 0, -452923195, -1121848789, 257090548) == 0) {
                        Intent intent3 = new Intent(homeFragment.getActivity(), LoginActivity.class);
                        homeFragment.loginLauncher.launch(intent3);
                        return;
                    }
                    homeFragment.startActivity(new Intent(homeFragment.getActivity(), Activity_SignIn.class));
                    return;
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.feedback, 2002326728, 1039775305, 500384667)) {
                    if (JniBridge.ji(homeFragment.loginRequested ? 1 : 0, 517243941, -1341425266, -106160975) != 0) {
                        return;
                    }
                    if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, -383084119, 1251329134, -187908899) == 0) {
                        // Code 2 marks feedback as the pending action. Storage uses 3, lottery 4,
                        // both invite entries 5, and integral 8.
                        homeFragment.pendingAction = new ActionRunnable(homeFragment, 2);
                        homeFragment.openLogin();
                        return;
                    }
                    homeFragment.openFeedback();
                    return;
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.integral, -1599167297, -110596036, 246756761) || JniBridge.jeq(id, ResourceIds.ViewIds.integral_more, -72650448, -1801754148, 943978998)) {
                    // The integral entries run a second bridge gate with the same state-to-handler
                    // mapping as the first. Past it they also require the loginRequested check to
                    // pass and an activity to be present.
                    int iX1 = JniBridge.x1(-852084724);
                    if (iX1 != 0) {
                        if (iX1 != 1) {
                            if (iX1 != 2) {
                                if (iX1 != 3) {
                                    FallbackHandler2.handle();
                                    return;
                                } else {
                                    ThrowUtils.abort();
                                    return;
                                }
                            }
                            FallbackHandler.handle();
                            return;
                        }
                        ThrowUtils.fail();
                        return;
                    }
                    if (JniBridge.ji(homeFragment.loginRequested ? 1 : 0, 1401392170, -1683473111, -1621340135) == 0 && JniBridge.jo(homeFragment.getActivity(), -1392558980, -107849736, 35555998) != null) {
                        if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, -162756529, -264557777, 1359233658) == 0) {
                            homeFragment.pendingAction = new ActionRunnable(homeFragment, 8);
                            homeFragment.openLogin();
                            return;
                        } else {
                            homeFragment.startActivity(new Intent(homeFragment.requireActivity(), Activity_Integral.class));
                            return;
                        }
                    }
                    return;
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.storage, -599091656, 72746143, -1888521283)) {
                    if (JniBridge.ji(homeFragment.loginRequested ? 1 : 0, 345118030, 1062030222, 2091696090) != 0) {
                        return;
                    }
                    if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, 966061127, 1676305066, 218984439) == 0) {
                        homeFragment.pendingAction = new ActionRunnable(homeFragment, 3);
                        homeFragment.openLogin();
                        return;
                    } else {
                        homeFragment.promptStorageAccess();
                        return;
                    }
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.download, 632803047, 1491121956, 707041497)) {
                    if (JniBridge.ji(homeFragment.loginRequested ? 1 : 0, -2075443233, -86280294, 702785887) != 0) {
                        return;
                    }
                    // only when HomeFragment.$assertionsOff is false and the activity check yields
                    // null does this end in ThrowUtils.assertionFailed()
                    if (JniBridge.ji(HomeFragment.$assertionsOff ? 1 : 0, -172165672, 1386742849, -261681021) == 0 && JniBridge.jo(homeFragment.getActivity(), 474240154, -31639772, -1255505244) == null) {
                        ThrowUtils.assertionFailed();
                        return;
                    }
                    // Without the permission reported by ListLauncher.hasPermission, a confirm
                    // dialog is shown, and its confirm runs ActionListener with code 3. With the
                    // permission, Activity_Download opens directly.
                    if (JniBridge.ji(ListLauncher.hasPermission(homeFragment.getActivity()) ? 1 : 0, 1019117427, -334688263, -2017422960) == 0) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle(StringEncrypt.r(new int[]{20729, 6170, 9748, 27569}, -248571782));
                        dialogBuilder.message = StringEncrypt.r(new int[]{46093, 56732, 7836, 16931, 46128, 5395, 7965, 46443, 33862, 60465, 4216, 39700, 62251, 48045}, -248571782);
                        dialogBuilder.confirmText = StringEncrypt.r(new int[]{20436, 54736}, -248571782);
                        dialogBuilder.cancelText = StringEncrypt.r(new int[]{25708, 58306}, -248571782);
                        dialogBuilder.setOnConfirm(new ActionListener(homeFragment, 3));
                        dialogBuilder.show(homeFragment.getParentFragmentManager());
                        return;
                    }
                    homeFragment.startActivity(new Intent(homeFragment.getActivity(), Activity_Download.class));
                    return;
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.cast, -1745929160, -1396077828, 1817532382)) {
                    // Cast needs only the loginRequested check, not a logged-in account.
                    if (JniBridge.ji(homeFragment.loginRequested ? 1 : 0, -1446594113, 1111240496, -1131841643) == 0) {
                        Context contextRequireActivity = homeFragment.requireActivity();
                        int initialCode = CastActivity.DEFAULT_MODE;
                        contextRequireActivity.startActivity(new Intent(contextRequireActivity, CastActivity.class));
                        return;
                    }
                    return;
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.lottery, -842942495, -1445272979, 862499990)) {
                    if (JniBridge.ji(homeFragment.loginRequested ? 1 : 0, 2021920559, 1127951831, 1825358818) != 0) {
                        return;
                    }
                    if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, -6333552, -1937431809, 610900085) == 0) {
                        homeFragment.pendingAction = new ActionRunnable(homeFragment, 4);
                        homeFragment.openLogin();
                        return;
                    } else {
                        if (JniBridge.jo(homeFragment.getActivity(), 1453971555, -1338130307, -1310197500) != null) {
                            Context contextRequireActivity2 = homeFragment.requireActivity();
                            int defaultState = LotteryActivity.DEFAULT_STATE;
                            contextRequireActivity2.startActivity(new Intent(contextRequireActivity2, LotteryActivity.class));
                            return;
                        }
                        return;
                    }
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.about_us, 497830036, -1562724481, -402317583)) {
                    // About-us, like cast, needs only the loginRequested check.
                    if (JniBridge.ji(homeFragment.loginRequested ? 1 : 0, 668185632, -1438687818, -627111796) == 0) {
                        Context contextRequireActivity3 = homeFragment.requireActivity();
                        int aboutState = Activity_AboutUs.DEFAULT_STATE;
                        contextRequireActivity3.startActivity(new Intent(contextRequireActivity3, Activity_AboutUs.class));
                        return;
                    }
                    return;
                }
                if (JniBridge.jeq(id, ResourceIds.ViewIds.invite, -1408873034, -364713802, 288834586)) {
                    if (JniBridge.ji(homeFragment.loginRequested ? 1 : 0, -797374978, 1457568471, -773169613) != 0) {
                        return;
                    }
                    if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, 2115740774, 2065449729, 1383335549) == 0) {
                        homeFragment.pendingAction = new ActionRunnable(homeFragment, 5);
                        homeFragment.openLogin();
                        return;
                    }
                    homeFragment.inviteFriends();
                    return;
                }
                // invite_more folds the loginRequested check into its id test. When that check
                // fails, control reaches the final return with no action, which matches the early
                // return used by invite.
                if (JniBridge.jeq(id, ResourceIds.ViewIds.invite_more, -940386053, -594848629, 1275751786) && JniBridge.ji(homeFragment.loginRequested ? 1 : 0, 1001818232, 2070625023, 397300637) == 0) {
                    if (JniBridge.ji(AppConfig2.loggedIn ? 1 : 0, 373907162, -802930534, -1860239526) == 0) {
                        homeFragment.pendingAction = new ActionRunnable(homeFragment, 5);
                        homeFragment.openLogin();
                        return;
                    }
                    homeFragment.inviteFriends();
                    return;
                }
                return;
            // Any type other than 0 comes here and skips both bridge gates.
            default:
                boolean assertionsOff = HomeFragment.$assertionsOff;
                if (JniBridge.jo(homeFragment.getActivity(), 288480991, -1540438568, -496174563) != null) {
                    homeFragment.startActivity(new Intent(homeFragment.getActivity(), Activity_WatchTimeRank.class));
                    return;
                }
                return;
        }
    }
}
