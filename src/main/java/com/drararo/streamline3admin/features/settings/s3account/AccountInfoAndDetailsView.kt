/*
 * Declares what the account settings screen must support so its presenter can drive it. The
 * presenter pushes ready-built label and value rows for each section: account info, device counts,
 * registration, logo, address and phone, and social media. It also asks the screen to open the
 * users list or a filtered device list, and to open the logo, details or social media profiles.
 */
package com.drararo.streamline3admin.features.settings.s3account

import androidx.annotation.StringRes
import tuples.IntPair
import tuples.LabelValueTriple
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel
import dialogs.BaseView

interface AccountInfoAndDetailsView : BaseView {

    /**
     * Each pair is a label then the text shown for it, with counts already turned into strings.
     */
    fun showDeviceCountItems(items: List<IntPair<String, String>>)
    fun navigateToUsers()
    /**
     * The filter is nullable, but the presenter always passes a filter it has just built.
     */
    fun navigateToDevices(filterModel: DeviceFilterModel?)
    fun showAccountInfoItems(list: List<IntPair<String, String>>)
    fun showAccountDetails(accountInfo: AccountInfoModel)
    fun showContent()
    fun showStringMessage(@StringRes stringRes: Int)
    fun showDetailItems(items: List<LabelValueTriple<Int, String, String>>)
    fun showLogoItems(items: List<LabelValueTriple<Int, String, String>>)
    fun openLogo(logo: AccountLogoModel)
    fun showSfaItems(items: List<IntPair<String, String>>)
    fun showSocialMediaProfiles(socialMedia: MutableList<SocialMediaProfileModel>)
    fun showSocialMediaItems(socialMedia: List<LabelValueTriple<Int, String, String>>)
}
