/*
 * Field-less state marked for Parceler so the passcode-changed screen can be parcelled.
 */
package com.drararo.streamline3admin.features.passcode.change;

import org.parceler.Parcel;

@Parcel
public class PasscodeChangedModelState {

	public PasscodeChangedModelState() {

    }

}
