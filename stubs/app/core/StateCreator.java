// Stand-in for a library's saved-state creators, one class with a kind per state type (only the members this app calls).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator<ParcelableState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableState createFromParcel(Parcel source, ClassLoader loader) {
        // Kind is ignored: every kind yields a ParcelableState, unlike per-type creators.
        return new ParcelableState(source, loader);
    }

    @Override
    public ParcelableState createFromParcel(Parcel source) {
        return new ParcelableState(source, null);
    }

    @Override
    public ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
