// Stand-in for the services client's message sender.
package app.core;

public interface MessageSender {
    void sendMessage(MessageData message);
}
