/*
 * Moves a PasscodeSigninModelState into and out of an Android Parcel. write first emits an
 * identity id; only when it meets an instance for the first time does it then write that
 * instance's fields in a fixed order. read takes the id and, for an unseen id, reads the fields in
 * the same order and rebuilds the state through the eight-argument constructor. An
 * IdentityCollection for each top-level call maps ids to instances, so repeated references come
 * back as one object. The orders in write and read must match exactly, so a field change has to be
 * made in both.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PasscodeSigninModelState$$Parcelable implements Parcelable, ParcelWrapper<PasscodeSigninModelState> {

    private PasscodeSigninModelState passcodeSigninModelState;

    public PasscodeSigninModelState$$Parcelable(PasscodeSigninModelState state) {
        passcodeSigninModelState = state;
    }

    public static final Creator<PasscodeSigninModelState$$Parcelable> CREATOR = new Creator<PasscodeSigninModelState$$Parcelable>() {
        @Override
        public PasscodeSigninModelState$$Parcelable[] newArray(int size) {
            return new PasscodeSigninModelState$$Parcelable[size];
        }

        @Override
        public PasscodeSigninModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own IdentityCollection, so ids only mean something
            // within one parcel.
            return new PasscodeSigninModelState$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }
    };

    /**
     * Expects the parcel to be positioned at an id written by write.
     */
    public static PasscodeSigninModelState read(Parcel parcel, IdentityCollection parcelContext) {

        int id = parcel.readInt();
        PasscodeSigninModelState passcodeSigninModelState;
        // A known id returns the instance already built. An id that is reserved but not yet filled
        // means the object is still being read, so an instance loop is reported and reading stops.
        if (parcelContext.containsKey(id)) {
            if (parcelContext.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and "
                        + "deseralization cannot continue.  This error is most likely due to using "
                        + "@ParcelConstructor or @ParcelFactory.");
            }
            return (PasscodeSigninModelState) parcelContext.get(id);
        }

        // A slot is reserved before the fields are read, so a reference back to this object during
        // construction is caught as reserved.
        int reservation = parcelContext.reserve();
        int i = parcel.readInt();
        int currentFieldIndex;
        boolean currentFieldHighlight;
        String[] passcodeDigits;
        String passcode;
        int errorVisibility;
        String errorBanner;
        String errorMessage;
        int failures;
        currentFieldIndex = i;
        // A boolean is stored as an int; any value other than 1 reads as false.
        currentFieldHighlight = (parcel.readInt() == 1);
        int length = parcel.readInt();
        // A length of -1 stands for a null array and 0 gives an empty array. For example, 4 reads
        // four strings in slot order.
        if (length < 0) {
            passcodeDigits = null;
        } else {
            passcodeDigits = new String[length];
            for (int i1 = 0; i1 < length; i1++) {
                passcodeDigits[i1] = parcel.readString();
            }
        }
        passcode = parcel.readString();
        errorVisibility = parcel.readInt();
        errorBanner = parcel.readString();
        errorMessage = parcel.readString();
        failures = parcel.readInt();
        passcodeSigninModelState = new PasscodeSigninModelState(currentFieldIndex, currentFieldHighlight, passcodeDigits, passcode, errorVisibility, errorBanner, errorMessage, failures);
        // The instance is stored under both the reservation and the id read from the parcel, so
        // later occurrences of that id return this same object.
        parcelContext.put(reservation, passcodeSigninModelState);
        parcelContext.put(id, passcodeSigninModelState);

        return passcodeSigninModelState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(passcodeSigninModelState, parcel, flags, new IdentityCollection());
    }

    public static void write(PasscodeSigninModelState passcodeSigninModelState, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // A result of -1 means the instance has not been seen. put then gives it a new id, which
        // is written ahead of its fields; an instance already seen writes only its id.
        int id = parcelContext.getKey(passcodeSigninModelState);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelContext.put(passcodeSigninModelState));

            int i = passcodeSigninModelState.currentFieldIndex;
            parcel.writeInt(i);

            parcel.writeInt((passcodeSigninModelState.currentFieldHighlight) ? 1 : 0);
            if (passcodeSigninModelState.passcodeDigits == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(passcodeSigninModelState.passcodeDigits.length);
                for (String s : passcodeSigninModelState.passcodeDigits) {
                    parcel.writeString(s);
                }
            }

            parcel.writeString(passcodeSigninModelState.passcode);

            parcel.writeInt(passcodeSigninModelState.errorVisibility);

            parcel.writeString(passcodeSigninModelState.errorBanner);
            parcel.writeString(passcodeSigninModelState.errorMessage);
            // Written last, as read expects. It comes back as the constructor's failures argument.
            parcel.writeInt(passcodeSigninModelState.failuresCounter);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0: no special content such as a file descriptor is flagged.
        return 0;
    }

    @Override
    public PasscodeSigninModelState getParcel() {
        return passcodeSigninModelState;
    }
}
