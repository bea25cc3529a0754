/*
 * Exception that only carries a message and hands it unchanged to BaseException.
 */
package android;

public class AppException3 extends BaseException {
    public AppException3(String str) {
        super(str);
    }
}
