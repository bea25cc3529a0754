package android;

/**
 * One level of the invite rewards: invites numbered from min to max (a negative max has no
 * upper limit) earn reward points each.
 */
public class SettingEntry {
    private int min;
    private int max;
    private int reward;

    public SettingEntry() {
    }

    public SettingEntry(int min, int max, int reward) {
        this.min = min;
        this.max = max;
        this.reward = reward;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getReward() {
        return reward;
    }
}
