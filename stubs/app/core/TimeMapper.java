// Stand-in for the media library's time-to-sample mapper (only the members this app calls).
package app.core;

public interface TimeMapper {
    long scaleTimeUs(long timeUs);
}
