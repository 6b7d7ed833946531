/*
 * Holds the views of activity_loan_show: a back button, a RecyclerView and three text views.
 * ActivityLoanShow2Binding extends this class, so any change to these lookups also reaches that
 * layout.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_loan_show.
 */
public class ActivityLoanShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * The adapter and layout manager for this list are not set here.
     */
    @NonNull
    public final RecyclerView ry;
    @NonNull
    public final TextView tvLx;
    @NonNull
    public final TextView tvMyxh;
    @NonNull
    public final TextView tvZe;

    public ActivityLoanShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        ry = root.findViewById(R.id.ry);
        tvLx = root.findViewById(R.id.tv_lx);
        tvMyxh = root.findViewById(R.id.tv_myxh);
        // All five lookups finish before the constructor returns, which is why the subclass can
        // use them straight after calling super.
        tvZe = root.findViewById(R.id.tv_ze);
    }
}
