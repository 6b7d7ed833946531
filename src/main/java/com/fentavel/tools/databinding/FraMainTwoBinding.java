/*
 * Binding for the fra_main_two layout that exposes a status bar view, a TabLayout and a ViewPager2
 * as final fields, and declares no bindable variables. Instances come from the static inflate and
 * bind factories, which delegate to ViewDataBinding helpers for R.layout.fra_main_two. This class
 * does not connect the tabs to the pager.
 */
package com.fentavel.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarefen.common.widget.view.StatusBarView;
import com.vtb.cejuceliang.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    @NonNull
    public final StatusBarView statusBarView3;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Stores the three views as passed, and the base constructor receives the root and the count
     * of observed fields.
     */
    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StatusBarView statusBarView3, TabLayout tabLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView3 = statusBarView3;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * Falls back to the default binding component, which may be null.
     */
    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path reaches inflateInternal with R.layout.fra_main_two, either here or in the
     * overload below, which passes a null parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
    }

    public static FraMainTwoBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from fra_main_two.
     */
    @Deprecated
    public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
    }

}
