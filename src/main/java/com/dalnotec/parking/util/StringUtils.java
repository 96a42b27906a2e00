/*
 * Null-aware string equality: two nulls are equal, but null and a string are not.
 */
package com.dalnotec.parking.util;

public class StringUtils {

    public static boolean stringIsEquals(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }
}
