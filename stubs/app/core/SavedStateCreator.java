// Stand-in for the material library's saved-state creators, one class with a kind per state type (only the members this app calls).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BottomSheetSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BottomSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        // Kind is ignored: every kind yields a BottomSheetSavedState, unlike per-type creators.
        return new BottomSheetSavedState(source, loader);
    }

    @Override
    public BottomSheetSavedState createFromParcel(Parcel source) {
        return new BottomSheetSavedState(source, null);
    }

    @Override
    public BottomSheetSavedState[] newArray(int size) {
        return new BottomSheetSavedState[size];
    }
}
