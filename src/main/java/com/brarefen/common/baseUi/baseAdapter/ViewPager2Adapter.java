/*
 * Feeds a ViewPager2 from a list of fragments. Page n is the n-th fragment that was added.
 */
package com.brarefen.common.baseUi.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the added fragments in the order they were added.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {
    /**
     * Positions index straight into this list, so its order is the page order.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public ViewPager2Adapter(FragmentActivity activity) { super(activity); }

    /**
     * The list changes here without notifying the adapter. A caller that does this after the pager
     * is attached must notify the adapter itself.
     */
    public void clearAllFragment() { fragments.clear(); }

    public void addFragment(Fragment fragment) { fragments.add(fragment); }

    /**
     * This returns the stored instance itself rather than building a new one.
     */
    @NonNull @Override public Fragment createFragment(int position) { return fragments.get(position); }

    @Override public int getItemCount() { return fragments.size(); }
}
