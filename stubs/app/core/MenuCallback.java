// Stand-in for the compat library's menu presenter callback (only the members this app calls).
package app.core;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusClosing);

    boolean onMenuOpened(MenuModel menu);
}
