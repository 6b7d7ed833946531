/*
 * Base screen for an activity whose layout is bound through data binding. A subclass's onCreate
 * calls setDataBindingLayout, which sets the content view, stores the binding, and then runs
 * initView and bindEvent in that order. Clicks on views that use this activity as their listener
 * are passed to onClickCallback. One loading dialog is made on first use and kept for later calls.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A screen on a bound layout: setDataBindingLayout inflates it, then initView and bindEvent run.
 * Views given this as their click listener reach onClickCallback.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, P> extends AppCompatActivity
        implements View.OnClickListener, IBaseView {
    /**
     * Null until setDataBindingLayout runs, so subclasses should not read it before that call.
     */
    protected VB binding;
    /**
     * Set only by createPresenter; otherwise null.
     */
    protected P presenter;
    protected BaseActivity<VB, P> mContext = this;
    /**
     * Made on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    protected void setDataBindingLayout(int layoutId) {
        // The binding is assigned before initView runs, so initView and bindEvent can reach the
        // views through it.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            // The back key cannot dismiss this dialog, so it closes only through hideLoading or
            // hideLoadingDialog.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Calling this before any show, or calling it twice, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
