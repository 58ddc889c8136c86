/*
 * Exposes one adapter triple as a bindable label and value pair for a details row. getLabel reads
 * the triple's second element and getValue reads its third. The position, the list view model and
 * the resource accessor are stored at construction, but these getters do not read them.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.Triple;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;

public class AccountDetailsRowModel extends BaseObservable {
    //region fields
    public int position;
    public Triple<Integer, String, String> item;
    public AccountListViewModel viewModel;
    protected ResourceAccessor resources;
    //endregion

    //region initialization
    public AccountDetailsRowModel(int position, AccountListViewModel viewModel, Triple<Integer, String, String> item) {
        this.position = position;
        this.viewModel = viewModel;
        this.item = item;

        initResources();
    }

    public void initResources() {
        // Runs from the constructor, so it is set before any binding reads the model.
        this.resources = new AppResourceAccessor();
    }
    //endregion


    @Bindable
    public String getLabel() {
        return item.getSecond();
    }

    @Bindable
    public String getValue() {
        return item.getThird();
    }
}
