/*
 * Fills the country-code and time-zone repositories from the registration info fetched with
 * UserInteractor. Each picker's view model is then driven directly, without a screen, and the pick
 * is read back from its LiveData.
 */
package app.countrycode.ui;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.SavedStateHandle;

import app.linkitems.TimeZonesListViewModel;
import app.passcode.CountryCodeRepository;
import app.passcode.TimeZoneRepository;
import app.remote.UserInteractor;
import app.settings.SettingsServerTest;

import com.drararo.streamline3admin.common.models.api.AccountResponse;
import com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodesListModelState;
import com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZonesListModelState;

import org.junit.Test;

/** J55 the country-code and time-zone pickers, filled from the registration info, hand back the pick. */
public class PickersTest extends SettingsServerTest {

    @Test
    public void picksComeBackForTheirField() {
        // blockingFirst waits for the first response, so both repositories are filled before
        // either view model reads them.
        AccountResponse info = new UserInteractor().getRegistrationInfo(true).blockingFirst().body();
        CountryCodeRepository.getInstance().setCountryCodes(info.getCountryCodes());
        TimeZoneRepository.getInstance().setTimeZones(info.getTimeZones());

        CountryCodeListViewModel codes = new CountryCodeListViewModel(new SavedStateHandle());
        CountryCodesListModelState state = new CountryCodesListModelState();
        // The response code tells which form field asked for the pick. It comes back unchanged as
        // the first value of the selection pair: 7 in, 7 out.
        state.setResponseCode(7);
        codes.setModelState(state);
        // The first argument is the row position. The pair's second value is 3, the code looked up
        // here, not the position 1.
        codes.onCountrySelected(1, CountryCodeRepository.getInstance().getCountryCode(3));
        assertEquals(Integer.valueOf(7), codes.getSelection().getValue().getFirst());
        assertEquals(Integer.valueOf(3), codes.getSelection().getValue().getSecond());

        TimeZonesListViewModel zones = new TimeZonesListViewModel(new SavedStateHandle());
        // A fresh model state is enough here because a zone pick hands back the zone's name, not a
        // field code.
        zones.setModelState(new TimeZonesListModelState());
        zones.onZoneSelected(0, TimeZoneRepository.getInstance().getTimeZone("Europe/Dublin"));
        assertEquals("Europe/Dublin", zones.getZoneName().getValue());
    }
}
