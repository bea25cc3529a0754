package android;

/**
 * Rows of the points history as the server lists them. The chart of the points screen reads
 * each row as an {@link Entry} (the change of balance); the record list reads it as a
 * {@link Record} (title, description and the same change shown as a score).
 */
public final class PointsHistory {
    private PointsHistory() {
    }

    /** A change of the points balance: positive for points earned, negative for points spent. */
    public static class Entry {
        protected int amount;

        public int getAmount() {
            return amount;
        }
    }

    /** One row of the points record: what the change was for and when. */
    public static class Record extends Entry {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getScore() {
            return amount;
        }
    }
}
