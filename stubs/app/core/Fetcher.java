// Stand-in for the image loader's data fetcher.
package app.core;

public interface Fetcher {
}
