/*
 * Flags a passcode as weak only when it has four characters and is "1234" or one character
 * repeated, such as "7777"; any other length is never weak.
 */
package app.passcode

class PasscodeRules {

    companion object Validator {
        fun isWeak(passcode: String): Boolean {
            if (passcode.length == 4) {
                if (passcode == "1234") return true
                // Weakest passcodes: all characters are the same
                return isAllCharsSame(passcode)
            }
            return false
        }

        private fun isAllCharsSame(s: String): Boolean {
            return s.toCharArray().all { it == s[0] }
        }
    }
}
