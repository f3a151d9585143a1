/*
 * Accepts a password of 8 to 20 characters, all visible ASCII from '!' to '~', with at least one
 * letter and one digit. For example, "abc12345" passes, while "abc 1234" fails on the space.
 */
package com.dormelin.weeye.utils;

public class PasswordCheck {

    public static boolean checkPwd(String pwd) {
        if (pwd == null || pwd.length() < 8 || pwd.length() > 20) {
            return false;
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (int i = 0; i < pwd.length(); i++) {
            char c = pwd.charAt(i);
            if (c <= ' ' || c > '~') {
                return false;
            }
            if (Character.isDigit(c)) {
                hasDigit = true;
            } else if (Character.isLetter(c)) {
                hasLetter = true;
            }
        }
        return hasLetter && hasDigit;
    }
}
