// Stand-in for the ads SDK's script engine.
package app.core;

public class JsEngine {
}
