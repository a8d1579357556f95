// Stand-in for the protobuf and concurrency libraries' small string and enum helpers (only the members this app calls).
package app.core;

public final class StringUtil {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder newBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static int toIndex(int method) {
        return method - 1;
    }

    public static int ordinalOf(int method) {
        return toIndex(method);
    }

    public static int toOrdinal(int method) {
        return toIndex(method);
    }
}
