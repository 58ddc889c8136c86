/*
 * Bridges DeviceStatusModel to Android's Parcel through Parceler's ParcelWrapper, so the model can
 * travel in a Bundle or Intent. writeToParcel and CREATOR each start a fresh IdentityCollection
 * and hand off to the companion's write and read. Those two functions must agree field for field:
 * an instance id, then group as a string, then an alerts count and a presence flag for each
 * element. The id lets an instance already seen in the same collection be written once and
 * referred to by id afterwards.
 */
package com.drararo.streamline3admin.features.devices.details.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable holder around one DeviceStatusModel; getParcel hands back the same instance it was
 * built with.
 */
class `DeviceStatusModel$$Parcelable`: ParcelWrapper<DeviceStatusModel>, Parcelable {

    private var deviceStatusModel: DeviceStatusModel

    constructor(deviceStatusModel : DeviceStatusModel) : super() {
        this.deviceStatusModel = deviceStatusModel
    }

    /**
     * Every top-level write gets its own IdentityCollection, so ids are only shared within this
     * one call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Companion.write(this.deviceStatusModel, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): DeviceStatusModel {
        return this.deviceStatusModel
    }

    /**
     * Returns 0, declaring no file descriptors among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceStatusModel$$Parcelable`> = object : Parcelable.Creator<`DeviceStatusModel$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `DeviceStatusModel$$Parcelable` {
                // Reading also starts a new IdentityCollection, which mirrors the write path.
                return `DeviceStatusModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceStatusModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): DeviceStatusModel {
            // When context.containsKey(id) holds, no fields follow this id, so none are read.
            val id = parcel.readInt()
            // An id already in the collection means write sent only the id for a repeated
            // instance.
            if (context.containsKey(id)) {
                // A reserved id with no object yet means its own construction is still under way,
                // a cycle that cannot be resolved here.
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return context.get(id) as DeviceStatusModel
            }
            // The slot is reserved before any fields are read, so a nested reference back to this
            // instance shows up as reserved above.
            val new_instance_id = context.reserve()
            var group: String
            var alerts: MutableList<Int?>

            // group is written with writeString and is not null on the model, so a non-null string
            // is expected here.
            group = parcel.readString()!!

            // Count written by write: -1 for a null list, otherwise the element count.
            var alerts_size = parcel.readInt()
            var alerts_converted: MutableList<Int?>? = null
            if (alerts_size >= 0) {
                alerts_converted = ArrayList(alerts_size)
                // Each element is a presence flag followed by the value only when the flag is
                // non-negative. For example, alerts [3, null] arrive as 2, 1, 3, -1 and are read
                // back as [3, null].
                for (alerts_it in 0..alerts_size - 1) {
                    alerts_converted.add(
                        if (parcel.readInt() < 0)
                            null
                        else
                            parcel.readInt()
                    )
                }
            }

            alerts = alerts_converted!!

            val device_status_model = DeviceStatusModel(group, alerts)
            // The object is stored under both the reserved slot and the written id, so later
            // references to either resolve to this instance.
            context.put(new_instance_id, device_status_model)
            context.put(id, device_status_model)
            return device_status_model
        }

        /**
         * Must emit fields in exactly the order read consumes them.
         */
        @JvmStatic
        fun write(deviceStatusModel: DeviceStatusModel, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // Fields are written only when context.getKey returns -1. Otherwise the id is written
            // alone, and read returns without consuming any fields.
            val id = context.getKey(deviceStatusModel)
            if (id != -1) {
                parcel.writeInt(id)
                return
            } else {
                // context.put assigns the new instance its id, and that id is what read later
                // looks up.
                parcel.writeInt(context.put(deviceStatusModel))
            }

            // group is written first, matching the first field read takes.
            parcel.writeString(deviceStatusModel.group)

            if (null == deviceStatusModel.alerts) {
                parcel.writeInt(-1)
            } else {
                // The size goes before the elements so read can size its list and know how many
                // flag/value pairs follow.
                parcel.writeInt(deviceStatusModel.alerts.size)
                for (alerts_it in deviceStatusModel.alerts) {
                    if (null == alerts_it) {
                        parcel.writeInt(-1)
                    } else {
                        // 1 marks a present element and is followed by its value, while -1 stands
                        // alone for null.
                        parcel.writeInt(1)
                        parcel.writeInt(
                            alerts_it
                        )
                    }
                }
            }

        }
    }
}
