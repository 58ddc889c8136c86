/*
 * Empty Parceler-marked state for the passcode choice screen.
 */
package com.drararo.streamline3admin.features.passcode

import org.parceler.Parcel

@Parcel
class PasscodeChoiceModelState {
}
