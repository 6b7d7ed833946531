/*
 * Base page for a fragment whose layout is bound through data binding. onCreateView inflates the
 * layout named by onSetLayoutId, and then onViewCreated runs initView followed by bindEvent.
 * Clicks on views that use this fragment as their listener are passed to onClickCallback. skipAct
 * starts activities from the host activity.
 */
package com.brarefen.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A page on the bound layout that onSetLayoutId names: once its view is made, initView and then
 * bindEvent run. Views given this as their click listener reach onClickCallback.
 */
public abstract class BaseFragment<VB extends ViewDataBinding, P> extends Fragment
        implements View.OnClickListener {
    protected VB binding;
    /**
     * Assigned in onCreateView, so skipAct must not be called before the view has been created.
     */
    protected FragmentActivity mContext;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached to an activity.
        mContext = requireActivity();
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // At this point the binding is already set, because onCreateView has returned its root.
        initView();
        bindEvent();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        // The bundle's entries are copied into the intent as extras.
        startActivity(new Intent(mContext, clazz).putExtras(bundle));
    }
}
