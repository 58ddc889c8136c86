package app.passcode;

import com.drararo.streamline3admin.edu.R;

import resources.ResourceAccessor;

public class StringHelper {
    /**
     * The value, or the "not available" text when it is blank.
     */
    public static String getMobileNumberOrDefault(final String value, final ResourceAccessor resourceAccessor) {
        return RequesterTextHelper.getMobileNumberOrDefault(value, resourceAccessor);
    }

    /**
     * The name, or "System" when it is blank: the action was taken by the server, not a user.
     */
    public static String getSystemIfEmpty(final String name, final ResourceAccessor resourceAccessor) {
        return RequesterTextHelper.isBlank(name) ? resourceAccessor.getString(R.string.user_system) : name;
    }
}
