// Stand-in for the lifecycle library's view-model store owner (only the members this app calls).
package app.core;

public interface ViewModelOwner {
}
