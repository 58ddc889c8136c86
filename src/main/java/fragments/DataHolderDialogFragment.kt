/*
 * Abstract dialog fragment base giving subclasses a nullable analytics controller field,
 * dataHolder, that starts as null.
 */
package fragments

import androidx.fragment.app.DialogFragment

import analytics.AnalyticsController as AnalyticsController2

abstract class DataHolderDialogFragment: DialogFragment() {

    protected var dataHolder: AnalyticsController2? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
