/*
 * Callback interface in which only onVisibilityChanged must be implemented; the item, list, query
 * and close callbacks default to doing nothing. The default onRefresh does nothing when
 * JniBridge.x1 returns 0, and otherwise throws through ThrowUtils or calls a fallback handler.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.List;

public interface DataListener {
   void onVisibilityChanged(boolean val);

   default void onItemSelected(DeviceGroup deviceGroup) {
   }

   default void onItemsLoaded(List list) {
   }

   default void onQueryChanged(String query) {
   }

   default void onRefresh() {
      switch (JniBridge.x1(1303033964)) {
         case 3:
            ThrowUtils.throwIllegalStateDefault();
            return;
         case 1:
            ThrowUtils.throwRuntimeDefault();
            return;
         case 2:
            FallbackHandler.handle();
            return;
         case 0:
            return;
         default:
            FallbackHandler2.handleDefault();
            return;
      }
   }

   default void onClosed(String message) {
   }
}
