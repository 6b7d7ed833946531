/*
 * Hosts the app's main screen: a ViewPager2 of two pages (oneFra, then myFra) paired with a list
 * of two radio buttons, so page index i matches radiobuttons.get(i). Swiping is turned off, so the
 * user changes pages through the buttons, and the page-change callback checks the matching button
 * with its listener detached. Each onResume re-fetches the current user when a pending VIP-payment
 * flag is set, and initView registers with CoreManager only for non-VIP users.
 */
package com.fentavel.tools.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fentavel.tools.databinding.ActivityMainBinding;
import com.fentavel.tools.ui.adapter.MainPager2Adapter;
import com.fentavel.tools.ui.mime.main.fra.MyMainFragment;
import com.fentavel.tools.ui.mime.main.fra.OneMainFragment;
import com.fentavel.tools.ui.mime.main.fra.TwoMainFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.utils.SpUtils;
import com.brarefen.modulenet.callback.HttpCallback;
import com.brarefen.modulepay.utils.PayUtils;
import com.brarefen.basecore.CoreManager;
import com.viterbibi.module_user.bean.UserInfo;
import com.viterbibi.module_user.manager.UserManager;
import com.viterbibi.module_user.model.UserModel;
import com.vtb.cejuceliang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements BaseView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    /**
     * Kept index-aligned with mFragmentList: entry i is the button checked when page i is
     * selected, so both lists must be filled in the same order.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the VIP re-check repeats each time the user comes back to this
        // screen until it succeeds.
        checkVipStatus();
    }


    /**
     * Fetches the user only when the stored VIP_PAY flag equals 1 and a user is logged in. The
     * flag is reset to 0 only in onSuccess, so a failed or errored request leaves it at 1 and the
     * fetch runs again on the next resume.
     */
    private void checkVipStatus() {
        int vipPay = SpUtils.getInt(this, "VIP_PAY", 0);
        UserInfo user = UserManager.getInstance().getCurrentUser();
        if (vipPay == 1 && user != null) {
            UserModel.fetchUserInfo(this, user.getId(), new HttpCallback<UserInfo>() {

                @Override
                public void onHandlerStart() {

                }

                @Override
                public void onSuccess(UserInfo data) {
                    SpUtils.putInt(MainActivity.this, "VIP_PAY", 0);
                }

                @Override
                public void onFailed(String hint) {

                }

                @Override
                public void onError(int responsecode, String exception) {

                }
            });
        }
    }


    public void gotoMines() {
        binding.mainPage.setCurrentItem(2);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With swiping off, the radio buttons are the user's only way to switch pages.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.setOffscreenPageLimit(2);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is removed before setChecked, because otherwise setChecked would
                // fire onCheckedChangeListener, which calls setCurrentItem again for the page just
                // selected. It is reattached right after.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Registration depends on VIP status at the moment initView runs.
        if(!PayUtils.isVip()){
            CoreManager.getInstance().register(this);
        }
    }

    /**
     * This is a field initializer, so it is already non-null when initView attaches it. It reacts
     * only to a button becoming checked and maps that button's view id to a page index. The
     * unchecking of the previous button is ignored.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()){
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };


    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public void networkstateChange(boolean isNetConnect) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
