/*
 * Writes a CreateUserFormModelState into an Android Parcel and reads it back, so form edits
 * survive being stored in a Bundle or Intent. writeToParcel and CREATOR each open a new
 * IdentityCollection and delegate to the static write and read, which share that collection with
 * the nested UserInfoModel serializer. The stream holds an identity int, the user model, six
 * changed flags, the username error string and the admin-limit flag, and read must consume them in
 * exactly that order.
 */
package com.drararo.streamline3admin.features.users.create.user

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.settings.profile.info.common.`UserInfoModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CreateUserFormModelState$$Parcelable`(_createUserFormModelState: CreateUserFormModelState) :
        Parcelable,
        ParcelWrapper<CreateUserFormModelState> {
    private val createUserFormModelState: CreateUserFormModelState = _createUserFormModelState


    override fun describeContents() = 0

    override fun getParcel() = createUserFormModelState

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(createUserFormModelState, dest, flags, IdentityCollection())
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<`CreateUserFormModelState$$Parcelable`> = object :
                Parcelable.Creator<`CreateUserFormModelState$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `CreateUserFormModelState$$Parcelable` {
                return `CreateUserFormModelState$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CreateUserFormModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(source: Parcel, context: IdentityCollection): CreateUserFormModelState {
            // A known id is a back-reference, so the instance already rebuilt in this pass is
            // returned and no fields are read.
            val id = source.readInt()
            if (context.containsKey(id)) {
                // Reserved means this object's own construction is still in progress, so the
                // reference forms a cycle that constructor-based rebuilding cannot resolve.
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return context.get(id) as CreateUserFormModelState
                }
            } else {
                // The slot is reserved before the nested model is read, so a reference back to
                // this object during that read is detected.
                val reservedId = context.reserve()
                val userModel = `UserInfoModel$$Parcelable`.read(source, context)
                // Each flag reads as true only for exactly 1.
                val userNameChanged = source.readInt() == 1
                val firstNameChanged = source.readInt() == 1
                val lastNameChanged = source.readInt() == 1
                val emailChanged = source.readInt() == 1
                val telephoneNumberChanged = source.readInt() == 1
                val mobileNumberChanged = source.readInt() == 1
                // The non-null assertion throws if the stream holds a null string; write stores
                // the non-null userNameError field here.
                val userNameError = source.readString()!!
                val reachedAdminsLimit = source.readInt() == 1
                val _instance = CreateUserFormModelState(
                        userModel,
                        userNameChanged,
                        firstNameChanged,
                        lastNameChanged,
                        emailChanged,
                        telephoneNumberChanged,
                        mobileNumberChanged,
                        userNameError,
                        reachedAdminsLimit
                )
                // Both the reserved slot and the stream id now point to the finished instance, so
                // later back-references under either id resolve to it.
                context.put(reservedId, _instance)
                context.put(id, _instance)
                return _instance
            }
        }

        @JvmStatic
        fun write(_instance: CreateUserFormModelState, dest: Parcel, flags: Int, context: IdentityCollection) {
            val id = context.getKey(_instance)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // put assigns a new id, which is written first so read can register the instance
                // under it.
                dest.writeInt(context.put(_instance))
                `UserInfoModel$$Parcelable`.write(_instance.userModel, dest, flags, context)
                dest.writeInt(if (_instance.userNameChanged) 1 else 0)
                dest.writeInt(if (_instance.firstNameChanged) 1 else 0)
                dest.writeInt(if (_instance.lastNameChanged) 1 else 0)
                dest.writeInt(if (_instance.emailChanged) 1 else 0)
                dest.writeInt(if (_instance.telephoneNumberChanged) 1 else 0)
                dest.writeInt(if (_instance.mobileNumberChanged) 1 else 0)
                // Fields follow in the exact order read expects; reordering either side corrupts
                // every value after the change.
                dest.writeString(_instance.userNameError)
                dest.writeInt(if (_instance.reachedAdminsLimit) 1 else 0)
            }

        }
    }
}
