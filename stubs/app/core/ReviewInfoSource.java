// Stand-in for the in-app review library's review info type.
package app.core;

public interface ReviewInfoSource {
}
