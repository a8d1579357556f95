// Stand-in for the ads SDK's timeout setting.
package app.core;

public final class Timeout {
    public final int value;

    public Timeout(int value) {
        this.value = value;
    }
}
