package com.drararo.streamline3admin.features.settings.notification

import org.parceler.Parcel

/**
 * A notification model state.
 *
 */
@Parcel
class NotificationModelState
