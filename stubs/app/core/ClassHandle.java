// Stand-in for the Kotlin runtime's class reference (only the members this app calls).
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ClassHandle {
    public static final Map<String, String> KOTLIN_NAMES = new HashMap<>();

    static {
        // Covers only primitives, their boxes, Object and String; the Kotlin runtime's table also
        // maps collection and function types.
        String[][] n = {{"boolean", "Boolean"}, {"byte", "Byte"}, {"char", "Char"}, {"short", "Short"},
                {"int", "Int"}, {"long", "Long"}, {"float", "Float"}, {"double", "Double"},
                {"java.lang.Boolean", "Boolean"}, {"java.lang.Byte", "Byte"}, {"java.lang.Character", "Char"},
                {"java.lang.Short", "Short"}, {"java.lang.Integer", "Int"}, {"java.lang.Long", "Long"},
                {"java.lang.Float", "Float"}, {"java.lang.Double", "Double"}, {"java.lang.Object", "Any"},
                {"java.lang.String", "String"}};
        for (String[] p : n) KOTLIN_NAMES.put(p[0], "kotlin." + p[1]);
    }

    public final Class javaClass;

    public ClassHandle(Class javaClass) {
        this.javaClass = javaClass;
    }
}
