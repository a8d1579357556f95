// Stand-in for the media library's receiver of parsed subtitle cues (only the members this app calls).
package app.core;

public interface CueOutput {
    void accept(TimedCues cues);
}
