/*
 * Holds a response mapped by @JsonField annotations: an integer code, a message, and a nested data
 * object with a video name and a count.
 */
package android;

public class ApiResponse4 {

    @JsonField("code")
    private int code;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private ResponseData data;

    public static class ResponseData {

        @JsonField("videoName")
        private String videoName;

        @JsonField("count")
        private int count;

        public final int getCount() { return count; }
    }

    public final ResponseData getData() { return data; }

    public final int getCode() { return code; }
}
