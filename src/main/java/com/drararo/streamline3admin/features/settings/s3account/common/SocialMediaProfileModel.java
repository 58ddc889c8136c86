/*
 * Holds one social media profile entry as label, website and value strings, copied from an API
 * LabelledOption or restored from a parcel.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import com.drararo.streamline3admin.common.models.api.LabelledOption;

import org.parceler.Parcel;

@Parcel
public class SocialMediaProfileModel {
    /**
     * Fields default to empty strings, but the copying and three-argument constructors store
     * whatever they receive, nulls included.
     */
    protected String label = "";
    protected String website = "";
    protected String value = "";

    @SuppressWarnings("unused")
    public SocialMediaProfileModel() {
    }

    @SuppressWarnings("unused")
    public SocialMediaProfileModel(String label, String website, String value) {
        this.label = label;
        this.website = website;
        this.value = value;
    }

    /**
     * The three values are copied one to one, with none of the blank check that AccountLogoModel
     * applies to its Attachment.
     */
    public SocialMediaProfileModel(LabelledOption labelledOption) {
        this.label = labelledOption.getLabel();
        this.website = labelledOption.getWebsite();
        this.value = labelledOption.getValue();
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getWebsite() {
        return website;
    }

    @SuppressWarnings("unused")
    public void setLabel(String label) {
        this.label = label;
    }

    @SuppressWarnings("unused")
    public void setValue(String value) {
        this.value = value;
    }

    @SuppressWarnings("unused")
    public void setWebsite(String website) {
        this.website = website;
    }
}
