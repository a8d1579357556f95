// Stand-in for the ads SDK's rewarded callback binder interface (only the members this app calls).
package app.core;

import android.os.IInterface;

public interface RewardedCallbackInterface extends IInterface {
    void onRewarded(CallbackParcel parcel);
}
