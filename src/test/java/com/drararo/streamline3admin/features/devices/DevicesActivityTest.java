/*
 * Opens DevicesActivity once per filter, passing a Parcels-wrapped DeviceFilterModel under the
 * extra the activity reads. Each run then waits until the list adapter holds the expected number
 * of rows. Every filter starts from a default DeviceFilterModel with one flag changed, so the
 * expected counts depend on those defaults and on the devices the server returns.
 */
package com.drararo.streamline3admin.features.devices;

import android.content.Intent;
import android.widget.ListView;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.settings.s3account.SignedInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J62: the devices list shows the server's devices for each filter the account screen sends. */
@RunWith(RobolectricTestRunner.class)
public class DevicesActivityTest extends SignedInAccount {

    @Test
    public void listsTheDevicesOfEachFilter() throws Exception {
        DeviceFilterModel pcs = new DeviceFilterModel();
        pcs.setMobiles(false);
        // With mobiles switched off, six rows are expected; the mobiles-off-machines filter
        // expects two and the registered-not-billed filter expects one.
        assertRows(pcs, 6);
        DeviceFilterModel mobiles = new DeviceFilterModel();
        mobiles.setMachines(false);
        assertRows(mobiles, 2);
        DeviceFilterModel notBilled = new DeviceFilterModel();
        notBilled.setRegisteredNotBilled(true);
        assertRows(notBilled, 1);
    }

    private void assertRows(DeviceFilterModel filter, int count) throws Exception {
        Intent intent = new Intent().putExtra("devices_filters_extra", Parcels.wrap(filter));
        DevicesActivity activity = Robolectric.buildActivity(DevicesActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.devicesList);
        // The adapter is checked for null before getCount because it may not be set when the
        // activity is first created.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }
}
