package com.fentavel.tools.ui.mime.tools;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 量角器: a protractor over the back camera's picture; dragging sets its arm and shows the angle.
 */
public class ProtractorActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("量角器");
        binding.guide.setVisibility(View.VISIBLE);
        binding.guide.arm = 0;
        binding.tvValue.setText("0.0°");
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.guide.setOnTouchListener((v, event) -> {
            binding.guide.arm = angle(event.getX(), event.getY());
            binding.guide.invalidate();
            binding.tvValue.setText(String.format("%.1f°", binding.guide.arm));
            return true;
        });
    }

    /** Degrees, 0 to 360 counter-clockwise, from the base line to the arm through (x, y) from the centre. */
    float angle(float x, float y) {
        double a = Math.toDegrees(Math.atan2(binding.guide.getHeight() / 2f - y, x - binding.guide.getWidth() / 2f));
        return (float) (a + 360) % 360;
    }

    @Override
    public void onClickCallback(View v) {
        finish();
    }
}
