/*
 * Implements UsersListView for presenter tests and keeps only what they check: the last list
 * shown, every message in order, the last snackbar action and which empty state was chosen last.
 * All other callbacks do nothing.
 */
package app.users.list;

import com.drararo.streamline3admin.common.miscellaneous.PageInfo;
import com.drararo.streamline3admin.features.users.common.UserFiltersModel;
import com.drararo.streamline3admin.features.users.common.UserRowModel;

import java.util.ArrayList;
import java.util.List;

/** A users list screen that keeps what its presenter shows. */
class RecordingUsersListView implements UsersListView {
    /**
     * Replaced, not added to, on each showUsers call, so it holds the latest list shown.
     */
    List<UserRowModel> users = new ArrayList<>();
    /**
     * Appended in call order, so a test can assert on the nth message.
     */
    final List<String> messages = new ArrayList<>();
    /**
     * Only the action is kept; the user id, name and type passed with it are dropped.
     */
    String snackbarAction;
    /**
     * Set by showFilteredEmptyState and cleared by showDefaultEmptyState; the message resource is
     * not kept.
     */
    boolean emptyState;

    @Override public void showUsers(List<UserRowModel> users) { this.users = users; }
    @Override public void showMessage(String message) { messages.add(message); }
    @Override public void showUserActionSnackbar(String action, int userId, String userFullName, String userType) { snackbarAction = action; }
    @Override public void showFilteredEmptyState(int messageRes) { emptyState = true; }
    @Override public void showDefaultEmptyState() { emptyState = false; }
    @Override public void close() { }
    @Override public void showUserActionDialog(UserRowModel model) { }
    @Override public void refreshUsers() { }
    @Override public void onUserChanged(int position) { }
    @Override public void onUserRowClicked(UserRowModel rowItem, int position) { }
    @Override public void onUserStatusChanged(int status) { }
    @Override public void showProgress() { }
    @Override public void hideProgress() { }
    @Override public void updatePageInfo(PageInfo pageInfo) { }
    @Override public void hideKeyboard() { }
    @Override public void onReloadRequested() { }
    @Override public void onFiltersChanged(UserFiltersModel filters) { }
    @Override public void onPageSelected(int page) { }
    @Override public void addUserRow(UserRowModel row) { }
    @Override public void openUserProfile(int userId) { }
    @Override public void openConsoleUser(int userId) { }
}
