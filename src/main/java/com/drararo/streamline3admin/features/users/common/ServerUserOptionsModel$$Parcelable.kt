/*
 * Wraps a ServerUserOptionsModel so it can travel through an Android Parcel, with its five flags
 * written as ints: 1 for true and 0 for false. writeToParcel hands the model to write with a new
 * IdentityCollection. CREATOR.createFromParcel does the same for read and wraps the result again.
 * The collection gives each instance an int key, so a model met twice in one pass is written only
 * as its key. read must take values in the exact order write puts them, which is not the order the
 * data class declares them, so both lists must change together.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

class `ServerUserOptionsModel$$Parcelable`(private val serverUserOptionsModel: ServerUserOptionsModel) : Parcelable, ParcelWrapper<ServerUserOptionsModel>{
    override fun getParcel(): ServerUserOptionsModel {
        return serverUserOptionsModel
    }



    companion object CREATOR : Parcelable.Creator<com.drararo.streamline3admin.features.users.common.`ServerUserOptionsModel$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): com.drararo.streamline3admin.features.users.common.`ServerUserOptionsModel$$Parcelable` {
            return com.drararo.streamline3admin.features.users.common.`ServerUserOptionsModel$$Parcelable`(com.drararo.streamline3admin.features.users.common.`ServerUserOptionsModel$$Parcelable`.read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<com.drararo.streamline3admin.features.users.common.`ServerUserOptionsModel$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): com.drararo.streamline3admin.features.users.common.ServerUserOptionsModel {
            // The leading int is either the key of a model already read in this context, which is
            // returned as is, or the key the writer stored a new model under.
            val id = parcel.readInt()
            if (context.containsKey(id)) {
                if (context.isReserved(id))  throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                return context.get(id) as com.drararo.streamline3admin.features.users.common.ServerUserOptionsModel
            }
            // A key is reserved and at once given the empty model, before any of its flags are
            // read.
            val reservation = context.reserve()
            val model = com.drararo.streamline3admin.features.users.common.ServerUserOptionsModel()
            context.put(reservation, model)
            // The order is YouTube, media, website, Facebook, Twitter, mirroring write; any int
            // other than 1, such as 0 or 2, reads as false.
            model.disallowYoutubeAccess = parcel.readInt() == 1
            model.disableMediaRequests = parcel.readInt() == 1
            model.disableWebsiteRequests = parcel.readInt() == 1
            model.disallowFacebookAccess = parcel.readInt() == 1
            model.disallowTwitterAccess = parcel.readInt() == 1
            // Storing under the written key lets a later occurrence of that key return this same
            // instance.
            context.put(id, model)
            return model
        }

        @JvmStatic
        fun write(model: com.drararo.streamline3admin.features.users.common.ServerUserOptionsModel, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // getKey gives -1 for a model not yet written with this context; otherwise only its
            // key goes out and no flags follow.
            val id = context.getKey(model)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(context.put(model))
            parcel.writeInt(if (model.disallowYoutubeAccess) 1 else 0)
            parcel.writeInt(if (model.disableMediaRequests) 1 else 0)
            parcel.writeInt(if (model.disableWebsiteRequests) 1 else 0)
            parcel.writeInt(if (model.disallowFacebookAccess) 1 else 0)
            parcel.writeInt(if (model.disallowTwitterAccess) 1 else 0)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(serverUserOptionsModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }
}
