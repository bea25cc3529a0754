/*
 * Forwards many unrelated callback interfaces to one object held in target. The int type decides
 * how target is cast and which branch each callback takes. Callers pair a type with a matching
 * target at construction, and a wrong pairing shows up only as a ClassCastException when a
 * callback fires. Many paths run their real work only when a JniBridge call returns 0, and pass
 * other codes to ThrowUtils or the fallback handlers. The behaviours cover list storage in a
 * HashMap, player control, paged loading, HTTP config responses, ad events, login and scanner UI,
 * and update-dialog progress.
 */
package android;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanCameraActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_Integral;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Both type and target are public, and target is not final: bindIntegration overwrites it, so what
 * a handler forwards to can change after construction while type stays fixed.
 */
public final class MultiTypeHandler implements Callback3, ListStore, PlaybackEngine, LoginListener, SplitStrategy, BinderCall, AdView, ResultCallback4, AdLifecycleListener, PagerCallbacks, ConfirmCallback, SelectionCallback, ValueTransformer, ResultCallback5, NativeADEventListener {
   // Selects which target type and which behaviour each callback uses
   public final int type;
   /**
    * Each method casts target itself. Some methods pick the cast by type, while others (storeList,
    * activate, release, the ad and login callbacks) use one fixed cast whatever type is.
    */
   public Object target;

   /**
    * Type 25 leaves target null. Every other type starts with an empty HashMap, which is the
    * object storeList and getList cast target to.
    */
   public MultiTypeHandler(int type) {
      this.type = type;
      switch (type) {
         case 25:
            return;
         default:
            this.target = new HashMap();
      }
   }

   /**
    * Keeps value as target exactly as given. Unlike the PlayerOverlay constructor, a null value is
    * accepted here.
    */
   public MultiTypeHandler(int type, Object value) {
      this.type = type;
      this.target = value;
   }

   /**
    * Only the third argument is kept, and the second has no effect on the handler.
    */
   public MultiTypeHandler(int type, Object unused, Object value) {
      this.type = type;
      this.target = value;
   }

   private final void ignoreTick(long value) {
   }

   /**
    * The cast does not depend on type, so target must be a LoginActivity. The message, code and
    * extra go to a RequestTask2 built with variant 2 and this handler.
    */
   @Override
   public void showStatus(int code, int extra, String message) {
      ((LoginActivity) this.target).runOnUiThread(new RequestTask2(this, message, code, extra, 2));
   }

   /**
    * Stores a new ArrayList copied from list, so later edits to the caller's list do not reach the
    * map. A repeated key replaces the earlier entry.
    */
   @Override
   public void storeList(ListKey playlistKey, List list) {
      ((HashMap) this.target).put(playlistKey.key, new ArrayList(list));
   }

   /**
    * The result of StringEncrypt.r is discarded, so the call matters only for its side effects
    * before AppUtils2.logIfDebug runs.
    */
   @Override
   public void handleStart() {
      StringEncrypt.r(
         new int[]{
            23820, 58621, 12110, 30775, 47563, 59880, 6122, 24359, 38253, 62106, 13515, 32450, 51203
         },
         -1947620054
      );
      AppUtils2.logIfDebug();
   }

   /**
    * A no-op for every type.
    */
   @Override
   public void onReset() {
   }

