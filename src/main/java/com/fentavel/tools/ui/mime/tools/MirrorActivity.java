package com.fentavel.tools.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 高清镜子: the front camera's picture, which the camera shows mirrored, over the whole screen.
 */
public class MirrorActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("高清镜子");
        binding.preview.front = true;
        ((View) binding.tvValue.getParent()).setVisibility(View.GONE);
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
