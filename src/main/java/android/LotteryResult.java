package android;

/**
 * One draw's reply as MediaPlaylist.parseEntry reads it: the prize won (its index in the grid, -1
 * when the reply names none), its name, detail and grade, the reward and the new points balance
 * (-1 when the reply has none).
 */
public final class LotteryResult {
    public int prizeIndex = -1;
    public int rewardAmount;
    public int levelValue;
    public int level;
    public String name;
    public String detail;
    public int balance = -1;
}
