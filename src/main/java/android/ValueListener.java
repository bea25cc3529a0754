package android;

/** Told which option of a choice dialog was confirmed: its index and its label. */
public interface ValueListener {
    void onValueSelected(int index, String value);
}
