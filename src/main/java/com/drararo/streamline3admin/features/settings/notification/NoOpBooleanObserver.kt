package com.drararo.streamline3admin.features.settings.notification

import androidx.lifecycle.Observer

/**
 * A no op observer of type boolean.
 */
internal object NoOpBooleanObserver : Observer<Boolean> {
    /**
     * Every value is ignored; attaching this observer still counts as an active observer.
     */
    override fun onChanged(t: Boolean) {
        /* No operation. */
    }
}
