/*
 * Puts the long given at construction into a ParamsHolder's extras under "cldut" when writeTo is
 * called, and does nothing when cleared.
 */
package app.core;

public final class LongValueWriter implements ParamWriter {
    public final long timestamp;

    public LongValueWriter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeTo(Object obj) {
        ((ParamsHolder) obj).extras.putLong("cldut", this.timestamp);
    }

    @Override
    public void onCleared(Object obj) {
    }
}
