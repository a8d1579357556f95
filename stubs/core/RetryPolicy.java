// Stand-in for the ads SDK's retry setting.
package core;

public final class RetryPolicy {
    public final int value;

    public RetryPolicy(int value) {
        this.value = value;
    }
}
