// Stand-in for the media library's text-track cue parser (only the members this app calls).
package app.core;

import java.util.List;
import java.util.regex.Pattern;

public final class CueTextParser {
    public static final Pattern HEADER_PATTERN = Pattern.compile("^\uFEFF?WEBVTT(( |\t).*)?$");

    /**
     * Ignores the settings that the media library would apply to the cue.
     */
    public static void parseSettings(String settings, CueInfoBuilder builder) {
    }

    public static CharSequence parseText(String id, String text, List<?> styles) {
        return text;
    }
}
