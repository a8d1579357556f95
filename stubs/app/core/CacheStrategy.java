// Stand-in for the image loader's disk cache strategy (only the members this app calls).
package app.core;

public enum CacheStrategy {
    DEFAULT
}
