// Stand-in for the ads SDK's data event posted to an event channel.
package app.core;

public class DataEvent {
    public final int type;
    public final EventPayload payload;

    public DataEvent(int type, EventPayload payload) {
        this.type = type;
        this.payload = payload;
    }
}
