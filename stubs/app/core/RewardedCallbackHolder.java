// Stand-in for the ads SDK's rewarded callback holder (only the members this app calls).
package app.core;

public final class RewardedCallbackHolder {
    public Object listener;
}
