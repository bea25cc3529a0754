package android;

/** One line of the lottery history list: the prize's name and its state. */
public final class LotteryHistoryEntry {
    public String du;
    public String qx;

    public LotteryHistoryEntry(String du, String qx) {
        this.du = du;
        this.qx = qx;
    }
}
