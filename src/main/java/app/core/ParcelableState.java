/*
 * Saved state that carries one extra Parcelable on top of what SavedStateBase stores. The base
 * part is written first and then the Parcelable, and the parcel constructor must read in that same
 * order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends SavedStateBase {

    public static final Creator<ParcelableState> CREATOR = new StateCreator(5);
    public Parcelable parcelable;

    public ParcelableState(final Parcel parcel, final ClassLoader loader) {
        super(parcel, loader);
        ClassLoader loader2;
        // A null loader falls back to StateOwner's class loader, so the nested Parcelable can
        // still be resolved.
        if (loader == null) {
            loader2 = StateOwner.class.getClassLoader();
        }
        else {
            loader2 = loader;
        }
        this.parcelable = parcel.readParcelable(loader2);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        // Written with flags 0 after the base fields, matching the read order.
        parcel.writeParcelable(this.parcelable, 0);
    }

    public ParcelableState(final Parcelable parcelable) {
        super(parcelable);
    }
}
