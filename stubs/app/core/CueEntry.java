// Stand-in for the media library's subtitle cue (only the members this app calls).
package app.core;

public final class CueEntry {
    public final CharSequence text;

    public CueEntry(CharSequence text) {
        this.text = text;
    }
}
