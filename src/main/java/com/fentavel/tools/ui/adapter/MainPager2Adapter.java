/*
 * Wraps a list of fragments as ViewPager2 pages by passing each one to the base adapter's
 * addFragment in list order, so page i shows fragments.get(i).
 */
package com.fentavel.tools.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.List;

/**
 * Pages the given fragments in list order.
 */
public class MainPager2Adapter extends ViewPager2Adapter {

    public MainPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        for (Fragment fragment : fragments) {
            addFragment(fragment);
        }
    }
}
