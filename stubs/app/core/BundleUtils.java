// Stand-in for the core library's bundle builder (only the members this app calls).
package app.core;

import android.os.Bundle;

public final class BundleUtils {
    public static Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            bundle.putSerializable(pair.first, pair.second);
        }
        return bundle;
    }
}
