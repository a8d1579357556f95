// Stand-in for the image loader's decoded resource interface (only the members this app calls).
package app.core;

public interface DecodedResource {
}
