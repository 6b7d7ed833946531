package com.brarefen.common.base;

/**
 * What a presenter may ask of its screen.
 */
public interface IBaseView {
    void showLoadingDialog();

    void hideLoading();
}
