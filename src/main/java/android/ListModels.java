package android;

/** Rows of the rule lists. */
public final class ListModels {
    private ListModels() {
    }

    /** A rule row: its name, address and group. */
    public static class ListItem {
        public final int kind;
        private String name;
        private String url;
        private String group;

        public ListItem(int kind) {
            this.kind = kind;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }
}
