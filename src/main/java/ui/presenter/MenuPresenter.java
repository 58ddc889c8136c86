/*
 * Base navigation-menu presenter: it stores menu titles on the model, turns clicks on group and
 * sub items into title-based dispatch to view screens, and keeps per-group expanded flags in the
 * model. The constructor runs init, then creates the resource accessor and preferences, then
 * stores the titles that handleMenuClick compares against. Subclasses fill the title and icon
 * arrays and the model's menu list. Subscriptions go into one CompositeDisposable that onResume
 * may clear and onDestroy disposes.
 */
package ui.presenter;

import androidx.databinding.BaseObservable;

import app.preferences.AppPreferences;

import resources.AppResourceAccessor;
import resources.ResourceAccessor;

import dialogs.HostLoadingListener;

import io.reactivex.disposables.CompositeDisposable;

import com.drararo.streamline3admin.common.models.navigation.NavigationModelState;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;
import com.drararo.streamline3admin.edu.R;

import java.util.ArrayList;

public abstract class MenuPresenter<V extends HostLoadingListener, M extends NavigationModelState> extends BaseObservable {

    protected V view;
    protected M model;

    protected CompositeDisposable disposables;
    /**
     * Parallel arrays: each icon array is read with the same index as its title array.
     */
    protected String[] groupTitles;
    protected String[] group3Titles;
    protected String[] group4Titles;
    protected String[] group5Titles;
    protected int[] groupIcons;
    protected int[] group3Icons;
    protected int[] group4Icons;
    protected int[] group5Icons;
    public ResourceAccessor navigator;
    public AppPreferences menuState;

    public abstract void init();
    /**
     * Writes into the model's own array, so the change is seen by restoreGroupStates; i must be
     * below its length, which ensureGroupCapacity can raise.
     */
    public void collapseGroup(int i) {
        boolean[] states = model.getMenuExpandedGroups();
        states[i] = false;
    }
    public void expandGroup(int i) {
        boolean[] states = model.getMenuExpandedGroups();
        states[i] = true;
    }
    /**
     * Replays every stored flag onto the view, expanding true entries and collapsing false ones;
     * {true,false} expands group 0 and collapses group 1.
     */
    public void restoreGroupStates() {
        boolean[] states = model.getMenuExpandedGroups();
        for(int i=0; i<states.length; i++) {
            if (states[i] == true) { view.expandGroup(i); }
            else { view.collapseGroup(i); }
        }
    }
    public void updateUserInfo() {

        // The full name is shown only when it is non-null and non-empty.
        if (menuState.getCurrentFullName() != null && menuState.getCurrentFullName().length() > 0) {
            view.showFullName(menuState.getCurrentFullName());
        }

        // The company name is shown only when a full name is stored, even an empty one, and the
        // company name is non-empty.
        if (menuState.getCurrentFullName() != null && menuState.getCurrentCompanyName() != null &&
                menuState.getCurrentCompanyName().length() > 0) {
            view.showCompanyName(menuState.getCurrentCompanyName());
        }
    }
    /**
     *
     * @param view - View instance (interface)
     * @param model - Model state used to store view properties and data
     */
    public MenuPresenter(V view, M model) {
        this.model = model;
        this.view = view;
        disposables = new CompositeDisposable();
        // init runs before createNavigatorAndState, so navigator and menuState are still null
        // inside init and an override must not use them.
        init();
        createNavigatorAndState();
        // These strings are the keys that handleMenuClick and subclasses compare titles against.
        this.model.setDashboardMenuTitle(navigator.getString2(R.string.navigation_dashboard));
        this.model.setSettingsMenuTitle(navigator.getString2(R.string.navigation_settings));
        this.model.setFeedbackMenuTitle(navigator.getString2(R.string.navigation_add_feedback));
        this.model.setTermsAndPrivacyMenuTitle(navigator.getString2(R.string.navigation_terms_and_privacy));
        this.model.setLicenseAgreementMenuTitle(navigator.getString2(R.string.navigation_terms_and_privacy_license_agreement));
        this.model.setPrivacyPolicyMenuTitle(navigator.getString2(R.string.navigation_terms_and_privacy_policy));
        this.model.setTermsOfUseMenuTitle(navigator.getString2(R.string.navigation_terms_of_use));
        this.model.setOpenSourceLicensesMenuTitle(navigator.getString2(R.string.navigation_terms_and_privacy_open_source));
        this.model.setSignOutMenuTitle(navigator.getString2(R.string.navigation_signout));
        this.model.setAboutMenuTitle(navigator.getString2(R.string.navigation_about));

    }

