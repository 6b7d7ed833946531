/*
 * Binds the fra_main_two layout. The public constructor has mapBindings walk the root view and
 * fill a four-slot array from the id-to-slot table. The private constructor then passes slots 1 to
 * 3 to the superclass as the status bar, tab layout and pager, clears slot 0's tag and tags the
 * root.
 */
package com.fentavel.tools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.widget.view.StatusBarView;
import com.google.android.material.tabs.TabLayout;
import com.vtb.cejuceliang.R;

/**
 * Concrete binding for fra_main_two: slot 0 is the root, slots 1 to 3 the views found by id.
 */
public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    /**
     * Maps each view id to its slot in the bindings array. The size 4 given to mapBindings covers
     * slot 0 plus these three.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarView3, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StatusBarView) bindings[1], (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
