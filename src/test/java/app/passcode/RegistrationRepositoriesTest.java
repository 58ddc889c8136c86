/*
 * Builds an AccountResponse from three lists in the server's seed file and hands each list to its
 * singleton repository. It then checks that lookups by id, by time-zone id and by type name find
 * seeded entries and answer null for unknown keys. The repositories are process-wide, so the test
 * ends by clearing the user types and checks that this leaves an empty list rather than null.
 */
package app.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drararo.streamline3admin.common.models.api.AccountResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** The stand-in server's lists, read as an AccountResponse, stored and looked up by id, name and type. */
public class RegistrationRepositoriesTest {

    @Test
    public void lookupsFindLoadedItemsByTheirKeys() throws Exception {
        JsonObject seed;
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/standin/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonObject json = new JsonObject();
        // Only these three keys are copied, so Gson fills just the country codes, time zones and
        // user types of the response.
        for (String key : new String[]{"country_codes", "time_zones", "user_types"}) {
            json.add(key, seed.get(key));
        }
        // Gson maps the snake_case keys onto the response's fields, which then feed the three
        // repositories below.
        AccountResponse response = new Gson().fromJson(json, AccountResponse.class);
        CountryCodeRepository.getInstance().setCountryCodes(response.getCountryCodes());
        TimeZoneRepository.getInstance().setTimeZones(response.getTimeZones());
        UserTypeRepository.getInstance().setUserTypes(response.getUserTypes());

        assertEquals("US", CountryCodeRepository.getInstance().getCountryCode(2).getCountryCodeIso());
        assertNull(CountryCodeRepository.getInstance().getCountryCode(99));
        assertEquals("Europe - Dublin", TimeZoneRepository.getInstance().getTimeZone("Europe/Dublin").getDisplayName());
        assertNull(TimeZoneRepository.getInstance().getTimeZone("Mars/Olympus"));
        // Goes through the holder's get() rather than getInstance(), and expects to see the types
        // set through getInstance() above.
        assertEquals(Integer.valueOf(2), UserTypeRepository.UserTypeManagerHolder.get().getUserType("console_admin").getId());
        assertNull(UserTypeRepository.getInstance().getUserType("guest"));

        // Null is accepted here and leaves an empty list, as the next assertion checks; it also
        // resets the shared singleton for later tests.
        UserTypeRepository.getInstance().setUserTypes(null);
        assertEquals(0, UserTypeRepository.getInstance().getUserTypes().size());
    }
}
