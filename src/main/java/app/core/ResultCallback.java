/*
 * Single method that takes the result as Object, so implementations cast it to the type they
 * expect.
 */
package app.core;

/**
 * Receives what a launcher's activity returned.
 */
public interface ResultCallback {

    void deliverResult(Object result);
}
