// Stand-in for the ads SDK's error event posted to an event channel.
package app.core;

public class ErrorEvent {
    public final String message;
    public final int type;

    public ErrorEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }
}
