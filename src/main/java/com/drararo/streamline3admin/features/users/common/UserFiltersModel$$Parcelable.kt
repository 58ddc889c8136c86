/*
 * Converts a UserFiltersModel to and from an Android Parcel so it can cross Parcelable boundaries
 * such as Intent extras or saved state. The wrapper holds one model, and writeToParcel and CREATOR
 * hand off to the companion's write and read. Each of those top-level calls starts a fresh
 * IdentityCollection, which maps integer ids to instances already handled in that pass. write
 * emits an id, the isDirty flag, then one entry per nullable flag, and read consumes ints in
 * exactly that order. Any field that is added or reordered must therefore change both methods and
 * the constructor call together.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the model handed in, and getParcel returns that same instance.
 */
class `UserFiltersModel$$Parcelable`(private val userFiltersModel: UserFiltersModel) :
    Parcelable, ParcelWrapper<UserFiltersModel> {
    override fun getParcel(): UserFiltersModel {
        return userFiltersModel
    }

    /**
     * Returns 0 because only ints are written and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each top-level write begins a new identity context, so ids only mean something within this
     * one parcel record.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(userFiltersModel, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UserFiltersModel$$Parcelable`?> =
            object : Parcelable.Creator<`UserFiltersModel$$Parcelable`?> {
                override fun createFromParcel(parcel: Parcel): `UserFiltersModel$$Parcelable` {
                    return `UserFiltersModel$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`UserFiltersModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Rebuilds a model from the parcel position that write produced. An enclosing reader can
         * pass in its context, and then a model already seen earlier in the same pass comes back
         * as that same object instead of being read again.
         */
        @JvmStatic
        fun read(`in`: Parcel, context: IdentityCollection): UserFiltersModel {
            val id = `in`.readInt()
            // A known id means write emitted only a back-reference. A reserved id means the
            // instance is still being built higher up this call chain, and that cannot be
            // resolved.
            if (context.containsKey(id)) {
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return context.get(id) as UserFiltersModel
            }
            // Reserve an id first so that a reference back to this instance is detected as a loop.
            val mostRecentId = context.reserve()
            // Kotlin evaluates named arguments in the order written, which keeps these reads
            // aligned with write. Each nullable flag is a marker int, followed by a value int only
            // when the marker is non-negative. For example, the int -1 gives null, the ints 1,0
            // give false, and the ints 1,1 give true.
            val instance = UserFiltersModel(
                isDirty = `in`.readInt() == 1,
                activePastHour = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                activeLast30Days = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                notActiveLast30Days = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                awaitingActivation = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                passwordReset = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                failedEmailDelivery = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                deactivated = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                administratorElevated = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                consoleUser = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                consoleAdmin = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                requestsAdmin = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                localUser = if (`in`.readInt() < 0) null else `in`.readInt() == 1,
                serverUser = if (`in`.readInt() < 0) null else `in`.readInt() == 1
            )
            // The instance is registered under both the reserved slot and the id from the stream,
            // so a later back-reference using either key resolves to this instance.
            context.put(mostRecentId, instance)
            context.put(id, instance)
            return instance
        }

        /**
         * Appends one record for the model. The caller supplies the context, so a model already
         * written in this pass costs a single int.
         */
        @JvmStatic
        fun write(
            userFiltersModel: UserFiltersModel,
            parcel: Parcel,
            flags: Int,
            context: IdentityCollection
        ) {
            // getKey gives -1 for an instance not yet written. Any other value is its id, which is
            // written alone as a back-reference that read resolves from its own context.
            val id = context.getKey(userFiltersModel)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            // put assigns the next id to the model before its fields go out, which mirrors read's
            // reserve step.
            parcel.writeInt(context.put(userFiltersModel))
            // isDirty is non-null, so it takes one int, unlike the flags below.
            parcel.writeInt(if (userFiltersModel.isDirty) 1 else 0)
            // A null flag writes the marker -1 alone, while a present flag writes marker 1 and
            // then 1 or 0. With all thirteen flags set, a record is 28 ints: the id, isDirty and
            // 13 pairs. With all thirteen null, it is 15 ints.
            if (userFiltersModel.activePastHour == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.activePastHour!!) 1 else 0)
            }
            if (userFiltersModel.activeLast30Days == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.activeLast30Days!!) 1 else 0)
            }
            if (userFiltersModel.notActiveLast30Days == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.notActiveLast30Days!!) 1 else 0)
            }
            if (userFiltersModel.awaitingActivation == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.awaitingActivation!!) 1 else 0)
            }
            if (userFiltersModel.passwordReset == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.passwordReset!!) 1 else 0)
            }
            if (userFiltersModel.failedEmailDelivery == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.failedEmailDelivery!!) 1 else 0)
            }
            if (userFiltersModel.deactivated == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.deactivated!!) 1 else 0)
            }
            if (userFiltersModel.administratorElevated == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.administratorElevated!!) 1 else 0)
            }
            if (userFiltersModel.consoleUser == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.consoleUser!!) 1 else 0)
            }
            if (userFiltersModel.consoleAdmin == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.consoleAdmin!!) 1 else 0)
            }
            if (userFiltersModel.requestsAdmin == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.requestsAdmin!!) 1 else 0)
            }
            if (userFiltersModel.localUser == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.localUser!!) 1 else 0)
            }
            if (userFiltersModel.serverUser == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (userFiltersModel.serverUser!!) 1 else 0)
            }
        }
    }
}
