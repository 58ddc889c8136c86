package app.passcode

import androidx.annotation.DrawableRes
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserTypeModel

/**
 * The badge drawn for a user type: console administrators and requests administrators each have
 * their own; console users, and types the app does not know, share the third.
 */
object UserTypeHelper {
    @JvmStatic
    @DrawableRes
    fun getUserTypeIcon(type: UserTypeModel): Int = when (type.type) {
        "console_admin" -> R.drawable.users_type_console_admin
        "requests_admin" -> R.drawable.users_type_requests_admin
        else -> R.drawable.users_type_console_user
    }
}
