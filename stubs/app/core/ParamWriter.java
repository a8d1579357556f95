// Stand-in for an ads SDK's request-parameter writer interface (only the members this app calls).
package app.core;

public interface ParamWriter {
    void writeTo(Object target);

    void onCleared(Object target);
}
