/*
 * Shows three loan calculator pages in a ViewPager2 linked to a TabLayout: two HouseLoanFragment
 * pages built from the first two titles, and one AssemblyLoanFragment. initView fills the title
 * list, then initTabs creates the adapter once, refills its pages and reattaches a tab mediator
 * that labels each tab from the same list by position.
 */
package com.fentavel.tools.ui.mime.main.fra;

import android.view.View;

import androidx.annotation.NonNull;

import com.fentavel.tools.databinding.FraMainTwoBinding;
import com.fentavel.tools.ui.mime.loan.frg.AssemblyLoanFragment;
import com.fentavel.tools.ui.mime.loan.frg.HouseLoanFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.vtb.cejuceliang.R;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;
    private List<String> titles;

    @Override
    public void bindEvent() {

    }

    @Override
    public int  onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {

        titles = new ArrayList<>();
        titles.add("商业贷款");
        titles.add("公积金贷款");
        titles.add("组合贷款");
        // The titles must be filled before initTabs, which reads them by index.
        initTabs();
    }

    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(mContext);
            // A limit of 3 keeps all three pages alive when switching tabs.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.viewpager.setAdapter(v2Adapter);
        }
       // Clearing first keeps the adapter at exactly three pages if initTabs runs again.
       v2Adapter.clearAllFragment();
        v2Adapter.addFragment(HouseLoanFragment.newInstance(titles.get(0)));
        v2Adapter.addFragment(HouseLoanFragment.newInstance(titles.get(1)));
        v2Adapter.addFragment(AssemblyLoanFragment.newInstance());
        // The old mediator is detached before a new one attaches, so the tabs are not bound to the
        // pager twice.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position indexes titles, whose three entries match the three pages added above.
                tab.setText(titles.get(position));
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    public static TwoMainFragment newInstance(){
        return new TwoMainFragment();
    }

}
