/*
 * Stand-in for the maker's ad library (com.brarefen.basecore), which is not to be had: the ad
 * slots that the app names.
 */
package com.brarefen.basecore;

public class AdKeys {
    public static final String MAIN_PAGE = "main_page";
}
