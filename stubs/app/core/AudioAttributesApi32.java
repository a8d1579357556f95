// Stand-in for the media library's API 32 audio-attributes helper (only the members this app calls).
package app.core;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    public static void apply(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
