// Stand-in for the view-model library's application-holding factory (only the members this app calls).
package app.core;

public class AppHolder {
    public Object application;
}
