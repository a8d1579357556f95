// Stand-in for the ads SDK's event channel interface.
package app.core;

public interface EventChannelBase {
    void post(Object event);
}
