/*
 * Reads the loan inputs when the calculate button is pressed, checks them, and starts a result
 * screen with them in a Bundle. Whether the provident-fund rows (llJ) are visible decides which
 * fields are read and which screen opens: LoanShow2Activity for two parts, LoanShowActivity for
 * one. The repayment method is sent as the checked radio button's text under type.
 */
package com.fentavel.tools.ui.mime.loan.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.ToastUtils;
import com.fentavel.tools.databinding.FraLoanBinding;
import com.fentavel.tools.ui.mime.loan.LoanShow2Activity;
import com.fentavel.tools.ui.mime.loan.LoanShowActivity;
import com.vtb.cejuceliang.R;

import java.util.Calendar;

/**
 * Input page of a single loan (商业贷款 or 公积金贷款, by title). When the provident-fund rows are
 * shown, as AssemblyLoanFragment does, it calculates the combined loan with them as the _J part.
 */
public class HouseLoanFragment extends BaseFragment<FraLoanBinding, BasePresenter> {

    public static HouseLoanFragment newInstance(String... title) {
        HouseLoanFragment fragment = new HouseLoanFragment();
        Bundle args = new Bundle();
        // Only the first title is used; calling with no argument throws
        // ArrayIndexOutOfBoundsException.
        args.putString("title", title[0]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_loan;
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(getArguments().getString("title"));
    }

    @Override
    public void bindEvent() {
        binding.btnCalc.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        boolean dual = binding.llJ.getVisibility() == View.VISIBLE;
        double money = num(binding.etMoney), rate = num(binding.etRate), years = num(binding.etYear);
        // With one part, the _J values are set to 1 so the zero check below cannot fail on them.
        double moneyJ = dual ? num(binding.etMoneyJ) : 1, rateJ = dual ? num(binding.etRateJ) : 1;
        // Any field that is empty, not a number or zero stops here with a toast; negative values
        // pass.
        if (money == 0 || rate == 0 || years == 0 || moneyJ == 0 || rateJ == 0) {
            ToastUtils.show("请输入完整的贷款信息");
            return;
        }
        Calendar now = Calendar.getInstance();
        Bundle bundle = new Bundle();
        RadioButton method = binding.rg.findViewById(binding.rg.getCheckedRadioButtonId());
        bundle.putString("type", method.getText().toString());
        bundle.putInt("year", now.get(Calendar.YEAR));
        // Calendar months run 0 to 11, so one is added: March is sent as 3.
        bundle.putInt("month", now.get(Calendar.MONTH) + 1);
        bundle.putDouble("loanAmount", money);
        bundle.putDouble("mStrikeRate", rate);
        // The cast binds before the multiplication, so only whole years count: 2.5 years gives 24
        // months, not 30.
        bundle.putInt("montyTotal", (int) years * 12);
        if (dual) {
            bundle.putDouble("loanAmount_J", moneyJ);
            bundle.putDouble("mStrikeRate_J", rateJ);
        }
        skipAct(dual ? LoanShow2Activity.class : LoanShowActivity.class, bundle);
    }

    /** The field's number, or 0 when it is empty or not a number. */
    private static double num(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
