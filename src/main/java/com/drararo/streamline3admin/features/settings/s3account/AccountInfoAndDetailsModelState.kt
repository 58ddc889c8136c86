/*
 * Parceler-backed state carrying the account info, empty by default, that the view model receives.
 */
package com.drararo.streamline3admin.features.settings.s3account

import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel
import org.parceler.Parcel

@Parcel
data class AccountInfoAndDetailsModelState(
        var accountInfo: AccountInfoModel = AccountInfoModel()
) {
}
