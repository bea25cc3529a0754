package android;

/** The app's JSON reader and writer; see {@link xi0}. */
public class JsonParser extends xi0 {
}
