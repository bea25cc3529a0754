package android;

public class UgcLoader {

    // Loads the "ugc" module as soon as this class is initialised.
    static {
        StringStore.getInstance();
        StringStore.load("ugc");
    }
}
