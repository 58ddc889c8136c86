/*
 * Request body carrying a telephone number, an area code and a country-code id. It can be created
 * empty or filled from a telephone model.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drararo.streamline3admin.features.settings.profile.info.common.TelephoneNumberModel;

public class TelephoneNumberRequest
{
    @Expose
    @SerializedName("number")
    private String number = null;

    @Expose
    @SerializedName("area_code")
    private String areaCode = null;

    @Expose
    @SerializedName("country_code_id")
    private Integer countryCodeId = null;

    public TelephoneNumberRequest()
    {
    }

    public String getAreaCode()
    {
        return areaCode;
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
     * Takes a snapshot of the model's three values. Later model edits do not change this request,
     * and passing null throws NullPointerException.
     */
    public TelephoneNumberRequest(TelephoneNumberModel telephoneNumberModel)
    {
        this.number = telephoneNumberModel.getNumber();
        this.areaCode = telephoneNumberModel.getAreaCode();
        this.countryCodeId = telephoneNumberModel.getCountryCodeId();
    }
}
