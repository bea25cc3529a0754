/*
 * Room helper action whose kind picks one of three jobs on an InvalidationTracker's database: 0
 * takes a hold on the auto-closer, 1 releases it, and any other value reports whether the database
 * can be used.
 */
package android;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.support.AutoCloser;

public final class TrackerAction implements Action {
    public final int kind;
    public final InvalidationTracker tracker;

    public TrackerAction(InvalidationTracker invalidationTracker, int i) {
        this.kind = i;
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AutoCloser autoCloser = this.tracker.autoCloser;
                if (autoCloser != null) {
                    // Each kind 0 call needs a matching kind 1 call; otherwise the auto-closer's
                    // count never falls back and it cannot close the database.
                    autoCloser.incrementCountAndEnsureDbIsOpen();
                }
                return EmptyMarker3.INSTANCE;
            case 1:
                AutoCloser closer = this.tracker.autoCloser;
                if (closer != null) {
                    closer.decrementCountAndScheduleClose();
                }
                return EmptyMarker3.INSTANCE;
            default:
                RoomDatabase roomDatabase = this.tracker.database;
                // Outside compatibility mode the answer is always true; inside it, the database
                // must be open.
                return Boolean.valueOf(!roomDatabase.inCompatibilityMode() || roomDatabase.isOpenInternal$room_runtime());
        }
    }
}
