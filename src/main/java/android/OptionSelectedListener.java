package android;

/** Told the text confirmed in an input dialog. */
public interface OptionSelectedListener {
    void onTextSubmitted(String value);
}
