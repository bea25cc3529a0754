package android;

import okhttp3.FormBody;

/** A url-encoded form body of an app API request. */
public final class RequestForm {
    public final FormBody body;

    public RequestForm(FormBody body) {
        this.body = body;
    }

    public static final class Builder {
        private final FormBody.Builder form = new FormBody.Builder();

        public Builder add(String name, String value) {
            form.add(name, value == null ? "" : value);
            return this;
        }

        public RequestForm build() {
            return new RequestForm(form.build());
        }
    }
}
