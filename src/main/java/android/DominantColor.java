/*
 * Callback that stores a result string, or null on failure, in PageDataStore under the width and
 * height given at construction. Mode 2 stores directly in both paths. In other modes, a failure
 * lets a native call choose between storing null and one of several guard routines.
 */
package android;

import com.video.app.utils.JniBridge;

public final class DominantColor implements ResultCallback4 {
  public final int mode;
  public final int width;
  public final int height;

  public DominantColor(int w, int h) {
    this.mode = 4;
    // The two-argument constructor fixes mode 4 and clamps both sizes to at least 1, so 0 becomes
    // 1. The three-argument constructor keeps the values as given.
    this.width = Math.max(1, w);
    this.height = Math.max(1, h);
  }

  public DominantColor(int w, int h, int mode) {
    this.mode = mode;
    this.width = w;
    this.height = h;
  }

  @Override
  public void onSuccess(String value, String extra) {
    switch (mode) {
      case 2: {
        int h2 = this.height;
        String s = PageDataStore.prepare(value);
        PageDataStore.storeValue(this.width, h2, s);
        return;
      }
    }
    // Success is handled the same way in every mode: the value is prepared and then stored.
    int h5 = this.height;
    String s = PageDataStore.prepare(value);
    PageDataStore.storeValue(this.width, h5, s);
  }

  @Override
  public void fail(int errorCode, String errorMsg) {
    switch (mode) {
      case 2: {
        int h3 = this.height;
        PageDataStore.storeValue(this.width, h3, null);
        return;
      }
    }
    // The native guard decides which branch runs.
    int guard = JniBridge.x1(816581186);
    switch (guard) {
      // Only native result 0 stores null as mode 2 does; results 1 to 3 and any other value run a
      // guard routine and store nothing.
      case 0: {
        int h6 = this.height;
        PageDataStore.storeValue(this.width, h6, null);
        break;
      }
      case 1:
        BranchGuards.trapEarly();
        break;
      case 2:
        BranchHalt.halt();
        break;
      case 3:
        BranchGuards.trapLate();
        break;
      default:
        BranchGuard.trap();
    }
  }
}
