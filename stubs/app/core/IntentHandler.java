// Stand-in for a library's intent callback (only the members this app calls).
package app.core;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
