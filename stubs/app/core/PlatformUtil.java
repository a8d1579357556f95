// Stand-in for the media library's platform utilities (only the members this app calls).
package app.core;

import android.os.Build;

public final class PlatformUtil {
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
