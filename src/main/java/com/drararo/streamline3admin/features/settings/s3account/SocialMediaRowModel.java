/*
 * Exposes one adapter triple for a social media row in the account details list. getId returns the
 * triple's first element, which the adapter also uses as the row's view type. getLabel and
 * getValue return the second and third elements.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.Triple;

public class SocialMediaRowModel extends BaseObservable {
    //region fields
    public int position;
    public Triple<Integer, String, String> item;
    public AccountListViewModel viewModel;
    //endregion

    //region initialization
    public SocialMediaRowModel(int position, AccountListViewModel viewModel, Triple<Integer, String, String> item) {
        this.position = position;
        this.viewModel = viewModel;
        this.item = item;

        initialize();
    }

    /**
     * Empty method called by the constructor.
     */
    public void initialize() {

    }
    //endregion

    @Bindable
    public int getId() {
        final int id = item.getFirst();
        return id;
    }

    @Bindable
    public String getLabel() {
        return item.getSecond();
    }

    @Bindable
    public String getValue() {
        return item.getThird();
    }
}
