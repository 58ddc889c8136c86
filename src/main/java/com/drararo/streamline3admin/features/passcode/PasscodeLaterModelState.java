/*
 * Empty state class, marked @Parcel so Parceler can save and restore it.
 */
package com.drararo.streamline3admin.features.passcode;

import org.parceler.Parcel;

@Parcel
public class PasscodeLaterModelState
{
}
