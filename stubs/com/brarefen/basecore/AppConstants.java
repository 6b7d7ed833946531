/*
 * Stand-in for the maker's ad library (com.brarefen.basecore), which is not to be had: the
 * constants that the app names.
 */
package com.brarefen.basecore;

public class AppConstants {
    public static final String SOURCE = "main";
}
