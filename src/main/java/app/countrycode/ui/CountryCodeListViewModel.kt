/*
 * Holds the picker's selection as LiveData of (field id, country id) pairs and exposes only a
 * read-only view. Row view models call onCountrySelected, which pairs the chosen id with the
 * stored field id.
 */
package app.countrycode.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.passcode.asLiveData
import app.viewmodel.StateViewModel
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodesListModelState

class CountryCodeListViewModel(state: SavedStateHandle) :
    StateViewModel<CountryCodesListModelState>(state) {
    private val selectionLiveData: MutableLiveData<Pair<Int, Int>> = MutableLiveData<Pair<Int, Int>>()
    private val readOnlySelection: LiveData<Pair<Int, Int>> = selectionLiveData.asLiveData()
    fun getSelection(): LiveData<Pair<Int, Int>> {
        return readOnlySelection
    }

    fun onCountrySelected(position: Int, countryCode: CountryCode) {
        // setValue requires the main thread, which a row click provides.
        selectionLiveData.setValue(Pair(modelState.responseCode, countryCode.getId()))
        showDialogNow()
    }

    override fun initialize() {
    }
}
