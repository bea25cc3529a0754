/*
 * Handler subclass whose handleMessage only reads the message's what code.
 */
package android;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
    }
}
