/*
 * Holds an account logo as a data string plus its filename, copied from an API Attachment or
 * restored from a parcel.
 */
package com.drararo.streamline3admin.features.settings.s3account.common;

import com.drararo.streamline3admin.common.models.api.Attachment;

import app.passcode.RequesterTextHelper;

import org.parceler.Parcel;

@Parcel
public class AccountLogoModel {
    /**
     * Both fields start empty, so a model from the no-argument constructor returns no null until a
     * setter or the two-argument constructor passes one in.
     */
    protected String data = "";
    protected String filename = "";

    @SuppressWarnings("unused")
    public AccountLogoModel() {
    }

    @SuppressWarnings("unused")
    public AccountLogoModel(String data, String filename) {
        this.data = data;
        this.filename = filename;
    }

    public AccountLogoModel(Attachment attachment) {
        this.data = attachment.getData();
        // A blank data string forces an empty filename, so a filename is only kept alongside
        // actual logo data.
        if (RequesterTextHelper.isBlank(this.data))
            this.filename = "";
        else
            this.filename = attachment.getFilename();
    }

    public String getData() {
        return data;
    }

    public String getFilename() {
        return filename;
    }

    @SuppressWarnings("unused")
    public void setData(String data) {
        this.data = data;
    }

    @SuppressWarnings("unused")
    public void setFilename(String filename) {
        this.filename = filename;
    }
}
