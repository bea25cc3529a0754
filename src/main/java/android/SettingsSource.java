package android;

import java.util.List;

/**
 * Points rules as the server sends them: the exchange tiers and the points each unit costs,
 * the reward of one ad view and the daily cap on those views, the invite reward levels and
 * whether search suggestions are on. Values that are missing or not positive leave the
 * defaults of SettingsStore in force.
 */
public class SettingsSource {
    private int rewardPoints;
    private int dailyAdLimit;
    private int[] values;
    private int limit;
    private String label;
    private List<SettingEntry> entries;
    private Boolean enabled;

    public int getRewardPoints() {
        return rewardPoints;
    }

    public int getDailyAdLimit() {
        return dailyAdLimit;
    }

    public int[] getValues() {
        return values;
    }

    public int getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public List<SettingEntry> getEntries() {
        return entries;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
