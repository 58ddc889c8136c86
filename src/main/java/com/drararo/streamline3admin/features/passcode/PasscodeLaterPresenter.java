/*
 * Handles the choice to set a passcode later: a click tells the view through onPasscodeLater and
 * then closes it through the base presenter's closeView().
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.View;

import androidx.annotation.UiThread;

import app.preferences.AppPreferences;
import ui.presenter.BaseViewPresenter;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;

public class PasscodeLaterPresenter extends BaseViewPresenter<PasscodeLaterView, PasscodeLaterModelState> {

    @Override
    public void init() {
        preferences = new AppPreferences();
        resourceProvider = new AppResourceAccessor();
    }

    // Click handlers

    @UiThread
    public void onLaterClick(View view) {
        this.view.onPasscodeLater();
        // The view is told before it is closed.
        closeView();
    }

    // Dependencies

    protected AppPreferences preferences;
    protected ResourceAccessor resourceProvider;

    /**
     * Passes a null view and model to the base class. onLaterClick calls this.view, so a view must
     * be in place before any click.
     */
    protected PasscodeLaterPresenter() {
        super(null, null);
    }
}
