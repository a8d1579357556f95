// Stand-in for the services client's message wrapper.
package app.core;

import android.os.Message;

public class MessageData {
    public final Message message;

    public MessageData(Message message) {
        this.message = message;
    }

    public Message payload() {
        return message;
    }
}
