/*
 * Binds one editable social media profile row. The title fills a string template with the
 * profile's label, and the label colour comes from UserTypeIconResolver keyed on that same label.
 * The value and website are read from the wrapped profile, and setValue writes straight into it
 * without raising a change.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import passcode.UserTypeIconResolver;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;

public class SocialMediaProfileItemModel extends BaseObservable {
    //region fields
    protected int position;
    protected SocialMediaEditViewModel viewModel;
    protected ResourceAccessor resources;
    protected SocialMediaProfileModel profile;
    //endregion

    //region initialization
    public SocialMediaProfileItemModel(int position, SocialMediaEditViewModel viewModel, SocialMediaProfileModel profile) {
        this.position = position;
        this.viewModel = viewModel;
        this.profile = profile;

        initResources();
    }

    public void initResources() {
        // Runs from the constructor, so getLabelColor and getTitle can use it as soon as the model
        // exists.
        this.resources = new AppResourceAccessor();
    }
    //endregion

    @Bindable
    public int getLabelColor() {
        return UserTypeIconResolver.INSTANCE.getColor(profile.getLabel(), resources);
    }

    @Bindable
    public String getTitle() {
        return resources.getFormattedString(R.string.social_media_profiles_edit_row_title_template, profile.getLabel());
    }

    @Bindable
    public String getValue() {
        return profile.getValue();
    }

    public void setValue(String newValue) {
        profile.setValue(newValue);
    }

    @Bindable
    public String getWebsite() {
        return profile.getWebsite();
    }


}
