package com.drararo.streamline3admin.features.settings.s3account.common;

import com.drararo.streamline3admin.common.models.api.AddressField;

import org.parceler.Parcel;

/**
 * One address line of the account: its label, its value and whether it must be filled. Fields
 * stay protected, not private, so the Parcelable wrapper in this package can read them directly.
 */
@Parcel
public class AddressLineModel {
    protected String label = "";
    protected String value = "";
    protected boolean required;

    @SuppressWarnings("unused")
    public AddressLineModel() {
    }

    @SuppressWarnings("unused")
    public AddressLineModel(String label, String value, boolean required) {
        this.label = label;
        this.value = value;
        this.required = required;
    }

    /**
     * Null label or value from the server become empty text; a null required flag means optional.
     */
    public AddressLineModel(AddressField addressField) {
        this.label = addressField.getLabel() != null ? addressField.getLabel() : "";
        this.value = addressField.getValue() != null ? addressField.getValue() : "";
        this.required = addressField.getRequired() != null && addressField.getRequired();
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isRequired() {
        return required;
    }
}
