/*
 * Backs the empty-state row. Its one bindable value is looked up each time the binding reads it,
 * from the string resource id given at construction, through the AppResourceAccessor set in init.
 */
package app.users.list

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import resources.AppResourceAccessor
import resources.ResourceAccessor

/**
 * The single empty-state row of the users list.
 */
class ContainerViewModel(
        private val position: Int,
        private val listViewModel: UsersListPresenter,
        @StringRes private val emptyMessageRes: Int
) : BaseObservable() {
    lateinit var resources: ResourceAccessor

    init {
        resources = AppResourceAccessor()
    }

    @get:Bindable
    val emptyMessage: String
        get() = resources.getString(emptyMessageRes)
}
