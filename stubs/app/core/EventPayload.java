// Stand-in for the ads SDK's event payload.
package app.core;

public class EventPayload {
}
