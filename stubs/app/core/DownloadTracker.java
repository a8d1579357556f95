// Stand-in for the download manager's tracker (only the refresh this app calls).
package app.core;

public class DownloadTracker {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
