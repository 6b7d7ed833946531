package com.fentavel.tools.ui.mime.tools;

import android.view.View;

import com.fentavel.tools.databinding.ActivityCameraBinding;
import com.vtb.cejuceliang.R;

/**
 * 量角器: a protractor over the back camera's picture; dragging sets its arm and shows the angle.
 */
public class ProtractorActivity extends ToolActivity<ActivityCameraBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_camera;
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
        super.bindEvent();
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
}
