package com.fentavel.tools.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.vtb.cejuceliang.R;

/**
 * A tool screen on the bound layout that layoutId names; its back button (iv_back) closes it.
 */
public abstract class ToolActivity<VB extends ViewDataBinding> extends BaseActivity<VB, BasePresenter> {

    protected abstract int layoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(layoutId());
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        finish();
    }
}
