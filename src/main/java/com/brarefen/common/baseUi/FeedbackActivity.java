/*
 * The feedback screen. Submitting non-empty text opens a share chooser with that text and closes
 * the screen. The back button simply closes it.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.util.ToastUtils;
import com.fentavel.tools.databinding.ActivityFeedbackBinding;
import com.vtb.cejuceliang.R;

/**
 * 意见反馈: the text written is handed on in a send intent and the screen closes; empty text is
 * refused.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, BaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Any view other than the submit button skips to finish, which covers ivBack.
        if (v.getId() == R.id.btn_submit) {
            String text = binding.etContent.getText().toString().trim();
            // The text is trimmed first, so input of only spaces counts as empty. Empty input
            // shows a toast and returns, which keeps the screen open.
            if (text.isEmpty()) {
                ToastUtils.show("请输入反馈内容");
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick which app receives the plain text.
            startActivity(Intent.createChooser(send, "意见反馈"));
        }
        // This runs after the chooser has started, so a submit and a back press both close the
        // screen.
        finish();
    }
}
