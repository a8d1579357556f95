/*
 * Callback interface for a framed stream protocol. It reports data, headers, requests and
 * messages, plus pings, resets, go-away frames, window updates, retries, errors and completion.
 */
package app.core;

import java.io.IOException;

public interface ProtocolListener {
    void onComplete();

    void onData(final DataChunk chunk);

    void onError(final IOException error);

    void onFrameSize(final StreamKey streamKey, final int frameSize, final long value);

    void onGoAway(final GoAwayFrame frame);

    void onHeaders(final StreamInfo streamInfo);

    void onMessage(final ProtocolMessage message);

    void onPing(final int payload);

    void onRequest(final StreamInfo streamInfo);

    void onReset(final ResetTarget target, final ResetReason reason);

    void onRetry(final int attempt);

    void onStream(final StreamKey streamKey, final StreamState state);

    void onWindowUpdate(final int i);
}
