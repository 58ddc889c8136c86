/*
 * Binds one address line in the edit list. The getters read the label, the value and a
 * required-line error from the wrapped AddressLineModel, and onTextChanged writes typed text back
 * into it. Each edit also raises change ids on the edit view model so its form-wide validity
 * bindings re-evaluate. Every helper field is created in the constructor, but only the resource
 * accessor is read, for the error text.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;

import app.providers.AppSchedulerProvider;
import app.providers.ErrorMessageProvider;
import app.providers.SchedulerProvider;
import app.preferences.AppPreferences;
import app.remote.UserInteractor;
import resources.AppColorResolver;
import resources.AppResourceAccessor;
import resources.ColorResolver;
import resources.ResourceAccessor;

public class AddressLineItemModel extends BaseObservable {
    //region fields
    private int position;
    private AccountInfoEditViewModel viewModel;
    private AddressLineModel addressLine;
    protected ResourceAccessor resources;
    protected ColorResolver errorHelper;
    protected UserInteractor formatter;
    protected AppPreferences textHelper;
    protected SchedulerProvider inputFilter;
    protected ErrorMessageProvider textWatcherHelper;
    //endregion

    //region initialization
    public AddressLineItemModel(int position, AddressLineModel addressLine, AccountInfoEditViewModel viewModel) {
        this.position = position;
        this.addressLine = addressLine;
        this.viewModel = viewModel;

        initHelpers();
    }

    public void initHelpers() {
        this.textHelper = new AppPreferences();
        this.resources = new AppResourceAccessor();
        this.formatter = new UserInteractor();
        this.inputFilter = new AppSchedulerProvider();
        this.textWatcherHelper = new ErrorMessageProvider();
        this.errorHelper = new AppColorResolver();
    }
    //endregion

    //region methods
    @UiThread
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Writes to the shared line model first, so the parent's recomputed validity sees the new
        // value. Id 12 is raised on this row's bindings, and 182 and 183 on the parent, just as
        // its own text handlers do.
        addressLine.setValue(s.toString());
        notifyPropertyChanged(12);
        viewModel.notifyPropertyChanged(182);
        viewModel.notifyPropertyChanged(183);
    }
    //endregion

    //region properties
    @Bindable
    public String getLabel() {
        return addressLine.getLabel();
    }

    @Bindable
    public String getValue() {
        return addressLine.getValue();
    }

    public void setValue(String newValue) {
        // Writes without raising any change, unlike onTextChanged.
        addressLine.setValue(newValue);
    }

    @Bindable
    public String getRequiredError() {
        // Non-empty only for a required line whose value is empty. For example, a required line
        // with value "" gives the address-line prompt, and an optional line with value "" gives
        // "".
        return addressLine.isRequired() && addressLine.getValue().isEmpty() ?
                resources.getString(R.string.account_details_edit_enter_address_line) : "";
    }
    //endregion
}
