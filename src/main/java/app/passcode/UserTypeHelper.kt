package app.passcode

import androidx.annotation.DrawableRes
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserTypeModel
import resources.ResourceAccessor
import java.util.Locale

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

    /** The badge of a social-media profile, by its label; sites the app does not know share one. */
    @JvmStatic
    @DrawableRes
    fun getIconFor(label: String, resources: ResourceAccessor): Int = when (label.lowercase(Locale.ROOT)) {
        "facebook" -> R.drawable.ic_social_facebook
        "twitter" -> R.drawable.ic_social_twitter
        "youtube" -> R.drawable.ic_social_youtube
        else -> R.drawable.ic_social_other
    }
}
