// Stand-in for the language runtime's function-with-arity interface (only the members this app calls).
package app.core;

public interface FunctionWithArity extends FunctionType {
    int getArity();
}
