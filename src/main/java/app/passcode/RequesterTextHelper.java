/*
 * Supplies display text for request details, substituting localized placeholder strings when a
 * mobile number or requester name is null, empty or whitespace-only.
 */
package app.passcode;

import com.drararo.streamline3admin.edu.R;

import resources.ResourceAccessor;

public class RequesterTextHelper {
    public static String getMobileNumberOrDefault(final String mobileNumber, final ResourceAccessor resourceAccessor) {
        // trim() removes leading and trailing characters up to U+0020, so a value made only of
        // spaces or tabs counts as missing.
        if ((mobileNumber != null) && (mobileNumber.trim().length() != 0)) {
            return mobileNumber;
        } else {
            return resourceAccessor.getString2(R.string.requests_mobile_no_available);
        }
    }

    public static String getRequesterOrEmptyMessage(final String requester, final ResourceAccessor resourceAccessor) {
        if ((requester != null) && (requester.trim().length() != 0)) {
            return requester;
        } else {
            return resourceAccessor.getString2(R.string.requests_mobile_requester_empty_state);
        }
    }

    public static boolean isBlank(final String value) {
        return (value == null) || (value.trim().length() == 0);
    }
}
