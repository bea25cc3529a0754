package android;

class ConfigCallback implements Callback2.Completion, ConfigLoadListener {
    /** Which caller's follow-up this is (8 and 17 are the home config loads). */
    public final int kind;

    public ConfigCallback() {
        this(0);
    }

    public ConfigCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDone() {
        // Reading Constants.keys makes Java initialize Constants if that has not happened yet.
        String[] keys = Constants.keys;
    }
}
