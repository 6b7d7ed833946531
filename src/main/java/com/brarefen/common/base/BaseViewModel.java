package com.brarefen.common.base;

/**
 * The second type of a screen that needs no presenter.
 */
public class BaseViewModel {
}