    protected void openTermsAndPrivacy() {
        view.showTermsAndPrivacy();
    }
    protected void openOpenSourceLicenses() {
        view.showOpenSourceLicenses();
    }
    protected void openPrivacyPolicy() {
        view.showPrivacyPolicy();
    }
    protected void signOut() {
        view.signOut();
    }
    protected void openTermsOfUse() {
        view.showTermsOfUse();
    }

    public void onResume() {
        disposeOrCheck();
    }

    public void onPause() {

    }
    public void closeView() {
        view.close();
    }
    public CompositeDisposable getDisposables() {
        return disposables;
    }
    public M getModel() {
        return model;
    }
    public M getModelState() {
        return model;
    }
    /**
     * Back leaves the screen through the view's close().
     */
    public void onBackPressed() {
        closeView();
    }
    public void dismissPopups() { }
    public void onStart() {
        view.hideLoading();
    }
    public void onStop() {

    }
    public void onDestroy() {
        // Unlike the clear in disposeOrCheck, dispose also makes the composite dispose anything
        // added later.
        disposables.dispose();
    }
    /**
     * Grows only when shorter than addIndex. Earlier states are kept and the added groups start
     * collapsed: length 3 with addIndex 5 gives five groups, the last two collapsed.
     */
    public void ensureGroupCapacity(int addIndex) {
        boolean[] states = model.getMenuExpandedGroups();
        if (states.length < addIndex) {
            boolean[] grown = new boolean[addIndex];
            System.arraycopy(states, 0, grown, 0, states.length);
            model.setMenuExpandedGroups(grown);
        }
    }
    public void createNavigatorAndState() {
        navigator = new AppResourceAccessor();
        menuState = new AppPreferences();
    }
    protected void openAbout() {
        view.showAbout();
    }
    protected void openFeedback() {
        view.showFeedback();
    }
    protected void openDashboard() { view.showDashboard(); }
    protected void openSettings() { view.showSettings(); }

    /**
     * The first matching title picks the action; the license agreement title also opens terms and
     * privacy. A title with no match only closes the menu, and the result is always true.
     */
    public boolean handleMenuClick(String title) {
        if (title.equals(model.getDashboardMenuTitle())) {
            openDashboard();
        }
        else if (title.equals(model.getSettingsMenuTitle())) {
            openSettings();
        }
        else if (title.equals(model.getFeedbackMenuTitle())) {
            openFeedback();
        }
        else if (title.equals(model.getTermsAndPrivacyMenuTitle())) {
            openTermsAndPrivacy();
        }
        else if (title.equals(model.getLicenseAgreementMenuTitle())) {
            openTermsAndPrivacy();
        }
        else if (title.equals(model.getPrivacyPolicyMenuTitle())) {
            openPrivacyPolicy();
        }
        else if (title.equals(model.getTermsOfUseMenuTitle())) {
            openTermsOfUse();
        }
        else if (title.equals(model.getOpenSourceLicensesMenuTitle())) {
            openOpenSourceLicenses();
        }
        else if (title.equals(model.getSignOutMenuTitle())) {
            signOut();
        }
        else if (title.equals(model.getAboutMenuTitle())) {
            openAbout();
        }
        view.closeMenu();
        return true;
    }

    public void onGroupItemClick(int groupPosition) {
        ArrayList<MenuItemDefinition> menuItems = model.getMenuItems();
        // Positions at or past the end of the menu list are ignored.
        if (menuItems.size() > groupPosition) {
            handleMenuClick(menuItems.get(groupPosition).getTitle());
        }
    }

    public void onSubItemClick(int groupPosition, int childPosition) {
        ArrayList<MenuItemDefinition> menuItems = model.getMenuItems();
        // Both the group and the child position must fall inside their lists; otherwise nothing
        // happens.
        if (menuItems.size() > groupPosition &&
                menuItems.get(groupPosition).getSubMenuItems().size() > childPosition) {
            handleMenuClick(
                    menuItems.get(groupPosition).getSubMenuItems().get(childPosition).getTitle());
        }
    }

    // Subscriptions are kept while registration info is still pending.
    public void disposeOrCheck() {
        // While preferences report pending registration info, subscriptions stay alive; otherwise
        // every tracked one is disposed and the composite stays usable.
        if (!menuState.isRegistrationInfoPending()) {
            disposables.clear();
        }
    }
}
