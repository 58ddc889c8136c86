package app.overlay

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import app.databinding.OverlayBinding
import app.students.list.StudentsListView
import fragments.BindingViewModelFragment
import parcels.ModelStateBundler

import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.StudentRowModel
import com.drararo.streamline3admin.features.students.contextmenu.StudentsContextMenuModelState

import java.lang.ref.WeakReference

/**
 * Dialog with a student's row actions; a report choice goes to the hosting students list, which
 * asks the server for the report link.
 */
class StudentsContextMenuFragment :
    BindingViewModelFragment<OverlayBinding, StudentsContextMenuViewModel, StudentsContextMenuModelState, StudentsContextMenuFragment>() {

    companion object factory {
        private const val MODEL_STATE_EXTRA = "students_context_menu_extras"

        fun create(rowItem: StudentRowModel, position: Int): StudentsContextMenuFragment {
            return StudentsContextMenuFragment().apply {
                arguments = bundleOf(MODEL_STATE_EXTRA to ModelStateBundler.wrap(StudentsContextMenuModelState(rowItem, position)))
            }
        }
    }

    private var listener: WeakReference<StudentsListView>? = null

    override fun getModelStateFromIntent(intent: Intent?): StudentsContextMenuModelState {
        return arguments?.getParcelable<Parcelable>(MODEL_STATE_EXTRA)
            ?.let { ModelStateBundler.unwrap<StudentsContextMenuModelState>(it) }
            ?: StudentsContextMenuModelState()
    }

    override fun createViewModel(modelState: StudentsContextMenuModelState) = StudentsContextMenuViewModel(this, modelState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = (activity as? StudentsListView)?.let { WeakReference(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_students_context_menu)
        binding.setViewModel(viewModel)
        return view
    }

    fun showReport(studentId: Int, reportType: String) {
        listener?.get()?.showRowMessage(studentId, reportType)
        close()
    }

    fun close() {
        dismissAllowingStateLoss()
    }
}
