/*
 * Single callback with no arguments or result, used to request a refresh.
 */
package app.core;

public interface Refreshable {
    void refresh();
}
