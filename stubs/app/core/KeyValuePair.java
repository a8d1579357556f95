// Stand-in for the language runtime's pair, as used to build a bundle (only the members this app calls).
package app.core;

import java.io.Serializable;

public final class KeyValuePair {
    public final String first;
    public final Serializable second;

    public KeyValuePair(String first, Serializable second) {
        this.first = first;
        this.second = second;
    }
}
