/*
 * Converts a SocialMediaProfileModel to and from an Android Parcel. write puts an identity int
 * first and then, for an instance the IdentityCollection has not seen, the label, website and
 * value strings. read takes them back in that order and passes them to the three-argument
 * constructor. A shared IdentityCollection lets one instance referenced twice be written once and
 * restored as the same object, while a reserved identity met again aborts the read as a loop.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class SocialMediaProfileModel$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel> {

    /**
     * The wrapped model, serialized by writeToParcel and returned by getParcel.
     */
    private com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel socialMediaProfileModel$$0;

    public SocialMediaProfileModel$$Parcelable(com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel socialMediaProfileModel$$1) {
        socialMediaProfileModel$$0 = socialMediaProfileModel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Starting a new IdentityCollection keeps identities local to this parcel.
        write(socialMediaProfileModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel socialMediaProfileModel$$1, Parcel parcel$$0, int flags, IdentityCollection context$$1) {
        // -1 means the instance is new to this context. For example, the same profile written
        // twice costs three strings once and afterwards only its identity int.
        int identity$$1 = context$$1.getKey(socialMediaProfileModel$$1);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        } else {
            parcel$$0.writeInt(context$$1.put(socialMediaProfileModel$$1));
            // label, website and value must stay in this order, since read assigns the strings by
            // position.
            parcel$$0.writeString(socialMediaProfileModel$$1.label);
            parcel$$0.writeString(socialMediaProfileModel$$1.website);
            parcel$$0.writeString(socialMediaProfileModel$$1.value);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel getParcel() {
        return socialMediaProfileModel$$0;
    }

    public static final Parcelable.Creator<SocialMediaProfileModel$$Parcelable> CREATOR = new Parcelable.Creator<SocialMediaProfileModel$$Parcelable>() {
        @Override
        public SocialMediaProfileModel$$Parcelable createFromParcel(Parcel parcel$$1) {
            // A fresh IdentityCollection on every unparcel mirrors the one made in writeToParcel.
            return new SocialMediaProfileModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public SocialMediaProfileModel$$Parcelable[] newArray(int size) {
            // Only allocates the array; its entries stay null until filled.
            return new SocialMediaProfileModel$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel read(Parcel parcel$$1, IdentityCollection context$$1) {
        int identity$$0 = parcel$$1.readInt();
        // An identity already present means this instance was read before, so it is returned
        // instead of reading strings that were never written for it.
        if (context$$1.containsKey(identity$$0)) {
            // Reserved means the instance is still being built, so handing it out would expose an
            // unfinished object.
            if (context$$1.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel) context$$1.get(identity$$0);
        }
        // The reservation marks this slot as in progress before any field is read.
        int identity$$2 = context$$1.reserve();
        String label$$0 = parcel$$1.readString();
        String website$$0 = parcel$$1.readString();
        // Reads stop after the three strings the writer produced; a new field needs matching
        // changes in write, here and in the constructor.
        String value$$0 = parcel$$1.readString();
        com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel socialMediaProfileModel$$0 = new com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel(label$$0, website$$0, value$$0);
        // The model is stored under both identities, so later references in the same parcel
        // resolve to this object.
        context$$1.put(identity$$2, socialMediaProfileModel$$0);
        context$$1.put(identity$$0, socialMediaProfileModel$$0);
        return socialMediaProfileModel$$0;
    }
}
