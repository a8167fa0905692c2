/*
 * Parcelable holder for a label, an enabled flag and two int codes. mode and kind are stored as
 * the value mapped by f7.a_2.e0 or Y_2.I, minus 1. writeToParcel writes them as fields 1 to 4.
 */
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

import app.species.ui2.Y_2;

public final class ParcelableState extends C2.a_2 {
	
	public static final Parcelable.Creator<ParcelableState> CREATOR = new e.f_2(5);
	public final boolean enabled;
	public final String label;
	public final int mode;
	public final int kind;
	
	public ParcelableState(String label, int mode, int kind, boolean enabled) {
		this.enabled = enabled;
		this.label = label;
		this.mode = f7.a_2.e0(mode) - 1;
		this.kind = Y_2.I(kind) - 1;
	}
	
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The position returned here must be handed to the closing Y call below. All fields have
		// to be written between these two calls.
		int pos = H2.a_2.X(20293, parcel);
		// Ints are written with a declared size of 4 before the raw writeInt.
		H2.a_2.Z(parcel, 1, 4);
		parcel.writeInt(enabled ? 1 : 0);
		H2.a_2.T(parcel, label, 2);
		H2.a_2.Z(parcel, 3, 4);
		parcel.writeInt(mode);
		H2.a_2.Z(parcel, 4, 4);
		parcel.writeInt(kind);
		H2.a_2.Y(pos, parcel);
	}
}
