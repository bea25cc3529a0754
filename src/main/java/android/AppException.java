package android;

/** Base of the app's checked exceptions; subclasses may give a text, detail or context of their own. */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public String getText() {
        return getMessage();
    }

    public String getDetail() {
        return getMessage();
    }

    public String getContextName() {
        return null;
    }

    public String getOaid() {
        return null;
    }
}
