package com.drararo.streamline3admin.common.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drararo.streamline3admin.common.fragments.lifecycle.HelpTipsFragment
import dialogs.BaseView
import org.parceler.Parcels
import ui.presenter.BaseViewPresenter

/**
 * A view-model fragment in the BaseViewModelFragment style for screens that show help tips:
 * BD - binding object, VM - view model, MS - model state, DV - the view the view model talks to.
 * The model state comes from the activity intent on first creation, otherwise from the saved
 * state.
 */
abstract class BaseTooltipViewModelFragment<BD : ViewDataBinding, VM : BaseViewPresenter<*, MS>, MS, DV : BaseView> :
    BaseBackButtonFragment() {

    protected lateinit var binding: BD

    lateinit var viewModel: VM

    protected var rootView: View? = null

    protected abstract fun createModelState(intent: Intent): MS

    protected abstract fun createViewModel(modelState: MS): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel(
            if (savedInstanceState == null) createModelState(requireActivity().intent)
            else Parcels.unwrap(savedInstanceState.getParcelable(MODEL_STATE_KEY))
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart2()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop2()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(MODEL_STATE_KEY, Parcels.wrap(viewModel.model))
    }

    /**
     * Inflates the layout, keeps its binding and root view, and returns the binding.
     */
    protected fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
                                 attachToRoot: Boolean, @LayoutRes layoutId: Int): BD {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, attachToRoot)
        rootView = binding.root
        return binding
    }

    /**
     * True asks for dark status bar icons over a light status bar.
     */
    protected fun setStatusBarColor(light: Boolean) {
        activity?.window?.let {
            WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightStatusBars = light
        }
    }

    /**
     * The tag names the screen: the first of its stored help tips not yet dismissed is shown over
     * the root view by a HelpTipsFragment child (BaseToolTipNewViewModelFragment.initHint).
     */
    protected fun setRootViewTag(tag: String) {
        rootView?.tag = tag
        rootView?.let { root ->
            val tips = childFragmentManager.findFragmentByTag(HelpTipsFragment::class.java.name) as? HelpTipsFragment
                ?: HelpTipsFragment().also { childFragmentManager.beginTransaction().add(it, HelpTipsFragment::class.java.name).commitNow() }
            tips.initHint(root, null, tag)
        }
    }

    companion object {
        private const val MODEL_STATE_KEY = "MODEL_STATE_KEY"
    }
}
