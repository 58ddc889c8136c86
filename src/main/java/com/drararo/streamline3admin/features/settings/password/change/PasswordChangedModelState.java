/*
 * Empty Parceler state for the password changed screen; it holds no fields.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import org.parceler.Parcel;

@Parcel
public class PasswordChangedModelState {
}
