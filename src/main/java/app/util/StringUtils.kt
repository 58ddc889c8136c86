package app.util

object StringUtils {
    /**
     * True for null, empty, or whitespace-only values.
     */
    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()

    /**
     * True for null or empty values; whitespace counts as text.
     */
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
