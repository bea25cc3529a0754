package android;

class ConfigCallback implements Callback2.Completion {
    public ConfigCallback() {
    }

    @Override
    public final void onDone() {
        // Reading Constants.keys makes Java initialize Constants if that has not happened yet.
        String[] keys = Constants.keys;
    }
}
