/*
 * Shows MyMainFragment full-screen as a standalone activity by placing a new instance in
 * fl_container when initView runs.
 */
package com.fentavel.tools.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentavel.tools.databinding.ActivityMineBinding;
import com.fentavel.tools.ui.mime.main.fra.MyMainFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.vtb.cejuceliang.R;

public class MineActivity extends BaseActivity<ActivityMineBinding, BaseViewModel> {

    private static final String TAG = MineActivity.class.getName();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mine);
    }

    @Override
    public void initView() {
        // replace rather than add, so a fragment already in fl_container is swapped out instead of
        // stacked on top.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启一个事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 向容器内加入Fragment
        transaction.replace(R.id.fl_container, MyMainFragment.newInstance());
        // 提交事务
        transaction.commit();
    }

    @Override
    public void bindEvent() {
        // Sends clicks from the layout's data-binding handler to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }
}
