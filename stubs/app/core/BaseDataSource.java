// Stand-in for the media library's base data source (no transfer listeners here) (only the members this app calls).
package app.core;

public abstract class BaseDataSource implements DataSource {
    public final boolean isNetwork;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    protected final void transferInitializing(DataSpec dataSpec) {
    }

    protected final void transferStarted(DataSpec dataSpec) {
    }

    protected final void bytesTransferred(int bytes) {
    }

    protected final void transferEnded() {
    }
}
