/*
 * Scores candidate passwords and builds the messages shown for them. getPasswordStrength returns 1
 * when the password is too short, 5 when it breaks a rule, and otherwise 2 to 4 from a points
 * total. getPolicyMessage turns those codes back into text by checking the same rules again.
 * Pattern tests go through RegexUtils with slash-delimited patterns that match anywhere in the
 * string. addToHistory and getHistoryMessage share a map from a key to a list of earlier
 * passwords.
 */
package app.passcode;

import com.drararo.streamline3admin.edu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import resources.ResourceAccessor;

public class PasswordPolicy {
    /**
     * Changes the given map and returns it; a missing key gets a new list. The duplicate check
     * scans the whole list, since new passwords are appended at the end and the list is not
     * sorted.
     */
    public static HashMap<String, List<String>> addToHistory(String modeKey, String newPassword, HashMap<String, List<String>> history) {
        List<String> passwordHistory = history.get(modeKey);
        int index = -1;
        if (passwordHistory != null) {
            index = passwordHistory.indexOf(newPassword);
        } else {
            passwordHistory = new ArrayList<>();
        }
        if (index < 0) {
            passwordHistory.add(newPassword);
            history.put(modeKey, passwordHistory);
        }
        return history;
    }

    /**
     * For each position j, compares the x characters starting at j with the x characters starting
     * at j+x. An equal block is skipped whole; otherwise the character at j is kept. Positions too
     * near the end for a full comparison are dropped, so a string with no repeats shrinks by 2x-1
     * characters: "abcde" with x=2 gives "ab".
     */
    private static String removeRepeatedRuns(int x, String str) {
        StringBuilder sb = new StringBuilder("");
        int len = str.length();
        char c = 0;
        char d = 0;

        for (int j = 0; j < len; j++) {
            boolean res = true;

            int i;
            for (i = 0; i < x && i + j < len; ++i) {
                int index1 = i + j;
                int index2 = i + j + x;
                if (index2 >= len) {
                    break;
                }

                c = str.charAt(index1);
                d = str.charAt(index2);
                res = (res) && (c == d);
            }

            // Characters too close to the end to be compared are not appended
            if (i >= x) {
                if (res) {
                    // Adding x-1 here, plus the loop's own j++, moves j past the whole repeated
                    // block.
                    j += x - 1;
                } else {
                    sb.append(str.charAt(j));
                }
            }
        }

        return sb.toString();
    }

    public static int getPasswordStrength(String username, String password, ResourceAccessor mResourceAccessor) {
        if (username == null || password == null) {
            // A null username or password is scored as a rule failure.
            return 5;
        }

        if (password.length() < mResourceAccessor.getInteger2(R.integer.password_text_limit)) {
            return 1;
        }
        if (password.length() > mResourceAccessor.getInteger2(R.integer.password_text_max_limit)) {
            return 5;
        }
        if (username.equalsIgnoreCase(password)) {
            return 5;
        }
        // The pattern matches anywhere in the password, so this check requires at least one digit.
        if (!matchesPattern("/[0-9]/", password)) {
            return 5;
        }
        if (!matchesPattern("/[A-Z]/", password)) {
            return 5;
        }

        int strength = 10;
        strength += password.length() * 4;
        // Each of these four terms is zero or negative. A password with no repeats loses 1, 3, 5
        // and 7, which is 16 in total, and repeated runs lose more. For example, "Password1"
        // scores 10+36-17 = 29 and gains 10 for mixed case, giving 39, which returns 3 if it
        // passed the length limits.
        strength += removeRepeatedRuns(1, password).length() - password.length();
        strength += removeRepeatedRuns(2, password).length() - password.length();
        strength += removeRepeatedRuns(3, password).length() - password.length();
        strength += removeRepeatedRuns(4, password).length() - password.length();

        if (matchesPattern("/[0-9].*[0-9].*[0-9]/", password)) {
            strength += 5;
        }
        if (matchesPattern("/[!@#$%^&*?_~,].*[!@#$%^&*?_~,]/", password)) {
            strength += 5;
        }
        if (matchesPattern("/[A-Z]/", password) && matchesPattern("/[a-z]/", password)) {
            strength += 10;
        }
        if (matchesPattern("/[0-9]/", password) && matchesPattern("/[!@#$%^&*?_~,]/", password)) {
            strength += 15;
        }
        if (matchesPattern("/[a-zA-Z]/", password) && matchesPattern("/[!@#$%^&*?_~,]/", password)) {
            strength += 15;
        }

        // Below 34 returns 2, 34 to 67 returns 3, and 68 or more returns 4.
        if (strength < 34) {
            return 2;
        } else if (strength < 68) {
            return 3;
        } else {
            return 4;
        }
    }

    public static String getHistoryMessage(String username, final HashMap<String, List<String>> history, final ResourceAccessor mResourceAccessor) {
        String message = "";
        // A null or empty username returns the empty string without reading the history.
        if (username == null || username.isEmpty()) {
            return message;
        }
        for (String key : history.keySet()) {
            // Only the list under this key is searched. If the given username value appears in it,
            // the already-used message is returned; otherwise the result stays empty.
            if (key.equals("AA201")) {
                int index = history.get(key).indexOf(username);
                if (index >= 0) {
                    message = mResourceAccessor.getString2(R.string.password_change_already_used_before_short);
                }
            }
        }

        return message;
    }

    public static String getPolicyMessage(String password, String username, int strength, ResourceAccessor mResourceAccessor) {
        // An empty password gives an empty string whatever the strength code is.
        if (password.isEmpty()) {
            return "";
        }
        switch (strength) {
            case 1:
                return mResourceAccessor.getString2(R.string.password_change_too_short);
            case 5:
                // The rules are checked from the most specific case down: username match first,
                // then both digit and upper case missing, then each one alone.
                if (username.equalsIgnoreCase(password)) {
                    return mResourceAccessor.getString2(R.string.password_change_cannot_be_equal_to_username);
                } else if (!matchesPattern("/[0-9]/", password) && !matchesPattern("/[A-Z]/", password)) {
                    return mResourceAccessor.getString2(R.string.password_change_include_number_and_upper_case);
                } else if (!matchesPattern("/[A-Z]/", password)) {
                    return mResourceAccessor.getString2(R.string.password_change_include_upper_case);
                } else if (!matchesPattern("/[0-9]/", password)) {
                    return mResourceAccessor.getString2(R.string.password_change_include_number);
                }
            // Codes 2 to 4 return a single space here. A 5 that none of the checks above explains,
            // such as a password over the maximum length, falls through to this case too.
            default:
                return " ";
        }
    }

    private static boolean matchesPattern(String pattern, String subject) {
        // A null pattern or subject counts as no match. The new list receives the match groups,
        // which RegexUtils needs in order to report a hit.
        return pattern != null && subject != null && RegexUtils.matchWithGroups(pattern, subject, new ArrayList<>());
    }

}
