// Stand-in for the media library's API 29 audio-attributes helper (only the members this app calls).
package app.core;

import android.media.AudioAttributes;

public final class AudioAttributesApi29 {
    public static void apply(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
