// Stand-in for the image loader's thread checks (only the members this app calls).
package app.core;

import android.os.Looper;

public final class ThreadChecks {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalArgumentException("You must call this method on the main thread");
    }
}
