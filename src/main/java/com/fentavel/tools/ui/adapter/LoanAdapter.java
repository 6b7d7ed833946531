/*
 * Shows a loan schedule as nested lists. The outer adapter gives one row per LoanPeriodRecord with
 * its totals, and each row's inner Months adapter lists that record's monthly interest values.
 * Months is an inner class because it reads the outer context, v and equalPayment. Month numbers
 * carry on across rows, since each row counts the months of all the rows before it.
 */
package com.fentavel.tools.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.tools.bean.LoanPeriodRecord;
import com.fentavel.tools.databinding.ItemLoanBinding;
import com.vtb.cejuceliang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row a year: the year, its repayment and interest, and its months in an inner list. v is the
 * monthly payment for 等额本息, or the monthly principal that each month's interest adds to.
 */
public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.Holder> {
    private final Context context;
    private final List<LoanPeriodRecord> list;
    private final int layoutId;
    private final double v;
    private final boolean equalPayment;

    public LoanAdapter(Context context, List<LoanPeriodRecord> list, int layoutId, double v, String type) {
        this.context = context;
        // Copied into a new list, so addAllAndClear changes only this adapter's list and never the
        // caller's.
        this.list = new ArrayList<>(list);
        this.layoutId = layoutId;
        this.v = v;
        // Only this exact label selects equal payments; any other type string shows principal plus
        // that month's interest.
        equalPayment = "等额本息(每月等额还款)".equals(type);
    }

    public void addAllAndClear(List<LoanPeriodRecord> list) {
        this.list.clear();
        this.list.addAll(list);
        // Every row is rebound, so the running month numbers are worked out again from the new
        // list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLoanBinding b = ItemLoanBinding.bind(LayoutInflater.from(context).inflate(layoutId, parent, false));
        // Each inner list gets its layout manager once per holder, while its adapter is replaced
        // on every bind.
        b.ry.setLayoutManager(new LinearLayoutManager(context));
        return new Holder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LoanPeriodRecord record = list.get(position);
        // Months are numbered from the first period of the loan.
        int first = 0;
        // Sums the month counts of all earlier rows. With 12 months in each of rows 0 and 1, row 2
        // starts at 24, so its first month shows as 第25期. The cost grows with the position.
        for (int i = 0; i < position; i++) first += list.get(i).getMonthlyInterestList().size();
        holder.b.tvYear.setText(record.getYear() + "年");
        holder.b.tvHk.setText(money(record.getTotalRepayment()));
        holder.b.tvLx.setText(money(record.getTotalInterest()));
        holder.b.ry.setAdapter(new Months(record.getMonthlyInterestList(), first));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private static String money(double d) {
        // Two decimals, formatted in the device's default locale.
        return String.format("%.2f", d);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemLoanBinding b;

        Holder(ItemLoanBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    /** A row a month: its number, its payment and its interest. */
    private class Months extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Double> interest;
        private final int first;

        Months(List<Double> interest, int first) {
            this.interest = interest;
            this.first = first;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_loan_month, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewGroup row = (ViewGroup) holder.itemView;
            // Child 0 of the row gets the month number, child 1 the payment and child 2 the
            // interest, so item_loan_month must keep that child order. With equalPayment the
            // payment is the fixed v; otherwise v = 1000 and interest 250.5 show as 1250.50.
            double lx = interest.get(position);
            ((TextView) row.getChildAt(0)).setText("第" + (first + position + 1) + "期");
            ((TextView) row.getChildAt(1)).setText(money(equalPayment ? v : v + lx));
            ((TextView) row.getChildAt(2)).setText(money(lx));
        }

        @Override
        public int getItemCount() {
            return interest.size();
        }
    }
}
