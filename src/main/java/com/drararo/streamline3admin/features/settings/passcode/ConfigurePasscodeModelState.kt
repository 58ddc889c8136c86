/*
 * Field-less state that ConfigurePasscodeSignInActivity creates fresh and that Parceler wraps for
 * parcelling.
 */
package com.drararo.streamline3admin.features.settings.passcode

import org.parceler.Parcel

@Parcel
class ConfigurePasscodeModelState {
}
