/*
 * Binding model for one student row. Its visibility getters ask the list view model what the user
 * may do. Name and login come straight from the row data. Every click is forwarded to the list
 * view model with this row and its position.
 */
package app.students.list

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import analytics.AnalyticsController
import app.preferences.AppPreferences
import resources.AppDrawableResolver
import resources.AppResourceAccessor
import resources.DrawableResolver
import resources.ResourceAccessor
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.common.StudentRowModel

open class StudentRowItemModel        (
        private val position: Int,
        private val listViewModel: StudentsListViewModel,
        private val rowModel: StudentRowModel,
) : BaseObservable() {
    protected lateinit var analyticsController: AnalyticsController

    protected lateinit var resources: ResourceAccessor
    
    protected lateinit var featureHelper: AppPreferences

    private lateinit var messageProvider: DrawableResolver

    init {
        // Runs in the constructor, so an override of initHelpers runs before a subclass's own
        // properties are initialised.
        initHelpers()
    }

    @get:Bindable
    val editVisibility: Int
        get() {
            // The edit control shows only when the list view model allows viewing the internet
            // report; otherwise it is GONE.
            if (listViewModel.canViewInternetReport())
                return View.VISIBLE
            else
                return View.GONE
        }

    @get:Bindable
    val screenCaptureVisibility: Int
        get() {
            // Hidden entirely when the secondary action is hidden. Otherwise it is VISIBLE for new
            // screen captures and INVISIBLE without them, so the space is kept.
            return when (secondaryActionVisibility == View.GONE) {
                true -> View.GONE
                else -> when (rowModel.filters.newScreenCaptures) {
                    true -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
        }

    @get:Bindable
    val secondaryActionVisibility: Int
        get() {
            if (listViewModel.canCaptureScreen()) {
                return View.VISIBLE
            } else {
                return View.GONE
            }
        }

    @get:Bindable
    val fullName: String
        get() = rowModel.userFullName

    @get:Bindable
    val loginName: String
        get() = rowModel.username

    open fun initHelpers() {
        analyticsController = AnalyticsController()

        resources = AppResourceAccessor()

        featureHelper = AppPreferences()

        messageProvider = AppDrawableResolver()
    }

    fun trackScreenCapturesClick(view: View?) {
        // The analytics event is sent before selecting the row.
        analyticsController.trackEvent(STUDENTS_SCREEN_NAME, STUDENTS_VIEW_SCREEN_CAPTURES_EVENT)

        listViewModel.onRowSelect(view, rowModel, position)
    }

    @UiThread
    fun onStudentClick(view: View) {
        listViewModel.onRowLinkClick(view, rowModel, position)
    }

    @UiThread
    fun onScreenCaptureClick(view: View?) {
        // Both screen-capture targets share trackScreenCapturesClick, so each tap is logged and
        // selects the row the same way.
        trackScreenCapturesClick(view)
    }

    @UiThread
    fun onScreenCaptureIconClick(view: View?) {
        trackScreenCapturesClick(view)
    }

    @get:Bindable
    val screenCaptureIcon: Int
        get() = R.drawable.ic_student_group

    companion object {
        private const val STUDENTS_SCREEN_NAME = "StudentList"
        private const val STUDENTS_VIEW_SCREEN_CAPTURES_EVENT = "View_ScreenCaptures"
    }
}
