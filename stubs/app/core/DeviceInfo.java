// Stand-in for the media library's audio device info (only the members this app calls).
package app.core;

public final class DeviceInfo {
}
