/*
 * Runs one of many small jobs, chosen by a task id fixed at construction, on a payload that the
 * chosen case casts to the type it expects. The jobs include accept loops for two local socket
 * servers that hand each client to an executor, loading-finished callbacks, advancing a slideshow,
 * releasing players, adjusting views and layouts, and routing onward after login. Many cases wrap
 * their work in a switch on a JniBridge value: only result 0 does the job, 2 calls
 * FallbackHandler, 1 and 3 call ThrowUtils helpers, and any other value calls FallbackHandler2.
 * Cases 1, 14 and 18 always throw UnsupportedOperationException.
 */
package android;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.MetadataRetriever;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.io.IOException;
import java.net.Socket;

/**
 * 通用功能：运行动作
 */
public final class ActionRunner implements Runnable {
    /**
     * Selects the case in run; ids 0 to 28 have their own cases, and any other value, including
     * negatives, falls to the default case.
     */
    public final int taskId;
    /**
     * The object the chosen case works on; if its runtime type does not match the cast in that
     * case, run throws ClassCastException.
     */
    public final Object payload;

    /**
     * Both values are final, so an instance performs the same job every time it is run.
     */
    public ActionRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int id = taskId;
        Object obj = payload;
        switch (id) {
            case 0: {
                LocalProxyServer proxy = (LocalProxyServer) obj;
                // Each pass blocks in accept until a client connects, and running is read again
                // only after accept returns or throws, so clearing the flag ends the loop only
                // once accept wakes up.
                while (JniBridge.ji(proxy.running ? 1 : 0, 985352372, -2062743556, -389697966) != 0) {
                    try {
                        Socket client = proxy.serverSocket.accept();
                        // The read timeout is set before handing the socket off, so a worker
                        // reading from a silent client gets SocketTimeoutException instead of
                        // blocking a pool thread forever.
                        client.setSoTimeout(ConstEncrypt.a(809128242, 1732887832));
                        // From here the AdTask with id 8 owns the client socket; this loop never
                        // closes it.
                        proxy.executor.execute(new AdTask(8, proxy, client));
                    } catch (IOException ioException) {
                        if (JniBridge.ji(proxy.running ? 1 : 0, -1042095149, 325306557, -2047686028) != 0) {
                            StringEncrypt.r(new int[]{22456, 61036, 9725, 29329, 45899, 58214, 7522, 21925, 40958, 63512, 15947, 29781, 49793, 32812}, -1107436920);
                            StringEncrypt.r(new int[]{22449, 61027, 9709, 29348, 45897, 58237, 7482, 21945, 40927, 63503, 15958, 29777, 49886, 32894}, -1107436920);
                            ioException.getMessage();
                        }
                    }
                }
                return;
            }
            case 1: {
                // Library-internal body (HLS sample stream callback); no public equivalent.
                throw new UnsupportedOperationException();
            }
            case 2: {
                ResultCallbackAdapter adapter = (ResultCallbackAdapter) obj;
                HomeVideoFragment manager = adapter.host;
                // The JSON data is applied only while the fragment is attached, but finishLoading
                // runs in both cases, so the loading state is cleared even after the fragment
                // detaches.
                if (JniBridge.ji(manager.isAttachedToContext() ? 1 : 0, 679420789, 1529964024, 608020375) != 0) {
                    HomeVideoFragment.applyJsonData(manager, null);
                }
                manager.finishLoading();
                return;
            }
            case 3: {
                ResultCallbackAdapter adapter2 = (ResultCallbackAdapter) obj;
                adapter2.host.finishLoading();
                return;
            }
            case 4: {
                ListHolder holder = (ListHolder) obj;
                holder.manager.finishLoading();
                return;
            }
            case 5: {
                ResultCallbackAdapter adapter3 = (ResultCallbackAdapter) obj;
                adapter3.host.finishLoading();
                return;
            }
            case 6: {
                SlideRef ref = (SlideRef) obj;
                SlideHolder holder2 = (SlideHolder) ref.holder;
                // Only result 0 advances the slide; other results go to the fallback or throw
                // helpers.
                switch (JniBridge.x2(-1314375543)) {
                    // Advancing needs a non-null, non-empty list; the new index is the JniBridge.f
                    // result reduced modulo the list size, and it is stored through setIndex
                    // before render reads it.
                    case 0: if (JniBridge.jo(holder2.items, -204524160, -188309760, 1350192026) != null && JniBridge.ji(holder2.items.isEmpty() ? 1 : 0, 483507654, 776079072, 1709201980) == 0) {
                        SlideHolder.setIndex(holder2, holder2.index = JniBridge.f(holder2.index, 1) % holder2.items.size());
                        holder2.render();
                        // Auto sliding is restarted after each advance only while autoSlide is
                        // set.
                        if (JniBridge.ji(holder2.autoSlide ? 1 : 0, 1400203903, -118221535, -51208636) != 0) {
                            holder2.startAutoSlide();
                        }
                    } else {
                        // A missing or empty list turns auto sliding off, so nothing restarts it,
                        // and render still runs so the view shows the empty state.
                        holder2.autoSlide = false;
                        holder2.render();
                    }
                    break;
                    default: FallbackHandler2.handleFallback(); break;
                    case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
                return;
            }
            case 7: {
                ViewGroup parent = (ViewGroup) obj;
                // The flag is cleared and the view removed before the static references are
                // nulled, which lets a new animation start and drops the removed view and its
                // animators.
                AnimHolder.animating = false;
                DialogHelper.hideAndRemove(AnimHolder.animView, parent);
                AnimHolder.animView = null;
                AnimHolder.animator = null;
                AnimHolder.animSet = null;
                return;
            }
            case 8: {
                ExoPlayer player = (ExoPlayer) obj;
                switch (JniBridge.x1(1143976284)) {
                    case 0: try {
                        // Media items are cleared before release; any Throwable from either call
                        // is swallowed, so a failing player does not raise an error on the thread
                        // running this task.
                        player.clearMediaItems();
                        player.release();
                    } catch (Throwable th) {}
                    break;
                    default: FallbackHandler2.handleFallback(); break;
                    case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
                return;
            }
            case 9: {
                ProgressDotsDrawable drawable = (ProgressDotsDrawable) obj;
                switch (JniBridge.x2(616085285)) {
                    // The drawable is invalidated only while running is set; after that no redraw
                    // is requested from here.
                    case 0: if (JniBridge.ji(drawable.running ? 1 : 0, 52272559, 975123717, 1852918192) != 0) {
                        drawable.invalidateSelf();
                    }
                    break;
                    default: FallbackHandler2.handleFallback(); break;
                    case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
                return;
            }
            case 10: {
                LocalMediaProxy proxy2 = (LocalMediaProxy) obj;
                switch (JniBridge.x1(-1870474207)) {
                    // Same accept pattern as case 0, except that each accepted socket goes to a
                    // TaskRunner2 with id 2.
                    case 0: while (JniBridge.ji(proxy2.running ? 1 : 0, -664029181, 1898845544, -29995919) != 0) {
                        try {
                            Socket socket2 = proxy2.serverSocket.accept();
                            socket2.setSoTimeout(ConstEncrypt.a(-1737110413, -821639415));
                            proxy2.executor.execute(new TaskRunner2(2, proxy2, socket2));
                        } catch (IOException e2) {
                            if (JniBridge.ji(proxy2.running ? 1 : 0, 406792988, 25232124, 1322109178) != 0) {
                                StringEncrypt.r(new int[]{62777, 19690, 34664, 53285, 4560, 16833, 49146, 63293, 15681, 23193, 40172, 54996, 24590, 8867, 61573}, -929493151);
                                StringEncrypt.r(new int[]{62772, 19686, 34664, 53281, 4556, 16888, 49087, 63292, 15706, 23178, 40147, 54996, 24667, 8955}, -929493151);
                                e2.getMessage();
                            }
                        }
                    }
                    break;
                    default: FallbackHandler2.handleFallback(); break;
                    case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
                return;
            }
            case 11: {
                LoginActivity login = (LoginActivity) ((MultiTypeHandler) obj).target;
                // Both extras default to false, so an intent that carries neither ends in the
                // final else branch.
                boolean showIntegral = login.getIntent().getBooleanExtra(StringEncrypt.r(new int[]{13732, 35923, 18383, 4241, 53630, 33136, 32576, 14222, 65009, 39462, 23627, 5753, 41093, 57860, 12293, 28474, 42251, 60862, 27430, 44867, 58883, 12745}, 1032651006), false);
                boolean showProfile = login.getIntent().getBooleanExtra(StringEncrypt.r(new int[]{13732, 35923, 18383, 4241, 53630, 33136, 32576, 14222, 65009, 39462, 23627, 5753, 41093, 57860, 12313, 28455, 42266, 60841, 27409, 44867, 58893, 12739, 29314, 42148, 7750}, 1032651006), false);
                // The integral screen takes precedence: when both extras are true, only
                // Activity_Integral is opened.
                if (JniBridge.ji(showIntegral ? 1 : 0, -1596954791, -289942883, 420762846) != 0) {
                    Intent intent = new Intent(login, Activity_Integral.class);
                    intent.setFlags(ConstEncrypt.a(-900265864, -1994069662));
                    login.startActivity(intent);
                    login.finish();
                } else if (JniBridge.ji(showProfile ? 1 : 0, 159070853, -1367195545, -259351560) != 0) {
                    Intent intent2 = new Intent(login, Activity_UserProfile.class);
                    intent2.setFlags(ConstEncrypt.a(-2054168629, -956547375));
                    login.startActivity(intent2);
                    login.finish();
                } else {
                    // -1 is Activity.RESULT_OK, so a caller that started login for a result
                    // receives OK before the activity finishes.
                    login.setResult(-1);
                    login.finish();
                }
                return;
            }
            case 12: {
                ((LocalTaskStore) obj).listener.getClass();
                return;
            }
            case 13: {
                ((ResolvingSourceFactory) obj).enabled = true;
                return;
            }
            case 14: {
                // Library-internal body (MaterialButton internals); no public equivalent.
                throw new UnsupportedOperationException();
            }
            case 15: {
                // Releases the retriever's pending retrieval.
                ((MetadataRetriever) obj).close();
                return;
            }
            case 16: {
                ((FlagHolder) obj).setFlag(true);
                return;
            }
            case 17: {
                // The layout manager is cast to GridLayoutManager, so a different manager type
                // throws ClassCastException, while null passes the cast; offset 0 puts the first
                // item flush with the top.
                LinearLayoutManager ll = (GridLayoutManager) ((OptionsSheet) obj).gridView.getLayoutManager();
                if (JniBridge.jo(ll, -1038566902, 1958638718, -506122386) != null) {
                    ll.scrollToPositionWithOffset(0, 0);
                }
                return;
            }
            case 18: {
                // Library-internal body (video graph pending-flush count); no public equivalent.
                throw new UnsupportedOperationException();
            }
            case 19: {
                PlayerActivity player2 = ((PlayerControlsToggler) obj).player;
                // The engine is released only when present; the field keeps its reference
                // afterward.
                if (JniBridge.jo(player2.engine, -1108935800, -687790695, 1033125643) != null) {
                    player2.engine.release();
                }
                return;
            }
            case 20: {
                TrackSelectionHelper helper = (TrackSelectionHelper) obj;
                // Dereferencing helper raises NullPointerException when the payload is null,
                // before the switch runs.
                helper.getClass();
                switch (JniBridge.x(-765599939)) {
                    // Dropping the reference lets the dialog be collected and signals that no
                    // track dialog is open.
                    case 0: helper.dialog = null;
                    break;
                    default: FallbackHandler2.handleFallback(); break;
                    case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
                return;
            }
            case 21: {
                PanelController panel = (PanelController) obj;
                int[] loc = panel.locationBuffer;
                Rect rect = panel.tempRect;
                switch (JniBridge.x(1124278818)) {
                    // Nothing is adjusted unless both the bottom sheet and the activity are
                    // present.
                    case 0: if (JniBridge.jo(panel.bottomSheet, 1800038780, -754445378, -281961512) != null && JniBridge.jo(panel.activity, 370308295, 1179336356, 120236921) != null) {
                        View itemLayout = panel.getTargetLayout();
                        View editText = panel.getActiveEditText();
                        // Adjustment also needs the target layout's visibility checked against 0,
                        // the value of View.VISIBLE, and the active edit text present and focused.
                        if (JniBridge.jo(itemLayout, 903362223, -340632806, -1994814289) != null && JniBridge.ji(itemLayout.getVisibility(), -2093685401, -1035301921, 369987490) == 0 && (JniBridge.jo(editText, 1840476552, 1971992303, 1330292349) != null && JniBridge.ji(editText.hasFocus() ? 1 : 0, 1798837477, -1348955605, -1814861868) != 0)) {
                            View decorView = panel.activity.findViewById(ConstEncrypt.a(-475039049, -1243702353));
                            if (JniBridge.jo(decorView, 626642441, -235901587, -2082848130) != null) {
                                // The visible display frame excludes the area the soft keyboard
                                // covers, so rect.bottom is the lowest screen y that is still
                                // visible.
                                decorView.getWindowVisibleDisplayFrame(rect);
                                int screenYLimit = rect.bottom;
                                panel.bottomSheet.getLocationOnScreen(loc);
                                int bottomSheetTop = loc[1];
                                int bottomSheetBottom = JniBridge.f(bottomSheetTop, panel.bottomSheet.getHeight());
                                // For example, with a visible limit of 1200 and a sheet bottom of
                                // 1400, visibleBottom is -200 and the sheet is moved up 200 px; if
                                // the sheet already ends above the limit, the difference is
                                // positive and Math.min makes the target 0.
                                int visibleBottom = screenYLimit - bottomSheetBottom;
                                panel.animateTranslation(Math.min(0, visibleBottom), ConstEncrypt.a(499498164, 1253465218));
                            }
                        }
                    }
                    break;
                    default: FallbackHandler2.handleFallback(); break;
                    case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
                return;
            }
            case 22: {
                SearchResultsController controller = (SearchResultsController) ((WatchTogetherCallback) obj).target;
                // Items are cleared first, then the progress bar's visibility is changed if it
                // exists, and refreshing is stopped last.
                controller.clearItems();
                if (JniBridge.jo(controller.progressBar, -503085949, -1845190608, 661964201) != null) {
                    controller.progressBar.setVisibility(ConstEncrypt.a(502311064, 1250118026));
                }
                controller.stopRefreshing();
                return;
            }
            case 23: {
                SearchResultsController controller2 = (SearchResultsController) ((TaskRunner) obj).source;
                // The searching flag is reset and the submit button is re-enabled with new text,
                // so another search can be submitted.
                controller2.searching = false;
                if (JniBridge.jo(controller2.submitButton, 883128725, -1457815567, -892606594) != null) {
                    controller2.submitButton.setText(StringEncrypt.r(new int[]{46988, 52652}, -331823812));
                    controller2.submitButton.setEnabled(true);
                }
                PlayerActivity host = controller2.activity;
                // A message is logged against the host activity after the button is restored.
                ErrorLogger2.logMessage(new int[]{28586, 12783, 53010, 19529}, -331823812, host, 0);
                return;
            }
            case 24: {
                PlayerActivity host2 = ((SearchResultsController) ((ErrorCallback) obj).target).activity;
                ErrorLogger2.logMessage(new int[]{52188, 38297, 27492, 59455}, 2079847902, host2, 0);
                return;
            }
            case 25: {
                PlayerActivity host3 = ((SearchResultsController) ((ItemCallback) obj).target).activity;
                ErrorLogger2.logMessage(new int[]{2889, 21772, 44017, 10410}, 886083305, host3, 0);
                return;
            }
            case 26: {
                PlayerActivity player3 = (PlayerActivity) obj;
                // The work runs only when a controls hider exists and reports itself visible.
                if (JniBridge.jo(player3.controlsHider, -1932013824, 1986349989, -1379834433) != null && JniBridge.ji(player3.controlsHider.visible ? 1 : 0, 1660573955, -2011050284, -1113033011) != 0) {
                    // The overlay is hidden only when the controlsLocked check against 1 passes
                    // and the overlay exists.
                    if (JniBridge.jeq(player3.controlsLocked, 1, -220075866, 1301718915, -402346433) && JniBridge.jo(player3.overlay, -129626984, -443873167, 1254024691) != null) {
                        player3.overlay.setOverlayVisible(false);
                    }
                    ControlsHider ch = player3.controlsHider;
                    DialogFragment df = ch.dialog;
                    switch (JniBridge.x2(1130550181)) {
                        // The hider's visible flag is read again inside the switch, so the dialog
                        // is shown only while the controls are still visible.
                        case 0: if (JniBridge.ji(ch.visible ? 1 : 0, 1713238289, -142216515, -957619530) != 0) {
                            AppCompatActivity host4 = (AppCompatActivity) ch.activityRef.get();
                            // The dialog is shown only if it exists and the host activity is still
                            // available and not finishing, since committing a fragment into a
                            // finishing activity can fail.
                            if (JniBridge.jo(df, 1660126943, -328055103, -638443260) != null && JniBridge.jo(host4, -1692051810, -1603708470, 1816129102) != null && JniBridge.ji(host4.isFinishing() ? 1 : 0, -371993761, 943743745, -2032119484) == 0) {
                                host4.getWindow().setSoftInputMode(ConstEncrypt.a(-1663938137, -878595955));
                                FragmentManager fm = host4.getSupportFragmentManager();
                                // The same tag is used for the lookup and for show, so a second
                                // run before the first dialog is dismissed does not add a
                                // duplicate.
                                if (JniBridge.jo(fm.findFragmentByTag(StringEncrypt.r(new int[]{4017, 46717, 32250, 10919, 60258, 47989, 17784, 3515, 51147, 41003, 26178, 11344, 39578, 55331, 2572, 21813, 40746, 55197, 20737, 38267, 56352, 3052, 18616}, 1990405232)), -660749364, -1664738082, 321404424) == null) {
                                    df.show(fm, StringEncrypt.r(new int[]{4017, 46717, 32250, 10919, 60258, 47989, 17784, 3515, 51147, 41003, 26178, 11344, 39578, 55331, 2572, 21813, 40746, 55197, 20737, 38267, 56352, 3052, 18616}, 1990405232));
                                }
                            }
                        }
                        break;
                        default: FallbackHandler2.handleFallback(); break;
                        case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
                }
                return;
            }
            case 27: {
                StringBuilder builder = (StringBuilder) obj;
                switch (JniBridge.x1(-1327952489)) {
                    // The builder is converted to a string only when the task runs, so text
                    // appended before then is included in the log entry.
                    case 0: AppLogger.instance().log(builder.toString(), StringEncrypt.r(new int[]{23952, 58867, 10579, 20115}, -1001084605));
                    break;
                    default: FallbackHandler2.handleFallback(); break;
                    case 2: FallbackHandler.handle(); break; case 1: ThrowUtils.throwRuntimeDefault(); break; case 3: ThrowUtils.throwIllegalStateDefault(); break; }
                return;
            }
            case 28: {
                PlayerControlView view = (PlayerControlView) obj;
                int showTimeout = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
                // Hiding the controls happens right away; the default show timeout read just above
                // plays no part in it.
                view.hide();
                return;
            }
            default: {
                // Any id other than 0 to 28 treats the payload as a ResumeStateManager and
                // releases it.
                ResumeStateManager manager2 = (ResumeStateManager) obj;
                manager2.release();
                return;
            }
        }
    }
}