   /**
    * Neither code nor seriesName is read in any branch. Type 14 works on an IntegralPanel, and
    * every other type treats target as a PlayerOverlay and zeroes its saved state.
    */
   @Override
   public void fail(int code, String seriesName) {
      switch (this.type) {
         case 14:
            IntegralPanel panel = (IntegralPanel) this.target;
            // Native integrity check: only 0 lets the normal path run
            switch (JniBridge.x2(190158801)) {
               case 0:
                  StringEncrypt.r(
                     new int[]{
                        13781, 23620, 45796, 49696, 12547, 33227, 42425, 14699, 32261, 6607
                     },
                     -369747474
                  );
                  AppUtils2.logIfDebug();
                  // The UI task is posted only when JniBridge.jo gives a non-null result for the
                  // panel's activity; otherwise the call does nothing further.
                  if (JniBridge.jo(panel.activity, 1572394546, -1119207975, -1216279823) != null) {
                     // UiTaskRunner variant 0 gets this handler, so it works with the same target.
                     panel.activity.runOnUiThread(new UiTaskRunner(0, this));
                  }
                  break;
               case 1:
                  ThrowUtils.throwPrimary();
                  break;
               case 2:
                  FallbackHandler.handle();
                  break;
               case 3:
                  ThrowUtils.throwSecondary();
                  break;
               default:
                  FallbackHandler2.handle();
            }
            break;
         default:
            StringEncrypt.r(
               new int[]{
                  54427, 27896, 35907, 6778, 49839, 22265, 39289, 57849, 8538, 37534, 55749, 37829
               },
               -981875170
            );
            AppUtils2.logIfDebug();
            // These are static fields shared by every PlayerOverlay, not fields of this overlay.
            // All six go to zero and stateLoaded becomes true before applySavedState and then
            // refreshUi run, so the overlay is rebuilt from the zeroed values.
            PlayerOverlay.savedCount = 0;
            PlayerOverlay.savedTotal = 0;
            PlayerOverlay.savedWatched = 0;
            PlayerOverlay.savedLimit = 0;
            PlayerOverlay.savedBonus = 0;
            PlayerOverlay.savedQuota = 0;
            PlayerOverlay.stateLoaded = true;
            PlayerOverlay overlay = (PlayerOverlay) this.target;
            overlay.applySavedState();
            overlay.refreshUi();
      }
   }

   /**
    * The enabled argument plays no part in any branch. For code 0 the method only drops a
    * StringEncrypt.r result and calls AppUtils2.logIfDebug.
    */
   @Override
   public void onSetEnabled(boolean enabled) {
      switch (JniBridge.x1(963393141)) {
         case 0:
            StringEncrypt.r(
               new int[]{
                  23820, 58621, 12110, 30775, 47563, 59880, 6122, 24359, 38269, 62081, 13511, 32448, 51227, 35496, 22686, 1943, 52708
               },
               -1947620054
            );
            AppUtils2.logIfDebug();
            return;
         case 1:
            ThrowUtils.throwPrimary();
            return;
         case 2:
            FallbackHandler.handle();
            return;
         case 3:
            ThrowUtils.throwSecondary();
            return;
         default:
            FallbackHandler2.handle();
      }
   }

   @Override
   public List getList(ListKey playlistKey) {
      // HashMap.get returns null for a key that was never stored.
      List list = (List)((HashMap)this.target).get(playlistKey.key);
      // When JniBridge.jo gives null for the looked-up list, a new empty ArrayList is returned
      // without being stored, so additions to it are lost. Otherwise the stored list itself is
      // returned, and changes to it change the map entry.
      return JniBridge.jo(list, 2146979736, -2054283131, -1392144889) != null ? list : new ArrayList();
   }

   @Override
   public Iterator iterate(ErrorCallback callback, CharSequence text) {
      // Each call builds a new SequenceIterator (variant 0) over text, bound to this handler and
      // the callback, so iterations do not share position.
      return new SequenceIterator(this, callback, text, 0);
   }

   @Override
   public long getCurrentPosition() {
      // Type 7 never asks a player. It returns the value ConstEncrypt.b derives from two fixed
      // longs for code 0, or 0 if the called handler returns normally. Every other type reads the
      // live position from a PlayerHolder's player.
      switch (this.type) {
         case 7:
            long position;
            switch (JniBridge.x2(-457540770)) {
               case 0:
                  position = ConstEncrypt.b(4751511503326569932L, -4973678828866665258L);
                  break;
               case 1:
                  ThrowUtils.throwPrimary();
                  position = 0L;
                  break;
               case 2:
                  FallbackHandler.handle();
                  position = 0L;
                  break;
               case 3:
                  ThrowUtils.throwSecondary();
                  position = 0L;
                  break;
               default:
                  FallbackHandler2.handle();
                  position = 0L;
            }

            return position;
         default:
            return ((PlayerHolder) this.target).player.getCurrentPosition();
      }
   }

