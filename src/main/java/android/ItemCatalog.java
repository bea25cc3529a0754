package android;

/** Entries of a catalog reply as the server lists them. */
public final class ItemCatalog {
    private ItemCatalog() {
    }

    /** One entry: its name. */
    public static class ItemKey {
        private String name;

        public String getName() {
            return name;
        }
    }
}
