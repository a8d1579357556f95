// Stand-in for the ads SDK's script engine request (only its pending result).
package app.core;

public class EngineRequest {
    public PendingResult result = new PendingResult();
}
