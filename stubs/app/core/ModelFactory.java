// Stand-in for the lifecycle library's view model factory.
package app.core;

public interface ModelFactory {
    BaseViewModel create(Class cls);
}
