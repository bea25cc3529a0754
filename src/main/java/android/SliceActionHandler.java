/*
 * Turns a ResultCallback4 outcome into work on the activity's UI thread. A failure posts a
 * CleanupTask, and a message posts a UiTask2 that carries the first string.
 */
package android;

import com.video.activity.Activity_Slice;
import com.video.app.utils.StringEncrypt;

public final class SliceActionHandler implements ResultCallback4 {
   public final Activity_Slice activity;

   public SliceActionHandler(Activity_Slice activity) {
      this.activity = activity;
   }

   @Override
   public final void fail(int code, String message) {
      CleanupTask task = new CleanupTask(19, this);
      // runOnUiThread runs the task at once when called on the UI thread, and otherwise queues it
      // there.
      this.activity.runOnUiThread(task);
   }

   @Override
   public final void postMessage(String first, String second) {
      int[] encoded = new int[]{11856, 38821, 23614, 2916, 51904};
      StringEncrypt.r(encoded, -1941559686);
      Analytics.logIfDebug();
      UiTask2 action = new UiTask2(23, this, first);
      this.activity.runOnUiThread(action);
   }
}
