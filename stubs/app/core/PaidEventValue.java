// Stand-in for the ads SDK's parcelled paid-event value (only the members this app calls).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaidEventValue {
    public static final Parcelable.Creator<PaidEventValue> CREATOR = new Parcelable.Creator<PaidEventValue>() {
        @Override
        public PaidEventValue createFromParcel(Parcel in) {
            // Reads nothing from the parcel, unlike a real creator, which reads back the fields it
            // wrote.
            return new PaidEventValue();
        }

        @Override
        public PaidEventValue[] newArray(int size) {
            return new PaidEventValue[size];
        }
    };
}
