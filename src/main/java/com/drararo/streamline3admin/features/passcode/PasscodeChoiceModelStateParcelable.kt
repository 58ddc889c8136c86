package com.drararo.streamline3admin.features.passcode

import android.os.Parcel
import android.os.Parcelable
import ea.a_2
import ea.f_2
import org.parceler.ParcelerRuntimeException

/**
 * Because the state has no fields, each instance is written and read as one int.
 */
class `PasscodeChoiceModelState$$Parcelable`: f_2<PasscodeChoiceModelState>, Parcelable {

    private var passcodeChoiceModelState: PasscodeChoiceModelState

    constructor(passcodeChoiceModelState : PasscodeChoiceModelState) : super() {
        this.passcodeChoiceModelState = passcodeChoiceModelState
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Companion.write(this.passcodeChoiceModelState, parcel, flags, a_2())
    }

    override fun getParcel(): PasscodeChoiceModelState {
        return this.passcodeChoiceModelState
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`PasscodeChoiceModelState$$Parcelable`> = object : Parcelable.Creator<`PasscodeChoiceModelState$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `PasscodeChoiceModelState$$Parcelable` {
                return `PasscodeChoiceModelState$$Parcelable`(read(parcel, a_2()))
            }

            override fun newArray(size: Int): Array<`PasscodeChoiceModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: a_2): PasscodeChoiceModelState {
            // Only the id is read. Any field added later must be read here, after the id, in the
            // order write uses.
            val id = parcel.readInt()
            if (context.a(id)) {
                if (context.d(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return context.b(id) as PasscodeChoiceModelState
            }
            val new_instance_id = context.g()

            val passcode_choice_model_state = PasscodeChoiceModelState()
            context.f(new_instance_id, passcode_choice_model_state)
            context.f(id, passcode_choice_model_state)
            return passcode_choice_model_state
        }

        @JvmStatic
        fun write(passcodeChoiceModelState: PasscodeChoiceModelState, parcel: Parcel, flags: Int, context: a_2) {
            // Any field added to PasscodeChoiceModelState must be written after this id and read
            // back in the same order.
            val id = context.c(passcodeChoiceModelState)
            if (id != -1) {
                parcel.writeInt(id)
                return
            } else {
                parcel.writeInt(context.e(passcodeChoiceModelState))
            }

        }
    }
}
