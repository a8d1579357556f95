/*
 * Turns a request into a SignalBundle, choosing behaviour by the kind fixed at construction. Kind
 * 0 asks the AdIdInfoManager client for a result keyed by the request id and the app's package
 * name, but only when the flag matching params.v2 is on. When that flag is off, or the fetch
 * throws IOException or IllegalArgumentException, the bundle carries a fresh SignalResult(7). Any
 * other kind ignores the request and bundles the device's android_id setting instead.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.util.Objects;

public final class AdSignalMapper implements SignalSource {

    public final int kind;
    public final PaidSignalParams params;

    public AdSignalMapper(PaidSignalParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object apply(Object request) {
        switch (kind) {

            case 0:
                PaidSignalParams sp = params;
                SignalRequest req = (SignalRequest) request;
                SignalResult result = new SignalResult(7);
                // params.v2 picks which of the two feature flags gates the fetch.
                if (sp.v2 ? (boolean) FlagConfig.instance.flags.get(FlagKeys.paidSignalEnabledV2)
                        : (boolean) FlagConfig.instance.flags.get(FlagKeys.paidSignalEnabled)) {
                    try {
                        Context ctx = sp.context;
                        AdIdInfoClient client = AdIdInfoManager.getInstance(ctx);
                        Objects.requireNonNull(req);
                        String id = req.id;
                        Objects.requireNonNull(id);
                        String packageName = ctx.getPackageName();
                        long timeout = (long) FlagConfig.instance.flags.get(FlagKeys.paidSignalTimeoutMs);
                        boolean option = sp.fetchOption;
                        // Fetches are serialized on the AdIdInfoManager class lock, so concurrent
                        // callers wait for one another, and each waits at most the
                        // paidSignalTimeoutMs flag value inside fetch.
                        synchronized (AdIdInfoManager.class) {
                            result = client.fetch(id, packageName, timeout, option);
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        AdGlobals.instance.logger.error("AdIdInfoSignalSource.getPaidV1", e);
                        result = new SignalResult(7);
                    }
                }
                return new SignalBundle(req, null, result, 3);

            default:
                Throwable error = (Throwable) request;
                ContextHolder ctx = AdGlobalsHolder.instance.context;
                ContentResolver resolver = params.context.getContentResolver();
                // A null resolver yields a null android id rather than an exception.
                String androidId = resolver == null ? null : Settings.Secure.getString(resolver, "android_id");
                return new SignalBundle(null, androidId, new SignalResult(7), 3);
        }
    }
}