   @Override
   public void loadNext() {
      // Type 18 treats target as a Runnable and simply runs it. Any other type pages a
      // WaveFragment forward.
      switch (this.type) {
         case 18:
            ((Runnable) this.target).run();
            break;
         default:
            WaveFragment fragment = (WaveFragment) this.target;
            // When ji gives 0 for fragment.loading, page is replaced by JniBridge.f(page, 1)
            // before loadPage(false, false) runs. Otherwise both the page and the fragment stay as
            // they were.
            if (JniBridge.ji(fragment.loading ? 1 : 0, -42261703, -1653653412, 929530495)
               == 0) {
               fragment.page = JniBridge.f(fragment.page, 1);
               fragment.loadPage(false, false);
            }
      }
   }

   /**
    * Sends ProgressUpdateTask2 variant 2 to the UpdateDialog activity's UI thread. onAbort reaches
    * the dialog through this method.
    */
   public void postTask() {
      ((UpdateDialog) this.target).activity.runOnUiThread(new ProgressUpdateTask2(this, 2));
   }

   @Override
   public void reset() {
      // Splits the same way as loadNext, except that type 18 runs its Runnable only for code 0.
      switch (this.type) {
         case 18:
            switch (JniBridge.x2(-2076168327)) {
               case 0:
                  ((Runnable) this.target).run();
                  break;
               case 1:
                  ThrowUtils.throwPrimary();
                  break;
               case 2:
                  FallbackHandler.handle();
                  break;
               case 3:
                  ThrowUtils.throwSecondary();
                  break;
               default:
                  FallbackHandler2.handle();
            }
            break;
         default:
            WaveFragment fragment = (WaveFragment) this.target;
            if (JniBridge.ji(fragment.loading ? 1 : 0, 56183249, -1997770263, -590948062)
               == 0) {
               // Unlike loadNext, page is not advanced, so the same page is requested again.
               fragment.loadPage(false, false);
            }
      }
   }

   @Override
   public void onResult(String key, String urlStr) {
      // urlStr is never read. Type 14 hands key to TaskRunner2 variant 24 on the panel's activity
      // UI thread, while other types parse key into PlayerOverlay's saved state.
      switch (this.type) {
         case 14:
            IntegralPanel panel = (IntegralPanel) this.target;
            if (JniBridge.jo(panel.activity, -1633805539, -532629338, 699220641)
               != null) {
               panel.activity.runOnUiThread(new TaskRunner2(24, this, key));
            }
            break;
         default:
            PlayerOverlay overlay = (PlayerOverlay) this.target;
            switch (JniBridge.x1(-1147488149)) {
               case 0:
                  // parseAndStore is called on the class rather than on overlay, so what it stores
                  // is not tied to this overlay instance. The overlay only picks it up through
                  // applySavedState.
                  PlayerOverlay.parseAndStore(key);
                  overlay.applySavedState();
                  overlay.refreshUi();
                  break;
               case 1:
                  ThrowUtils.throwPrimary();
                  break;
               case 2:
                  FallbackHandler.handle();
                  break;
               case 3:
                  ThrowUtils.throwSecondary();
                  break;
               default:
                  FallbackHandler2.handle();
            }
      }
   }

   @Override
   public void activate() {
      // The cast ignores type. expanded is set before clearResults and updateResultsView, so the
      // view is redrawn in the expanded state with no results.
      FrameController controller = (FrameController) this.target;
      controller.expanded = true;
      controller.clearResults();
      controller.updateResultsView();
   }

   @Override
   public void togglePlayback() {
      // Both branches only start playback and neither pauses. Type 7 plays the ListPresenter's
      // exoPlayer, while other types play PlayerHolder's player for code 0.
      switch (this.type) {
         case 7:
            ListPresenter helper = (ListPresenter) this.target;
            // play is skipped when JniBridge.jo gives null for exoPlayer, so an absent player is
            // tolerated here.
            if (JniBridge.jo(helper.exoPlayer, 1156184014, 94014176, 369138740)
               != null) {
               helper.exoPlayer.play();
            }
            break;
         default:
            switch (JniBridge.x2(1164465671)) {
               case 0:
                  ((PlayerHolder) this.target).player.play();
                  break;
               case 1:
                  ThrowUtils.throwPrimary();
                  break;
               case 2:
                  FallbackHandler.handle();
                  break;
               case 3:
                  ThrowUtils.throwSecondary();
                  break;
               default:
                  FallbackHandler2.handle();
            }
      }
   }

