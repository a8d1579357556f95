/*
 * A serializable function base that stores a fixed arity and renders itself as the name of the
 * first interface declared by its runtime class.
 */
package app.core;

import java.io.Serializable;

public abstract class FunctionBase implements FunctionWithArity, Serializable {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    /**
     * The runtime class must declare at least one interface itself, or indexing [0] throws. A
     * 21-character prefix is stripped, so "kotlin.jvm.functions.Function1<...>" becomes
     * "Function1<...>"; other names are returned unchanged.
     */
    @Override
    public final String toString() {
        ReflectionSupport.instance.getClass();
        String s = this.getClass().getGenericInterfaces()[0].toString();
        if(s.startsWith("kotlin.jvm.functions.")) {
            s = s.substring(21);
        }
        DiagnosticLog.checkNotNullValue(s, "renderLambdaToString(...)");
        return s;
    }
}
