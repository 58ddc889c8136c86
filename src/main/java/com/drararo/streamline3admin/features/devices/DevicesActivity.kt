package com.drararo.streamline3admin.features.devices

import android.app.Activity
import android.os.Bundle
import app.base.BaseActivity
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel

class DevicesActivity : BaseActivity()
{
    companion object
    {
        @JvmStatic
        fun start(activity: Activity, filters: DeviceFilterModel)
        {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Android requires the superclass onCreate to run; omitting it makes the platform throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState)
    }
}
