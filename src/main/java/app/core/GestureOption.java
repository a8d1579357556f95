/*
 * ChoiceFragment compares options by name, not by action, when it marks the current one.
 */
package app.core;

/**
 * One choice of the gesture chooser: its name and the action number the service carries out.
 */
public final class GestureOption {

    public final String name;
    public final int action;

    public GestureOption(String name, int action) {
        this.name = name;
        this.action = action;
    }
}
