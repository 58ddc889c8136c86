/*
 * Holds the zone name picked in the list dialog and exposes it read-only as LiveData. The fragment
 * observes it to pass the name on to its host.
 */
package app.linkitems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drararo.streamline3admin.common.models.api.TimeZone
import com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZonesListModelState
import app.passcode.asLiveData
import app.viewmodel.StateViewModel

class TimeZonesListViewModel(state: SavedStateHandle)
    : StateViewModel<TimeZonesListModelState>(state) {

    private val _zoneName: MutableLiveData<String> = MutableLiveData()
    val zoneName: LiveData<String> = _zoneName.asLiveData()

    override fun initialize() {}

    fun onZoneSelected(position: Int, timeZone: TimeZone) {
        // Setting value directly requires the main thread. Row clicks arrive here from onRowClick,
        // which is marked as a UI-thread method.
        _zoneName.value = timeZone.name

        showDialogNow()
    }
}
