/*
 * Bindable text model that turns a string resource id into text through an AppResourceAccessor
 * created at construction; getText looks the string up again on every read.
 */
package sections

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import resources.AppResourceAccessor
import resources.ResourceAccessor

class ResourceTextModel(@StringRes private val textRes: Int) : BaseObservable() {
    lateinit var resources: ResourceAccessor

    init {
        initResources()
    }

    @Bindable
    fun getText(): String {
        return resources.getString(textRes)
    }

    fun initResources() {
        resources = AppResourceAccessor()
    }
}
