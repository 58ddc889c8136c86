/*
 * Request body carrying a mobile number and a country-code id, built empty or copied from a mobile
 * telephone model.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drararo.streamline3admin.features.settings.profile.info.common.MobileTelephoneNumberModel;

public class MobileNumberRequest
{
    @Expose
    @SerializedName("number")
    private String number = null;

    @Expose
    @SerializedName("country_code_id")
    private Integer countryCodeId = null;

    public MobileNumberRequest()
    {
    }

    public Integer getCountryCodeId()
    {
        return countryCodeId;
    }

    public String getNumber()
    {
        return number;
    }

    /**
     * Copies both values once at construction, so later changes to the model are not reflected. A
     * null model throws NullPointerException.
     */
    public MobileNumberRequest(MobileTelephoneNumberModel mobileTelephoneNumberModel)
    {
        this.number = mobileTelephoneNumberModel.getNumber();
        this.countryCodeId = mobileTelephoneNumberModel.getCountryCodeId();
    }
}