   @Override
   public void release() {
      // The target must be a PlayerThumbnailController whatever type is.
      PlayerThumbnailController controller = (PlayerThumbnailController) this.target;
      // The pending idle callback is removed before cancelling, so it cannot fire after
      // release.
      controller.handler.removeCallbacks(controller.idleRunnable);
      controller.cancelLoad();
      // animateOut runs last, after the idle callback and the load are already gone.
      controller.animateOut(true);
   }

   @Override
   public void onSelectionChanged(List items, boolean selected) {
      // Neither items nor selected is read. For code 0 the scanner is closed, which needs a
      // ScanCameraActivity target.
      switch (JniBridge.x1(1468419380)) {
         case 0:
            closeScanner();
            return;
         case 1:
            ThrowUtils.throwPrimary();
            return;
         case 2:
            FallbackHandler.handle();
            return;
         case 3:
            ThrowUtils.throwSecondary();
            return;
         default:
            FallbackHandler2.handle();
      }
   }

   @Override
   public String fetchFromBinder(IBinder binder) throws RemoteException {
      // Type 10 reads through a PrimaryIdReader, and every other type through a SecondaryIdReader.
      switch (this.type) {
         case 10:
            try {
               return ((PrimaryIdReader) this.target).readId(binder);
            } catch (AdError2 | RemoteException e) {
               throw e;
            } catch (Exception e) {
               throw new AdError2(e);
            }
         default:
            try {
               return ((SecondaryIdReader) this.target).readId(binder);
            } catch (AdError2 | RemoteException e) {
               throw e;
            } catch (Exception e) {
               throw new AdError2(e);
            }
      }
   }

   /**
    * Clicks and exposures are forwarded to a NativeAdWrapper target. Ad errors and status changes
    * are dropped by the empty methods below.
    */
   @Override
   public void onADClicked() {
      ((NativeAdWrapper) this.target).notifyOnClickAd();
   }

   @Override
   public void onADError(AdError e) {
   }

   @Override
   public void onADExposed() {
      ((NativeAdWrapper) this.target).notifyOnShowAd();
   }

   @Override
   public void onADStatusChanged() {
   }

   @Override
   public void onBannerLoaded() {
      ((FrameController) this.target).loading = true;
   }

   /**
    * Cancel and confirm both need a RuleAddApiActivity target, and cancel closes it without
    * submitting.
    */
   @Override
   public void onCancel() {
      ((RuleAddApiActivity) this.target).finish();
   }

   @Override
   public void onConfirm() {
      ((RuleAddApiActivity) this.target).submit();
   }

   @Override
   public void onFail(String message) {
      // For code 0 the failure message goes through BackgroundTask3 variant 29 posted to the
      // activity's mainHandler. onSuccess uses variant 28 on the same handler.
      switch (JniBridge.x2(2095054280)) {
         case 0:
            ((WatchTogetherJoinActivity) this.target).mainHandler.post(new BackgroundTask3(29, this, message));
            return;
         case 1:
            ThrowUtils.throwPrimary();
            return;
         case 2:
            FallbackHandler.handle();
            return;
         case 3:
            ThrowUtils.throwSecondary();
            return;
         default:
            FallbackHandler2.handle();
      }
   }

