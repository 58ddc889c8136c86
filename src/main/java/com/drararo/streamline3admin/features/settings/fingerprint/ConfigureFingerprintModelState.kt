package com.drararo.streamline3admin.features.settings.fingerprint

import org.parceler.Parcel

/**
 * A state for configuring the fingerprints.
 *
 */
@Parcel
class ConfigureFingerprintModelState
