package app.passcode;

import com.drararo.streamline3admin.common.models.api.CountryCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide cache of the country codes the registration and user-list responses carry. The
 * screens fill it when a response arrives and look codes up by id; it is empty until then.
 */
public final class CountryCodeRepository {

    private static final CountryCodeRepository INSTANCE = new CountryCodeRepository();

    private List<CountryCode> countryCodes = new ArrayList<>();

    private CountryCodeRepository() {
    }

    public static CountryCodeRepository getInstance() {
        return INSTANCE;
    }

    public List<CountryCode> getCountryCodes() {
        return countryCodes;
    }

    /**
     * Replaces the whole list. A missing list (null) leaves the repository empty.
     */
    public void setCountryCodes(List<CountryCode> countryCodes) {
        this.countryCodes = countryCodes != null ? countryCodes : new ArrayList<CountryCode>();
    }

    /**
     * Null when no loaded code has this id.
     */
    public CountryCode getCountryCode(int id) {
        for (CountryCode countryCode : countryCodes) {
            if (countryCode.getId() != null && countryCode.getId() == id) {
                return countryCode;
            }
        }
        return null;
    }
}
