// Stand-in for the ads SDK's parcelled reward callback data (only the members this app calls).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackParcel {
    public static final Parcelable.Creator<CallbackParcel> CREATOR = new Parcelable.Creator<CallbackParcel>() {
        @Override
        public CallbackParcel createFromParcel(Parcel in) {
            return new CallbackParcel();
        }

        @Override
        public CallbackParcel[] newArray(int size) {
            return new CallbackParcel[size];
        }
    };
}
