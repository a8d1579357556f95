// Stand-in for the ads SDK's JSON config handler (a type and its target).
package app.core;

public class JsonHandler {
    public final int type;
    public final Object target;

    public JsonHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
