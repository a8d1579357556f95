// Stand-in for the ads SDK's rewarded ad listener (only the members this app calls).
package app.core;

public interface RewardedEventListener {
    void onSuccess();

    void onFailure(String message, int code);

    void onParcelReceived(CallbackParcel parcel);
}
