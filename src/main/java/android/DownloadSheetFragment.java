/*
 * Bottom-sheet dialog that lists entries through ListAdapter2 and drives a CastPlayerController
 * and its DlnaController while it is shown. onViewCreated binds the views, the adapter and three
 * buttons. onStart shows either a no-Wi-Fi state or the list; for the list it also registers an
 * ActionDispatcher as the controller's castListener, starts the DlnaController's executor, threads
 * and poller, and posts a delayed RefreshTask2. onStop cancels the pending refresh and, when
 * nothing is casting or loading, detaches the listener. It releases the controller as well when no
 * cast device is set. presenter must be assigned before onStart; otherwise onStart does nothing
 * beyond super.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class DownloadSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
   /**
    * When null, onStart skips all its work and onStop skips the teardown.
    */
   public CastPlayerController presenter;
   public ProgressBar loadingBar;
   public RecyclerView recyclerView;
   public ListAdapter2 adapter;
   public TextView statusText;
   public ImageView emptyImage;
   /**
    * Bound to the main looper, so posted refreshes run on the UI thread.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * The one refresh currently posted to handler, kept so it can be removed; null when none is
    * pending.
    */
   public RefreshTask2 pendingRefresh;

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // Non-zero results of the native check are handled and end the call.
      int check = JniBridge.x(491806900);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  ErrorHandler.onUnknownState();
                  return null;
               }
               StateLogger.onStateThree();
               return null;
            }
            Dispatcher.onStateTwo();
            return null;
         }
         StateLogger.onStateOne();
         return null;
      }
      // The current theme is applied to the dialog's context before SheetShowListener(0, this) is
      // installed to run when the dialog appears.
      com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog)super.onCreateDialog(savedInstanceState);
      ThemeManager.applyCurrentTheme(dialog.getContext());
      dialog.setOnShowListener(new SheetShowListener(0, this));
      return dialog;
   }

   @Override
   public final int getTheme() {
      // Reads ThemeManager.nightThemeIds at the current themeIndex, so an index outside that array
      // throws here.
      return ThemeManager.nightThemeIds[ThemeManager.themeIndex];
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the dialog fragment adds the returned view itself.
      return inflater.inflate(AppRes.layout.download_sheet, container, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.statusText = (TextView)view.findViewById(AppRes.id.status_text);
      this.loadingBar = (ProgressBar)view.findViewById(AppRes.id.loading_bar);
      this.recyclerView = (RecyclerView)view.findViewById(AppRes.id.recycler_view);
      this.emptyImage = (ImageView)view.findViewById(AppRes.id.empty_image);
      ImageView pullBtn = (ImageView)view.findViewById(AppRes.id.pull_button);
      ImageView refreshBtn = (ImageView)view.findViewById(AppRes.id.refresh_button);
      ImageView settingBtn = (ImageView)view.findViewById(AppRes.id.setting_button);
      this.adapter = new ListAdapter2(this);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      this.recyclerView.setAdapter(this.adapter);
      // All three buttons share ActionClickListener6, told apart by action codes 0, 1 and 2. The
      // setting button is wired only when findViewById returned it.
      pullBtn.setOnClickListener(new ActionClickListener6(this, 0));
      refreshBtn.setOnClickListener(new ActionClickListener6(this, 1));
      if (JniBridge.jo(settingBtn, -878590918, -1065504939, 1555008117) != null) {
         settingBtn.setOnClickListener(new ActionClickListener6(this, 2));
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
      if (JniBridge.jo(this.presenter, 1359421225, 1671093489, 1710105282) != null) {
         // Without Wi-Fi, the sheet shows a status text and the empty image and hides the list.
         // The controller is not started and no refresh is scheduled.
         if (JniBridge.ji(this.isWifiUnavailable() ? 1 : 0, -1353141370, -937660044, 808920040) != 0) {
            this.statusText.setText(StringEncrypt.r(new int[]{25774, 55671, 65154, 51775, 3065, 23526, 42458, 47483, 30345, 51969}, -426197082));
            this.loadingBar.setVisibility(ConstEncrypt.a(-623855263, -1918674829));
            if (JniBridge.jo(this.recyclerView, 1030945919, 1704734938, 261959103) != null) {
               this.recyclerView.setVisibility(ConstEncrypt.a(1961183010, 597075504));
            }

            if (JniBridge.jo(this.emptyImage, 1165108744, -493502934, -258705096) != null) {
               this.emptyImage.setVisibility(0);
            }

         } else {
            // On Wi-Fi the list is shown, the empty image hidden, and the loading bar made visible
            // with a StringEncrypt.r status text.
            if (JniBridge.jo(this.recyclerView, -751112238, 1273924420, -811104884) != null) {
               this.recyclerView.setVisibility(0);
            }

            if (JniBridge.jo(this.emptyImage, 696139457, -482597887, -1657668646) != null) {
               this.emptyImage.setVisibility(ConstEncrypt.a(962189191, 1848260245));
            }

            this.statusText.setText(StringEncrypt.r(new int[]{33850, 385, 63803, 46922, 32814, 679, 42397, 60763, 10026}, -426197082));
            this.loadingBar.setVisibility(0);
            CastPlayerController presenter = this.presenter;
            ActionDispatcher listener = new ActionDispatcher(15, this);
            int presenterCheck = JniBridge.x2(733978515);
            if (presenterCheck != 0) {
               if (presenterCheck != 1) {
                  if (presenterCheck != 2) {
                     if (presenterCheck != 3) {
                        ErrorHandler.onUnknownState();
                        return;
                     }
                     StateLogger.onStateThree();
                     return;
                  }
                  Dispatcher.onStateTwo();
                  return;
               }
               StateLogger.onStateOne();
               return;
            }
            // The listener is stored even when taskMap is empty. A non-empty map also queues
            // TaskRunnable4 with the same listener on the controller's executor.
            presenter.castListener = listener;
            if (JniBridge.ji(presenter.taskMap.isEmpty() ? 1 : 0, -425217563, -118945378, 1228757345) == 0) {
               presenter.runOnExecutor(new TaskRunnable4(11, presenter, listener));
            }

            DlnaController controller = presenter.lifecycle;
            int controllerCheck = JniBridge.x1(1110179457);
            if (controllerCheck != 0) {
               if (controllerCheck != 1) {
                  if (controllerCheck != 2) {
                     if (controllerCheck != 3) {
                        ErrorHandler.onUnknownState();
                        return;
                     }
                     StateLogger.onStateThree();
                     return;
                  }
                  Dispatcher.onStateTwo();
                  return;
               }
               StateLogger.onStateOne();
               return;
            }
            // Start-up runs only when the controller is not marked running, and the flag is set
            // first, so later onStart calls skip it while the flag stays set.
            if (JniBridge.ji(controller.running ? 1 : 0, -1186920012, -1174881581, 1472877181) == 0) {
               controller.running = true;
               // Keeps an existing executor unless it is missing or shut down, in which case a
               // three-thread pool replaces it.
               if (JniBridge.jo(controller.executor, -783444060, -125988036, 2118378882) == null
                     || JniBridge.ji(controller.executor.isShutdown() ? 1 : 0, 804030684, -1032399612, -1159086910) != 0) {
                  controller.executor = Executors.newFixedThreadPool(3);
               }

               // The lock is acquired only when present and not already held, so repeated starts
               // do not stack acquisitions.
               if (JniBridge.jo(controller.multicastLock, 110927963, 1016391822, 1836820943) != null
                     && JniBridge.ji(controller.multicastLock.isHeld() ? 1 : 0, 518576690, -1405859496, -441486736) == 0) {
                  controller.multicastLock.acquire();
               }

               DownloadTask queues = controller.taskQueues;
               ActionDispatcher callback = new ActionDispatcher(20, controller);
               // The two WorkerRunnable threads, modes 0 and 1, start once per queue object,
               // guarded by its started flag; both report to the same ActionDispatcher.
               if (JniBridge.ji(queues.started ? 1 : 0, 1369809273, -1972099578, -1935514011) == 0) {
                  queues.started = true;
                  (new Thread(new WorkerRunnable(queues, callback, 0), StringEncrypt.r(new int[]{52857, 30601, 48144, 60235, 10958, 31390, 33939, 52323, 1558, 25045, 42880, 60817}, -1438296376))).start();
                  (new Thread(new WorkerRunnable(queues, callback, 1), StringEncrypt.r(new int[]{52857, 30601, 48144, 60235, 10958, 31389, 33967, 52338, 1566, 25025, 42906}, -1438296376))).start();
               }

               // A new single-thread scheduler is created on each start, and pollTask runs
               // LayoutTask on the queues with a fixed delay in seconds taken from ConstEncrypt.b.
               controller.scheduler = Executors.newSingleThreadScheduledExecutor();
               DownloadTask pollTarget = controller.taskQueues;
               Objects.requireNonNull(pollTarget);
               controller.pollTask = controller.scheduler.scheduleWithFixedDelay(new LayoutTask(12, pollTarget), ConstEncrypt.b(5733037309384723387L, -5438407765485426007L), ConstEncrypt.b(-3493039548952168047L, 3787255659282782339L), TimeUnit.SECONDS);
            }

            // scheduleRefresh cancels any earlier refresh, so at most one stays pending.
            this.scheduleRefresh();
         }
      }
   }

   @Override
   public final void onStop() {
      // Cancelled first, so no refresh runs after the sheet stops, even when the teardown below is
      // skipped.
      this.cancelPendingRefresh();
      // Teardown is skipped while casting is active or a source is loading, which leaves the
      // listener attached.
      if (JniBridge.jo(this.presenter, 1687792931, -1194120178, -1959174089) != null
            && JniBridge.ji(this.presenter.isCastActiveState() ? 1 : 0, -213408042, -1073216147, 1681670817) == 0
            && JniBridge.ji(this.presenter.isSourceLoading() ? 1 : 0, 794108486, -641305881, -1579109957) == 0) {
         CastPlayerController presenter = this.presenter;
         presenter.castListener = null;
         // With a cast device set, only the listener is cleared and the controller is not
         // released.
         if (JniBridge.jo(presenter.castDevice, 392714743, 2047234908, 975039409) == null) {
            presenter.lifecycle.release();
         }
      }

      super.onStop();
   }

   public final void scheduleRefresh() {
      int check = JniBridge.x(944395254);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  ErrorHandler.onUnknownState();
                  return;
               }
               StateLogger.onStateThree();
               return;
            }
            Dispatcher.onStateTwo();
            return;
         }
         StateLogger.onStateOne();
         return;
      }
      // Cancelling before replacing pendingRefresh keeps an older posted task from running
      // unreachable.
      this.cancelPendingRefresh();
      this.pendingRefresh = new RefreshTask2(this, 0);
      // postDelayed takes milliseconds, and the delay comes from ConstEncrypt.b.
      this.handler.postDelayed(this.pendingRefresh, ConstEncrypt.b(-3172110511583117780L, 2950796423441802670L));
   }

   public final void cancelPendingRefresh() {
      int check = JniBridge.x(-2108682228);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  ErrorHandler.onUnknownState();
                  return;
               }
               StateLogger.onStateThree();
               return;
            }
            Dispatcher.onStateTwo();
            return;
         }
         StateLogger.onStateOne();
         return;
      }
      if (JniBridge.jo(this.pendingRefresh, -1249045866, -698949732, 883436560) != null) {
         this.handler.removeCallbacks(this.pendingRefresh);
         // Cleared so a later cancel does nothing.
         this.pendingRefresh = null;
      }

   }

   // True unless the active network is known to be Wi-Fi.
   public final boolean isWifiUnavailable() {
      // getContext is null once the fragment is detached, and that case also counts as no Wi-Fi.
      Context context = this.getContext();
      if (JniBridge.jo(context, 2069948595, -2131907160, -1392598015) == null) {
         return true;
      }
      // The service name comes from StringEncrypt.r. A null context, manager, active network or
      // capabilities object anywhere in the chain reports no Wi-Fi.
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringEncrypt.r(new int[]{61242, 22214, 40265, 51718, 3061, 23491, 42439, 60700, 10098, 16573, 34532, 52467}, -426197082));
      if (JniBridge.jo(connectivityManager, 1219817955, -1303752660, -1383251755) == null) {
         return true;
      }
      Network activeNetwork = connectivityManager.getActiveNetwork();
      if (JniBridge.jo(activeNetwork, -1148466044, 632458785, -917855297) == null) {
         return true;
      }
      NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
      // A network that has other transports besides Wi-Fi still counts as Wi-Fi, since only
      // TRANSPORT_WIFI is tested.
      return JniBridge.jo(capabilities, 1561983058, -163240864, -64013016) == null
            || JniBridge.ji(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 1 : 0, 1124384653, 969170746, 766706093) == 0;
   }
}
