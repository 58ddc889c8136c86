package mappers

import com.drararo.streamline3admin.features.users.common.UserModel

/**
 * A user's status as the API names it ("activated", "awaiting_activation", "password_reset",
 * "deactivated"); anything else, or no status, is None.
 */
fun String?.fromApi(): UserModel.Status = when (this) {
    "activated" -> UserModel.Status.Activated
    "awaiting_activation" -> UserModel.Status.AwaitingActivation
    "password_reset" -> UserModel.Status.PasswordReset
    "deactivated" -> UserModel.Status.Deactivated
    else -> UserModel.Status.None
}
