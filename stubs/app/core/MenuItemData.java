// Stand-in for AppCompat's home menu item, built on its real ActionMenuItem.
package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

public class MenuItemData extends ActionMenuItem {
    public int extraFlags;
    public int flags;
    public CharSequence caption;
    public Object color;
    public boolean clickable;
    public boolean enabled;
    public int groupIndex;
    public Context context;
    /**
     * These fields are apart from ActionMenuItem's own, so getTitle() stays null.
     */
    public CharSequence title;

    public MenuItemData() {
        super(null, 0, android.R.id.home, 0, 0, null);
    }
}
