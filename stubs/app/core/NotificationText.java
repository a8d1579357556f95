// Stand-in for the notification builder's text helper (only the members this app calls).
package app.core;

public final class NotificationText {
    public static CharSequence asCharSequence(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
