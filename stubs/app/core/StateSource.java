// Stand-in for a library source of state holders (only the members this app calls).
package app.core;

public class StateSource {
    public Object store;
    public Object config;
}
