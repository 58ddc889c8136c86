/*
 * Empty parcelable dashboard home state, serialized only by identity.
 */
package com.drararo.streamline3admin.features.dashboard

import org.parceler.Parcel

@Parcel
class DashboardHomeModelState
