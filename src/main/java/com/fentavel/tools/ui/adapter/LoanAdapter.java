package com.fentavel.tools.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.tools.bean.LoanPeriodRecord;

import java.util.List;

public class LoanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LoanAdapter(Context context, List<LoanPeriodRecord> list, int layoutId, double v, String type) {}
    public void addAllAndClear(List<LoanPeriodRecord> list) {}
    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { return null; }
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}
    @Override public int getItemCount() { return 0; }
}
