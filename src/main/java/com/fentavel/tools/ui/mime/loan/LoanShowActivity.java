/*
 * Screen for a single loan. initView reads the loan terms from the launching Intent and builds the
 * adapter with the monthly figure for the chosen repayment method. onResume fills the summary
 * texts and asks the presenter for the yearly schedule. Because the load starts in onResume, each
 * return to the screen shows the loading dialog again and rebuilds the rows through showList.
 */
package com.fentavel.tools.ui.mime.loan;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavel.tools.bean.LoanPeriodRecord;
import com.fentavel.tools.databinding.ActivityLoanShowBinding;
import com.fentavel.tools.ui.adapter.LoanAdapter;
import com.fentavel.tools.utils.RateUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.vtb.cejuceliang.R;

import java.util.ArrayList;
import java.util.List;

public class LoanShowActivity extends BaseActivity<ActivityLoanShowBinding, LoanPresenter> implements LoanView {
    private String type;
    private int year;
    private int month;
    private RateUtils rateUtils;
    private LoanAdapter adapter;
    private List<LoanPeriodRecord> list;
    private double mStrikeRate;
    private double loanAmount;
    /**
     * Number of monthly periods; boxed from getIntExtra, so it is 0 rather than null when the
     * extra is missing.
     */
    private Integer montyTotal;

    @Override
    public void initView() {

        createPresenter(new LoanPresenterImpl(this));
        type = getIntent().getStringExtra("type");
        year = getIntent().getIntExtra("year",0);
        month = getIntent().getIntExtra("month",0);
        loanAmount = getIntent().getDoubleExtra("loanAmount",0);
        mStrikeRate = getIntent().getDoubleExtra("mStrikeRate",0);
        montyTotal = getIntent().getIntExtra("montyTotal",0);

        rateUtils = new RateUtils();

        list=new ArrayList<>();
        //还款方式
        if (type.equals("等额本息(每月等额还款)")) {
            double v = rateUtils.perDEBXMonthMoney(loanAmount, mStrikeRate, montyTotal);
            // Under equal payment, the adapter gets the fixed monthly payment.
            adapter = new LoanAdapter(mContext, list, R.layout.item_loan,v,type);
        } else {

            // Under equal principal, it gets only the principal portion; for example, 30 over 360
            // months gives 833.33, and a montyTotal of 0 gives Infinity.
            double v = loanAmount * 10000 / montyTotal;
            adapter = new LoanAdapter(mContext, list, R.layout.item_loan,v,type);
        }
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(10));
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_loan_show);
    }

    @Override
    public void showList(List<LoanPeriodRecord> list) {
        // A null list leaves the shown rows unchanged but still dismisses the dialog.
        if (list!=null){
            this.list.clear();
            this.list.addAll(list);
            adapter.addAllAndClear(list);
        }
        hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();

        double zlx,ze,myxh;
        //还款方式
        if (type.equals("等额本息(每月等额还款)")){
             myxh = rateUtils.perDEBXMonthMoney(loanAmount, mStrikeRate, montyTotal);
             ze = rateUtils.perDEBXTotal(loanAmount, mStrikeRate, montyTotal);
             zlx = rateUtils.perDEBXZLX(loanAmount, mStrikeRate, montyTotal);
            // Summary figures are computed synchronously first; the schedule arrives later on the
            // main thread through showList.
            presenter.loadEqualPaymentSchedule(loanAmount, mStrikeRate, montyTotal, year, month);
        }else{
             myxh = rateUtils.perDHBJMonthMoney(loanAmount, mStrikeRate, montyTotal,0);
             ze = rateUtils.perDHBJTotal(loanAmount, mStrikeRate, montyTotal);
             zlx = rateUtils.perDHBJZLX(loanAmount, mStrikeRate, montyTotal);
            presenter.loadEqualPrincipalSchedule(loanAmount, mStrikeRate, montyTotal, year, month);
        }
        // The texts are Java's plain double output, with no rounding.
        binding.tvLx.setText(zlx+"");
        binding.tvZe.setText(ze+"");
        binding.tvMyxh.setText(myxh+"");
    }

    @Override
    public void hideLoading() {

        hideLoadingDialog();
    }
}
