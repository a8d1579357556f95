/*
 * Implementations receive the picked option together with the chooser that showed it, so they can
 * close it when done.
 */
package app.core;

/**
 * Receives the option picked in the gesture chooser.
 */
public interface SelectionListener {

    void onGestureSelected(GestureOption option, ChoiceFragment dialog);
}
