/*
 * Matches strings against Perl-style pattern text made of a delimiter, a body, the closing
 * delimiter and option letters, such as "/[0-9]/i". compilePattern splits that text into a body
 * and Pattern flags, and pads an unanchored body with lazy wildcards so that a whole-string match
 * acts like a search. Compiled patterns are cached by their raw text in a static map.
 * matchWithGroups fills the caller's list with every group of a successful match.
 */
package app.passcode;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
    private static HashMap<String, Pattern> patternCache = new HashMap<>();

    public static boolean matchWithGroups(String pattern, String s, List<String> groups) {

        boolean ret = false;
        Pattern patt = compilePattern(pattern, true);
        Matcher matcher = patt.matcher(s);
        int gcount = matcher.groupCount();
        if (groups != null)
            groups.clear();

        ret = matcher.matches();
        if (ret) {
            for (int i = 0; i <= gcount; ++i) {
                if (groups != null)
                    groups.add(matcher.group(i));
            }
        }
        // The result comes from the list, not the matcher. A successful match always adds at least
        // group 0, so a non-null list is non-empty exactly when the match succeeded.
        ret = groups.size() > 0;
        return ret;
    }

    private static Pattern compilePattern(String pattern, boolean makeLoose) {
        if (patternCache.containsKey(pattern))
            return patternCache.get(pattern);
        // An opening bracket pairs with its closing form; any other first character closes itself.
        char bDelimiter = pattern.charAt(0);
        char eDelimiter;
        switch (bDelimiter) {
            case '[':
                eDelimiter = ']';
                break;
            case '(':
                eDelimiter = ')';
                break;
            case '{':
                eDelimiter = '}';
                break;
            case '<':
                eDelimiter = '>';
                break;
            default:
                eDelimiter = bDelimiter;
                break;
        }

        // lastIndexOf lets the body contain the delimiter. Everything after the last delimiter is
        // read as option letters, and unknown letters are ignored.
        int ePos = pattern.lastIndexOf(eDelimiter);

        if (ePos == -1)
            throw new RuntimeException("Invalid pattern: " + pattern);

        String options = pattern.substring(ePos + 1);
        int flags = 0;

        for (char c : options.toCharArray()) {
            switch (c) {
                case 'd':
                    flags |= Pattern.UNIX_LINES;
                    break;
                case 'i':
                    flags |= Pattern.CASE_INSENSITIVE;
                    break;
                case 'x':
                    flags |= Pattern.COMMENTS;
                    break;
                case 'm':
                    flags |= Pattern.MULTILINE;
                    break;
                case 's':
                    flags |= Pattern.DOTALL;
                    break;
                case 'u':
                    flags |= Pattern.UNICODE_CASE;
                    break;
            }
        }

        String ptnTxt = pattern.substring(1, ePos);

        if (makeLoose) {
            // For example, "/[0-9]/" gives the body "[0-9]", which becomes ".*?[0-9].*?" and
            // matches any string containing a digit. A body that starts with ^ or ends with $
            // keeps that end anchored.
            if (ptnTxt.charAt(0) != '^')
                ptnTxt = ".*?" + ptnTxt;
            if (ptnTxt.charAt(ptnTxt.length() - 1) != '$')
                ptnTxt = ptnTxt + ".*?";
        }

        Pattern ret = Pattern.compile(ptnTxt, flags);
        patternCache.put(pattern, ret);
        return ret;
    }
}
