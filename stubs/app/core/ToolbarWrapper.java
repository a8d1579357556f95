// Stand-in for AppCompat's toolbar wrapper: the toolbar view, its title and the window callback.
package app.core;

import android.view.View;
import android.view.Window;

public class ToolbarWrapper {
    public View view;
    public CharSequence title;
    public Window.Callback callback;
    public boolean callbackEnabled;
}
