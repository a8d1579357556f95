/*
 * Immutable triple of asset paths for one chosen status bar style; the values are stored as
 * passed, nulls included, with no checks.
 */
package app.core;

/**
 * A status bar style picked in its gallery: background, battery and emoji (asset paths).
 */
public final class SbStyleState {

    public final String background;
    public final String battery;
    public final String emoji;

    public SbStyleState(String background, String battery, String emoji) {
        this.background = background;
        this.battery = battery;
        this.emoji = emoji;
    }
}
