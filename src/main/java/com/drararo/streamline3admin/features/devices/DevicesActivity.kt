/*
 * Opens a screen that lists devices fetched from the server for a given filter. start() puts the
 * filter into the intent as a Parceler wrapper. onCreate unpacks it and asks UserInteractor for
 * the devices on the io scheduler. It then fills the list on the ui scheduler, turning each
 * MachineInfo into a DeviceModel and then into a text row. A failure shows a long toast, and the
 * single subscription is held in a CompositeDisposable that onDestroy clears.
 */
package com.drararo.streamline3admin.features.devices

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import app.base.BaseActivity
import app.providers.AppSchedulerProvider
import app.providers.ErrorMessageProvider
import app.remote.UserInteractor
import com.drararo.streamline3admin.common.models.api.MachineInfo
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import io.reactivex.disposables.CompositeDisposable
import network.ResponseObserver
import org.parceler.Parcels
import retrofit2.Response

/**
 * The account's devices that match the filter it is started with, one row each (name, then
 * operating system and version), as the server lists them.
 */
class DevicesActivity : BaseActivity()
{
    companion object
    {
        // Key shared by start() and onCreate; both must use the same string or the filter is lost.
        private const val FILTERS_EXTRA = "devices_filters_extra"

        @JvmStatic
        fun start(activity: Activity, filters: DeviceFilterModel)
        {
            val intent = Intent(activity, DevicesActivity::class.java)
            intent.putExtra(FILTERS_EXTRA, Parcels.wrap(filters))
            activity.startActivity(intent)
        }
    }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_devices)
        // When unwrap yields null, the screen falls back to the default filter: mobiles, machines
        // and registered on, every other flag off.
        val filters = Parcels.unwrap<DeviceFilterModel>(intent.getParcelableExtra(FILTERS_EXTRA)) ?: DeviceFilterModel()
        val list = findViewById<ListView>(R.id.devicesList)
        // The empty view stays visible until the adapter has rows, including when the server
        // returns no devices.
        list.emptyView = findViewById(R.id.devicesEmpty)
        val schedulers = AppSchedulerProvider()
        disposables.add(UserInteractor().getDevices(filters)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(object : ResponseObserver<Response<List<MachineInfo>>>()
                {
                    override fun onNext(response: Response<List<MachineInfo>>)
                    {
                        // A missing body, which Retrofit gives for error responses, becomes an
                        // empty list so the empty view shows. For example, name "Desk 4", os
                        // "Android" and osVersion "12" give the row "Desk 4\nAndroid 12".
                        val rows = response.body().orEmpty().map { DeviceModel(it) }.map { "${it.name}\n${it.os} ${it.osVersion}" }
                        // Runs on the ui scheduler because Android views may only be touched on
                        // the main thread.
                        list.adapter = ArrayAdapter(this@DevicesActivity, android.R.layout.simple_list_item_1, rows)
                    }

                    override fun onError(e: Throwable)
                    {
                        Toast.makeText(this@DevicesActivity, ErrorMessageProvider().getErrorMessage(e, true), Toast.LENGTH_LONG).show()
                    }

                    override fun onComplete()
                    {
                    }
                }))
    }

    override fun onDestroy()
    {
        // Clearing disposes the pending request, so a late response cannot set an adapter on the
        // views of a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}
