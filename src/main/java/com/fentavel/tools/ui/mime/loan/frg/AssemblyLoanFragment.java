package com.fentavel.tools.ui.mime.loan.frg;

import android.view.View;

import com.brarefen.common.base.BaseFragment;

public class AssemblyLoanFragment extends BaseFragment {
    public static AssemblyLoanFragment newInstance(String... title) { return new AssemblyLoanFragment(); }
    public int onSetLayoutId() { return 0; }
    public void initView() {}
    public void bindEvent() {}
    public void onClickCallback(View v) {}
}
