/*
 * A pass-through activity that hands its launching intent to the deeplink router and closes itself
 * on resume.
 */
package com.drararo.streamline3admin.features.deeplinks

import android.app.Activity
import android.os.Bundle
import app.deeplink.DefaultDeeplinkRouter

class OsgDeeplinkRouterActivity : Activity() {
    private val router = DefaultDeeplinkRouter(this)
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // An IllegalArgumentException from the router is swallowed, so a rejected deeplink still
        // closes the activity.
        try {
            router.handleDeeplink(intent)
        } catch (ignored: IllegalArgumentException) {
        }
    }

    override fun onResume() {
        super.onResume()
        finish()
    }
}
