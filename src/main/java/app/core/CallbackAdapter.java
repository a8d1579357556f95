/*
 * A single adapter class implements many small callback interfaces, and the kind passed at
 * construction selects behaviour in the methods that switch on it. dispatch routes an object
 * either to a background executor or to one listener method. The media-related methods return
 * fixed values whatever the kind: an unknown duration, no format support, a discarding track sink,
 * an unseekable seek map and a fixed list of extractors. Two static helpers open a preferences
 * file and start a client connection.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class CallbackAdapter implements ExtractorFactory, ExtractorOutputHandler, FormatSupportChecker, SubtitleParserFactory, JsonEncoder, JsonDecoder, EventDispatcher, EventHandler, LaunchHandler, ErrorHandler, StreamSeeker, RecycleHandler, CompletionHandler {

    public final int kind;
    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The source argument is not stored; only kind is kept.
     */
    public CallbackAdapter(int kind, Object source) {
        this.kind = kind;
    }


    /**
     * Assumes the argument is a Recyclable; any other type fails with ClassCastException.
     */
    @Override
    public void recycle(Object paramObject) {
        ((Recyclable)paramObject).recycle();
    }

    /**
     * No conversion takes place: the object is only cast, so it must already be a JSONObject.
     */
    @Override
    public JSONObject toJsonObject(Object paramObject) {
        return (JSONObject)paramObject;
    }


    @Override
    public Object fromJsonObject(JSONObject paramJSONObject) {
        return paramJSONObject;
    }

    @Override
    public void dispatch(Object paramObject) {
        // Kinds 12, 26, 27 and 28 have their own branch, and every other kind falls through to
        // onFinish. For example, kind 0 given a StateListener calls its onFinish.
        switch (kind) {
            case 12: {
                QueuedTask task = (QueuedTask)paramObject;
                // The task is wrapped in a TaskRunnable built with mode 2 and handed to the
                // default background executor rather than run on this thread.
                BackgroundExecutors.DEFAULT.execute(new TaskRunnable(task, 2));
                return;
            }
            case 26:
                ((SessionListener)paramObject).onUpdate();
                return;
            case 27:
                ((RefreshListener)paramObject).onRefresh();
                return;
            case 28:
                ((StateListener)paramObject).onStart();
                return;
        }
        ((StateListener)paramObject).onFinish();
    }


    private void resetState() {
    }

    @Override
    public void release() {
        // Kind 0 rejects release; every other kind does nothing.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
        }
    }


    @Override
    public void seekTo(long positionUs) {
    }

    @Override
    public long getDurationUs(MediaInput input) {
        // Returns -1 whatever the kind or input.
        switch (kind) {
            case 0:
               return -1L;
        }
        return -1L;
    }

    @Override
    public void onSeekMap(SeekMapInfo seekMap) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
        }
    }

    private void onSeekMapChanged(SeekMapInfo seekMap) {
    }

    @Override
    public TrackSink createOutput(int id, int type) {
        // Kind 0 throws; every other kind gets a new DiscardingTrackSink on each call.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
        }
        return new DiscardingTrackSink();
    }

    @Override
    public void onError(Throwable throwable) {
        switch (kind) {
            case 0:
                return;
        }
    }

    @Override
    public SeekMapInfo getInitialSeekMap() {
        switch (kind) {
            case 0:
                // The same kind of seek map comes back for every kind, as a new instance on each
                // call.
                return new UnseekableSeekMap(-9223372036854775807L, 0L);
        }
        return new UnseekableSeekMap(-9223372036854775807L, 0L);
    }

    @Override
    public void start() {
        switch (kind) {
            case 0:
                return;
        }
    }

    @Override
    public boolean supportsFormat(TrackFormat paramFormat) {
        // Every kind reports no support here, while getFormatSupport below answers 1 for every
        // kind.
        switch (kind) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public int getFormatSupport(TrackFormat paramFormat) {
        switch (kind) {
            case 0:
                return 1;
        }
        return 1;
    }

    @Override
    public LaunchResult launch(String launcherPath) {
        // Starts a LauncherThread in mode 1 on the given path and reports SUCCESS at once, without
        // waiting for the thread.
        LauncherThread thread = new LauncherThread(1,launcherPath);
        thread.start();
        return LaunchResult.SUCCESS;
    }

    public static final SharedPreferences getFlagsPreferences(Context compatContext) {
        // Returns null when getSharedPreferences throws IllegalStateException, after logging it,
        // so callers must handle a null result.
        try {
            return compatContext.getSharedPreferences("google_ads_flags", 0);
        } catch (IllegalStateException illegalStateException) {
            DiagnosticLog.error("", illegalStateException);
            return null;
        }
    }
    /**
     * Builds a holder, the PendingConnection to return, and a success callback and an error
     * callback that both share the holder and the result. The client is then created on the shared
     * looper, stored in the holder and connected, all under the holder's lock, so code that
     * synchronizes on that lock never sees the holder without its client.
     */
    public static final PendingConnection createAdsLoader(final Context compatContext, final ConnectionRequest request) {
        final ClientHolder jsHolder = new ClientHolder(compatContext, 4);
        final PendingConnection result = new PendingConnection(jsHolder);
        final ConnectionCallback adRequestCallback = new ConnectionCallback(jsHolder, request, result, 17, false);
        final ReviewHelper errorCallback = new ReviewHelper(jsHolder, result, 3, false);
        synchronized (jsHolder.lock) {
            final FlagsClient client = new FlagsClient(
                    compatContext,
                    AdGlobals.INSTANCE.threads.getLooper(),
                    adRequestCallback,
                    errorCallback);
            jsHolder.client = client;
            client.connect();
            return result;
        }
    }

    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map paramMap) {
        // Kind makes no difference here. Each call returns a new array of three extractors:
        // Matroska, MP4, and fragmented. The fragmented one gets the UNSUPPORTED subtitle factory,
        // the value 32 and an empty list.
        switch (kind) {
            case 0: {
                AtomicInteger atomicInteger = ExtractorStats.instanceCount;
                return new ContainerExtractor[] { (ContainerExtractor)new MatroskaStreamExtractor(), (ContainerExtractor)new Mp4StreamExtractor(), (ContainerExtractor)new FragmentedStreamExtractor(SubtitleParserFactory.UNSUPPORTED, 32, ArrayReadOnlyList.EMPTY) };
            }
        }
        AtomicInteger atomicInteger = ExtractorStats.instanceCount;
        return new ContainerExtractor[] { (ContainerExtractor)new MatroskaStreamExtractor(), (ContainerExtractor)new Mp4StreamExtractor(), (ContainerExtractor)new FragmentedStreamExtractor(SubtitleParserFactory.UNSUPPORTED, 32, ArrayReadOnlyList.EMPTY) };
    }

    @Override
    public CueParser createParser(TrackFormat paramFormat) {
        // Throws on every call, whatever the format.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }


}
