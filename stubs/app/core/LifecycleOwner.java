// Stand-in for the lifecycle library's owner type.
package app.core;

public interface LifecycleOwner {
}