   @Override
   public void onFailure(HttpCall call, IOException e) {
      // The IOException is not passed on, and every branch reports AppConfig2.errorCode. The
      // callback type differs by case: ResultCallback4 for 0 and 1, InviteCallback for 2,
      // ResponseCallback3 for 3, and ActionDispatcher otherwise. Types 3 and above report only for
      // a JniBridge code of 0.
      switch (this.type) {
         case 0:
            // Each type passes the same second argument to StringEncrypt.r here as in its
            // onResponse branch.
            ConfigRepository.deliverError(
               (ResultCallback4) this.target, AppConfig2.errorCode, StringEncrypt.r(new int[0], 1254679389)
            );
            break;
         case 1:
            ConfigRepository.deliverError(
               (ResultCallback4) this.target, AppConfig2.errorCode, StringEncrypt.r(new int[0], -547414638)
            );
            break;
         case 2:
            ConfigRepository.deliverError(
               (InviteCallback) this.target,
               AppConfig2.errorCode,
               StringEncrypt.r(new int[]{57251, 26590, 23890, 58982, 7434, 39214}, 348884578)
            );
            break;
         case 3:
            switch (JniBridge.x2(570138962)) {
               case 0:
                  ConfigRepository.deliverError(
                     (ResponseCallback3) this.target,
                     AppConfig2.errorCode,
                     StringEncrypt.r(new int[]{32279, 50794, 64742, 18386, 48318, 14490}, -1350064353)
                  );
                  break;
               case 1:
                  ThrowUtils.throwPrimary();
                  break;
               case 2:
                  FallbackHandler.handle();
                  break;
               case 3:
                  ThrowUtils.throwSecondary();
                  break;
               default:
                  FallbackHandler2.handle();
            }
            break;
         default:
            switch (JniBridge.x(1403901189)) {
               case 0:
                  ConfigRepository.deliverError(
                     (ActionDispatcher) this.target,
                     AppConfig2.errorCode,
                     StringEncrypt.r(new int[]{4470, 20275, 45518, 12949}, -1073974138)
                  );
                  break;
               case 1:
                  ThrowUtils.throwPrimary();
                  break;
               case 2:
                  FallbackHandler.handle();
                  break;
               case 3:
                  ThrowUtils.throwSecondary();
                  break;
               default:
                  FallbackHandler2.handle();
            }
      }
   }

   @Override
   public void onNativeAdLoaded() {
      // The target must be a PlayerThumbnailController whatever type is.
      PlayerThumbnailController controller = (PlayerThumbnailController)this.target;
      switch (JniBridge.x2(-440237071)) {
         case 0:
            if (JniBridge.ji(controller.controlsShown ? 1 : 0, 698170995, -1546355118, -583360197)
               != 0) {
               // 0 is View.VISIBLE. The frame is made visible only when ji on controlsShown is
               // nonzero, and it is never hidden here.
               controller.posterFrame.setVisibility(0);
            }
            return;
         case 1:
            ThrowUtils.throwPrimary();
            return;
         case 2:
            FallbackHandler.handle();
            return;
         case 3:
            ThrowUtils.throwSecondary();
            return;
         default:
            FallbackHandler2.handle();
      }
   }

