package app.core;

import java.io.IOException;

public interface ProtocolListener {
    void onComplete();

    void onData(final DataChunk p0);

    void onError(final IOException p0);

    void onFrameSize(final StreamKey p0, final int p1, final long p2);

    void onGoAway(final GoAwayFrame p0);

    void onHeaders(final StreamInfo p0);

    void onMessage(final ProtocolMessage p0);

    void onPing(final int p0);

    void onRequest(final StreamInfo p0);

    void onReset(final ResetTarget p0, final ResetReason p1);

    void onRetry(final int p0);

    void onStream(final StreamKey p0, final StreamState p1);

    void onWindowUpdate(final int i);
}
