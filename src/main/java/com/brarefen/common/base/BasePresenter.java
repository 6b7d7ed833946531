package com.brarefen.common.base;

/**
 * Holds the screen that a presenter reports to.
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