   @Override
   public void onResponse(HttpCall call, HttpResponse response) {
      // Each case reads the body before testing success, so the response is read even on failure.
      // A ji result of 0 for response.successful leads to deliverError, whose message ends with
      // the HTTP status code appended. A nonzero result sends the body to deliverSuccess. The
      // callback types match those in onFailure.
      switch (this.type) {
         case 0: {
            String body = ConfigRepository.readBody(response);
            int successFlag = JniBridge.ji(response.successful ? 1 : 0, -946106487, -1435257033, 983292324);
            ResultCallback4 callback = (ResultCallback4) this.target;
            if (successFlag == 0) {
               ConfigRepository.deliverError(
                  callback,
                  AppConfig2.errorCode,
                  StringEncrypt.r(new int[]{31598, 49794, 2316, 24135, 40911}, 1254679389) + response.code
               );
            } else {
               ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], 1254679389));
            }
            break;
         }
         case 1: {
            String body = ConfigRepository.readBody(response);
            int successFlag = JniBridge.ji(response.successful ? 1 : 0, 1698581169, 2112023748, 1336887151);
            ResultCallback4 callback = (ResultCallback4) this.target;
            if (successFlag == 0) {
               ConfigRepository.deliverError(
                  callback,
                  AppConfig2.errorCode,
                  StringEncrypt.r(new int[]{44666, 6038, 56344, 35667, 19163}, -547414638) + response.code
               );
            } else {
               ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -547414638));
            }
            break;
         }
         case 2: {
            InviteCallback callback = (InviteCallback) this.target;
            // Only type 2 guards reading and delivery with a try block. Any Exception raised there
            // is logged through ErrorLogger2 and then reported to the callback as an error with
            // errorCode, instead of leaving the method.
            try {
               String body = ConfigRepository.readBody(response);
               if (JniBridge.ji(response.successful ? 1 : 0, 1487992921, 665076282, 677862265)
                  == 0) {
                  ConfigRepository.deliverError(
                     callback,
                     AppConfig2.errorCode,
                     StringEncrypt.r(new int[]{41146, 6486, 53976, 34195, 17435}, 348884578) + response.code
                  );
               } else {
                  StringEncrypt.r(
                     new int[]{
                        41109, 6503, 54008, 34192, 17491, 5226, 60010, 41659, 26851, 3862, 51541, 33610, 13766, 30520, 42266, 64023, 12329, 30929
                     },
                     348884578
                  );
                  // The StringEncrypt.r result just above is discarded, and only this call and the
                  // delivery after it have effect.
                  AppUtils2.logIfDebug();
                  ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], 348884578));
               }
            } catch (Exception e) {
               ErrorLogger2.logError(new int[]{
                        41109, 6503, 54008, 34192, 17491, 5226, 60010, 41659, 26851, 3862, 51541, 33610, 13766, 30521, 42249, 64017, 12327, 30878, 65100, 14886
                     }, 348884578, e);
               ConfigRepository.deliverError(
                  callback,
                  AppConfig2.errorCode,
                  StringEncrypt.r(new int[]{10513, 32402, 35773, 2278}, 348884578)
               );
            }
            break;
         }
         case 3: {
            String body = ConfigRepository.readBody(response);
            int successFlag = JniBridge.ji(response.successful ? 1 : 0, -1214329065, -386066133, 135280422);
            ResponseCallback3 callback = (ResponseCallback3) this.target;
            if (successFlag == 0) {
               ConfigRepository.deliverError(
                  callback,
                  AppConfig2.errorCode,
                  StringEncrypt.r(new int[]{270, 47330, 29548, 9255, 58799}, -1350064353) + response.code
               );
            } else {
               ConfigRepository.deliverSuccess(callback, body, StringEncrypt.r(new int[0], -1350064353));
            }
            break;
         }
         default: {
            String body = ConfigRepository.readBody(response);
            int successFlag = JniBridge.ji(response.successful ? 1 : 0, 1727219928, -1788484413, -1528476415);
            ActionDispatcher dispatcher = (ActionDispatcher) this.target;
            if (successFlag == 0) {
               ConfigRepository.deliverError(
                  dispatcher,
                  AppConfig2.errorCode,
                  StringEncrypt.r(new int[]{39625, 8997, 59563, 49120, 32360}, -1073974138) + response.code
               );
            } else {
               ConfigRepository.deliverSuccess(
                  dispatcher, body, StringEncrypt.r(new int[0], -1073974138)
               );
            }
         }
      }
   }

   /**
    * The result must be a DeviceGroup. It is posted to the activity's main handler so it is
    * delivered there.
    */
   @Override
   public void onSuccess(Object result) {
      // A result that is not a DeviceGroup fails here with ClassCastException before anything is
      // posted.
      DeviceGroup joinResult = (DeviceGroup) result;
      ((WatchTogetherJoinActivity) this.target).mainHandler.post(new BackgroundTask3(28, this, joinResult));
   }

   public void bindIntegration(Activity_Integral integral, ResultListener listener) {
      // For code 0, target is replaced with listener whatever type was set. Later callbacks on
      // this handler therefore cast the listener to whatever their branch expects.
      switch (JniBridge.x1(765507339)) {
         case 0:
            this.target = listener;
            // Loading starts only when jo gives non-null for AppConfig2.token and ji on
            // TextUtils.isEmpty(token) gives 0. With no token, nothing is loaded and only target
            // changes.
            if (JniBridge.jo(AppConfig2.token, 1755607465, -120227849, -956111036) != null
               && JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -1177840807, 1852164822, -2132952939) == 0) {
               // A new ConfigRepository is made on every call. ActivityAdCallback carries this
               // handler and the activity to whatever loadIfNeeded reports back.
               new ConfigRepository().loadIfNeeded(new ActivityAdCallback(this, integral));
            }
            return;
         case 1:
            ThrowUtils.throwPrimary();
            return;
         case 2:
            FallbackHandler.handle();
            return;
         case 3:
            ThrowUtils.throwSecondary();
            return;
         default:
            FallbackHandler2.handle();
      }
   }

   public void closeScanner() {
      // Called from onSelectionChanged and onSelectionCleared. The message is shown before finish,
      // and both happen only for code 0.
      ScanCameraActivity activity = (ScanCameraActivity) this.target;
      switch (JniBridge.x1(-1548216062)) {
         case 0:
            String message = StringEncrypt.r(new int[]{5781, 45540, 34067, 50078, 543, 41788}, -550609621);
            activity.showMessage(message);
            activity.finish();
            return;
         case 1:
            ThrowUtils.throwPrimary();
            return;
         case 2:
            FallbackHandler.handle();
            return;
         case 3:
            ThrowUtils.throwSecondary();
            return;
         default:
            FallbackHandler2.handle();
      }
   }

   @Override
   public Object transform(Object data, Object extra) {
      // data is ignored. Only extra goes to the Function in target, and its result is returned as
      // is.
      return ((Function) this.target).apply(extra);
   }

   @Override
   public boolean hasMore() {
      // Type 18 always reports true.
      boolean hasMore = true;
      switch (this.type) {
         case 18:
            break;
         default:
            WaveFragment fragment = (WaveFragment) this.target;
            // The three checks short-circuit, so later ones are skipped once one is nonzero. The
            // result is true only when ji gives 0 for pager.finished, loading and items.isEmpty().
            // For example, an empty items list with loading false still gives false.
            if (JniBridge.ji(
                  fragment.pager.finished ? 1 : 0,
                  -688855769,
                  498946584,
                  -1673636315
               )
               == 0
               && JniBridge.ji(fragment.loading ? 1 : 0, -1469848181, -169266451, 184104572)
                  == 0
               && JniBridge.ji(fragment.items.isEmpty() ? 1 : 0, 1632805462, -67312858, -841113494)
                  == 0) {
               return true;
            }

            hasMore = false;
      }

      return hasMore;
   }

   @Override
   public void onSelectionCleared() {
      // ji always gets the constant 1 here, so the branch depends only on its result. Nonzero
      // starts camera setup again, and zero closes the scanner.
      if (JniBridge.ji(1, 1041586087, -1136367580, -719135079)
         != 0) {
         ((ScanCameraActivity) this.target).startCameraSetup();
      } else {
         closeScanner();
      }
   }

   @Override
   public void pauseOrStop() {
      // Type 7 pauses the ListPresenter's exoPlayer only for code 0 and a non-null jo result.
      // Other types pause PlayerHolder's player with no check.
      switch (this.type) {
         case 7:
            ListPresenter helper = (ListPresenter) this.target;
            switch (JniBridge.x(1016765182)) {
               case 0:
                  if (JniBridge.jo(helper.exoPlayer, 282853169, -1077786500, -127248809)
                     != null) {
                     helper.exoPlayer.pause();
                  }
                  break;
               case 1:
                  ThrowUtils.throwPrimary();
                  break;
               case 2:
                  FallbackHandler.handle();
                  break;
               case 3:
                  ThrowUtils.throwSecondary();
                  break;
               default:
                  FallbackHandler2.handle();
            }
            break;
         default:
            ((PlayerHolder) this.target).player.pause();
      }
   }

   @Override
   public void seekTo(long position) {
      // Type 7 drops seek requests, and other types pass position to PlayerHolder's player
      // unchanged.
      switch (this.type) {
         case 7:
            break;
         default:
            ((PlayerHolder) this.target).player.seekTo(position);
      }
   }

   @Override
   public void showError(String message) {
      ((LoginActivity) this.target).runOnUiThread(new TaskRunner2(5, this, message));
   }

   public void buildQuery(StringBuilder builder, Iterator iterator) throws IOException {
      // Consumes iterator and writes key=value pairs joined by sentinel.separator, with no
      // separator before the first or after the last pair; an empty iterator appends nothing. For
      // example, entries a→1 and b→2 with separator "&" append a=1&b=2, each key and value
      // rendered by Sentinel.toText.
      Sentinel sentinel = (Sentinel)this.target;
      if (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         builder.append(Sentinel.toText(entry.getKey()));
         builder.append("=");
         builder.append(Sentinel.toText(entry.getValue()));

         while (iterator.hasNext()) {
            builder.append((CharSequence) sentinel.separator);
            Map.Entry nextEntry = (Map.Entry)iterator.next();
            builder.append(Sentinel.toText(nextEntry.getKey()));
            builder.append("=");
            builder.append(Sentinel.toText(nextEntry.getValue()));
         }
      }
   }

   @Override
   public void onLoginResult(String first, String second, String third, String fourth) {
      ((LoginActivity) this.target).runOnUiThread(new ActionRunner(11, this));
   }

   @Override
   public void parseResponse(String json) {
      // Both StringEncrypt.r results in this method are discarded, and only the logIfDebug calls
      // follow them.
      StringEncrypt.r(
         new int[]{
            23820, 58621, 12110, 30775, 47563, 59880, 6122, 24359, 38252, 62091, 13529, 32453, 51227, 35513
         },
         -1947620054
      );
      AppUtils2.logIfDebug();
      PlaySourceManager manager = (PlaySourceManager)this.target;
      StringEncrypt.r(new int[]{51574, 28801, 47889, 60516, 11653, 32169, 33748}, 1911692848);
      AppUtils2.logIfDebug();
      // Decoding happens only when ji on the constant 1 is nonzero and json is non-empty, so an
      // empty response posts nothing.
      if (JniBridge.ji(1, 1921622475, 2144398409, 1512746136) != 0
         && JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -1615114933, 412066345, -800649608) == 0) {
         ItemList itemList;
         int emptyFlag;
         try {
            // A decode exception is printed and ends the call, as does a null list or a null items
            // list.
            itemList = (ItemList) new JsonDecoder().decode(json, new TypeRef<>(ItemList.class));
            if (JniBridge.jo(itemList, 127707576, -512289899, -1315415241) == null
               || JniBridge.jo(itemList.getItems(), -674841628, -26394569, 2128091849) == null) {
               return;
            }

            emptyFlag = JniBridge.ji(itemList.getItems().isEmpty() ? 1 : 0, -2105829902, 634863968, -253807224);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

         // The task is posted only when items is non-empty and jo is non-null for both activityRef
         // and what activityRef.get() returns. The cast to PlayerActivity happens after these
         // checks, and ErrorTask variant 24 gets the raw json and the decoded list.
         if (emptyFlag == 0
            && JniBridge.jo(manager.activityRef, -785999179, -1326586101, 918068388)
               != null
            && JniBridge.jo(manager.activityRef.get(), 528593143, 918713310, 2117083699)
               != null) {
            ((PlayerActivity) manager.activityRef.get()).runOnUiThread(new ErrorTask(manager, json, itemList, 24));
         }
      }
   }

   /**
    * Fixes type at 15 and throws NullPointerException at construction for a null overlay, rather
    * than at the first callback.
    */
   public MultiTypeHandler(PlayerOverlay overlay) {
      this.type = 15;
      this.target = Objects.requireNonNull(overlay);
   }
   /** Type 24: the update download could not start; the dialog's button comes back. */
   public void onAbort() {
      // Runs the same path as postTask, ProgressUpdateTask2 variant 2 on the UpdateDialog
      // activity's UI thread, whereas refreshProgress uses variant 0.
      postTask();
   }

   /** Type 24: the download has started; the progress bar starts from zero. */
   public void refreshProgress() {
      ((UpdateDialog) this.target).activity.runOnUiThread(new ProgressUpdateTask2(this, 0));
   }
}
