/*
 * Holds the input views of fra_loan: the amount, rate and year fields and their second-part
 * counterparts, along with a radio group, a title and a calculate control. Each view is found by
 * id once, in the constructor.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vtb.cejuceliang.R;

/**
 * Binding for fra_loan.
 */
public class FraLoanBinding extends ViewDataBinding {
    /**
     * A plain View, so the layout may use any clickable view type for it.
     */
    @NonNull
    public final View btnCalc;
    @NonNull
    public final EditText etMoney;
    /**
     * The fields ending in J are the second set of amount and rate inputs.
     */
    @NonNull
    public final EditText etMoneyJ;
    @NonNull
    public final EditText etRate;
    @NonNull
    public final EditText etRateJ;
    @NonNull
    public final EditText etYear;
    /**
     * Also a plain View, so it can be shown or hidden with setVisibility without a cast.
     */
    @NonNull
    public final View llJ;
    /**
     * Which button is checked in this group is read by the page that owns the binding, not by this
     * class.
     */
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView tvTitle;

    public FraLoanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passes no observed fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        btnCalc = root.findViewById(R.id.btn_calc);
        etMoney = root.findViewById(R.id.et_money);
        etMoneyJ = root.findViewById(R.id.et_money_j);
        etRate = root.findViewById(R.id.et_rate);
        etRateJ = root.findViewById(R.id.et_rate_j);
        etYear = root.findViewById(R.id.et_year);
        llJ = root.findViewById(R.id.ll_j);
        rg = root.findViewById(R.id.rg);
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
