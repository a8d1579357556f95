// Stand-in for the image loader's decode options (only the members this app calls).
package app.core;

public final class DecodeOptions {
}
