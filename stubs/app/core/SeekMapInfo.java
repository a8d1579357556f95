// Stand-in for the media library's seek map (only the members this app calls).
package app.core;

public interface SeekMapInfo {
}
