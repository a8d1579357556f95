// Stand-in for a media stream's sample information, also passed to protocol listeners (only the members this app calls).
package app.core;

public class StreamInfo {
    public long sampleRate;
    public long totalSamples;
}
