// Stand-in for the material text field's clear-text end-icon delegate (only the members this app calls).
package app.core;

public class ClearTextHandler extends EndIconHandler {
    public boolean iconVisible;
    public boolean hasText;

    public void animateIcon(boolean show) {
        iconVisible = show;
    }

    public boolean shouldBeVisible() {
        return hasText;
    }
}
