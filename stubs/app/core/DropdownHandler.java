// Stand-in for the material text field's dropdown-menu end-icon delegate (only the members this app calls).
package app.core;

public class DropdownHandler extends EndIconHandler {
    public boolean focused;
    public boolean popupDirty;
    public boolean popupShowing;

    public void refreshState() {
    }

    public void setPopupShowing(boolean showing) {
        popupShowing = showing;
    }
}
