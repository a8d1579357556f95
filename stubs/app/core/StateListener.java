// Stand-in for the library's state listener (only the members this app calls).
package app.core;

public interface StateListener {
    void onStart();

    void onFinish();
}
