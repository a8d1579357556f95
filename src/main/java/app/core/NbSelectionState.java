/*
 * Immutable value that carries the four chosen asset paths out of the gallery together; the
 * constructor stores them unchanged, nulls included.
 */
package app.core;

/**
 * A navigation bar style picked in its gallery: background and recent, home, back icons (asset paths).
 */
public final class NbSelectionState {

    public final String background;
    public final String recent;
    public final String home;
    public final String back;

    public NbSelectionState(String background, String recent, String home, String back) {
        this.background = background;
        this.recent = recent;
        this.home = home;
        this.back = back;
    }
}
