package android;

/** Told which entry (zero-based) was picked in a list sheet. */
public interface ItemListener {
    void onItemSelected(int position);
}
