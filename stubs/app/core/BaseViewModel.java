// Stand-in for the lifecycle library's view model base class.
package app.core;

public class BaseViewModel {
}
