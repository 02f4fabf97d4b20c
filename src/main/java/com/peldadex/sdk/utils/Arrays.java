/*
 * Linear membership test that matches nulls against nulls and otherwise uses equals; an empty
 * array returns false.
 */
package com.peldadex.sdk.utils;

public class Arrays {

    public static <T> boolean contain(T[] array, T value) {
        for (T item : array) {
            if (item == null ? value == null : item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
