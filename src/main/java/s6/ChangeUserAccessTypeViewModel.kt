/*
 * Presenter that builds the dialog's texts from one user, taken either from profile info or from a
 * list row. Every getter branches on model.isUserInfo, so setUserInfo or setUserRow must run
 * before any text is read. init fills the lateinit resource helpers, so it must run before any
 * getter that reads them. getStatusText supplies both the button label and the highlighted phrase
 * inside getAccessDescription.
 */
package s6

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.Bindable
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.access.type.ChangeUserAccessTypeModelState
import com.drararo.streamline3admin.features.users.common.UserRowModel
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import ui.presenter.BaseViewPresenter

class ChangeUserAccessTypeViewModel(
    displayView: ChangeUserAccessTypeDisplay,
    modelState: ChangeUserAccessTypeModelState
) : BaseViewPresenter<ChangeUserAccessTypeDisplay, ChangeUserAccessTypeModelState>(
    displayView,
    modelState
) {

    /**
     * Assigned in init. Reading either helper before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resources: ResourceAccessor
    lateinit var resourcesColor: ColorResolver

    /**
     * Maps a type code to a label. Any code other than the two admin codes becomes the normal user
     * label.
     */
    private fun getPreviousTypeName(): String {
        return when(getPreviousType()) {
            "requests_admin" -> resources.getString2(R.string.users_requests_admin)
            "console_admin" -> resources.getString2(R.string.users_console_admin)
            else -> resources.getString2(R.string.users_normal_user)
        }
    }


    private fun getPreviousType(): String {
        return if(model.isUserInfo) {
            model.userInfo.previousType.type
        }else {
            model.userRow.previousType.type
        }
    }

    /**
     * An unrecognised current type falls back to the previous type's label. For example, type "x"
     * with previous "console_admin" yields the console admin label.
     */
    private fun getTypeName(): String {
        return when(getType()) {
            "requests_admin" -> resources.getString2(R.string.users_requests_admin)
            "console_admin" -> resources.getString2(R.string.users_console_admin)
            else -> getPreviousTypeName()
        }
    }

    private fun getType(): String {
        return if(model.isUserInfo) {
            model.userInfo.type.type
        }else {
            model.userRow.type.type
        }
    }

    private fun getDisplayName(): String {
        return if(model.isUserInfo) {
            model.userInfo.userFullName
        }else {
            model.userRow.userFullName
        }
    }

    /**
     * Marks the model as profile info, so every getter reads userInfo from now on.
     */
    fun setUserInfo(user: UserInfoModel) {
        this.model.userInfo = user
        model.isUserInfo = true
        // data binding property id
        notifyPropertyChanged(60)
    }

    /**
     * Marks the model as a list row and keeps position for the later dispatch back to the row
     * host.
     */
    fun setUserRow(user: UserRowModel, position: Int) {
        this.model.userRow = user
        this.model.position = position
        model.isUserInfo = false
        // data binding property id
        notifyPropertyChanged(60)
    }

    override fun init() {
        resources = AppResourceAccessor()
        resourcesColor = AppColorResolver()
    }

    /**
     * Fills the description with the status text, display name and type name, then colours two
     * ranges. For example, if the status "Enable" is at index 0, its span covers 0 to 6.
     */
    @Bindable
    fun getAccessDescription(): SpannableString {

        val description = resources.getString2(R.string.change_user_access_type_dialog_description)
        val s1 = getStatusText()

        val s2 = String.format(description, s1, getDisplayName(), getTypeName())


        // indexOf finds the first occurrence, so each span covers the first match of its string in
        // the formatted text.
        val s1Start = s2.indexOf(s1)

        //start + length
        val s1End = s1Start + s1.length

        val s3Start = s2.indexOf(getDisplayName())


        val s3End = s3Start + getDisplayName().length

        val styledText = SpannableString(s2)
        // The status text gets the secondary text colour and the display name gets the hyperlink
        // colour.
        val textBlackColor = ForegroundColorSpan(resourcesColor.resolveColor(R.color.secondary_text_color))
        styledText.setSpan(textBlackColor, s1Start, s1End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val textOrangeColor = ForegroundColorSpan(resourcesColor.resolveColor(R.color.hyper_link_text))
        styledText.setSpan(textOrangeColor, s3Start, s3End, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return styledText
    }

    /**
     * For a list row the flag is compared with true, so a null value gives the disable text. For
     * profile info the flag is used directly.
     */
    fun getStatusText(): String {
        return if(model.isUserInfo) {
            if(model.userInfo.options.administratorElevated) {
                resources.getString2(R.string.change_user_access_type_dialog_status_enable)
            } else {
                resources.getString2(R.string.change_user_access_type_dialog_status_disable)
            }
        }else {
            if(model.userRow.options.administratorElevated == true) {
                resources.getString2(R.string.change_user_access_type_dialog_status_enable)
            } else {
                resources.getString2(R.string.change_user_access_type_dialog_status_disable)
            }
        }
    }

}
