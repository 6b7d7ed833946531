package com.fentavel.tools.ui.mime.tools;

import android.view.View;

import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 高清镜子: the front camera's picture, which the camera shows mirrored, over the whole screen.
 */
public class MirrorActivity extends ToolActivity<ActivityCameraBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("高清镜子");
        binding.preview.front = true;
        ((View) binding.tvValue.getParent()).setVisibility(View.GONE);
    }
}
