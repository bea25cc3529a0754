package android;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.smartdigimkt.china.based.twist.TwistG2CV2View;
import com.smartdigimkt.sdk.basead.ui.guidetoclickv2.SwipeG2CV2View;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.RubberBandHorizontalRecyclerView;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.ArrayList;

/**
 * One Runnable that covers many deferred UI tasks, chosen by kind. Each kind casts target to its
 * own type, so a task built with the wrong pairing fails with ClassCastException only when it
 * runs. Any kind not listed, including negatives and values above 28, falls through to the default
 * branch.
 */
public final class UiTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public UiTaskRunner(int tag, Object arg) {
        this.kind = tag;
        this.target = arg;
    }

    @Override
    public final void run() {
        int tag = this.kind;
        Object arg = this.target;
        switch (tag) {
            case 0: {
                IntegralPanel panel = (IntegralPanel) ((MultiTypeHandler) arg).target;
                // The native bridge picks the branch; any non-zero result goes to a failure handler.
                int state = JniBridge.x(-792464018);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                FallbackHandler2.handleError();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else {
                    // The button is disabled before either branch runs, so it stays disabled
                    // whichever views are hidden or shown next.
                    panel.setButtonEnabled(false);
                    // Booleans go to the bridge as 1 or 0. A non-zero answer hides the views, and
                    // the loading view is then left untouched. Otherwise the loading view's
                    // visibility is set only when it exists.
                    if (JniBridge.ji(panel.shouldShowGuide() ? 1 : 0, -1113737777, -776652146, 995847771) != 0) {
                        panel.hideViews();
                    } else if (JniBridge.jo(panel.loadingView, -1408842007, -1380766718, 1455819761) != null) {
                        panel.loadingView.setVisibility(ConstEncrypt.a(-640935836, -1900021386));
                    }
                }
                return;
            }
            case 1: {
                // Only slot 0 is written, so the caller must pass an array with at least one
                // element. An empty array throws ArrayIndexOutOfBoundsException.
                long[] timestamps = (long[]) arg;
                long now = System.currentTimeMillis();
                timestamps[0] = now;
                return;
            }
            case 2: {
                PlaySourceManager manager = (PlaySourceManager) arg;
                // All state is cleared before refreshAdapters so the adapters are rebuilt from
                // empty data. groupedItems may be null and is checked first, but primaryItems and
                // secondaryItems are assumed non-null.
                manager.lastKeyword = null;
                manager.primaryItems.clear();
                manager.secondaryItems.clear();
                if (JniBridge.jo(manager.groupedItems, -261982116, -2022301635, 543668603) != null) {
                    manager.groupedItems.clear();
                }
                manager.refreshAdapters();
                if (JniBridge.jo(manager.dialog, 1583842637, 487399208, 337214335) != null) {
                    // Empty lists are pushed to the adapters only while the dialog is on screen,
                    // so a visible dialog never keeps showing stale rows. The null argument means
                    // no commit callback.
                    int showing = JniBridge.ji(manager.dialog.isShowing() ? 1 : 0, -1135717691, -1513622580, 1325023251);
                    if (showing != 0) {
                        if (JniBridge.jo(manager.primaryAdapter, -994073699, 1293089345, -555829050) != null) {
                            manager.primaryAdapter.submitList(new ArrayList<>(), null);
                        }
                        if (JniBridge.jo(manager.secondaryAdapter, 1519727005, 1754609309, 1702094362) != null) {
                            manager.secondaryAdapter.submitList(new ArrayList<>(), null);
                        }
                    }
                }
                return;
            }
            case 3:
                ((Refresher) arg).refresh();
                return;
            case 4:
                ((PlayerView) arg).invalidate();
                return;
            case 5:
                ((ActionRunnable) arg).run();
                return;
            case 6: {
                FrameController controller = (FrameController) arg;
                // Nothing happens unless the search input exists and the search panel is open, so
                // a late task after closing does not pop up the keyboard.
                View searchInput = controller.searchInput;
                if (JniBridge.jo(searchInput, -567833898, -978860812, 1291038520) != null) {
                    int open = JniBridge.ji(controller.searchOpen ? 1 : 0, -423287071, -589237835, 1834366542);
                    if (open != 0) {
                        // Focus comes first because the soft keyboard attaches to the focused
                        // view.
                        searchInput.requestFocus();
                        // activity is not null-checked here, so this task must not outlive it.
                        Window window = controller.activity.getWindow();
                        if (JniBridge.jo(window, 1562889918, 1190646430, 1285815610) != null) {
                            // The keyboard is requested through both the insets controller and
                            // InputMethodManager. The second call only runs when the window
                            // exists. Flag 1 is SHOW_IMPLICIT.
                            WindowCompat.getInsetsController(window, searchInput).show(WindowInsetsCompat.Type.ime());
                            InputMethodManager inputMethodManager = controller.getInputMethodManager();
                            if (JniBridge.jo(inputMethodManager, 1342772406, -1310264081, -1231290045) != null) {
                                inputMethodManager.showSoftInput(searchInput, 1);
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                PromoDialog dialog = ((JsDialogBridge) arg).dialog;
                // Same result handling as kind 0. State 0 is the only path that touches the
                // dialog.
                int state = JniBridge.x1(-1457405294);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                FallbackHandler2.handleError();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else {
                    int showing = JniBridge.ji(dialog.isShowing() ? 1 : 0, -917871508, 1427315570, -886399484);
                    // dismiss is called only while the dialog is showing.
                    if (showing != 0) {
                        dialog.dismiss();
                    }
                }
                return;
            }
            case 8:
                // Library-internal body (media3 PreloadMediaSource) with no public equivalent.
                throw new UnsupportedOperationException();
            case 9: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) arg;
                ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
                // Pause is dispatched before stop, keeping the lifecycle order of ON_PAUSE before
                // ON_STOP.
                owner.dispatchPauseIfNeeded$lifecycle_process_release();
                owner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            }
            case 10:
                // Library-internal body (Room tracking LiveData) with no public equivalent.
                throw new UnsupportedOperationException();
            case 11: {
                RubberBandHorizontalRecyclerView rubberBandHorizontalRecyclerView = (RubberBandHorizontalRecyclerView) arg;
                // The flag is cleared first and unconditionally, so a new callback can be
                // scheduled even when this one is skipped.
                rubberBandHorizontalRecyclerView.callbackScheduled = false;
                if (JniBridge.jo(rubberBandHorizontalRecyclerView.pendingCallback, -2132456211, 1647900168, -1246864385) != null) {
                    int attached = JniBridge.ji(rubberBandHorizontalRecyclerView.isAttachedToWindow() ? 1 : 0, -1204092272, 1190491861, -1447193249);
                    // The pending callback runs only while the view is attached. A detached view
                    // drops it silently.
                    if (attached != 0) {
                        rubberBandHorizontalRecyclerView.pendingCallback.run();
                    }
                }
                return;
            }
            case 12: {
                QuickJSContext quickJSContext = (QuickJSContext) arg;
                // destroy holds the same lock as JsArgs's bytecode work, so the context is
                // never torn down while that work is in progress on another thread.
                synchronized (JsArgs.bytecodeLock) {
                    try {
                        quickJSContext.destroy();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 13: {
                Context context = ((ContextHolder) arg).activity;
                ClipboardManager systemService = (ClipboardManager) context.getSystemService(StringEncrypt.r(new int[]{63872, 16511, 35828, 56482, 7496, 19829, 45928, 64445, 12762}, -1760504160));
                // Without a clipboard service nothing is copied and no toast is shown.
                if (JniBridge.jo(systemService, -56053939, -1764138010, 1023552945) != null) {
                    ClipData newPlainText = ClipData.newPlainText(StringEncrypt.r(new int[]{63891, 16507, 35821}, -1760504160), StringEncrypt.r(new int[]{63967, 16428, 35821, 56506, 7514, 19728, 45862, 64485, 12692, 22116, 36874, 55834, 27863, 42889, 44659, 61906, 12959, 28792, 64734, 11549, 25956, 40486, 60718, 26852, 53797, 6401, 22181, 10053, 36162, 28432, 10781, 56714, 36606, 21835, 46924, 58580, 12218, 25024, 40800, 59664, 1263, 27795, 61752, 46943, 30508, 5335, 55817, 50348, 64543, 57442, 14764, 24821, 42859, 54978, 11260, 58674, 26190, 27684, 16466, 62809, 59987, 8217, 9646, 48052, 62504, 7210, 23250, 61741, 54461, 29822, 1563, 50427, 33404, 52092, 34083, 13791, 27897, 52153, 13459, 29995, 46263, 11293, 6198, 20965, 59461, 41922, 25752, 27646, 58679, 39926, 9049, 59817, 48790, 10998, 27068, 20303, 1920, 49268, 48570, 27384, 7359, 57204, 36895, 64865, 5699, 57280, 40149, 63534, 15876, 49362, 54864, 37385, 44336, 19285, 18371, 12539, 60047, 36870, 24140, 47169, 29942, 39579, 42862, 59136, 8686, 22998, 57512, 12091, 31764, 45761, 62666, 22493, 6224, 53757, 35021, 32647, 16057, 52531, 33411, 18357, 1767, 51239, 33316, 47884, 3812, 19907, 40224, 54037, 6041, 30341, 63051, 43490, 41410, 327, 40431, 43773, 25377, 9928, 33555, 43071, 25497, 7232, 44474, 27885, 14995, 61502, 43394, 36957, 56270, 5037, 19716, 48501, 50160, 2659, 16477, 34482, 49254, 2761, 15538, 64967, 19577, 4914, 55612, 1086, 64872, 31979, 39644, 44429, 28209, 8075, 8856, 27002, 42746, 59384, 9028, 28016, 39945, 57290, 26657, 45714, 63503, 14008, 6107, 54646, 40391, 20311, 3923, 63524, 33267, 18488, 1921, 50179, 34156, 19647, 65425, 12342, 35291, 53662, 6097, 22146, 46378, 64235, 15426, 28302, 41010, 56036, 25452, 10049, 58813, 42292, 27452, 12038, 57050, 37017, 10854, 62495, 46677, 30154, 53919, 6981, 24196, 35188, 49284, 15292, 17452, 34179, 50214, 762, 18574, 33101, 47380, 29453, 52223, 38244, 21766, 5136, 62011, 47259, 28225, 10306, 58172, 25834, 42413, 59322, 15184, 25161, 43509, 57050, 7009, 21182, 62588, 13907, 30663, 51771, 37208, 22807, 4014, 52035, 34233, 17646, 1548, 49379, 39471, 16427, 3663, 16369, 32080, 46514, 5952, 22337, 37072, 59809, 12335, 32318, 44186, 60787, 9400, 10000, 59252, 41256, 31144, 12260, 61088, 40085, 21058, 5334, 46620, 30792, 12778, 2837, 24420, 40333, 52595, 558, 18355, 34483, 51402, 600, 23467, 36474, 52672, 31266, 13127, 34957, 20736, 6296, 54158, 44266, 32314, 15542, 59948, 41204, 22964, 57697, 11055, 25588, 48406, 60688, 11340, 23131, 37035, 13943, 28879, 47882, 35999, 19810, 7919, 50122, 35440, 16833, 1713, 49356, 35433, 23814, 7840, 53137, 29597, 47370, 61786, 22415, 37708, 56036, 11355, 28203, 47274, 57882, 10646, 26210, 59149, 42371, 28125, 15591, 65360, 43245, 20943, 6336, 55273, 29726, 13725, 64652, 20448, 36690, 55599, 573, 18429, 34444, 50249, 2567, 19639, 40530, 53436, 2439, 13074, 63473, 46381, 5506, 55815, 40833, 28192, 8478, 64162, 41756, 26257, 9656, 9670, 27446, 61211, 41498, 18005, 13823, 27489, 34266, 29074, 64904, 46102, 18186, 21120, 22012, 5836, 6996, 64064, 48226, 52702, 12068, 20568, 48943, 1488, 19366, 62727, 14040, 27529, 53766, 6560, 28384, 43129, 57909, 9484, 26358, 42764, 39897, 24885, 10746, 65348, 48151, 29320, 5126, 54796, 38762, 19162, 61746, 48845, 36652, 52297, 1463, 17538, 34683, 49313, 15000, 16582, 36751, 56412, 7610, 21805, 63379, 46891, 29100, 10967, 36878, 24308, 11336, 57866, 42042, 26616, 10706, 57697, 23365, 44891, 61125, 15850, 29205, 47055, 54845, 6592, 21196, 35650, 16081, 32031, 52705, 33586, 22540, 501, 51234, 33491, 31762, 3612, 52508, 39699, 21471, 2304, 12625, 30827, 46033, 60619, 23896, 39981, 60181, 8367, 31131, 41017, 60397, 9018, 7430, 61129, 45857, 31416, 12304, 54977, 36929, 23112, 3560, 52564, 32700, 49976, 2358, 16711, 34493, 50283, 2796, 31771, 48715, 53124, 4826, 22878, 38627, 47003, 29819, 15864, 60500, 45050, 6200, 58029, 43237, 26593, 10191, 58663, 44493, 40797, 57103, 10259, 29198, 47180, 63174, 5229, 21881, 40169, 53246, 441, 47435, 33466, 18294, 1729, 50436, 35515, 19496, 15944, 61894, 35459, 21472, 5911, 54775, 29967, 48100, 61684, 11816, 24596, 56053, 9277, 26207, 42423, 58239, 11159, 24930, 55706, 36902, 27627, 13321, 63100, 46220, 21283, 6297, 53759, 34822, 17204, 64498, 17898, 34433, 50377, 638, 18541, 48777, 63603, 13236, 21785, 38169, 55236, 27401, 12974, 63802, 44752, 27843, 8771, 42405, 26185, 28970, 41322, 50318, 9738, 35638, 58336, 15921, 57323, 47109, 32517, 55894, 57241, 22024, 31176, 19803, 34219, 18236, 2019, 49346, 39507, 16590, 3703, 64727, 48469, 29835, 6023, 55680, 37316, 43573, 65445, 16051, 27851, 41554, 7096, 26155, 43471, 57734, 15114, 28474, 44504, 40234, 21076, 10382, 63002, 47246, 29257, 3000, 56957, 40239, 19299, 945, 47279, 33030, 51394, 989, 23695, 36270, 52361, 15132, 28833, 35244, 53567, 6914, 21048, 60890, 48681, 31925, 10828, 57593, 26239, 8364, 60353, 48447, 32029, 12186, 5079, 23081, 37314, 63076, 14131, 31437, 36290, 52772, 8181, 17298, 35125, 49395, 1854, 50417, 35349, 23764, 7739, 51389, 45529, 30986, 14254, 55066, 38204, 24004, 60663, 12093, 30827, 41532, 59481, 10233, 42233, 58734, 11417, 32628, 48861, 59867, 20993, 6038, 54794, 46229, 31358, 13088, 52874, 33078, 22960, 865, 51022, 34218, 50199, 2780, 16395, 40460, 53545, 2724, 29580, 46606, 62825, 5232, 23523, 37005, 43297, 24806, 14903, 58372, 42384, 25617, 58299, 43807, 24962, 14592, 62283, 43539, 37898, 55023, 5139, 29244, 47160, 61835, 3965, 17356, 34060, 50443, 1741, 15340, 33373, 18855, 7832, 57166, 37577, 30071, 14034, 63306, 43990, 20969, 6360, 12085, 27694, 41680, 58482, 9808, 24814, 39221, 8455, 28549, 48985, 64560, 13722, 5249, 54966, 36889, 18823, 12343, 65524, 35954, 19888, 1403, 50971, 34476, 16802, 64049, 16458, 36515, 56407, 4836, 19273, 46928, 63767, 12771, 27454, 40720, 57033, 27708, 8950, 63543, 42727, 26954, 8923, 56153, 27927, 11734, 64596, 45973, 26835, 53542}, -1760504160));
                    systemService.setPrimaryClip(newPlainText);
                    // The confirmation toast appears only after setPrimaryClip has returned.
                    ToastHelper.showShort(context, StringEncrypt.r(new int[]{42001, 6430, 55723, 49015, 20169, 13344, 64642}, -1760504160));
                }
                return;
            }
            case 14:
                ToastHelper.showShort(((ImageLoadTask) arg).context, StringEncrypt.r(new int[]{12321, 33999, 7468, 18953, 35816, 56235, 44124, 16199, 49157, 20914, 31189, 578, 33383}, -93743526));
                return;
            case 15: {
                EditText editText = (EditText) arg;
                editText.requestFocus();
                return;
            }
            case 16:
                ((ShakeDetector) arg).stopAndReport();
                return;
            case 17: {
                WaveFragment fragment = (WaveFragment) arg;
                JsonParser jsonParser = WaveFragment.jsonParser;
                // getContext is checked first because requireContext throws once the fragment is
                // detached.
                if (JniBridge.jo(fragment.getContext(), -867973439, 761818605, -1235727818) != null) {
                    int color = ColorResolver.resolveColor(fragment.requireContext(), ResourceIds.Attr.waveColor);
                    fragment.waveView.setWaveColor(color);
                }
                return;
            }
            case 18:
                ((SearchResultsBinder) arg).refresh();
                return;
            case 19: {
                SearchInputDialog inputDialog = (SearchInputDialog) arg;
                // Same result handling as kind 0. Only state 0 reaches the focus logic.
                int state = JniBridge.x2(1899567965);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                FallbackHandler2.handleError();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else if (JniBridge.jo(inputDialog.inputField, 1977307894, 683916880, 174788028) != null
                        && JniBridge.ji(inputDialog.isAdded() ? 1 : 0, 151137537, -1773684735, -935955430) != 0
                        && JniBridge.ji(inputDialog.isDetached() ? 1 : 0, -1614482330, 195769866, -1021566090) == 0) {
                    Dialog dialog = inputDialog.getDialog();
                    if (JniBridge.jo(dialog, -1854910767, 438219308, -602071577) != null) {
                        Window window = dialog.getWindow();
                        if (JniBridge.jo(window, 476348541, 1767894960, 575180503) != null) {
                            // Focus first, then the keyboard is requested twice: through the
                            // insets controller and through InputMethodManager. Each call is
                            // skipped independently when its object is missing.
                            inputDialog.inputField.requestFocus();
                            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, inputDialog.inputField);
                            if (JniBridge.jo(insetsController, -1566816587, 104573189, -204206422) != null) {
                                insetsController.show(WindowInsetsCompat.Type.ime());
                            }
                            Context context = inputDialog.getContext();
                            if (JniBridge.jo(context, -932608933, -354627576, 1975956809) != null) {
                                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(StringEncrypt.r(new int[]{26009, 56430, 6142, 16564, 33101, 53590, 12151, 26553, 44505, 51733, 3158, 17991}, 1326016129));
                                if (JniBridge.jo(inputMethodManager, 236333232, -1653671403, -1005898817) != null) {
                                    // Flag 1 is SHOW_IMPLICIT.
                                    inputMethodManager.showSoftInput(inputDialog.inputField, 1);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 20:
            case 21:
                // Library-internal bodies (media3 SphericalGLSurfaceView, SsMediaSource) with no public equivalent.
                throw new UnsupportedOperationException();
            case 22:
                ((SwipeG2CV2View) arg).b();
                return;
            case 23:
                // Library-internal body (Material TextInputLayout) with no public equivalent.
                throw new UnsupportedOperationException();
            case 24: {
                PlayerPanel playerPanel = (PlayerPanel) arg;
                // The flag is cleared before updateState so the update sees the panel as inactive.
                playerPanel.active = false;
                playerPanel.updateState();
                return;
            }
            case 25:
                ((TwistG2CV2View) arg).d();
                return;
            case 26: {
                PlayerController playerController = ((RequestCallback2) arg).host;
                // The text is set only when the message view exists.
                if (JniBridge.jo(playerController.messageView, 434401471, -1999177557, -968791794) != null) {
                    playerController.messageView.setText(StringEncrypt.r(new int[]{9762, 43445, 22696, 56307}, -115391676));
                }
                return;
            }
            case 27:
                ((PositionConsumer) arg).accept(ConstEncrypt.b(-3346272702176144385L, 3064300740429722341L));
                return;
            case 28:
                ((ChoiceSheetDialog) arg).dismiss();
                return;
            default: {
                // Any unlisted kind ends playback, so target must be an ActivityHolder here.
                PlayerActivity playerActivity2 = ((ActivityHolder) arg).activity;
                int launchState = PlayerActivity.launchState;
                playerActivity2.finishPlayback();
                return;
            }
        }
    }
}
