/*
 * Base fragment that refuses to attach to an activity lacking a back-button handler, and on every
 * start registers itself with that handler so the activity can query isBackButtonEnabled, which
 * defaults to false.
 */
package com.drararo.streamline3admin.common.fragments

import android.os.Bundle
import fragments.DataHolderFragment
import com.drararo.streamline3admin.edu.R

abstract class BaseBackButtonKtFragment : DataHolderFragment() {

    interface BackButtonHandler {
        fun registerFragment(fragment: BaseBackButtonKtFragment)
    }

    private var backButtonHandler: BackButtonHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val baseActivity = activity
        val allowed = baseActivity is BackButtonHandler || baseActivity is BaseBackButtonFragment.BackButtonHandler
        if (!allowed) {
            throw ClassCastException(getString(R.string.fragment_back_button_handler_not_implemented))
        }
        // An activity implementing only BaseBackButtonFragment.BackButtonHandler passes the check
        // but leaves this null, so onStart registers nothing.
        backButtonHandler = baseActivity as? BackButtonHandler
    }

    override fun onStart() {
        super.onStart()
        backButtonHandler?.registerFragment(this)
    }

    open fun isBackButtonEnabled(): Boolean {
        return false
    }
}
