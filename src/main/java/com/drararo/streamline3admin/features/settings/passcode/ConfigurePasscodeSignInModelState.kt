/*
 * Field-less state created fresh by ConfigurePasscodeSignInFragment; @Parcel lets its wrapper
 * parcel it.
 */
package com.drararo.streamline3admin.features.settings.passcode

import org.parceler.Parcel

@Parcel
class ConfigurePasscodeSignInModelState {
}
