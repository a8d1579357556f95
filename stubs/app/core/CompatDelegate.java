// Stand-in for the compat library's activity delegate (only the members this app calls).
package app.core;

import android.view.Window;

public class CompatDelegate {
    public Window window;

    public void checkCloseActionMenu(MenuModel menu) {
        // Skips the compat delegate's re-entry and destroyed checks.
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
