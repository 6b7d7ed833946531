/*
 * Screen for two loans that shows each loan's summary and their combined yearly schedule. initView
 * reads the loan terms from the launching Intent and chooses the repayment method from the type
 * extra. It then builds the adapter with the combined monthly figure and starts the matching dual
 * load once. onResume recomputes the per-loan summary figures from the same fields on every
 * resume. showList replaces the rows when the presenter delivers the yearly records.
 */
package com.fentavel.tools.ui.mime.loan;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavel.tools.bean.LoanPeriodRecord;
import com.fentavel.tools.databinding.ActivityLoanShow2Binding;
import com.fentavel.tools.ui.adapter.LoanAdapter;
import com.fentavel.tools.utils.RateUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.vtb.cejuceliang.R;

import java.util.ArrayList;
import java.util.List;

public class LoanShow2Activity extends BaseActivity<ActivityLoanShow2Binding, LoanPresenter> implements LoanView {
    /**
     * Only the exact equal-payment label selects equal payment; any other value falls through to
     * the equal-principal path, both in initView and in onResume.
     */
    private String type;
    private int year;
    private int month;
    private RateUtils rateUtils;
    private LoanAdapter adapter;
    private List<LoanPeriodRecord> list;
    private double mStrikeRate;
    private double loanAmount;
    /**
     * Number of monthly periods shared by both loans; boxed from getIntExtra, so it is never null
     * and is 0 when the extra is missing.
     */
    private Integer montyTotal;
    private double mStrikeRate_J;
    /**
     * Fields ending in _J hold the second loan's terms and default to 0 when their extras are
     * absent.
     */
    private double loanAmount_J;

    @Override
    public void initView() {

        // The presenter must exist before the load calls below use it.
        createPresenter(new LoanPresenterImpl(this));
        type = getIntent().getStringExtra("type");
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);
        loanAmount = getIntent().getDoubleExtra("loanAmount", 0);
        loanAmount_J = getIntent().getDoubleExtra("loanAmount_J", 0);
        mStrikeRate = getIntent().getDoubleExtra("mStrikeRate", 0);
        mStrikeRate_J = getIntent().getDoubleExtra("mStrikeRate_J", 0);
        montyTotal = getIntent().getIntExtra("montyTotal", 0);

        rateUtils = new RateUtils();

        list = new ArrayList<>();
        //还款方式
        if (type.equals("等额本息(每月等额还款)")) {
            // The adapter receives the two monthly payments added together, to match the combined
            // schedule.
            double v = rateUtils.perDEBXMonthMoney(loanAmount, mStrikeRate, montyTotal);
            double v_J = rateUtils.perDEBXMonthMoney(loanAmount_J, mStrikeRate_J, montyTotal);
            adapter = new LoanAdapter(mContext, list, R.layout.item_loan, v + v_J, type);
            //数据拉取
            presenter.loadDualEqualPaymentSchedule(loanAmount, loanAmount_J, mStrikeRate, mStrikeRate_J, montyTotal, year, month);
        } else {

            // Sum of both principal portions; for example, 30 and 20 over 240 months give 1250 +
            // 833.33 = 2083.33. A montyTotal of 0 makes this Infinity, or NaN when both amounts
            // are 0.
            double v = loanAmount * 10000 / montyTotal + (loanAmount_J * 10000 / montyTotal);
            adapter = new LoanAdapter(mContext, list, R.layout.item_loan, v, type);
            // The load starts only once, from initView, unlike LoanShowActivity, which starts it
            // from onResume.
            presenter.loadDualEqualPrincipalSchedule(loanAmount, loanAmount_J, mStrikeRate, mStrikeRate_J, montyTotal, year, month);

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
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_loan_show2);
    }

    @Override
    public void showList(List<LoanPeriodRecord> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            // The adapter is refilled from the delivered list, while this.list keeps its own copy
            // of the elements.
            adapter.addAllAndClear(list);
        }
        // This runs even for a null list, so the dialog opened by the presenter is dismissed
        // whenever showList is called.
        hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // These reads use fields set in initView, so they depend on initView having run before the
        // first resume.
        double lx, lx_j, ze, ze_j, myxh, myxh_j;
        //还款方式
        if (type.equals("等额本息(每月等额还款)")) {
             myxh = rateUtils.perDEBXMonthMoney(loanAmount, mStrikeRate, montyTotal);
             myxh_j = rateUtils.perDEBXMonthMoney(loanAmount_J, mStrikeRate_J, montyTotal);
             ze = rateUtils.perDEBXTotal(loanAmount, mStrikeRate, montyTotal);
             ze_j = rateUtils.perDEBXTotal(loanAmount_J, mStrikeRate_J, montyTotal);
             lx = rateUtils.perDEBXZLX(loanAmount, mStrikeRate, montyTotal);
             lx_j = rateUtils.perDEBXZLX(loanAmount_J, mStrikeRate_J, montyTotal);
        } else {

             myxh = rateUtils.perDHBJMonthMoney(loanAmount, mStrikeRate, montyTotal,0);
             myxh_j = rateUtils.perDHBJMonthMoney(loanAmount_J, mStrikeRate_J, montyTotal,0);
             ze= rateUtils.perDHBJTotal(loanAmount, mStrikeRate, montyTotal);
             ze_j= rateUtils.perDHBJTotal(loanAmount_J, mStrikeRate_J, montyTotal);
             lx = rateUtils.perDHBJZLX(loanAmount, mStrikeRate, montyTotal);
             lx_j = rateUtils.perDHBJZLX(loanAmount_J, mStrikeRate_J, montyTotal);
        }
        // Concatenating with an empty string prints Java's full double text, such as 1234.5678901,
        // with no rounding.
        binding.tvLx.setText(lx + "");
        binding.tvZe.setText(ze + "");
        binding.tvMyxh.setText(myxh+"");
        binding.tvLx2.setText(lx_j+"");
        binding.tvZe2.setText(ze_j+"");
        binding.tvMyxh2.setText(myxh_j+"");
        // ze and ze_j are added as numbers before the empty string is appended, since evaluation
        // runs left to right; 10.5 and 2.0 print as 12.5.
        binding.tvSumZe.setText(ze+ze_j+"");
    }

    @Override
    public void hideLoading() {

        hideLoadingDialog();
    }


}
