/*
 * Turns an API error code into a message for the user. It looks the code up in a string-array
 * mapping, formats the code into the template it finds, and logs the result when the accessor is
 * the app-level one.
 */
package app.passcode;

import com.drararo.streamline3admin.edu.R;

import java.util.HashMap;

import app.db.LogReporter;
import resources.ResourceAccessor;
import resources.AppResourceAccessor;

public class ApiErrorMessages {
    public static String getErrorMessage(final String errorCode, final ResourceAccessor resourceAccessor) {
        return resolveErrorMessage(errorCode, resourceAccessor, false);
    }

    public static String resolveErrorMessage(final String errorCode, final ResourceAccessor accessor, final boolean isRoute) {
        // The unknown-code text is the starting value, so a null or unmapped code still yields a
        // message. When the code is non-null, that fallback text is also passed through
        // String.format with the code.
        String errorMessage = accessor.getString2(R.string.api_error_code_unknown);
        LogReporter reporter = new LogReporter();
        if (errorCode != null) {
            HashMap<String, String> errorMap = accessor.getStringMap(R.array.api_error_mapping);
            if (errorMap != null && errorMap.containsKey(errorCode)) {
                errorMessage = errorMap.get(errorCode);
            }
            if (errorMessage != null) {
                errorMessage = String.format(errorMessage, errorCode);
            }
        }


        if (accessor instanceof AppResourceAccessor) {
            reporter.logError(errorMessage, new String[]{"logical"});
        }

        // When isRoute is set, the first seven characters of the message are dropped.
        return isRoute ? errorMessage.substring(7) : errorMessage;
    }
}
