// Stand-in for a saved-state handle's state provider (only the members this app calls).
package app.core;

import android.os.Bundle;

public interface StateSaver {
    Bundle save();
}
