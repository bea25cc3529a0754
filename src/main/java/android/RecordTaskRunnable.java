package android;

/** Database-executor work of a WatchRecorder; kind 27 records that an episode started playing. */
public final class RecordTaskRunnable implements Runnable {
    public final WatchRecorder recorder;
    public final String title;
    public final int index;
    public final int kind;

    public RecordTaskRunnable(WatchRecorder recorder, String title, int index, int kind) {
        this.recorder = recorder;
        this.title = title;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27) recorder.save(title, index, -1, -1);
    }
}
