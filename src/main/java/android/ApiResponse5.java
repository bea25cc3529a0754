package android;

/** Reply of the invite-link request, bound from the JSON keys status and data (data.link). */
public class ApiResponse5 {
    @JsonField("status")
    private String status;

    @JsonField("data")
    private LinkData data;

    public final String getStatus() {
        return status;
    }

    public final LinkData getData() {
        return data;
    }

    public static class LinkData {
        @JsonField("link")
        private String link;

        public final String getLink() {
            return link;
        }
    }
}
