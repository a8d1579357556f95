// Stand-in for the image loader's request options (only the members this app calls).
package app.core;

public class LoadOptions extends BaseOptions {
}
