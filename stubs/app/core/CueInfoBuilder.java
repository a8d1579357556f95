// Stand-in for the media library's text-track cue info builder (only the members this app calls).
package app.core;

public class CueInfoBuilder {
    public CharSequence text;

    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        return builder;
    }
}
