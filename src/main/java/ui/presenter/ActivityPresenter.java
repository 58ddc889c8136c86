/*
 * Adds a permission-gated students entry to the shared navigation menu, builds the menu list from
 * resource title and icon arrays, and handles user and company picks. buildMenu asks
 * isMenuItemVisible, isMenuItemEnabled and isTermsSubItemVisible which entries to keep. Clicks
 * come back by title through handleMenuClick, which lets the parent dispatch first and then resets
 * students.
 */
package ui.presenter;

import app.preferences.MultiUserListItem;

import app.remote.LogApiServiceFactory;
import app.remote.SaaApiServiceFactory;

import dialogs.HostLoadingListener;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.navigation.NavigationModelState;
import com.drararo.streamline3admin.common.views.MenuItemDefinition;
import com.drararo.streamline3admin.common.views.SubMenuItemDefinition;
import com.drararo.streamline3admin.edu.R;

import java.util.ArrayList;

public abstract class ActivityPresenter<V extends HostLoadingListener, M extends NavigationModelState> extends MenuPresenter<V, M> {

    public ActivityPresenter(V view, M model) {
        super(view, model);
        // Runs after the parent constructor, which is where navigator is created; the stored title
        // is what isMenuItemVisible and handleMenuClick compare against.
        this.model.setStudentsMenuTitle(navigator.getString2(R.string.navigation_students));
    }
    private void resetStudents() {
        view.showStudents(false);
    }
    /**
     * Students needs the manage-server-users permission and feedback the allow-feedback
     * permission; any other title, including unknown ones, is visible. A null title throws, since
     * equals is called on it.
     */
    protected boolean isMenuItemVisible(String title) {

        if (title.equals(model.getStudentsMenuTitle())) {
            return model.getAccessPermissions().getManageServerUsers();
        }
        else {
            if (title.equals(model.getFeedbackMenuTitle())) {
                return model.getAccessPermissions().getAllowFeedback();
            }
        }
        return true;
    }
    protected boolean isMenuItemEnabled(String title) {
        return true;
    }
    protected boolean isTermsSubItemVisible(String title) {
        AccessPermissionsModelState perms = model.getAccessPermissions();
        if (title.equals(model.getTermsOfUseMenuTitle())) {
            return perms.getShowTermsOfUse();
        }
        return true;
    }
    public void onUserSelected(MultiUserListItem userDetails) {

        view.dismissUserList();
        // Order: the list closes, the stored user changes, both API service factories are reset,
        // then the view reloads the user.
        menuState.updateUserId(userDetails.getUsername(), userDetails.getUserId());
        SaaApiServiceFactory.reset();
        LogApiServiceFactory.reset();
        view.reloadUser();
    }
    public void onAddUser() {
        view.showAddUser();
        view.closeMenu();
    }
    public void onCompanySelected(MultiUserListItem company) {
        view.dismissUserList();
        // An id of -1 means no numeric id, so the username is passed instead; any other id is sent
        // as its decimal text, for example 42 becomes "42".
        int id = company.getUserId();
        String userId = company.getUsername();
        if (id != -1) {
            userId = String.valueOf(company.getUserId()).trim();
        }
        view.openCompany(userId);
    }
    public void buildMenu() {

        int iconId = 0;
        SubMenuItemDefinition subItem = null;

        groupTitles = navigator.getStringArray2(R.array.navigation_group_1_titles);
        group3Titles = navigator.getStringArray2(R.array.navigation_group_3_titles);
        group4Titles = navigator.getStringArray2(R.array.navigation_group_4_titles);
        group5Titles = navigator.getStringArray2(R.array.navigation_group_5_titles);

        groupIcons = navigator.getIntArray(R.array.navigation_group_1_icons);
        group3Icons = navigator.getIntArray(R.array.navigation_group_3_icons);
        group4Icons = navigator.getIntArray(R.array.navigation_group_4_icons);
        group5Icons = navigator.getIntArray(R.array.navigation_group_5_icons);

        model.setMenuItems(new ArrayList<MenuItemDefinition>());

        // Titles and icons are read by the same index, so each icon array needs at least as many
        // entries as its title array. Items in this group have no divider and no sub-items.
        for (int group = 0; group < groupTitles.length; group++) {

            ArrayList<SubMenuItemDefinition> subItems = new ArrayList<>();
            String groupTitle = groupTitles[group];
            int groupResId = groupIcons[group];

            if (isMenuItemVisible(groupTitle) && isMenuItemEnabled(groupTitle)) {

                MenuItemDefinition item = new MenuItemDefinition();

                item.setDivider(false);
                item.setIcon(groupResId);
                item.setTitle(groupTitle);
                item.setSubMenuItems(subItems);
                model.getMenuItems().add(item);
            }
        }

        // Only the first visible item of the third group gets a divider.
        boolean isFirst = true;
        for (int group = 0; group < group3Titles.length; group++) {

            ArrayList<SubMenuItemDefinition> subItems = new ArrayList<>();
            String groupTitle = group3Titles[group];
            int groupResId = group3Icons[group];

            String subTitle3 = "";

            if (isMenuItemVisible(groupTitle) && isMenuItemEnabled(groupTitle)) {

                // Only the terms-and-privacy entry gets children: the fourth-group titles that
                // pass isTermsSubItemVisible, each with the icon at the same index. For example,
                // with terms of use hidden, that title is skipped and the rest keep their order.
                if (groupTitle.equals(model.getTermsAndPrivacyMenuTitle())) {

                    subItems = new ArrayList<>();

                    for (int groupItem4 = 0; groupItem4 < group4Titles.length; groupItem4++) {

                        subTitle3 = group4Titles[groupItem4];

                        if (isTermsSubItemVisible(subTitle3)) {
                            iconId = group4Icons[groupItem4];
                            subItem = new SubMenuItemDefinition();
                            subItem.setTitle(subTitle3);
                            subItem.setIcon(iconId);
                            subItems.add(subItem);
                        }
                    }
                }
                MenuItemDefinition item = new MenuItemDefinition();

                item.setDivider(isFirst);
                item.setIcon(groupResId);
                item.setTitle(groupTitle);
                item.setSubMenuItems(subItems);
                model.getMenuItems().add(item);

                isFirst = false;
            }
        }
    }

    @Override
    public boolean handleMenuClick(String title) {

        // The parent dispatches the click by title and closes the menu; onResume then runs
        // disposeOrCheck. The students title matches none of the parent's titles, so only the
        // branch below acts on it.
        super.handleMenuClick(title);
        onResume();

        if (title.equals(model.getStudentsMenuTitle())) {
            resetStudents();
        }
        view.closeMenu();
        return true;
    }
}
