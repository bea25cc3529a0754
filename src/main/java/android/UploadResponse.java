package android;

/** Reply of a file upload: a status code, a message and the stored file's URL. */
public class UploadResponse {
    private int code;
    private String msg;
    private Data data;

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return msg;
    }

    public final Data getData() {
        return data;
    }

    public static class Data {
        private String url;

        public final String getUrl() {
            return url;
        }
    }
}
