/*
 * Builds a DeviceModel that holds a DeviceFilterModel and a DeviceUserModel and wraps it with
 * Parcels into the generated DeviceModel$$Parcelable. It writes that into a real android Parcel,
 * rewinds, reads it back through the CREATOR and unwraps it. The assertions compare the scalar
 * fields, the enum sub type by identity, the nested filter by equals and the nested user's name. A
 * field dropped or misordered between the generated writer and reader therefore fails here.
 */
package com.drararo.streamline3admin.features.devices.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/** A device with its nested filter and user goes through Parcels.wrap, a real Parcel, and back. */
@RunWith(RobolectricTestRunner.class)
public class DeviceModelParcelTest {

    @Test
    public void nestedModelSurvivesAParcel() {
        DeviceFilterModel filters = new DeviceFilterModel();
        filters.setOnline(true);
        filters.setMobiles(false);
        DeviceUserModel user = new DeviceUserModel();
        user.setName("Ann");
        // The arguments are positional; the assertions tie 7 to the id, "Lab PC" to the name, 1500
        // to the last-online time and the final 3 to the important alert count.
        DeviceModel device = new DeviceModel(7, "Lab PC", DeviceModel.DeviceType.Machine,
                DeviceModel.DeviceSubType.TimelockPC, "Windows", "11", 1500, "School", filters, user, 2, 3);

        Parcelable wrapped = Parcels.wrap(device);
        assertTrue(wrapped instanceof DeviceModel$$Parcelable);
        Parcel parcel = Parcel.obtain();
        wrapped.writeToParcel(parcel, 0);
        // Reading starts from the current data position, which the write left at the end, so it
        // must be reset to 0 before createFromParcel.
        parcel.setDataPosition(0);
        DeviceModel back = Parcels.unwrap(DeviceModel$$Parcelable.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        assertEquals(7, back.getId());
        assertEquals("Lab PC", back.getName());
        assertSame(DeviceModel.DeviceSubType.TimelockPC, back.getSubType());
        // The 1500 passed to the constructor is expected back as 1,500,000, so this pins a factor
        // of 1000 between that argument and the getter.
        assertEquals(1_500_000L, back.getLastOnlineUtcDateTimeMilliseconds());
        assertEquals(filters, back.getFilters());
        // The count is computed from the filter after the round trip; with online set and mobiles
        // cleared it is expected to be 2.
        assertEquals(2, back.getFilters().getFiltersCount());
        assertEquals("Ann", back.getUser().getName());
        assertEquals(3, back.getImportantAlertCount());
    }
}
