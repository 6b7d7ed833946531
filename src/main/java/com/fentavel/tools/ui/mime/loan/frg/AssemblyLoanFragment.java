package com.fentavel.tools.ui.mime.loan.frg;

import android.view.View;

/**
 * Input page of the combined loan (组合贷款): a commercial part and a provident-fund part.
 */
public class AssemblyLoanFragment extends HouseLoanFragment {

    public static AssemblyLoanFragment newInstance() {
        return new AssemblyLoanFragment();
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("商业贷款");
        binding.llJ.setVisibility(View.VISIBLE);
    }
}
