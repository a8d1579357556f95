// Stand-in for the ads SDK's script engine session.
package app.core;

public class JsEngineSession {
    public final JsEngine engine;

    public JsEngineSession(JsEngine engine) {
        this.engine = engine;
    }
}
