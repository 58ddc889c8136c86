package fragments

import androidx.fragment.app.Fragment

import analytics.AnalyticsController

/**
 * Plain fragment base of the simple screens (report, splash, terms); a subclass that tracks its
 * screen sets analyticsController itself, so it is null until then.
 */
abstract class BaseFragment : Fragment() {

    protected var analyticsController: AnalyticsController? = null
}
