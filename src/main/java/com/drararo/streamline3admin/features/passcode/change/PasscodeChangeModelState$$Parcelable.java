/*
 * Serializes a PasscodeChangeModelState to and from an Android Parcel for the Parceler library. An
 * IdentityCollection ensures that an instance already written in the same pass is stored as just
 * its id and read back as the same object. write emits the fields in a fixed order and read
 * consumes them in that same order, so the two methods must change together. Booleans travel as 1
 * or 0, and the digit array as its length (or -1 for null) followed by its strings.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class PasscodeChangeModelState$$Parcelable
    implements Parcelable, ParcelWrapper<PasscodeChangeModelState>
{
    /**
     * Android uses this to rebuild the wrapper; each unparcel starts with a fresh identity
     * context.
     */
    public static final Parcelable.Creator<PasscodeChangeModelState$$Parcelable> CREATOR
            = new Creator<PasscodeChangeModelState$$Parcelable>() {
            @Override
            public PasscodeChangeModelState$$Parcelable createFromParcel(Parcel parcel) {
                return new PasscodeChangeModelState$$Parcelable(PasscodeChangeModelState$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public PasscodeChangeModelState$$Parcelable[] newArray(int size) {
                return new PasscodeChangeModelState$$Parcelable[size];
            }
        };

    /**
     * The wrapped state; getParcel returns this same reference.
     */
    private PasscodeChangeModelState passcodeChangeModelState$$0;

    public PasscodeChangeModelState$$Parcelable(PasscodeChangeModelState passcodeChangeModelState$$2) {
        passcodeChangeModelState$$0 = passcodeChangeModelState$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new context for each writeToParcel means shared instances are only tracked within one
        // write.
        write(passcodeChangeModelState$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PasscodeChangeModelState passcodeChangeModelState, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // getKey returns -1 for an unseen object. An object already seen is written as its id
        // alone, which read resolves from the context.
        int i = parcelContext.getKey(passcodeChangeModelState);
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(parcelContext.put(passcodeChangeModelState));
            parcel.writeInt(passcodeChangeModelState.pageNumber);
            parcel.writeInt(passcodeChangeModelState.currentFieldIndex);
            parcel.writeInt(passcodeChangeModelState.currentFieldHighlight ? 1 : 0);
            parcel.writeInt(passcodeChangeModelState.nextEnabled ? 1 : 0);
            // -1 marks a null array. For example, digits {"1","","",""} are written as 4 followed
            // by the four strings.
            if (passcodeChangeModelState.passcodeDigits == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(passcodeChangeModelState.passcodeDigits.length);
                for (String string : passcodeChangeModelState.passcodeDigits) {
                    parcel.writeString(string);
                }
            }
            parcel.writeString(passcodeChangeModelState.passcodeOne);
            parcel.writeString(passcodeChangeModelState.passcodeTwo);
            parcel.writeString(passcodeChangeModelState.pageSubtitle);
            parcel.writeString(passcodeChangeModelState.pageLabel);
            parcel.writeInt(passcodeChangeModelState.errorVisibility);
            parcel.writeString(passcodeChangeModelState.errorBanner);
            parcel.writeString(passcodeChangeModelState.errorMessage);
        }
    }

    public static PasscodeChangeModelState read(Parcel parcel, IdentityCollection parcelContext) {
        // The first int is the id that write stored.
        int i = parcel.readInt();
        if (parcelContext.containsKey(i)) {
            // A reserved id means that object is still being built further up. Returning it would
            // hand back an unfinished instance, so reading stops with an exception.
            if (!parcelContext.isReserved(i)) {
                return (PasscodeChangeModelState) parcelContext.get(i);
            } else {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            // Reserved before the fields are read, mirroring put on write, so nested
            // references get their own ids.
            int id = parcelContext.reserve();
            int pageNumber = parcel.readInt();
            int currentFieldIndex = parcel.readInt();
            boolean currentFieldHighlight = parcel.readInt() == 1;
            boolean nextEnabled = parcel.readInt() == 1;
            String[] passcodeDigits;
            int digitsCount = parcel.readInt();
            // Any negative count, such as the -1 that write uses for null, restores a null array.
            if (digitsCount < 0) {
                passcodeDigits = null;
            } else {
                passcodeDigits = new String[digitsCount];
                for (int i1 = 0; i1 < digitsCount; ++i1) {
                    passcodeDigits[i1] = parcel.readString();
                }
            }
            String passcodeOne = parcel.readString();
            String passcodeTwo = parcel.readString();
            String pageSubtitle = parcel.readString();
            String pageLabel = parcel.readString();
            int errorVisibility = parcel.readInt();
            String errorBanner = parcel.readString();
            String errorMessage = parcel.readString();
            // Built through the all-fields constructor, so its parameter order must match these
            // locals.
            PasscodeChangeModelState passcodeChangeModelState = new PasscodeChangeModelState(pageNumber, currentFieldIndex, currentFieldHighlight, nextEnabled, passcodeDigits, passcodeOne, passcodeTwo, pageSubtitle, pageLabel, errorVisibility, errorBanner, errorMessage);
            // Registered under both the reserved id and the id from the parcel, so later
            // references to either resolve to this instance.
            parcelContext.put(id, passcodeChangeModelState);
            parcelContext.put(i, passcodeChangeModelState);
            return passcodeChangeModelState;
        }
    }

    @Override
    public PasscodeChangeModelState getParcel() {
        return passcodeChangeModelState$$0;
    }
}
