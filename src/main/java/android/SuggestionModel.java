package android;

import java.util.List;

/** Search suggestions response: the suggested words in rank order. */
public final class SuggestionModel {
    @JsonField("list")
    public List<SuggestionItem> items;

    public List<SuggestionItem> getItems() {
        return items;
    }

    /** One suggestion: its word, its 1-based rank and the rank label shown before it. */
    public static final class SuggestionItem {
        public final int kind;
        public int index;
        public String label;
        @JsonField("value")
        public String value;

        public SuggestionItem(int kind) {
            this.kind = kind;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return value;
        }
    }
}
