/*
 * Exposes one user row to data binding. Bindable getters map the row's status, type and activity
 * filters to colors, drawables, visibility and text. Click handlers send user actions to the
 * presenter with the row's position or id. Dependencies are set in initDependencies, which
 * subclasses may override. A static binding adapter puts a drawable on the right of a TextView.
 */
package app.users.list

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.appcompat.widget.TooltipCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import app.passcode.UserTypeHelper
import app.preferences.AppPreferences
import resources.AppDrawableResolver
import resources.AppResourceAccessor
import resources.DrawableResolver
import resources.ResourceAccessor
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserRowModel

open class UserRowViewModel(private val position: Int, private val listViewModel: UsersListPresenter, private val rowModel: UserRowModel) : BaseObservable() {
    protected lateinit var resources: ResourceAccessor
    protected lateinit var viewHelper: AppPreferences
    private lateinit var dataHelper: DrawableResolver

    /**
     * This runs the open initDependencies during construction, so an override runs before the
     * subclass's own property initializers and must not rely on them.
     */
    init {
        initDependencies()
    }

    @get:Bindable
    @get:ColorRes
    val backgroundRes: Int
        get() {
            // Users awaiting activation and deactivated users get their own background; every
            // other status uses the screen color.
            return when (rowModel.status) {
                UserModel.Status.AwaitingActivation -> R.color.users_awaiting_activation_background
                UserModel.Status.Deactivated -> R.color.users_deactivated_background
                else -> R.color.screen_bg_color
            }
        }

    @get:Bindable
    val typeBadgeVisibility: Int
        get() {
            // These two types hide the badge, and onRowClick opens their profile instead of the
            // action sheet, so keep both checks alike.
            return if (rowModel.type.type == "local_user" || rowModel.type.type == "server_user")
                View.GONE
            else
                View.VISIBLE
        }

    @get:Bindable
    val activityDrawableRes: Int
        get() {
            var drawable = 0
            val status = rowModel.status
            val filters = rowModel.filters

            // Users awaiting activation or deactivated get 0. Others get the last-hour drawable
            // first, then the 30-day one, and otherwise the inactive one. For example, a user with
            // no activity in the past hour but some in the last 30 days gets the 30-day drawable.
            if (status != UserModel.Status.AwaitingActivation && status != UserModel.Status.Deactivated) {
                val activeLastHour = filters.activePastHour

                // Comparing with true treats anything but true as not active.
                if (activeLastHour == true) {
                    drawable = R.drawable.oval_user_active_last_hour_wrapper
                } else if (filters.activeLast30Days == true) {
                    drawable = R.drawable.oval_user_active_last_30_days_wrapper
                } else {
                    drawable = R.drawable.oval_user_not_active_last_30_days_wrapper
                }
            }
            return drawable
        }

    @get:Bindable
    val displayName: String
        get() = rowModel.userFullName

    @get:Bindable
    val typeIconRes: Int
        get() = UserTypeHelper.getUserTypeIcon(rowModel.type)

    @get:Bindable
    val deactivatedVisibility: Int
        get() = if (rowModel.status == UserModel.Status.Deactivated) View.VISIBLE else View.INVISIBLE

    open fun initDependencies() {
        resources = AppResourceAccessor()
        viewHelper = AppPreferences()
        dataHelper = AppDrawableResolver()
    }

    @UiThread
    fun onRowClick(view: View) {
        // The two types that hide the badge go to onUserTypeClick with the user id. Every other
        // type goes to the presenter's row click with the position.
        if (!(rowModel.type.type == "local_user" || rowModel.type.type == "server_user")) {
            listViewModel.onUserRowClick(view, rowModel, position)
        } else {
            onUserRowClick(view)
        }
    }

    @UiThread
    fun setTooltipForType(view: View): Boolean {
        // Only these two types get a tooltip set here, and the method always returns false.
        when (rowModel.type.type) {
            "console_admin" -> TooltipCompat.setTooltipText(view, resources.getString2(R.string.users_console_admin))
            "requests_admin" -> TooltipCompat.setTooltipText(view, resources.getString2(R.string.users_requests_admin))
        }
        return false
    }

    @UiThread
    fun onUserRowClick(view: View) {
        listViewModel.onUserTypeClick(view, rowModel.id, rowModel.type.type)
    }

    companion object {

        @BindingAdapter("rightDrawable")
        @JvmStatic
        fun bindRightDrawable(view: TextView, @DrawableRes drawableRes: Int) {
            // Zeros leave the left, top and bottom without drawables, and a drawableRes of 0
            // clears the right one too.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        }
    }
}
