/*
 * Empty state for the settings home fragment, marked @Parcel so Parceler can write it to a Parcel.
 */
package com.drararo.streamline3admin.features.settings;

import org.parceler.Parcel;

@Parcel
public class SettingsHomeModelState
  {
  }
