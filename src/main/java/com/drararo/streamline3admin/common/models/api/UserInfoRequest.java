/*
 * Builds a JSON body for a user's profile info, either empty or copied from a UserInfoModel. The
 * copying constructor takes names, email, time zone and phone numbers across directly and
 * assembles a fresh options object from the model's options and type.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel;

public class UserInfoRequest {
    @Expose
    @SerializedName("username")
    private String username = null;
    @Expose
    @SerializedName("first_name")
    private String firstName = null;
    @Expose
    @SerializedName("last_name")
    private String lastName = null;
    @Expose
    @SerializedName("email_address")
    private String emailAddress = null;
    @Expose
    @SerializedName("secondary_email_address")
    private String secondaryEmailAddress = null;
    @Expose
    @SerializedName("time_zone")
    private String timeZone = null;
    @Expose
    @SerializedName("telephone")
    private TelephoneNumberRequest telephone = null;
    @Expose
    @SerializedName("mobile")
    private MobileNumberRequest mobile = null;
    @Expose
    @SerializedName("options")
    private UserOptionsRequest options = null;

    /**
     * Leaves every field null; with no setters in the class, such an instance serializes to {}
     * under Gson's default handling of nulls.
     */
    public UserInfoRequest(){

    }

    /**
     * Requires userInfoModel, its options and its type to be non-null, since each is dereferenced.
     * secondaryEmailAddress is not copied, so it stays null and is left out of the output.
     */
    public UserInfoRequest(UserInfoModel userInfoModel){
        this.username = userInfoModel.username;
        this.firstName = userInfoModel.firstName;
        this.lastName = userInfoModel.lastName;
        this.emailAddress = userInfoModel.emailAddress;
        this.timeZone = userInfoModel.getTimeZone();
        this.telephone = new TelephoneNumberRequest(userInfoModel.getTelephone());
        this.mobile = new MobileNumberRequest(userInfoModel.getMobile());
        // The options object is built new and filled field by field, so only safe search, beta
        // access and type id are sent.
        this.options = new UserOptionsRequest();
        this.options.setSafeSearchAuthorized(userInfoModel.options.getSafeSearchAuthorized());
        this.options.setBetaVersionAccess(userInfoModel.options.getBetaVersionAccess());
        this.options.setTypeId(userInfoModel.type.id);
    }
}
