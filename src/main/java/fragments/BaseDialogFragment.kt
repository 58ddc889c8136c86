package fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dialogs.BaseView
import org.parceler.Parcels
import ui.presenter.BaseViewPresenter

/**
 * A dialog driven by a BaseViewPresenter: BD - binding object, VM - view model, MS - model state,
 * DV - the view the view model talks to. The model state comes from the activity intent on first
 * creation, otherwise from the saved state. onViewReady runs when the dialog starts,
 * onDialogClosed when it is dismissed.
 */
abstract class BaseDialogFragment<BD : ViewDataBinding, VM : BaseViewPresenter<*, MS>, MS, DV : BaseView> :
    DataHolderDialogFragment() {

    protected lateinit var binding: BD

    protected lateinit var viewModel: VM

    protected abstract fun createModelState(intent: Intent?): MS

    protected abstract fun createViewModel(modelState: MS): VM

    abstract fun onViewReady()

    abstract fun onDialogClosed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel(
            if (savedInstanceState == null) createModelState(activity?.intent)
            else Parcels.unwrap(savedInstanceState.getParcelable(MODEL_STATE_KEY))
        )
    }

    override fun onStart() {
        super.onStart()
        onViewReady()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop2()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(MODEL_STATE_KEY, Parcels.wrap(viewModel.model))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogClosed()
    }

    /**
     * Inflates the layout, keeps its binding and returns its root view.
     */
    protected fun inflate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
                          attachToRoot: Boolean, @LayoutRes layoutId: Int): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, attachToRoot)
        return binding.root
    }

    companion object {
        private const val MODEL_STATE_KEY = "MODEL_STATE_KEY"
    }
}
