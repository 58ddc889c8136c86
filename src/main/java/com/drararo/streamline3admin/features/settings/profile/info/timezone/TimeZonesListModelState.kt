/*
 * Field-less Parcelable state; it parcels as only an identity id.
 */
package com.drararo.streamline3admin.features.settings.profile.info.timezone

import org.parceler.Parcel

@Parcel
class TimeZonesListModelState
