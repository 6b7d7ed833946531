/*
 * A screen view that is also told when network connectivity changes.
 */
package com.brarefen.common.base;

public interface BaseView extends IBaseView {
    void networkstateChange(boolean isNetConnect);
}
