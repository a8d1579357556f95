// Stand-in for the ads SDK's event channel (keeps the posted events in order).
package app.core;

import java.util.ArrayList;

public class EventChannel implements EventChannelBase {
    public final ArrayList<Object> events = new ArrayList<>();

    @Override
    public void post(Object event) {
        events.add(event);
    }
}
