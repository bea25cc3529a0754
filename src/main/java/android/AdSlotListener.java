package android;

/** Told when an ad slot's load finished: the slot, its data (none when empty) and whether it loaded. */
public interface AdSlotListener {
    void onResult(int slot, Object data, boolean loaded);
}
