/*
 * The binding for activity_loan_show2. The parent constructor first finds the five views of the
 * one-part layout in the same root, and then this constructor finds four more. For that reason the
 * layout must carry both sets of ids.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_loan_show2: the views of activity_loan_show, and the second part's figures
 * and the sum.
 */
public class ActivityLoanShow2Binding extends ActivityLoanShowBinding {
    @NonNull
    public final TextView tvLx2;
    @NonNull
    public final TextView tvMyxh2;
    @NonNull
    public final TextView tvSumZe;
    @NonNull
    public final TextView tvZe2;

    public ActivityLoanShow2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This call also passes the count of 0 observed fields up to ViewDataBinding, through the
        // parent.
        super(bindingComponent, root);
        tvLx2 = root.findViewById(R.id.tv_lx2);
        tvMyxh2 = root.findViewById(R.id.tv_myxh2);
        // The sum field has no counterpart in the parent layout.
        tvSumZe = root.findViewById(R.id.tv_sum_ze);
        tvZe2 = root.findViewById(R.id.tv_ze2);
    }
}
