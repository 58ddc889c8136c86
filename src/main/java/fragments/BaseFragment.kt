package fragments

import androidx.fragment.app.Fragment

/**
 * Plain fragment base of the back-button, splash and terms fragments; they use only the Fragment
 * API.
 */
abstract class BaseFragment : Fragment()
