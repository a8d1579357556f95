/*
 * Immutable pair of the chosen battery and emoji asset paths, stored as passed with no validation.
 */
package app.core;

/**
 * A battery and emoji pair picked in the battery and emoji gallery (asset paths).
 */
public final class SbSelectionState {

    public final String battery;
    public final String emoji;

    public SbSelectionState(String battery, String emoji) {
        this.battery = battery;
        this.emoji = emoji;
    }
}
