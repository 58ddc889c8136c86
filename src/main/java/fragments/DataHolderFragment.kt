/*
 * Abstract plain Fragment base offering subclasses a nullable dataHolder analytics controller,
 * null until set, and recording its own runtime class name.
 */
package fragments

import androidx.fragment.app.Fragment

import analytics.AnalyticsController as AnalyticsController2

abstract class DataHolderFragment : Fragment() {

    private val className: String = this.javaClass.name
    protected var dataHolder: AnalyticsController2? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
