// Stand-in for the media library's audio capabilities parser (only the members this app calls).
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class StateParser {
    public static Bundle parse(Context context, Intent intent, MonitorConfig config, DeviceInfo device) {
        return intent == null ? null : intent.getExtras();
    }
}
