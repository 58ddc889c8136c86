/*
 * Flattens a PasscodeEntryModelState into an Android Parcel and rebuilds it, using Parceler's
 * wrapper contract. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and pass it to the static write and read methods. Those two methods must
 * handle the fields in exactly the same order and encoding: first an identity int, then four ints,
 * the digit array, four strings, one int and two strings. The identity lets an instance that was
 * already written in the same context be emitted as only its key, and read resolves such keys back
 * to the same object.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PasscodeEntryModelState$$Parcelable
        implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState> {

    /**
     * The wrapped state: set by the constructor, serialized by writeToParcel and returned by
     * getParcel.
     */
    private com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState passcodeEntryModelState$$0;


    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState$$Parcelable> CREATOR
            = new Parcelable.Creator<com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState$$Parcelable>() {
        public com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel gets its own IdentityCollection, so identities never carry over
            // between separate parcels.
            return new com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState$$Parcelable[] newArray(int size) {
            return new com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState$$Parcelable[size];
        }
    };
    
    
    public PasscodeEntryModelState$$Parcelable(com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState passcodeEntryModelState$$2) {
        passcodeEntryModelState$$0 = passcodeEntryModelState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(passcodeEntryModelState$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState passcodeEntryModelState$$2, Parcel parcel$$4, int flags, IdentityCollection context) {
        // getKey returns -1 for an instance not yet seen in this context; a known instance is
        // written as its key alone, with no fields after it.
        int identity$$8 = context.getKey(passcodeEntryModelState$$2);
        if (identity$$8 != -1) {
             parcel$$4.writeInt(identity$$8);
        } else {
            // First sighting: register the instance and write its new key, then write every field
            // in the order read expects.
            int identity$$9 = context.put(passcodeEntryModelState$$2);
            parcel$$4.writeInt(identity$$9);
             parcel$$4.writeInt(passcodeEntryModelState$$2.pageNumber);
             parcel$$4.writeInt(passcodeEntryModelState$$2.currentFieldIndex);
             // Booleans travel as ints, with true as 1 and false as 0.
             parcel$$4.writeInt(passcodeEntryModelState$$2.currentFieldHighlight ? 1 : 0);
             parcel$$4.writeInt(passcodeEntryModelState$$2.nextEnabled ? 1 : 0);
            // A null array is marked by length -1; otherwise the length comes first, then each
            // element, so the default state's four empty digits become 4, "", "", "", "".
            if (passcodeEntryModelState$$2.passcodeDigits == null) {
                parcel$$4.writeInt(-1);
            } else {
                 parcel$$4.writeInt(passcodeEntryModelState$$2.passcodeDigits.length);
                for (String string$$0 : passcodeEntryModelState$$2.passcodeDigits) {
                     parcel$$4.writeString(string$$0);
                }
            }
             parcel$$4.writeString(passcodeEntryModelState$$2.passcodeOne);
             parcel$$4.writeString(passcodeEntryModelState$$2.passcodeTwo);
             parcel$$4.writeString(passcodeEntryModelState$$2.pageSubtitle);
             parcel$$4.writeString(passcodeEntryModelState$$2.pageLabel);
             parcel$$4.writeInt(passcodeEntryModelState$$2.errorVisibility);
             parcel$$4.writeString(passcodeEntryModelState$$2.errorBanner);
             parcel$$4.writeString(passcodeEntryModelState$$2.errorMessage);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState getParcel() {
        return passcodeEntryModelState$$0;
    }

    /**
     * Reads back what write produced, in the same order; a change to the field sequence must be
     * made in both methods, or every later value is misread.
     */
    public static com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState read(Parcel parcel$$5, IdentityCollection context) {
        int identity$$10 = parcel$$5.readInt();
        // A key already in the context refers to an instance read earlier from this parcel, and
        // that instance is returned instead of a copy. A key that is only reserved belongs to an
        // object still being built, so the read throws rather than form a cycle.
        if (context.containsKey(identity$$10)) {
            if (context.isReserved(identity$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState) context.get(identity$$10);
        }
        
        // Reserves a slot before reading fields, so a nested reference back to this instance is
        // caught as a loop.
        int identity$$10_parent_ = context.reserve();
        
        int pageNumber$$0 = parcel$$5.readInt();
        int currentFieldIndex$$0 = parcel$$5.readInt();
        // Only exactly 1 maps to true; any other int reads as false.
        boolean currentFieldHighlight$$0 = parcel$$5.readInt() == 1/*true*/;
        boolean nextEnabled$$0 = parcel$$5.readInt() == 1/*true*/;
        String[] passcodeDigits$$0;
        int passcodeDigits$$0_size$$0 = parcel$$5.readInt();
        // Any negative length, not only -1, yields a null array.
        if (passcodeDigits$$0_size$$0 < 0) {
            passcodeDigits$$0 = null;
        } else {
            passcodeDigits$$0 = new String[passcodeDigits$$0_size$$0];
            for (int i$$0 = 0; i$$0 < passcodeDigits$$0_size$$0; i$$0++) {
                passcodeDigits$$0[i$$0] = parcel$$5.readString();
            }
        }
        String passcodeOne$$0 = parcel$$5.readString();
        String passcodeTwo$$0 = parcel$$5.readString();
        String pageSubtitle$$0 = parcel$$5.readString();
        String pageLabel$$0 = parcel$$5.readString();
        int errorVisibility$$0 = parcel$$5.readInt();
        String errorBanner$$0 = parcel$$5.readString();
        String errorMessage$$0 = parcel$$5.readString();
        // The values are passed by position, so the constructor's parameter order must match the
        // reads above.
        com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState passcodeEntryModelState$$1 = new com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState(
            pageNumber$$0, currentFieldIndex$$0, currentFieldHighlight$$0, nextEnabled$$0, passcodeDigits$$0, passcodeOne$$0, passcodeTwo$$0, pageSubtitle$$0, pageLabel$$0, errorVisibility$$0, errorBanner$$0, errorMessage$$0    );
        // Stores the object under both the reserved slot and the identity that was read, so later
        // references to either key resolve to it.
        context.put(identity$$10_parent_, passcodeEntryModelState$$1);
        
        context.put(identity$$10, passcodeEntryModelState$$1);
         return passcodeEntryModelState$$1;
    }
}
