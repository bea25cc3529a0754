/*
 * Immutable pair of a text and a list, with EMPTY as a shared instance whose text comes from
 * StringEncrypt.r of no values. The constructor replaces a null text with that same value and a
 * null list with an empty one. A given list is copied into an unmodifiable list, so later changes
 * to the caller's list do not show here.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextListHolder {
   public static final TextListHolder EMPTY = new TextListHolder(StringEncrypt.r(new int[0], 732183420), Collections.emptyList());
   public final String panicMark;
   public final List mulCounts;

   public TextListHolder(String panicMark, List mulCounts) {
      this.panicMark = JniBridge.jo(panicMark, 1157354325, 592322375, 818294024) == null ? StringEncrypt.r(new int[0], 732183420) : panicMark;
      this.mulCounts = JniBridge.jo(mulCounts, -249684649, 791596841, -1992084636) != null ? Collections.unmodifiableList(new ArrayList(mulCounts)) : Collections.emptyList();
   }

   public boolean isEmpty() {
      // Non-zero results of the native check are handled and yield false.
      int check = JniBridge.x1(-853090741);
      if (check != 0) {
         if (check != 1) {
            if (check != 2) {
               if (check != 3) {
                  ErrorHandler.onUnknownState();
               } else {
                  StateLogger.onStateThree();
               }
            } else {
               Dispatcher.onStateTwo();
            }
         } else {
            StateLogger.onStateOne();
         }

         return false;
      } else {
         // Counts as empty when either part is empty, not only when both are; for example, a
         // non-empty text with no list entries is empty.
         return JniBridge.ji(this.panicMark.isEmpty() ? 1 : 0, 619879936, -1972310683, -101608833) != 0
               || JniBridge.ji(this.mulCounts.isEmpty() ? 1 : 0, -1976040453, 1058559524, -497830715) != 0;
      }
   }
}
