/*
 * A Binder stub for the rewarded callback interface named in the super constructor. onTransact
 * turns transaction codes 2, 3 and 4 into success, failure and reward-parcel calls on the holder's
 * listener, and returns false for any other code.
 */
package app.core;

import android.os.Parcel;

public final class RewardedCallbackStub extends BinderStub implements RewardedCallbackInterface {

    public final RewardedCallbackHolder delegate;

    public RewardedCallbackStub(RewardedCallbackHolder delegate) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.delegate = delegate;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        RewardedCallbackHolder holder = this.delegate;
        // Code 2 carries no arguments and signals success.
        if (code == 2) {
            ((RewardedEventListener) holder.listener).onSuccess();
            reply.writeNoException();
            return true;
        }
        if (code == 3) {
            String message = data.readString();
            // After reading the error message, checks that the parcel has no unread data before
            // the failure is passed on with code 0.
            ParcelHelper.checkFullyRead(data);
            ((RewardedEventListener) holder.listener).onFailure(message, 0);
            reply.writeNoException();
            return true;
        }
        if (code != 4) {
            return false;
        }
        // Code 4 reads a typed CallbackParcel, checks that the data is fully consumed, then routes
        // it through onRewarded.
        CallbackParcel parcel = (CallbackParcel) ParcelHelper.readTyped(data, CallbackParcel.CREATOR);
        ParcelHelper.checkFullyRead(data);
        onRewarded(parcel);
        reply.writeNoException();
        return true;
    }

    @Override
    public void onRewarded(CallbackParcel parcel) {
        ((RewardedEventListener) this.delegate.listener).onParcelReceived(parcel);
    }
}
