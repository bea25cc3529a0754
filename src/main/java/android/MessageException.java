/*
 * Exception that passes its message to AppException while its getText returns an empty string.
 */
package android;

public class MessageException extends AppException {
    @Override // android.AppException
    public final String getText() {
        return "";
    }

    public MessageException(String message) {
        super(message);
    }
}
