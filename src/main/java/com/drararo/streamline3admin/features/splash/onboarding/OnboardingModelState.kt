package com.drararo.streamline3admin.features.splash.onboarding

import org.parceler.Parcel

@Parcel
data class OnboardingModelState(
		var pageNumber: Int = 1,
		var pageMax: Int = 1
) {
	// Derived from the page values; the setter is a no-op used when the state is restored from a parcel
	var isLastPage: Boolean
		get() {
			// Derived on each read. With the defaults 1 and 1, a new state is already on its last
			// page.
			return pageNumber == pageMax
		}
		set(value) {}
}
