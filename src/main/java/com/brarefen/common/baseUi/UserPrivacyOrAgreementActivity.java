package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.fentavel.tools.databinding.ActivityDocBinding;
import com.vtb.cejuceliang.R;

/**
 * The privacy policy or the user agreement, as the "type" extra names it (a Type's name), with the
 * company and app names from the intent put into the text.
 */
public class UserPrivacyOrAgreementActivity extends BaseActivity<ActivityDocBinding, BaseViewModel> {
    public enum Type { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_doc);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        boolean privacy = Type.valueOf(intent.getStringExtra("type")) == Type.privacy;
        binding.tvTitle.setText(privacy ? R.string.privacy_title : R.string.agreement_title);
        binding.tvText.setText(getString(privacy ? R.string.privacy_text : R.string.agreement_text,
                intent.getStringExtra("replayCompanyName"), intent.getStringExtra("replayAppName")));
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        finish();
    }
}
