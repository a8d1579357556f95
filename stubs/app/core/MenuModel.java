// Stand-in for the compat library's menu model (only the members this app calls).
package app.core;

import android.view.Menu;

public interface MenuModel extends Menu {
}
