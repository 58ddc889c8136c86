package dialogs;

/**
 * The screen that hosts the navigation drawer, as ui.presenter.MenuPresenter and ActivityPresenter
 * drive it: drawer groups, header texts, the screens each menu title opens, the linked accounts
 * and sign-out.
 */
public interface HostLoadingListener extends Dismissable {
    void hideLoading();
    void closeMenu();
    void expandGroup(int groupPosition);
    void collapseGroup(int groupPosition);
    void showFullName(String fullName);
    void showCompanyName(String companyName);
    void showDashboard();
    void showSettings();
    void showFeedback();
    void showTermsAndPrivacy();
    void showPrivacyPolicy();
    void showTermsOfUse();
    void showOpenSourceLicenses();
    void showAbout();
    void signOut();
    void showStudents(boolean global);
    void dismissUserList();
    void reloadUser();
    void showAddUser();
    void openCompany(String userId);
}
