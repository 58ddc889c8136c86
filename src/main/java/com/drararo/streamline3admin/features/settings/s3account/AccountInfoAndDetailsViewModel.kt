/*
 * Loads the account record off the UI thread and shows it as grouped rows, according to the access
 * permissions stored in preferences. loadAccountInfo fetches the data and hands a successful reply
 * to handleAccountInfo. That method saves it in model.accountInfo, then builds each permitted
 * section's rows and pushes them to the view. The click handlers later read the same
 * model.accountInfo, so they depend on a completed load. init must assign the collaborator fields
 * before anything else runs.
 */
package com.drararo.streamline3admin.features.settings.s3account

import android.view.View
import androidx.databinding.Bindable
import app.providers.AppSchedulerProvider
import app.providers.ErrorMessageProvider
import app.providers.SchedulerProvider
import network.ResponseObserver
import app.passcode.CountryCodeRepository
import app.passcode.DateFormats
import app.passcode.StringHelper
import app.passcode.UserTypeHelper
import app.preferences.AppPreferences
import app.remote.UserInteractor
import resources.AppColorResolver
import resources.AppResourceAccessor
import resources.ColorResolver
import resources.ResourceAccessor
import tuples.IntPair
import tuples.LabelValueTriple
import com.drararo.streamline3admin.common.models.api.AccountInfo
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel
import retrofit2.Response
import ui.presenter.BaseViewPresenter

