// Stand-in for the download manager's finish listener.
package app.core;

public interface DownloadFinishListener {
    void onDownloadFinished(String id, int state, String path, boolean ok);
}
