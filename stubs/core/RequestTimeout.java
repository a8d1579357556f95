// Stand-in for the ads SDK's request timeout setting.
package core;

public final class RequestTimeout {
    public final int value;

    public RequestTimeout(int value) {
        this.value = value;
    }
}
