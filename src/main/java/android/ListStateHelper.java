/*
 * Static list state with two helpers. formatLabel picks one of four colours by level and formats
 * it through a StringEncrypt.r pattern. resetIfCurrent empties both lists when the given token
 * equals counter, then runs refreshCallback. The lists are volatile, so a reset made on one thread
 * is visible to readers on others.
 */
package android;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ListStateHelper {
   public static volatile List items = Collections.emptyList();
   public static volatile List cachedList = Collections.emptyList();
   public static final SyncLock syncLock = new SyncLock();
   public static final Random random = new Random();
   public static Runnable refreshCallback;
   public static final AtomicInteger counter = new AtomicInteger(0);

   public static String formatLabel(int level, Context context) {
      int color;
      // Levels tested against 0, 1 and 2 get their own colours; any other level, negatives
      // included, gets level_other. For example, level 5 uses level_other.
      if (JniBridge.ji(level, -1797181260, 1765855612, -1429077806) == 0) {
         color = ContextCompat.getColor(context, AppRes.color.level_zero);
      } else if (JniBridge.jeq(level, 1, 798165139, -1299717627, -899216500)) {
         color = ContextCompat.getColor(context, AppRes.color.level_one);
      } else if (JniBridge.jeq(level, 2, -76306620, -1963074686, 654155228)) {
         color = ContextCompat.getColor(context, AppRes.color.level_two);
      } else {
         color = ContextCompat.getColor(context, AppRes.color.level_other);
      }

      // The colour is combined with a ConstEncrypt value through JniBridge.l before formatting.
      return String.format(StringEncrypt.r(new int[]{9792, 40886, 21549, 868, 49906}, -1030799847), JniBridge.l(ConstEncrypt.a(322935902, 1152615099), color));
   }

   public static void resetIfCurrent(int token) {
      // A token that no longer equals counter is treated as stale, so the lists are kept.
      // refreshCallback still runs unless the native check below ends the call.
      if (JniBridge.jeq(token, counter.get(), -1831788268, -1462032933, 1836705237)) {
         // Non-zero results of the native check are handled and end the call.
         int check = JniBridge.x2(1395969303);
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
         // Both lists end up pointing at the same immutable empty list.
         items = cachedList = Collections.emptyList();
      }

      Runnable callback = refreshCallback;
      if (JniBridge.jo(callback, 197513743, -556760898, -2107198549) != null) {
         callback.run();
      }

   }
}
