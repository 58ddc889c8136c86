package app.providers

import com.drararo.streamline3admin.edu.R

import java.io.IOException

import resources.AppResourceAccessor
import resources.ResourceAccessor

import retrofit2.HttpException
import retrofit2.Response

/**
 * Text to show for a failed call: a response outside the 2xx range, or a failure with no response
 * at all. showRetryMessage adds "Please try again." to the text.
 */
class ErrorMessageProvider(private val resources: ResourceAccessor = AppResourceAccessor()) {

    fun getErrorMessage(response: Response<*>, showRetryMessage: Boolean): String {
        val message = when {
            response.code() == 401 -> resources.getString(R.string.error_session_expired)
            response.code() >= 500 -> resources.getString(R.string.error_server)
            else -> resources.getFormattedString(R.string.error_request_failed, response.code())
        }
        return withRetry(message, showRetryMessage)
    }

    fun getErrorMessage(throwable: Throwable, showRetryMessage: Boolean): String {
        val response = (throwable as? HttpException)?.response()
        if (response != null) return getErrorMessage(response, showRetryMessage)
        val message = if (throwable is IOException) resources.getString(R.string.error_no_connection)
        else resources.getString(R.string.error_unexpected)
        return withRetry(message, showRetryMessage)
    }

    private fun withRetry(message: String, showRetryMessage: Boolean): String =
        if (showRetryMessage) message + " " + resources.getString(R.string.error_try_again) else message
}
