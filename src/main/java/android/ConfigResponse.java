package android;

/** Reply of the watch-quota config, read by the app's JSON parser: a status code and the quota counters. */
public class ConfigResponse {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int count;
        private int total;
        private int watched;
        private int limit;
        private int bonus;
        private int quota;

        public int getCount() {
            return count;
        }

        public int getTotal() {
            return total;
        }

        public int getWatched() {
            return watched;
        }

        public int getLimit() {
            return limit;
        }

        public int getBonus() {
            return bonus;
        }

        public int getQuota() {
            return quota;
        }
    }
}
