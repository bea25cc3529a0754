package android;

/** A running report query: loading is set while it runs, listener hears its result. */
public final class ReportSession {
    public Listener listener;
    public boolean loading;

    public interface Listener {
        void onResult(int first, int second, String query);
    }
}
