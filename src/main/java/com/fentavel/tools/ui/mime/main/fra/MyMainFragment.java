/*
 * Builds the user's "mine" screen: the nickname or a login prompt, the cache size with a
 * confirm-then-clear action, and a personalization switch stored through CoreManager. It also has
 * rows that open the login, user info, VIP, feedback, about, privacy and agreement screens.
 * initView sets up the screen once, onResume refreshes the nickname and the CoreManager source
 * each time the screen returns, and onClickCallback dispatches by view id. When payments are
 * disabled, the login and VIP rows are hidden and the nickname is not refreshed.
 */
package com.fentavel.tools.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.fentavel.tools.common.App;
import com.fentavel.tools.databinding.FraMainMyBinding;
import com.fentavel.tools.utils.CacheUtils;
import com.brarefen.basecore.AppConstants;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogListeners;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.utils.PayUtils;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.activity.userinfo.UserInfoActivity;
import com.viterbibi.module_user.bean.UserInfo;
import com.viterbibi.module_user.manager.UserManager;
import com.vtb.cejuceliang.R;

/**
 * 描述：我的
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BaseViewModel> {


    /**
     * Used both as a page in MainActivity's pager and as the content of MineActivity's container.
     */
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh is gated the same way initView hides the login area, so the nickname is only
        // updated when that area is visible.
        if (PayUtils.isPayEnabled()) {
            showUserInfo(null);
        }
        // Set on every resume, so the source is reapplied whenever this screen returns to the
        // foreground.
        CoreManager.getInstance().setSource(getActivity(), AppConstants.SOURCE);
    }


    /**
     * Passing null means the current user is read from UserManager. If there is still no user, the
     * nickname view shows the login/register prompt. For example, onResume passes null and, with
     * nobody logged in, getCurrentUser gives null, so the prompt text is shown.
     */
    private void showUserInfo(UserInfo user) {
        if (user == null) {
            user = UserManager.getInstance().getCurrentUser();
        }

        if (user != null) {
            user.load();
            binding.tvNickName.setText(user.getNickName());
        } else {
            binding.tvNickName.setText("登陆/注册");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
    }
    private String gxhAd = "gxhAd";

    @Override
    public void initView() {
        // Reading the cache size can throw. The exception is caught so the rest of initView still
        // runs, and tvCache keeps the text from its layout.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On the huawei channel only the row is hidden; the switch below is still initialized and
        // wired.
        if(App.channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        boolean gxhAd = CoreManager.getInstance().isGxhEnabled(getActivity());
        // The saved state is applied before the listener is attached, so this initial setChecked
        // does not write the value back through setGxhEnabled.
        binding.stGxh.setChecked(gxhAd);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is persisted immediately with the new checked state.
                CoreManager.getInstance().setGxhEnabled(getActivity(), isChecked);
            }
        });
        if (!PayUtils.isPayEnabled()) {
            binding.llVip.setVisibility(View.GONE);
            binding.clLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.clLogin:
                // Login state decides the target: with no current user this opens LoginActivity,
                // otherwise UserInfoActivity.
                if (UserManager.getInstance().getCurrentUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
            case R.id.iv_back:
                // Finishes whichever activity hosts this fragment, whether that is MineActivity or
                // MainActivity.
                requireActivity().finish();
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;

            case R.id.ll_mine_yinsi:
                // The privacy page gets the channel and the privacy URL from App, while the
                // agreement case below omits both and sends isPer instead.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "手机测距测量仪");
                intent.putExtra("channelType",  App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                this.startActivity(intent);
                break;

            case R.id.ll_mine_tiaokuan:
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent2.putExtra("replayCompanyName", "Example Company");
                intent2.putExtra("replayAppName", "手机测距测量仪");
                intent2.putExtra("isPer", true);
                this.startActivity(intent2);
                break;
            case R.id.ll_mine_clear:
                // Clearing happens only after the user confirms; cancel does nothing.
                ConfirmDialog.show(mContext, "清理缓存", "是否清除缓存", new DialogListeners.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.show("已清除缓存");

                        // The label is set to 0KB directly rather than recomputed through
                        // getTotalCacheSize.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;

        }
    }


}
