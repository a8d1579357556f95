// Stand-in for the saved-state registry's provider interface (only the members this app calls).
package app.core;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
