package android;

/** Server reply to a feedback submit: code, message and the new feedback's id. */
public final class SubmitResponse {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static final class Data {
        private String id;

        public String getId() {
            return id;
        }
    }
}
