/*
 * Holds the create-user form state: the user model being edited, a changed flag for each editable
 * field, the current username error text and whether the admin limit was reached.
 */
package com.drararo.streamline3admin.features.users.create.user

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class CreateUserFormModelState {
    /**
     * Fields are public JvmFields, so the parcel code reads and writes them directly.
     */
    @JvmField var userModel = UserInfoModel()
    @JvmField var userNameChanged = false
    @JvmField var firstNameChanged = false
    @JvmField var lastNameChanged = false
    @JvmField var emailChanged = false
    @JvmField var telephoneNumberChanged = false
    @JvmField var mobileNumberChanged = false
    @JvmField var userNameError = ""
    @JvmField var reachedAdminsLimit = false

    constructor()

    /**
     * The parcel reader rebuilds state through this constructor, so its parameter order must match
     * the order of the read calls.
     */
    @ParcelConstructor
    constructor(
        userModel: UserInfoModel,
        userNameChanged: Boolean,
        firstNameChanged: Boolean,
        lastNameChanged: Boolean,
        emailChanged: Boolean,
        telephoneNumberChanged: Boolean,
        mobileNumberChanged: Boolean,
        userNameError: String,
        reachedAdminsLimit: Boolean
    ) {
        this.userModel = userModel
        this.userNameChanged = userNameChanged
        this.firstNameChanged = firstNameChanged
        this.lastNameChanged = lastNameChanged
        this.emailChanged = emailChanged
        this.telephoneNumberChanged = telephoneNumberChanged
        this.mobileNumberChanged = mobileNumberChanged
        this.userNameError = userNameError
        this.reachedAdminsLimit = reachedAdminsLimit
    }
}
