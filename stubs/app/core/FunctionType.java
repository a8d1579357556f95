// Stand-in for the language runtime's function marker interface (only the members this app calls).
package app.core;

public interface FunctionType {
}
