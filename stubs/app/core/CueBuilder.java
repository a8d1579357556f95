// Stand-in for the media library's subtitle cue builder (only the members this app calls).
package app.core;

public class CueBuilder {
    public CharSequence text;

    public CueEntry build() {
        return new CueEntry(text);
    }
}
