package app.passcode;

import com.drararo.streamline3admin.common.models.api.UserType;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide cache of the user types the registration and user-list responses carry. Lookups
 * go by the type key ("console_user", "console_admin", "requests_admin"). It is empty until a
 * response has been stored.
 */
public final class UserTypeRepository {

    private List<UserType> userTypes = new ArrayList<>();

    private UserTypeRepository() {
    }

    public static UserTypeRepository getInstance() {
        return UserTypeManagerHolder.get();
    }

    public List<UserType> getUserTypes() {
        return userTypes;
    }

    /**
     * Replaces the whole list. A missing list (null) leaves the repository empty.
     */
    public void setUserTypes(List<UserType> userTypes) {
        this.userTypes = userTypes != null ? userTypes : new ArrayList<UserType>();
    }

    /**
     * Null when no loaded user type has this type key.
     */
    public UserType getUserType(String type) {
        for (UserType userType : userTypes) {
            if (userType.getType() != null && userType.getType().equals(type)) {
                return userType;
            }
        }
        return null;
    }

    /**
     * Holds the single instance, created on first use.
     */
    public static final class UserTypeManagerHolder {

        private static final UserTypeRepository INSTANCE = new UserTypeRepository();

        private UserTypeManagerHolder() {
        }

        public static UserTypeRepository get() {
            return INSTANCE;
        }
    }
}
