/*
 * Exception type built from either a message or a wrapped cause, passing each straight to
 * BaseException.
 */
package android;

public class AppException2 extends BaseException {

    public AppException2(String str) {
        super(str);
    }

    public AppException2(Throwable th) {
        super(th);
    }
}
