// Stand-in for the media library's audio attributes (only the members this app calls).
package app.core;

public final class MonitorConfig {
}
