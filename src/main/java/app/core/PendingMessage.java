/*
 * Sends the held Message to its target, clears the reference, and returns this wrapper to
 * MessageHandler's recycle pool.
 */
package app.core;

import android.os.Message;

public final class PendingMessage {
    public Message message;

    public final void send() {
        Message message = this.message;
        // Throws NullPointerException when no message is set, before anything is sent or recycled.
        message.getClass();
        message.sendToTarget();
        this.message = null;
        MessageHandler.recycle(this);
    }
}
