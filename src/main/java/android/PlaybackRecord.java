/*
 * Holds one playback or download task's fields in public members, with some accessors guarded by a
 * JniBridge check. When a check returns nonzero, control goes to ThrowUtils or a fallback handler.
 * If that handler returns, getters yield 0 or null and setters leave the field unchanged. Tags
 * form a list of distinct integers, and the creation time is taken when the object is built.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;

public final class PlaybackRecord {
  public String name;
  public String url;
  public String path;
  public int count;
  public int priority;
  public int retryCount = 0;
  public long createdAt;
  public long lastUpdate;
  public String source;
  public ArrayList tags;
  public boolean enabled = true;
  public HlsIndex callback;
  public String label;
  /** Hash of the task url; names the task's folder under its title. */
  public String hash;
  public String title;
  public int flags;

  /**
   * Each new record gets an empty tag list and a creation time in epoch milliseconds, which
   * setCreatedAt may later replace.
   */
  public PlaybackRecord() {
    this.tags = new ArrayList();
    this.createdAt = System.currentTimeMillis();
  }

  public final void addTag(int tag) {
    ArrayList tags = this.tags;
    // Recreates the list when this check on it returns null, so a tag added after the field was
    // set to null still has a list to go into.
    if(JniBridge.jo(tags, -1902632128, -705255824, 203252778) == null) {
      this.tags = new ArrayList();
    }

    // Adds the tag only when the list does not already hold an equal boxed value, so adding 5
    // twice leaves a single 5.
    if(JniBridge.ji(this.tags.contains(tag) ? 1 : 0, -1068609430, -1193247588, 803065324) == 0) {
      this.tags.add(tag);
    }
  }

  public final int getCount() {
    // A result of 0 returns the count. 1 and 3 go to ThrowUtils, and 2 or any other value goes to
    // a fallback handler, after which 0 is returned.
    int check = JniBridge.x2(136703395);
    if(check != 0) {
      if(check == 1) {
        ThrowUtils.throwRuntimeDefault();
      }
      else if(check == 2) {
        FallbackHandler.handle();
      }
      else if(check == 3) {
        ThrowUtils.throwIllegalStateDefault();
      }
      else {
        FallbackHandler2.handle();
      }

      return 0;
    }

    return this.count;
  }

  public final HlsIndex getCallback() {
    int check = JniBridge.x2(-63830237);
    if(check != 0) {
      if(check == 1) {
        ThrowUtils.throwRuntimeDefault();
      }
      else if(check == 2) {
        FallbackHandler.handle();
      }
      else if(check == 3) {
        ThrowUtils.throwIllegalStateDefault();
      }
      else {
        FallbackHandler2.handle();
      }

      // A nonzero check yields null, so callers must handle a missing callback even when one was
      // set.
      return null;
    }

    return this.callback;
  }

  public final int getRetryCount() {
    int check = JniBridge.x1(375916614);
    if(check != 0) {
      if(check == 1) {
        ThrowUtils.throwRuntimeDefault();
      }
      else if(check == 2) {
        FallbackHandler.handle();
      }
      else if(check == 3) {
        ThrowUtils.throwIllegalStateDefault();
      }
      else {
        FallbackHandler2.handle();
      }

      // Returning 0 here is indistinguishable from a record that has never been retried.
      return 0;
    }

    return this.retryCount;
  }

  public final String getPath() {
    int check = JniBridge.x(416957651);
    if(check != 0) {
      if(check == 1) {
        ThrowUtils.throwRuntimeDefault();
      }
      else if(check == 2) {
        FallbackHandler.handle();
      }
      else if(check == 3) {
        ThrowUtils.throwIllegalStateDefault();
      }
      else {
        FallbackHandler2.handle();
      }

      return null;
    }

    return this.path;
  }

  public final void setCreatedAt(long createdAt) {
    // Same check pattern as the getters; on a nonzero result createdAt keeps its constructor
    // value.
    int check = JniBridge.x1(-1693355108);
    if(check != 0) {
      if(check == 1) {
        ThrowUtils.throwRuntimeDefault();
      }
      else if(check == 2) {
        FallbackHandler.handle();
      }
      else if(check == 3) {
        ThrowUtils.throwIllegalStateDefault();
      }
      else {
        FallbackHandler2.handle();
      }

      return;
    }

    this.createdAt = createdAt;
  }

  public final void setLastUpdate(long lastUpdate) {
    // Clamps to a lower bound from ConstEncrypt.b: a value below that bound is stored as the
    // bound, and larger values are stored as given.
    this.lastUpdate = Math.max(ConstEncrypt.b(2025097871378954645L, -1795911276476311409L), lastUpdate);
  }

  public final void setPath(String path) {
    int check = JniBridge.x1(979725647);
    if(check != 0) {
      if(check == 1) {
        ThrowUtils.throwRuntimeDefault();
      }
      else if(check == 2) {
        FallbackHandler.handle();
      }
      else if(check == 3) {
        ThrowUtils.throwIllegalStateDefault();
      }
      else {
        FallbackHandler2.handle();
      }

      return;
    }

    this.path = path;
  }

  public final void setPriority(int priority) {
    int check = JniBridge.x(587074909);
    if(check != 0) {
      if(check == 1) {
        ThrowUtils.throwRuntimeDefault();
      }
      else if(check == 2) {
        FallbackHandler.handle();
      }
      else if(check == 3) {
        ThrowUtils.throwIllegalStateDefault();
      }
      else {
        FallbackHandler2.handle();
      }

      return;
    }

    this.priority = priority;
  }

  public final void setUrl(String url) {
    int check = JniBridge.x1(195619050);
    if(check != 0) {
      if(check == 1) {
        ThrowUtils.throwRuntimeDefault();
      }
      else if(check == 2) {
        FallbackHandler.handle();
      }
      else if(check == 3) {
        ThrowUtils.throwIllegalStateDefault();
      }
      else {
        FallbackHandler2.handle();
      }

      return;
    }

    this.url = url;
  }
}
