/*
 * Saved-state record for a BottomSheetBehavior. One constructor copies peekHeight, state,
 * fitToContents, hideable and skipCollapsed from a live behaviour, and the other restores them
 * from a Parcel. writeToParcel serialises them after the superclass state.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends SavedStateBase {
  public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new SavedStateCreator(1);
  public final int peekHeight;
  public final boolean fitToContents;
  public final boolean hideable;
  public final int state;
  public final boolean skipCollapsed;

  /**
   * Reads the fields in the exact order writeToParcel writes them: peekHeight, state, then the
   * three flags. That order differs from the declaration order, and changing only one side shifts
   * every later value.
   */
  public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    this.peekHeight = parcel.readInt();
    this.state = parcel.readInt();
    // Flags travel as ints, and only the value 1 reads back as true; any other int gives false.
    this.fitToContents = parcel.readInt() == 1;
    this.hideable = parcel.readInt() == 1;
    this.skipCollapsed = parcel.readInt() == 1;
  }

  public BottomSheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior<?> bottomSheetBehavior) {
    super(absSavedState);
    this.peekHeight = bottomSheetBehavior.peekHeight;
    this.state = bottomSheetBehavior.state;
    this.fitToContents = bottomSheetBehavior.fitToContents;
    this.hideable = bottomSheetBehavior.hideable;
    this.skipCollapsed = bottomSheetBehavior.skipCollapsed;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeInt(this.peekHeight);
    parcel.writeInt(this.state);
    // Booleans are written as 1 or 0 so that the == 1 checks in the Parcel constructor read them
    // back unchanged.
    parcel.writeInt(this.fitToContents ? 1 : 0);
    parcel.writeInt(this.hideable ? 1 : 0);
    parcel.writeInt(this.skipCollapsed ? 1 : 0);
  }
}
