package com.brarefen.common.baseUi.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPager2Adapter extends FragmentStateAdapter {
    public ViewPager2Adapter(FragmentActivity activity) { super(activity); }
    public void clearAllFragment() {}
    public void addFragment(Fragment fragment) {}
    @NonNull @Override public Fragment createFragment(int position) { return null; }
    @Override public int getItemCount() { return 0; }
}
