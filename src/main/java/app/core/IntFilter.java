/*
 * Single-method predicate over primitive int values, which avoids boxing.
 */
package app.core;

public interface IntFilter {
    boolean test(int value);
}
