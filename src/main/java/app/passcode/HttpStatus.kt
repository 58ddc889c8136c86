package app.passcode

import java.net.HttpURLConnection.HTTP_FORBIDDEN

/**
 * Groups of HTTP status codes the screens branch on.
 */
object HttpStatus {

    /**
     * 403: the server knows the user but refuses them, e.g. a user type the app may not serve.
     */
    @JvmStatic
    fun isForbidden(code: Int): Boolean {
        return code == HTTP_FORBIDDEN
    }

    /**
     * Any 5xx status.
     */
    @JvmStatic
    fun isServerError(code: Int): Boolean {
        return code in 500..599
    }
}
