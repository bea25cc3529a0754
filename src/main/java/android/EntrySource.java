package android;

/** Rule entries as a rule list reply names them. */
public final class EntrySource {
    private EntrySource() {
    }

    /** One entry: its name, address and group. */
    public static class ItemEntry {
        private String name;
        private String url;
        private String group;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getGroup() {
            return group;
        }
    }
}
