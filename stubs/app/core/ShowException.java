// Stand-in for the ads SDK's show error (a code and a message).
package app.core;

public class ShowException extends Exception {
    public final int code;

    public ShowException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