open class AccountInfoAndDetailsViewModel(displayView: AccountInfoAndDetailsView, modelState: AccountInfoAndDetailsModelState) :
        BaseViewPresenter<AccountInfoAndDetailsView, AccountInfoAndDetailsModelState>(displayView, modelState), AccountListViewModel {

    /**
     * Read from preferences on every get; a null stored name becomes an empty string, so the
     * binding never receives null.
     */
    @get:Bindable
    val companyName: String
        get() = sharedPreferencesContainer.getCurrentCompanyName().orEmpty()

    /**
     * GONE when no permissions are stored or manageAccount is false, the same gate
     * handleAccountInfo uses for the main sections.
     */
    @get:Bindable
    val manageAccountVisibility: Int
        get() {
            val permissions = sharedPreferencesContainer.accessPermissionsModelState
            return if (permissions != null && permissions.manageAccount) View.VISIBLE else View.GONE
        }

    @get:Bindable
    val fullName: String
        get() = sharedPreferencesContainer.getCurrentFullName().orEmpty()

    /**
     * All six collaborators are lateinit and assigned only in init; touching any of them first,
     * including through the bindable getters, throws UninitializedPropertyAccessException.
     */
    protected lateinit var sharedPreferencesContainer: AppPreferences
    protected lateinit var resources: ResourceAccessor
    protected lateinit var interactor: UserInteractor
    protected lateinit var schedulers: SchedulerProvider
    protected lateinit var errorMessageProvider: ErrorMessageProvider
    protected lateinit var colorResolver: ColorResolver


    /**
     * Matches the title text, ignoring case, against the titles the builders put in each section's
     * first row; any other title does nothing. It reads model.accountInfo, so it relies on
     * handleAccountInfo having stored it.
     */
    override fun onSectionClicked(title: String, clickedView: View?) {
        if (title.equals(resources.getString(R.string.s3_account_logo), ignoreCase = true)) {
            view.openLogo(model.accountInfo.logo)
        } else if (title.equals(resources.getString(R.string.s3_account_details), ignoreCase = true)) {
            view.showAccountDetails(model.accountInfo)
        } else if (title.equals(resources.getString(R.string.s3_account_social_media_profiles), ignoreCase = true)) {
            val socialMediaProfileModels = model.accountInfo.socialMedia
            view.showSocialMediaProfiles(socialMediaProfileModels)
        }

    }

    /**
     * Titles are compared exactly, case included. The users title goes straight to the users
     * screen; every other title builds a device filter and opens the device list.
     */
    fun onDeviceCountClicked(title: String) {
        if (title == resources.getString(R.string.s3_account_users_registered)) {
            view.navigateToUsers()
        } else {
            val filterModel = DeviceFilterModel()
            // Both dirty flags are set so the mobile and machine choice takes effect: PC titles
            // select only machines, mobile titles only mobiles.
            val isPcDevices = title == resources.getString(R.string.s3_account_pc_devices_registered)
            if (isPcDevices) {
                filterModel.isDirtyMobiles = true
                filterModel.isDirtyMachines = true
                filterModel.mobiles = false
                filterModel.machines = true

            } else if (title == resources.getString(R.string.s3_account_mobile_devices_registered)) {
                filterModel.isDirtyMobiles = true
                filterModel.isDirtyMachines = true
                filterModel.mobiles = true
                filterModel.machines = false

            } else if (title == resources.getQuantityString(R.plurals.account_devices_registered_not_billed, model.accountInfo.registeredNotBilledCount)) {
                filterModel.registeredNotBilled = true
            } else if (title == resources.getQuantityString(R.plurals.account_devices_billed_not_registered, model.accountInfo.billedNotRegisteredCount)) {
                filterModel.billedNotRegistered = true
            }
            // Example: a title matching the billed-not-registered label sets billedNotRegistered,
            // so registered becomes false. A PC, mobile or unmatched title leaves both flags
            // false, so registered becomes true.
            filterModel.registered = !filterModel.registeredNotBilled && !filterModel.billedNotRegistered
            view.navigateToDevices(filterModel)
        }

    }

    /**
     * Creates new collaborators each time it runs; it must run before any other member is used.
     */
    override fun init() {
        sharedPreferencesContainer = AppPreferences()
        resources = AppResourceAccessor()
        interactor = UserInteractor()
        schedulers = AppSchedulerProvider()
        errorMessageProvider = ErrorMessageProvider()
        colorResolver = AppColorResolver()
    }

    /**
     * The PC, mobile and user rows are always present; the two billing mismatch rows appear only
     * for counts above zero. Example: registered-not-billed 0 and billed-not-registered 2 give
     * four rows, the last labelled with the plural for 2.
     */
    private fun buildDeviceCountItems(accountInfo: AccountInfoModel): List<IntPair<String, String>> {
        val items = ArrayList<IntPair<String, String>>()

        var itemCount = accountInfo.machineCount
        var itemLabel: String = resources.getQuantityString(R.plurals.account_pc_devices_registered, itemCount)
        var itemValue = itemCount.toString()
        items.add(IntPair(itemLabel, itemValue))

        itemCount = accountInfo.mobileCount
        itemLabel = resources.getQuantityString(R.plurals.account_mobile_devices_registered, itemCount)
        itemValue = itemCount.toString()
        items.add(IntPair(itemLabel, itemValue))

        itemCount = accountInfo.userCount
        itemLabel = resources.getQuantityString(R.plurals.account_users_registered, itemCount)
        itemValue = itemCount.toString()
        items.add(IntPair(itemLabel, itemValue))

        itemCount = accountInfo.registeredNotBilledCount
        if (itemCount > 0) {
            itemLabel = resources.getQuantityString(R.plurals.account_devices_registered_not_billed, itemCount)
            itemValue = itemCount.toString()
            items.add(IntPair(itemLabel, itemValue))
        }

        itemCount = accountInfo.billedNotRegisteredCount
        if (itemCount > 0) {
            itemLabel = resources.getQuantityString(R.plurals.account_devices_billed_not_registered, itemCount)
            itemValue = itemCount.toString()
            items.add(IntPair(itemLabel, itemValue))
        }

        return items
    }

    /**
     * When the country code id has no match in CountryCodeRepository, the stored number is
     * returned unchanged. Otherwise the format string is filled with the country code, area code
     * and number.
     */
    private fun formatPhoneNumber(tel: TelephoneNumberModel): String {
        val countryId = tel.countryCodeId
        var number = tel.number
        val areaCode = tel.areaCode
        val countryCode = CountryCodeRepository.getInstance().getCountryCode(countryId)

        if (countryCode != null) {
            // drop the leading character of the dialling code
            val mobileCountryCode = countryCode.digits.substring(1)
            number = resources.getFormattedString(R.string.profile_info_phone_number_format,
                    mobileCountryCode, areaCode, number)
        }

        return number
    }

    /**
     * Returns an empty list unless hasEnterpriseId is true; handleAccountInfo treats an empty list
     * as not registered and shows a message. All values come from model.accountInfo.sfa, in a
     * fixed order of five rows.
     */
    private fun buildSfaItems(accountInfo: AccountInfo?): List<IntPair<String, String>> {
        val items = ArrayList<IntPair<String, String>>()
        if (hasEnterpriseId()) {
            val sfaModel = model.accountInfo.sfa
            var sfaDateRegistered = resources.getString(R.string.s3_account_info_date_not_registered)
            // A registration time of zero or less shows the not-registered text instead of a
            // formatted date.
            if (sfaModel.dateRegisteredUtcDateTimeMilliseconds > 0) {
                sfaDateRegistered = DateFormats.formatDateTime(sfaModel.registeredLocalDateTime)
            }

            val streamline3Name = StringHelper.getMobileNumberOrDefault(sfaModel.accountName, resources)
            val streamline3Administrator = StringHelper.getMobileNumberOrDefault(sfaModel.administrator, resources)
            val streamline3AccountType = StringHelper.getMobileNumberOrDefault(sfaModel.accountType, resources)
            val streamline3EnterpriseId = StringHelper.getMobileNumberOrDefault(sfaModel.enterpriseId, resources)

            var streamline3Label = resources.getString(R.string.s3_account_streamline3_account_name)
            items.add(IntPair(streamline3Label, streamline3Name))
            streamline3Label = resources.getString(R.string.s3_account_streamline3_administrator)
            items.add(IntPair(streamline3Label, streamline3Administrator))
            streamline3Label = resources.getString(R.string.s3_account_streamline3_account_type)
            items.add(IntPair(streamline3Label, streamline3AccountType))
            streamline3Label = resources.getString(R.string.s3_account_streamline3_enterprise_identifier)
            items.add(IntPair(streamline3Label, streamline3EnterpriseId))
            streamline3Label = resources.getString(R.string.s3_account_streamline3_date_registered)
            items.add(IntPair(streamline3Label, sfaDateRegistered))
        }

        return items
    }

    /**
     * False when there is no sfa record, or when its enterprise id is null, empty or whitespace
     * only.
     */
    private fun hasEnterpriseId(): Boolean {
        val sfaModel = model.accountInfo.sfa
        if (sfaModel != null) {
            val enterpriseId = sfaModel.enterpriseId
            return enterpriseId != null && !enterpriseId.isBlank()
        }

        return false
    }

    /**
     * Produces one title row, then one row per profile in input order; an empty profile list still
     * yields the title row.
     */
    private fun buildSocialMediaItems(items: List<SocialMediaProfileModel>): List<LabelValueTriple<Int, String, String>> {
        val socialMediaItems = ArrayList<LabelValueTriple<Int, String, String>>()

        // first row carries the section title
        socialMediaItems.add(LabelValueTriple(103, resources.getString(R.string.s3_account_social_media_profiles), ""))

        items.forEach {
            val label = it.label
            val site = it.website
            val url = it.value

            // The template text is built first and replaced when the profile's value is blank, so
            // a profile with no URL shows the missing text.
            var value = resources.getFormattedString(R.string.s3_account_social_media_template, site, url)
            if (url.isBlank()) {
                value = resources.getString(R.string.s3_account_social_media_missing)
            }

            // The icon from UserTypeHelper, keyed by the profile label, fills the first slot that
            // the fixed tags 103, 104 and 105 fill in the other builders.
            val icon = UserTypeHelper.getIconFor(label, resources)

            socialMediaItems.add(LabelValueTriple(icon, label, value))
        }

        return socialMediaItems
    }

    /**
     * Five rows always appear in fixed order; a sixth, support provided by, is added only when
     * that field is non-null and not blank. Values are read from model.accountInfo, so
     * handleAccountInfo must store it before calling this.
     */
    private fun buildAccountInfoItems(accountInfoModel: AccountInfo?): List<IntPair<String, String>> {
        var dateRegistered = resources.getString(R.string.s3_account_info_date_not_registered)
        // Same date rule as the SFA section: zero or less shows the not-registered text.
        if (model.accountInfo.dateRegisteredUtcDateTimeMilliseconds > 0) {
            dateRegistered = DateFormats.formatDateTime(model.accountInfo.registeredLocalDateTime)
        }

        val items = ArrayList<IntPair<String, String>>()
        val fullName = StringHelper.getMobileNumberOrDefault(model.accountInfo.accountName, resources)
        val ubtNumber = StringHelper.getMobileNumberOrDefault(model.accountInfo.accountNumber, resources)
        val number = StringHelper.getMobileNumberOrDefault(model.accountInfo.s3AccountNumber, resources)
        val countryName = StringHelper.getMobileNumberOrDefault(model.accountInfo.countryName, resources)
        val supportProvidedBy = StringHelper.getMobileNumberOrDefault(model.accountInfo.supportProvidedBy, resources)

        var consoleLabel = resources.getString(R.string.s3_account_info_name)
        var consoleValue = fullName
        items.add(IntPair(consoleLabel, consoleValue))

        consoleLabel = resources.getString(R.string.s3_account_info_ubt_number)
        consoleValue = ubtNumber
        items.add(IntPair(consoleLabel, consoleValue))

        consoleLabel = resources.getString(R.string.s3_account_info_number)
        consoleValue = number
        items.add(IntPair(consoleLabel, consoleValue))

        consoleLabel = resources.getString(R.string.s3_account_info_console_registered)
        consoleValue = dateRegistered
        items.add(IntPair(consoleLabel, consoleValue))

        consoleLabel = resources.getString(R.string.s3_account_info_date_country)
        consoleValue = countryName
        items.add(IntPair(consoleLabel, consoleValue))

        if (this@AccountInfoAndDetailsViewModel.model.accountInfo.supportProvidedBy != null && !model.accountInfo.supportProvidedBy.isBlank()) {
            consoleLabel = resources.getString(R.string.s3_account_info_support_provided_by)
            consoleValue = supportProvidedBy
            items.add(IntPair(consoleLabel, consoleValue))
        }

        return items
    }

    /**
     * Produces one title row, one row per address line tagged 105, then the formatted phone row,
     * also tagged 105 and always last.
     */
    private fun buildDetailItems(addresses: List<AddressLineModel>, phone: TelephoneNumberModel): List<LabelValueTriple<Int, String, String>> {
        val items = ArrayList<LabelValueTriple<Int, String, String>>()

        // first row carries the section title
        items.add(LabelValueTriple(103, resources.getString(R.string.s3_account_details), ""))

        for (address in addresses) {
            val addressLabel = address.label
            val value = address.value
            items.add(LabelValueTriple(105, addressLabel, value))
        }

        val phoneLabel = resources.getString(R.string.s3_account_phone_number)
        val phoneValue = formatPhoneNumber(phone)
        items.add(LabelValueTriple(105, phoneLabel, phoneValue))

        return items
    }

    /**
     * Always exactly two rows: the title, then one row tagged 104 holding the logo filename and
     * its data.
     */
    private fun buildLogoItems(logoModel: AccountLogoModel): List<LabelValueTriple<Int, String, String>> {
        val items = ArrayList<LabelValueTriple<Int, String, String>>()

        // first row carries the section title
        items.add(LabelValueTriple(103, resources.getString(R.string.s3_account_logo), ""))

        items.add(LabelValueTriple(104, logoModel.filename, logoModel.data))

        return items
    }

    /**
     * The reply is stored first, so the click handlers see it even when permissions leave the
     * screen empty.
     */
    private fun handleAccountInfo(accountInfo: AccountInfo?) {
        model.accountInfo = (AccountInfoModel(accountInfo))

        // With no stored permissions it returns after saving the model and shows no sections.
        val modelState = sharedPreferencesContainer.accessPermissionsModelState ?: return
        // manageAccount gates the info, device count, SFA, logo and detail sections.
        // allowSocialMedia is checked on its own, so either group can appear without the other.
        if (modelState.manageAccount) {
            view.showAccountInfoItems(buildAccountInfoItems(accountInfo))
            view.showDeviceCountItems(buildDeviceCountItems(model.accountInfo))

            val sfaItemsModel = buildSfaItems(accountInfo)
            view.showSfaItems(sfaItemsModel)
            // An empty list means no enterprise id, so the not-registered message is shown along
            // with the empty section.
            if (sfaItemsModel.isEmpty()) {
                view.showStringMessage(R.string.s3_account_streamline3_not_registered)
            }
            view.showContent()

            val logoModel = model.accountInfo.logo
            view.showLogoItems(buildLogoItems(logoModel))

            val addresses = model.accountInfo.address
            val telItems = model.accountInfo.telephone
            view.showDetailItems(buildDetailItems(addresses, telItems))
        }

        if (modelState.allowSocialMedia) {
            val socialMediaProfiles = model.accountInfo.socialMedia
            val items = buildSocialMediaItems(socialMediaProfiles)
            view.showSocialMediaItems(items)
        }

    }

    private fun showResponseError(msg: String) {
        view.showMessage(msg)
    }

    /**
     * Uses ErrorMessageProvider for the throwable; non-successful HTTP replies go through the same
     * provider with the response in loadAccountInfo.
     */
    private fun handleError(throwable: Throwable) {
        view.showMessage(errorMessageProvider.getErrorMessage(throwable, true))
    }

    /**
     * The request runs on the io scheduler and its callbacks on the UI scheduler; the subscription
     * is added to disposables.
     */
    fun loadAccountInfo() {
        showError()
        disposables.add(interactor.getAccountInfo()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.uiScheduler())
                .subscribeWith(object : ResponseObserver<Response<AccountInfo>>() {
                    override fun onComplete() {
                        hideViewLoading()
                    }

                    override fun onNext(profileInfoResponse: Response<AccountInfo>) {
                        // A successful reply may still have a null body; it is passed on as is and
                        // wrapped by AccountInfoModel.
                        if (profileInfoResponse.isSuccessful) {
                            handleAccountInfo(profileInfoResponse.body())
                        } else {
                            // With a Response type, HTTP error statuses arrive here in onNext;
                            // only failures to get or read a reply reach onError.
                            val msg = errorMessageProvider.getErrorMessage(profileInfoResponse, true)
                            showResponseError(msg)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        handleError(throwable)
                    }
                })
        )
    }
}
