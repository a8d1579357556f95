// Stand-in for the media library's track sample table (only the members this app calls).
package app.core;

public final class SampleTable {
}
