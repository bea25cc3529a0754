/*
 * Runs one of 24 numbered actions, codes 0 to 23, against a PlayerActivity, chosen by the action
 * code given at construction. Any other code hides the controls. Many cases read a value from
 * JniBridge.x, x1 or x2 and do their real work only when it is 0. Values 1, 2 and 3 go to
 * BranchHandler or SecondaryBranchHandler, and any other value goes to FallbackBranch. Before
 * touching activity fields, most cases pass null checks through JniBridge.jo and boolean tests
 * through JniBridge.ji. The actions cover several areas: playback, tabs, sort order, panels,
 * picture-in-picture receivers, overlays and process exit. Every case returns right after its
 * work.
 */
package android;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.AudioPlaybackService;
import com.fennovo.video.player.PlayerSecondFloorPullLayout;
import com.video.activity.Activity_Integral;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.util.ArrayList;

public final class PlayerActionRunnable implements Runnable {
    /**
     * Chosen by the creator and fixed for this instance. Each run() call repeats the same action.
     */
    public final int action;
    /**
     * Every case reads or changes this activity's fields. Many of those calls touch views, which
     * Android allows only on the main thread.
     */
    public final PlayerActivity activity;

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // Immersive mode is entered first, then the system bars are turned off through a
                // controller built from this activity. The flag is set before applyBarStyle is
                // called.
                this.activity.enterImmersiveMode();
                SystemBarsController systemBarsController = SystemBarsController.fromActivity(this.activity);
                systemBarsController.setShowSystemBars(false);
                systemBarsController.applyBarStyle();
                return;
            }
            case 1: {
                int state = PlayerActivity.staticState;
                this.activity.startPlayback();
                return;
            }
            case 2:
                // The whole pull action is skipped when the second-floor layout is absent.
                if (JniBridge.jo(this.activity.secondFloorLayout, -1263178504, 489731759, -17417395) != null) {
                    PlayerSecondFloorPullLayout layout = this.activity.secondFloorLayout;
                    // the native call picks the path; only 0 performs the action
                    int branch = JniBridge.x(741168407);
                    if (branch != 0) {
                        if (branch != 1) {
                            if (branch != 2) {
                                if (branch != 3) {
                                    FallbackBranch.handle();
                                } else {
                                    BranchHandler.handleBranchThree();
                                }
                            } else {
                                SecondaryBranchHandler.handleBranchTwo();
                            }
                        } else {
                            BranchHandler.handleBranchOne();
                        }
                    } else if (JniBridge.ji(layout.portraitEnabled ? 1 : 0, -938783798, -2126328379, 507143957) != 0
                            && JniBridge.jo(layout.pullView, -14394800, -353753433, 1119722989) != null
                            && layout.maxPullDistance > 0
                            && JniBridge.jo(layout.scrollView, 508648182, 764282475, 1689042311) != null) {
                        float current = layout.pullOffset;
                        float target = layout.maxPullDistance;
                        // Being within 1px of maxPullDistance counts as already open, so nothing
                        // animates. With maxPullDistance 600, a pullOffset of 599.2 is skipped and
                        // 598.9 animates.
                        if (!(current >= target - 1.0F)) {
                            // A second JniBridge value must also be 0 before the animation starts.
                            int branch2 = JniBridge.x2(1067603456);
                            if (branch2 != 0) {
                                if (branch2 != 1) {
                                    if (branch2 != 2) {
                                        if (branch2 != 3) {
                                            FallbackBranch.handle();
                                        } else {
                                            BranchHandler.handleBranchThree();
                                        }
                                    } else {
                                        SecondaryBranchHandler.handleBranchTwo();
                                    }
                                } else {
                                    BranchHandler.handleBranchOne();
                                }
                            } else {
                                // Animates the pull offset to maxPullDistance using the decelerate
                                // interpolator and a duration from ConstEncrypt.
                                layout.animateToWithDuration(target, ConstEncrypt.a(-826176549, -1716360367), PlayerSecondFloorPullLayout.decelerateInterpolator);
                            }
                        }
                    }
                }
                return;
            case 3:
                // The login screen is started through the activity's loginLauncher rather than
                // startActivity.
                this.activity.loginLauncher.launch(new Intent(this.activity, LoginActivity.class));
                return;
            case 4:
                // The flag is set on the activity before Activity_Integral starts, and it stays
                // true after this runnable finishes.
                this.activity.integralOpened = true;
                this.activity.startActivity(new Intent(this.activity, Activity_Integral.class));
                return;
            case 5: {
                int state = PlayerActivity.staticState;
                // Cases 5, 6 and 7 select tabs 0, 1 and 2. Only tab 1 also depends on the
                // JniBridge branch value.
                this.activity.selectTab(0);
                return;
            }
            case 6: {
                int state = PlayerActivity.staticState;
                int branch = JniBridge.x2(1002577128);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                FallbackBranch.handle();
                            } else {
                                BranchHandler.handleBranchThree();
                            }
                        } else {
                            SecondaryBranchHandler.handleBranchTwo();
                        }
                    } else {
                        BranchHandler.handleBranchOne();
                    }
                } else {
                    this.activity.selectTab(1);
                }
                return;
            }
            case 7: {
                int state = PlayerActivity.staticState;
                this.activity.selectTab(2);
                return;
            }
            case 8: {
                // Toggles the sort order. If the current order matches the three-element
                // StringEncrypt constant, ignoring case, the six-element one is chosen. Any other
                // value, null included, gives the three-element one.
                String str2 = this.activity.searchResults.getSortOrder();
                String str;
                if (JniBridge.ji(StringEncrypt.r(new int[]{53695, 26696, 41949}, -818851741).equalsIgnoreCase(str2) ? 1
                        : 0, -1161932753, -757387712, 1058447221) != 0) {
                    str = StringEncrypt.r(new int[]{53691, 26694, 41949, 62595, 13677, 25946}, -818851741);
                } else {
                    str = StringEncrypt.r(new int[]{53695, 26696, 41949}, -818851741);
                }
                // The new order is set on the controller first, then saved under this activity's
                // contentId.
                this.activity.searchResults.setSortOrder(str);
                this.activity.sortPrefs.saveSortOrder(this.activity.contentId, str);
                SearchResultsController searchResultsController = this.activity.searchResults;
                int branch = JniBridge.x1(-190479125);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                FallbackBranch.handle();
                            } else {
                                BranchHandler.handleBranchThree();
                            }
                        } else {
                            SecondaryBranchHandler.handleBranchTwo();
                        }
                    } else {
                        BranchHandler.handleBranchOne();
                    }
                } else if (JniBridge.jo(searchResultsController.filteredItems, -653622237, -222498698, 2093323599) != null
                        && JniBridge.ji(searchResultsController.filteredItems.isEmpty() ? 1 : 0, -275351052, -14808411, 1207669323) == 0) {
                    // This match is case-sensitive, against a separate constant. On a match, a
                    // copy of filteredItems is sorted and stored, so filteredItems keeps its own
                    // order. Otherwise items points at the same list as filteredItems.
                    if (JniBridge.ji(StringEncrypt.r(new int[]{51912, 29503, 47274}, 764378523).equals(searchResultsController.sortOrder) ? 1
                            : 0, 1486406815, 1798279948, 1690613385) != 0) {
                        ArrayList arrayList = new ArrayList<>(searchResultsController.filteredItems);
                        SearchResultsController.sortItems(arrayList);
                        searchResultsController.items = arrayList;
                    } else {
                        searchResultsController.items = searchResultsController.filteredItems;
                    }
                    // The rebuilt list reaches the screen only through this call, with no commit
                    // callback, and only if an adapter is set.
                    if (JniBridge.jo(searchResultsController.adapter, -1336722091, 702748842, -826030875) != null) {
                        searchResultsController.adapter.submitList(searchResultsController.items, null);
                    }
                }
                return;
            }
            case 9:
                // Saves the six-element order for contentId but leaves the controller's current
                // order unchanged. It does nothing when sortPrefs is missing.
                if (JniBridge.jo(this.activity.sortPrefs, 2084315490, -1006340580, -280250780) != null) {
                    this.activity.sortPrefs.saveSortOrder(this.activity.contentId, StringEncrypt.r(new int[]{53691, 26694, 41949, 62595, 13677, 25946}, -818851741));
                }
                return;
            case 10:
                this.activity.refreshViews();
                return;
            case 11: {
                // The drawable is started only when the JniBridge.i check against Animatable.class
                // passes. That check guards the cast below.
                Drawable videoLoadIndeterminateDrawable = this.activity.loadingProgressBar.getIndeterminateDrawable();
                if (JniBridge.ji(JniBridge.i(videoLoadIndeterminateDrawable, Animatable.class) ? 1 : 0, 1849802101,
                        -1740706145, -1593003280) != 0) {
                    ((Animatable) videoLoadIndeterminateDrawable).start();
                }
                return;
            }
            case 12: {
                int state = PlayerActivity.staticState;
                // Nothing in this case runs once the activity is finishing, destroyed, or marked
                // released.
                if (JniBridge.ji(this.activity.isFinishing() ? 1 : 0, 1986641314, 1273051687, 1794860703) == 0
                        && JniBridge.ji(this.activity.isDestroyed() ? 1 : 0, 1631699466, -1946932382, -1111095182) == 0
                        && JniBridge.ji(this.activity.released ? 1 : 0, 202947978, -620446244, -2140151476) == 0) {
                    if (JniBridge.jo(this.activity.searchResults, -148487243, 2029849977, -660033578) != null) {
                        // Reloads search results with false as the argument, before the panel
                        // logic below.
                        this.activity.searchResults.loadData(false);
                    }
                    // The panel step needs a non-empty currentTitle and an existing integralPanel.
                    if (JniBridge.ji(TextUtils.isEmpty(this.activity.currentTitle) ? 1 : 0, -1925872283, -858497975, 378681398) == 0
                            && JniBridge.jo(this.activity.integralPanel, 132567802, -1097960771, -300203683) != null) {
                        // The preference defaults to true, so a missing key counts as showing the
                        // panel.
                        int showPanel = JniBridge.ji(FrameUtils.getPrefs(this.activity.getApplicationContext(), AppConfig2.prefsName)
                                .getBoolean(StringEncrypt.r(new int[]{53669, 26690, 41930, 62601, 13683, 25923,
                                39768, 54165, 6638, 32261, 47213, 62060, 17580, 1550}, -818851741), true) ? 1 : 0,
                                -1530998502, -1393858609, 1596348367);
                        IntegralPanel integralPanel = this.activity.integralPanel;
                        if (showPanel != 0) {
                            String str3 = this.activity.currentTitle;
                            if (JniBridge.jo(integralPanel.adapter, -1611692763, -280190396, 667993723) != null
                                    && JniBridge.jo(integralPanel.activity, 1385788301, 250641331, 186312996) != null) {
                                // When the guide should show, the panel's views are hidden and no
                                // data is loaded for the title.
                                if (JniBridge.ji(integralPanel.shouldShowGuide() ? 1 : 0, -1869455644, 1089139059, -2029302131) != 0) {
                                    integralPanel.hideViews();
                                } else {
                                    String str4;
                                    // A null title becomes a StringEncrypt constant. Otherwise the
                                    // title is trimmed and one constant substring is replaced with
                                    // another.
                                    if (JniBridge.jo(str3, -1849014325, -605823212, 492468677) == null) {
                                        str4 = StringEncrypt.r(new int[0], 1408101137);
                                    } else {
                                        str4 = str3.trim()
                                                .replace(StringEncrypt.r(new int[]{4976}, 1408101137),
                                                StringEncrypt.r(new int[0], 1408101137));
                                    }
                                    // Loading needs a non-empty cleaned title that differs from
                                    // the panel's current title. Repeating the same title does
                                    // nothing.
                                    if (JniBridge.ji(TextUtils.isEmpty(str4) ? 1 : 0, -1850323673, -1644016472,
                                            1489494165) == 0 && JniBridge.ji(TextUtils.equals(str4, integralPanel.title) ? 1 : 0,
                                            -1699179260, -1676196668, 1373384922) == 0) {
                                        // Title is cleared only when the keyword changes. For
                                        // example, with title "A" and keyword "A", a new "B" sets
                                        // title to null and keyword to "B", then loads. With title
                                        // "A" and keyword "B", a new "B" keeps title "A" and loads
                                        // again.
                                        if (JniBridge.ji(TextUtils.equals(str4, integralPanel.keyword) ? 1 : 0, -1368775436,
                                                -477863943, 446536215) == 0) {
                                            integralPanel.title = null;
                                        }
                                        integralPanel.keyword = str4;
                                        integralPanel.loadData();
                                    }
                                }
                            }
                        } else {
                            // A stored false hides the panel's views instead of loading.
                            integralPanel.hideViews();
                        }
                    }
                }
                return;
            }
            case 13: {
                int state = PlayerActivity.staticState;
                // Scrolls the playlist to its selected index and then to the current item, but
                // only on branch 0, while the activity is alive and a playlistController exists.
                int branch = JniBridge.x(1187529156);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                FallbackBranch.handle();
                            } else {
                                BranchHandler.handleBranchThree();
                            }
                        } else {
                            SecondaryBranchHandler.handleBranchTwo();
                        }
                    } else {
                        BranchHandler.handleBranchOne();
                    }
                } else if (JniBridge.ji(this.activity.isFinishing() ? 1 : 0, 496385539, -308237496, -1488620463) == 0
                        && JniBridge.ji(this.activity.isDestroyed() ? 1 : 0, -1681509678, 1716723785, -1427704959) == 0
                        && JniBridge.jo(this.activity.playlistController, -1762915076, 62498502, -1037677792) != null) {
                    PlaylistController playlistController = this.activity.playlistController;
                    playlistController.scrollToIndex(playlistController.selectedIndex);
                    this.activity.playlistController.scrollToCurrent();
                }
                return;
            }
            case 14:
                // Does nothing when there is no picture-in-picture overlay controller.
                if (JniBridge.jo(this.activity.pipOverlay, 1177301718, -1564991914, -1276654182) != null) {
                    PlayerOverlayController playerOverlayController = this.activity.pipOverlay;
                    int branch = JniBridge.x(-869397418);
                    if (branch != 0) {
                        if (branch != 1) {
                            if (branch != 2) {
                                if (branch != 3) {
                                    FallbackBranch.handle();
                                } else {
                                    BranchHandler.handleBranchThree();
                                }
                            } else {
                                SecondaryBranchHandler.handleBranchTwo();
                            }
                        } else {
                            BranchHandler.handleBranchOne();
                        }
                    } else if (JniBridge.ji(playerOverlayController.pipPending ? 1 : 0, 434038498, 124761452, 1237496468) != 0) {
                        // pipPending is cleared before enterPip, so a second posted run of this
                        // action does not enter picture-in-picture again.
                        playerOverlayController.pipPending = false;
                        playerOverlayController.enterPip();
                    }
                }
                return;
            case 15:
                // Case 15 only asks the activity to update its orientation.
                this.activity.updateOrientation();
                return;
            case 16: {
                int state = PlayerActivity.staticState;
                // On branch 0 the app shuts down in this order: stop AudioPlaybackService, clear
                // its static player, finish every activity in the task affinity, then kill this
                // process. Nothing placed after killProcess would run.
                int branch = JniBridge.x1(1892645079);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                FallbackBranch.handle();
                            } else {
                                BranchHandler.handleBranchThree();
                            }
                        } else {
                            SecondaryBranchHandler.handleBranchTwo();
                        }
                    } else {
                        BranchHandler.handleBranchOne();
                    }
                } else {
                    Intent intent = new Intent(this.activity, AudioPlaybackService.class);
                    this.activity.stopService(intent);
                    AudioPlaybackService.player = null;
                    this.activity.finishAffinity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                return;
            }
            case 17:
                // Same effect as the default case.
                this.activity.hideControls();
                return;
            case 18:
                // Both the UI controller and the screen state must exist. Otherwise this case does
                // nothing.
                if (JniBridge.jo(this.activity.playerUiController, -1428659933, 1251025116, -1220894491) != null
                        && JniBridge.jo(this.activity.screenState, 1418958812, 1365223737, 1388306431) != null) {
                    OverlayController playerUiController = this.activity.playerUiController;
                    // Reads the lock state once, so the later steps all use the same value.
                    int locked = this.activity.screenState.locked ? 1 : 0;
                    View view = playerUiController.danmakuView;
                    int branch = JniBridge.x1(-963967573);
                    if (branch != 0) {
                        if (branch != 1) {
                            if (branch != 2) {
                                if (branch != 3) {
                                    FallbackBranch.handle();
                                } else {
                                    BranchHandler.handleBranchThree();
                                }
                            } else {
                                SecondaryBranchHandler.handleBranchTwo();
                            }
                        } else {
                            BranchHandler.handleBranchOne();
                        }
                    } else {
                        // isInitialized takes the locked value on every branch-0 run, whether or
                        // not danmakuView exists.
                        playerUiController.isInitialized = locked != 0;
                        if (JniBridge.jo(view, -454753617, -526143450, 1396003731) != null) {
                            // When locked, danmakuView becomes INVISIBLE (4). When unlocked, it
                            // turns VISIBLE (0) only if a hide is scheduled and the player is
                            // playing. In all other cases its visibility is left alone.
                            if (JniBridge.ji(locked, -1654357652, -303268609, 670768265) != 0) {
                                view.setVisibility(4);
                            } else if (JniBridge.ji(playerUiController.isHideScheduled ? 1 : 0, 706099759, -1877081191, -310650708) != 0
                                    && JniBridge.ji(playerUiController.getPlayerState().isPlaying() ? 1 : 0, 1340061706, -1211606702, -1352400830) != 0) {
                                View findViewById = playerUiController.playerView.findViewById(ResourceIds.ViewIds.bottomPanel);
                                // The margin flag is true only when the bottom panel view exists
                                // and JniBridge.ji returns 0 for its visibility value.
                                playerUiController.setBottomMargin(!(JniBridge.jo(findViewById, 453822257, 101279925, 1249267358) == null
                                        || JniBridge.ji(findViewById.getVisibility(), 115077159, 1216745592, 422445381) != 0));
                                view.setVisibility(0);
                            }
                        }
                    }
                }
                return;
            case 19: {
                int state = PlayerActivity.staticState;
                int branch = JniBridge.x(1548944866);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                FallbackBranch.handle();
                            } else {
                                BranchHandler.handleBranchThree();
                            }
                        } else {
                            SecondaryBranchHandler.handleBranchTwo();
                        }
                    } else {
                        BranchHandler.handleBranchOne();
                    }
                } else if (JniBridge.ji(this.activity.isFinishing() ? 1 : 0, 1910224404, 560594428, 130132722) == 0
                        && JniBridge.ji(this.activity.isDestroyed() ? 1 : 0, 873492495, -956389928, -1516423987) == 0
                        && JniBridge.jo(this.activity.pipTarget, 1493419230, -1049450725, -821919009) != null) {
                    // Rebuilds picture-in-picture handling when the activity is alive and
                    // pipTarget is set. The old controller's two receivers are unregistered before
                    // it is replaced, so they do not stay registered beside the new ones.
                    PipController previousController = this.activity.pipController;
                    if (previousController != null) {
                        previousController.unregisterReceiver();
                        previousController.unregisterActionReceiver();
                    }
                    PipController pipController = new PipController(this.activity, this.activity.pipTarget);
                    this.activity.pipController = pipController;
                    int branch2 = JniBridge.x(-994980964);
                    if (branch2 != 0) {
                        if (branch2 != 1) {
                            if (branch2 != 2) {
                                if (branch2 != 3) {
                                    FallbackBranch.handle();
                                } else {
                                    BranchHandler.handleBranchThree();
                                }
                            } else {
                                SecondaryBranchHandler.handleBranchTwo();
                            }
                        } else {
                            BranchHandler.handleBranchOne();
                        }
                    } else {
                        // Each registration first unregisters the controller's existing receiver,
                        // then registers a new one. Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED,
                        // so only broadcasts from this app are delivered.
                        PlayerActivity activity = pipController.getActivity();
                        if (JniBridge.jo(activity, -449128702, -1163793396, 149477908) != null) {
                            pipController.unregisterReceiver();
                            // PlaybackReceiver listens for a single action.
                            IntentFilter intentFilter = new IntentFilter(StringEncrypt.r(new int[]{45510, 2106, 50102, 38074, 21786, 1333, 64299, 46060, 31127, 7686, 55309, 37397, 9413, 26210, 46147, 60250, 8497, 27115, 61288, 11009, 25181, 46470, 63172, 8422, 39447, 20799, 7820, 65447}, 163050305));
                            pipController.receiver = new PlaybackReceiver(pipController);
                            ContextCompat.registerReceiver(activity, pipController.receiver, intentFilter, 4);
                        }
                        PlayerActivity activity2 = pipController.getActivity();
                        if (JniBridge.jo(activity2, -241362183, 1295916109, -338630738) != null) {
                            pipController.unregisterActionReceiver();
                            // PlaybackEventReceiver listens for two actions, added to one filter.
                            IntentFilter intentFilter2 = new IntentFilter();
                            intentFilter2.addAction(StringEncrypt.r(new int[]{45508, 2107, 50111, 38118, 21763, 1333, 64299, 45991, 31121, 7750, 55320, 37395, 9439, 26239, 46082, 60245, 8572, 27087, 61256, 11070, 25196, 46571, 63192, 8427, 39441, 20776, 7814, 65445, 47657, 29993, 1296, 50987}, 163050305));
                            intentFilter2.addAction(StringEncrypt.r(new int[]{45508, 2107, 50111, 38118, 21763, 1333, 64299, 45991, 31121, 7750, 55320, 37395, 9439, 26239, 46082, 60245, 8572, 27087, 61256, 11070, 25196, 46571, 63198, 8443, 39430, 20799, 7836, 65467, 47652, 29987, 1285, 50984, 37022, 18775}, 163050305));
                            pipController.actionReceiver = new PlaybackEventReceiver(pipController);
                            ContextCompat.registerReceiver(activity2, pipController.actionReceiver, intentFilter2, 4);
                        }
                    }
                }
                return;
            }
            case 20: {
                int state = PlayerActivity.staticState;
                int branch = JniBridge.x1(1476036255);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                FallbackBranch.handle();
                            } else {
                                BranchHandler.handleBranchThree();
                            }
                        } else {
                            SecondaryBranchHandler.handleBranchTwo();
                        }
                    } else {
                        BranchHandler.handleBranchOne();
                    }
                } else if (JniBridge.jo(this.activity.overlayHelper, 981304581, -1219146843, -631558214) != null) {
                    // Refreshes the overlay UI only on branch 0 and only when overlayHelper
                    // exists.
                    this.activity.overlayHelper.refreshUi();
                }
                return;
            }
            case 21: {
                int state = PlayerActivity.staticState;
                int branch = JniBridge.x2(-310182058);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                FallbackBranch.handle();
                            } else {
                                BranchHandler.handleBranchThree();
                            }
                        } else {
                            SecondaryBranchHandler.handleBranchTwo();
                        }
                    } else {
                        BranchHandler.handleBranchOne();
                    }
                } else {
                    // Shows the episode sheet through the activity's support fragment manager.
                    this.activity.episodeSheet.show(this.activity.getSupportFragmentManager());
                }
                return;
            }
            case 22: {
                int state = PlayerActivity.staticState;
                // Case 22 loads the next episode.
                this.activity.loadNextEpisode();
                return;
            }
            case 23: {
                int state = PlayerActivity.staticState;
                int branch = JniBridge.x1(289808378);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                FallbackBranch.handle();
                            } else {
                                BranchHandler.handleBranchThree();
                            }
                        } else {
                            SecondaryBranchHandler.handleBranchTwo();
                        }
                    } else {
                        BranchHandler.handleBranchOne();
                    }
                } else if (JniBridge.jo(this.activity.tipView, 1297994816, -1131105405, -1497725223) != null) {
                    // Sets tipView's visibility to a ConstEncrypt value, only when tipView exists.
                    this.activity.tipView.setVisibility(ConstEncrypt.a(2036743865, 773185451));
                }
                return;
            }
            default:
                // Any code outside 0 to 23 hides the controls, the same as case 17.
                this.activity.hideControls();
                return;
        }
    }

    /**
     * The code and activity given here decide everything run() does. Neither can change later.
     */
    public PlayerActionRunnable(PlayerActivity playerActivity, int i) {
        this.action = i;
        this.activity = playerActivity;
    }
}
