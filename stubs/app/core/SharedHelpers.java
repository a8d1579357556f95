// Stand-in for library helper functions (only the ones this app calls).
package app.core;

public final class SharedHelpers {
    public static ShowException buildError(int code, String message, Throwable cause) {
        return new ShowException(code, message, cause);
    }

    public static void dispatch(long time, FrameInfo frameInfo, RenderTarget[] targets) {
        for (RenderTarget t : targets) t.onFrame(time, frameInfo);
    }
}
