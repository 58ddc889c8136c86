/*
 * Wraps a PasswordVerifyModelState so it can travel in an Android Parcel through Parceler's
 * ParcelWrapper. writeToParcel serializes the held state, CREATOR rebuilds a wrapper from a
 * parcel, and getParcel returns the state. Writing and reading each use an IdentityCollection, so
 * an instance already seen in the same pass is encoded as its integer identity instead of its
 * fields.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class PasswordVerifyModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState> {

	private com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState passwordVerifyModelState$$0;

	public PasswordVerifyModelState$$Parcelable(com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState passwordVerifyModelState$$2) {
		passwordVerifyModelState$$0 = passwordVerifyModelState$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(passwordVerifyModelState$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState passwordVerifyModelState, Parcel parcel, int flags, IdentityCollection identityMap) {
		// A key other than -1 means the instance was already written in this pass, so only its
		// identity is written.
		int identity = identityMap.getKey(passwordVerifyModelState);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// On first sight the instance is recorded and its new identity is written, followed by
			// the four fields in a fixed order: string, int flag, string, int. read must consume
			// them in exactly this order.
			parcel.writeInt(identityMap.put(passwordVerifyModelState));
			parcel.writeString(passwordVerifyModelState.password);
			// The boolean is encoded as 1 or 0, and read treats only 1 as true.
			parcel.writeInt(passwordVerifyModelState.verifyEnabled ? 1 : 0);
			parcel.writeString(passwordVerifyModelState.error);
			parcel.writeInt(passwordVerifyModelState.requestCode);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PasswordVerifyModelState$$Parcelable> CREATOR = new Parcelable.Creator<PasswordVerifyModelState$$Parcelable>() {
		@Override
		public PasswordVerifyModelState$$Parcelable createFromParcel(Parcel parcel) {
			// Each unparcel starts with a fresh identity map.
			return new PasswordVerifyModelState$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public PasswordVerifyModelState$$Parcelable[] newArray(int size) {
			return new PasswordVerifyModelState$$Parcelable[size];
		}
	};

	public static com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState read(Parcel parcel, IdentityCollection identityMap) {
		// The leading int is either an identity seen earlier in this parcel or the identity of a
		// new instance whose fields follow.
		int id = parcel.readInt();
		if (identityMap.containsKey(id)) {
			// A reserved id belongs to an object still being built, which has no instance to
			// return yet, so reading stops with an exception.
			if (identityMap.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState) identityMap.get(id);
			}
		} else {
			// The slot is reserved before the fields are read. The finished instance is then
			// stored under both the reservation and the id read from the parcel, so later
			// references to either resolve to it.
			int reservation = identityMap.reserve();
			com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState passwordVerifyModelState = new com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState(
			parcel.readString(),
			parcel.readInt() == 1,
			parcel.readString(),
			parcel.readInt());
			identityMap.put(reservation, passwordVerifyModelState);
			identityMap.put(id, passwordVerifyModelState);
			return passwordVerifyModelState;
		}
	}

	@Override
	public com.drararo.streamline3admin.features.settings.password.change.PasswordVerifyModelState getParcel() {
		return passwordVerifyModelState$$0;
	}
}
