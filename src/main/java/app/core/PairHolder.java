/*
 * Immutable holder that pairs an EntryKey, as first, with an EntryValue, as second.
 */
package app.core;

public final class PairHolder {
    public final EntryValue second;
    public final EntryKey first;

    public PairHolder(EntryKey key, EntryValue value) {
        this.second = value;
        this.first = key;
    }
}
