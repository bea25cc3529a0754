package android;

/** What the app hands ConfigLoader.loadConfig to hear about the load; the loader posts its follow-up tasks with it. */
public interface ConfigLoadListener {
}
