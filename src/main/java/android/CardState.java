/*
 * Holds one card's mutable display and timing data: texts, image URL, local path, start, end and
 * last times, a state code, a list position and a creation timestamp. Most accessors first ask
 * JniBridge for a code. A zero code lets the plain read or write happen. A value of 1, 2 or 3 goes
 * to its own handler in GuardActions or GuardFallback, and any other value goes to GuardDefault;
 * the getter then returns 0 or null, or the setter skips the write. setLastTime, setSubtitle and
 * getLocalPath have no such check, and getStatus inherits the one in getState. The fields are
 * public, so direct access bypasses every check.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class CardState {
    public String label;
    public String title;
    public String imageUrl;
    public String localPath;
    public String coverUrl;
    public String subtitle;
    public long startTime;
    public long endTime;
    public long lastTime;
    /**
     * Volatile, so a write on one thread is seen by the next read on any other. It starts at 0,
     * the same value getState returns when its check fails, so callers cannot tell those two cases
     * apart.
     */
    public volatile int state = 0;
    public int position;
    /**
     * Set from the wall clock in milliseconds once per instance at construction; no method here
     * changes it afterwards.
     */
    public long createdAt = System.currentTimeMillis(); // Track when this card was created

    public final int getPosition() {
        // A nonzero code calls the handler for that value and makes the getter report 0. Position
        // 0 is also a valid value, so a failed check reads the same as the first position.
        int guardCode = JniBridge.x2(634909006);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            return 0;
        }
        return position;
    }

    public final int getState() {
        int guardCode = JniBridge.x1(-635169871);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            return 0;
        }
        return state;
    }

    public final void setStartTime(long time) {
        // On a nonzero code the method returns before assigning, so startTime keeps its old value.
        // Otherwise Math.max raises any time below the bound from ConstEncrypt.b up to that bound
        // and stores larger times unchanged.
        int guardCode = JniBridge.x2(1521100061);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            return;
        }
        // Clamped to a lower bound
        startTime = Math.max(ConstEncrypt.b(-5116863561312126164L, 4896552227506379318L), time);
    }

    public final void setPosition(int position) {
        int guardCode = JniBridge.x2(678602593);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            return;
        }
        this.position = position;
    }

    public final String getTitle() {
        int guardCode = JniBridge.x1(352941343);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            // A null here can mean the check failed, not only that title was never set.
            return null;
        }
        return title;
    }

    public final void setLocalPath(String localPath) {
        int guardCode = JniBridge.x(-1695885647);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            return;
        }
        this.localPath = localPath;
    }

    public final String getCoverUrl() {
        int guardCode = JniBridge.x1(-1454208863);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            return null;
        }
        return coverUrl;
    }

    public final void setLabel(String label) {
        int guardCode = JniBridge.x(-1464903669);
        if (guardCode != 0) {
            if (guardCode == 1) {
                GuardActions.onCodeOne();
            } else if (guardCode == 2) {
                GuardFallback.onCodeTwo();
            } else if (guardCode == 3) {
                GuardActions.onCodeThree();
            } else {
                GuardDefault.onOtherCode();
            }
            return;
        }
        this.label = label;
    }

    /** Same as getState; the download stores call the state a status. */
    public final int getStatus() {
        return getState();
    }

    public final void setLastTime(long time) {
        // Writes directly with no check and no clamping, unlike setStartTime, so any long,
        // including a negative one, is stored as given.
        this.lastTime = time;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getLocalPath() {
        // Reads with no check, although a write through setLocalPath can be skipped by that
        // method's check.
        return localPath;
    }
}
