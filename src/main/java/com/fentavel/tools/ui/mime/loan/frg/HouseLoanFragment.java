package com.fentavel.tools.ui.mime.loan.frg;

import android.view.View;

import com.brarefen.common.base.BaseFragment;

public class HouseLoanFragment extends BaseFragment {
    public static HouseLoanFragment newInstance(String... title) { return new HouseLoanFragment(); }
    public int onSetLayoutId() { return 0; }
    public void initView() {}
    public void bindEvent() {}
    public void onClickCallback(View v) {}
}
